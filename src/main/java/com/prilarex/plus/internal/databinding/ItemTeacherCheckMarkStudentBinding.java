/*
 * Wraps one inflated item_teacher_check_mark_student layout, rooted at a RelativeLayout, holding
 * an avatar, four text views and a click target as typed fields. The inflate overloads pass the
 * inflated root to bind, which looks up each child by id in order and throws naming the first
 * missing one. Unlike the other fields, rlItemClick is not looked up but taken from the root.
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

public final class ItemTeacherCheckMarkStudentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AvatarView avHeadIcon;

  /**
   * Refers to the same object as rootView, so listeners or state set through either act on the
   * same view.
   */
  public final RelativeLayout rlItemClick;

  public final MyAppCompatTextView tvClassTitle;

  public final MyAppCompatTextView tvMarkDate;

  public final MyAppCompatTextView tvMarkValue;

  public final MyAppCompatTextView tvStudentName;

  private ItemTeacherCheckMarkStudentBinding(RelativeLayout rootView,
      AvatarView avHeadIcon, RelativeLayout rlItemClick,
      MyAppCompatTextView tvClassTitle, MyAppCompatTextView tvMarkDate,
      MyAppCompatTextView tvMarkValue, MyAppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.rlItemClick = rlItemClick;
    this.tvClassTitle = tvClassTitle;
    this.tvMarkDate = tvMarkDate;
    this.tvMarkValue = tvMarkValue;
    this.tvStudentName = tvStudentName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTeacherCheckMarkStudentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeacherCheckMarkStudentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not the parent. Attaching, when
    // requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.item_teacher_check_mark_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeacherCheckMarkStudentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out here with id naming the missing view. The avatar is checked
    // before the root cast, so a missing avatar is reported even if the root has the wrong class.
    missingId: {
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = (AvatarView) rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      // The root layout itself serves as the clickable item.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      id = R.id.tv_class_title;
      MyAppCompatTextView tvClassTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_mark_date;
      MyAppCompatTextView tvMarkDate = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMarkDate == null) {
        break missingId;
      }

      id = R.id.tv_mark_value;
      MyAppCompatTextView tvMarkValue = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMarkValue == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      MyAppCompatTextView tvStudentName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlItemClick, as the click target.
      return new ItemTeacherCheckMarkStudentBinding((RelativeLayout) rootView, avHeadIcon,
          rlItemClick, tvClassTitle, tvMarkDate, tvMarkValue, tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
