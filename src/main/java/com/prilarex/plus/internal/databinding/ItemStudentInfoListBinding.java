/*
 * Binds the item_student_info_list layout, a RelativeLayout root with an AvatarView and three
 * MyAppCompatTextView children, into final fields. The inflate overloads funnel into bind. bind
 * checks the four ids in order and either returns the binding or throws, naming the first id not
 * found.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemStudentInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avHeadIcon;

  @NonNull
  public final MyAppCompatTextView tvRightArrow;

  @NonNull
  public final MyAppCompatTextView tvStudentName;

  @NonNull
  public final MyAppCompatTextView tvStudentNum;

  private ItemStudentInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avHeadIcon, @NonNull MyAppCompatTextView tvRightArrow,
      @NonNull MyAppCompatTextView tvStudentName, @NonNull MyAppCompatTextView tvStudentNum) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.tvRightArrow = tvRightArrow;
    this.tvStudentName = tvStudentName;
    this.tvStudentNum = tvStudentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: there is no parent, so nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A parent, when given, only shapes the root's layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.item_student_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentInfoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With four required views, a missing av_head_icon stops the search at the first check, and
    // the other three are never looked up.
    missingId: {
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
      MyAppCompatTextView tvRightArrow = rootView.findViewById(id);
      if (tvRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      MyAppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_num;
      MyAppCompatTextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      // bind can be called directly with any view, so this cast throws ClassCastException when
      // that view is not a RelativeLayout.
      return new ItemStudentInfoListBinding((RelativeLayout) rootView, avHeadIcon, tvRightArrow,
          tvStudentName, tvStudentNum);
    }
    // The id left by the failed step is turned into its full resource name, so the message
    // identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
