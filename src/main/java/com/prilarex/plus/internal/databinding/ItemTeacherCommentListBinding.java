/*
 * Wraps one inflated item_teacher_comment_list layout, rooted at a RelativeLayout, holding an
 * avatar, a button and a text view as typed fields. The inflate overloads pass the inflated root
 * to bind, which finds each view by id and throws naming the first missing one, so every returned
 * binding has all fields set.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTeacherCommentListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AvatarView avHeadIcon;

  public final Button btnComment;

  public final MyAppCompatTextView tvTecherName;

  private ItemTeacherCommentListBinding(RelativeLayout rootView,
      AvatarView avHeadIcon, Button btnComment,
      MyAppCompatTextView tvTecherName) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.btnComment = btnComment;
    this.tvTecherName = tvTecherName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTeacherCommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  public static ItemTeacherCommentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeacherCommentListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = (AvatarView) rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      // The cast requires a Button or subclass under this id. Another class fails with
      // ClassCastException, not the missing-view exception.
      Button btnComment = (Button) rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.tv_techer_name;
      MyAppCompatTextView tvTecherName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTecherName == null) {
        break missingId;
      }

      return new ItemTeacherCommentListBinding((RelativeLayout) rootView, avHeadIcon, btnComment,
          tvTecherName);
    }
    // getResourceName gives the id's package:type/entry name for the message, for example one
    // ending in id/btn_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
