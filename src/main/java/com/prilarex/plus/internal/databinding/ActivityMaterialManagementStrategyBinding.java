/*
 * Binds R.layout.activity_material_management_strategy, rooted in a RelativeLayout, to ten typed
 * children: an edit field, three relative layouts, a RecyclerView, three text views, and two
 * nested bindings for included layouts. The included layouts are IncludeBottomBigBtnBinding and
 * IncludeTitleBinding. Either inflate overload inflates the layout without attaching, optionally
 * adds it to a parent, and passes the root to bind. bind resolves the children in order and throws
 * with the name of the first one it cannot find.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMaterialManagementStrategyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editReason;

  /**
   * A nested binding for the included bottom button layout; the widgets inside are reached through
   * its own fields.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  /**
   * A nested binding for the included title layout.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEditContent;

  @NonNull
  public final RecyclerView rvSelectPerson;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvTaskPerson;

  /**
   * Parameter order must match the arguments in bind. Three RelativeLayouts and three text views
   * share types, so a swap would compile and misassign fields.
   */
  private ActivityMaterialManagementStrategyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReason, @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlEditContent,
      @NonNull RecyclerView rvSelectPerson, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvTaskPerson) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.rlBottom = rlBottom;
    this.rlEdit = rlEdit;
    this.rlEditContent = rlEditContent;
    this.rvSelectPerson = rvSelectPerson;
    this.tvFontCount = tvFontCount;
    this.tvHint = tvHint;
    this.tvTaskPerson = tvTaskPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialManagementStrategyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMaterialManagementStrategyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching is done
    // separately so bind always sees that root.
    View root = inflater.inflate(R.layout.activity_material_management_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a missing child throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialManagementStrategyBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before its null check, so after a break it holds the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.edit_reason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // The include is bound only after its null check passed. If it is missing, the loop breaks
      // before include_title is looked up.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_edit_content;
      RelativeLayout rlEditContent = rootView.findViewById(id);
      if (rlEditContent == null) {
        break missingId;
      }

      id = R.id.rv_select_person;
      RecyclerView rvSelectPerson = rootView.findViewById(id);
      if (rvSelectPerson == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_task_person;
      MyAppCompatTextView tvTaskPerson = rootView.findViewById(id);
      if (tvTaskPerson == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityMaterialManagementStrategyBinding((RelativeLayout) rootView, editReason,
          binding_includeBottomBigBtn, binding_includeTitle, rlBottom, rlEdit, rlEditContent,
          rvSelectPerson, tvFontCount, tvHint, tvTaskPerson);
    }
    // For example, if rl_edit is missing while the earlier views exist, id is R.id.rl_edit and the
    // message ends in id/rl_edit. rl_edit_content and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
