/*
 * Binds the item_class_student_info_list layout under a RelativeLayout root. bind finds an image,
 * an AvatarView and six text views by id, and it reuses the root itself as rlItemClick instead of
 * looking that one up. inflate builds the tree and passes it to bind. A missing child ends in a
 * NullPointerException that names the first absent id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemClassStudentInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Found with the same generic lookup, so the view with id iv_class_icon must be an AvatarView or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final AvatarView ivClassIcon;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItemClick;

  @NonNull
  public final MyAppCompatTextView tvArea;

  @NonNull
  public final MyAppCompatTextView tvStudentCell;

  @NonNull
  public final MyAppCompatTextView tvStudentName;

  @NonNull
  public final MyAppCompatTextView tvTagAttend;

  @NonNull
  public final MyAppCompatTextView tvTagMsg;

  @NonNull
  public final MyAppCompatTextView tvTopMsg;

  private ItemClassStudentInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull AvatarView ivClassIcon,
      @NonNull RelativeLayout rlItemClick, @NonNull MyAppCompatTextView tvArea,
      @NonNull MyAppCompatTextView tvStudentCell, @NonNull MyAppCompatTextView tvStudentName,
      @NonNull MyAppCompatTextView tvTagAttend, @NonNull MyAppCompatTextView tvTagMsg,
      @NonNull MyAppCompatTextView tvTopMsg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClassIcon = ivClassIcon;
    this.rlItemClick = rlItemClick;
    this.tvArea = tvArea;
    this.tvStudentCell = tvStudentCell;
    this.tvStudentName = tvStudentName;
    this.tvTagAttend = tvTagAttend;
    this.tvTagMsg = tvTagMsg;
    this.tvTopMsg = tvTopMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassStudentInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassStudentInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for correct layout parameters, then attached by hand so the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_class_student_info_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassStudentInfoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in order and stop at the first null, so with tv_area and tv_top_msg both absent
    // only tv_area is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_class_icon;
      AvatarView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so it cannot trigger the missing-id
      // exit. id still holds iv_class_icon here, but any later failing lookup overwrites it before
      // breaking.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      id = R.id.tv_area;
      MyAppCompatTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_student_cell;
      MyAppCompatTextView tvStudentCell = rootView.findViewById(id);
      if (tvStudentCell == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      MyAppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_tag_attend;
      MyAppCompatTextView tvTagAttend = rootView.findViewById(id);
      if (tvTagAttend == null) {
        break missingId;
      }

      id = R.id.tv_tag_msg;
      MyAppCompatTextView tvTagMsg = rootView.findViewById(id);
      if (tvTagMsg == null) {
        break missingId;
      }

      id = R.id.tv_top_msg;
      MyAppCompatTextView tvTopMsg = rootView.findViewById(id);
      if (tvTopMsg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlItemClick. Both casts throw
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemClassStudentInfoListBinding((RelativeLayout) rootView, ivArrow, ivClassIcon,
          rlItemClick, tvArea, tvStudentCell, tvStudentName, tvTagAttend, tvTagMsg, tvTopMsg);
    }
    // Uses the id from the lookup that failed; rlItemClick never sets id, so it can never be the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
