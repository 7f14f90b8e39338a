/*
 * Wraps one inflated item_teach_info_list layout, rooted at a RelativeLayout, holding an
 * AvatarView and two text views as typed fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each view by id and throws naming the first one missing, so a
 * returned binding always has all three fields set.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTeachInfoListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AvatarView avHeadIcon;

  public final MyAppCompatTextView tvTeacherName;

  public final MyAppCompatTextView tvTeacherNum;

  private ItemTeachInfoListBinding(RelativeLayout rootView,
      AvatarView avHeadIcon, MyAppCompatTextView tvTeacherName,
      MyAppCompatTextView tvTeacherNum) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNum = tvTeacherNum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a container at inflation
   * time.
   */
  public static ItemTeachInfoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeachInfoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teach_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeachInfoListBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding that view's id, which
    // the throw below turns into a readable name.
    missingId: {
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = (AvatarView) rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      MyAppCompatTextView tvTeacherName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_num;
      MyAppCompatTextView tvTeacherNum = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTeacherNum == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element isn't a
      // RelativeLayout.
      return new ItemTeachInfoListBinding((RelativeLayout) rootView, avHeadIcon, tvTeacherName,
          tvTeacherNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
