/*
 * Binds the item_manager_comment layout's four children to final fields. inflate creates the
 * layout and calls bind. bind resolves each id in turn, constructs the binding only when all four
 * were found, and otherwise throws a NullPointerException for the first missing one.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemManagerCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final MyAppCompatTextView tvTeacherComment;

  @NonNull
  public final MyAppCompatTextView tvTeacherName;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after null-checking each view.
   */
  private ItemManagerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvDate, @NonNull MyAppCompatTextView tvTeacherComment,
      @NonNull MyAppCompatTextView tvTeacherName, @NonNull View view) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTeacherComment = tvTeacherComment;
    this.tvTeacherName = tvTeacherName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_manager_comment, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id records the lookup in progress. For example, it holds R.id.tv_teacher_comment if
      // tv_date was found but that view was not, and the message below uses it.
      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comment;
      MyAppCompatTextView tvTeacherComment = rootView.findViewById(R.id.tv_teacher_comment);
      if (tvTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      MyAppCompatTextView tvTeacherName = rootView.findViewById(R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemManagerCommentBinding((RelativeLayout) rootView, tvDate, tvTeacherComment,
          tvTeacherName, view);
    }
    // Reached only through a break; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
