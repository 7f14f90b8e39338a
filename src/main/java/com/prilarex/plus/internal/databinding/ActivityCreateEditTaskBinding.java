/*
 * Binds the edit-task screen: an EditText, a LinearLayout, a RelativeLayout, four
 * MyAppCompatTextView views, and the shared title and bottom-button includes. inflate produces the
 * layout and calls bind. bind checks nine IDs in alphabetical order, turns the two includes into
 * nested bindings, and either returns a complete instance or throws for the first missing ID. The
 * constructor is private and fed only from bind, so every public field is guaranteed non-null.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityCreateEditTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editReason;

  /**
   * Nested binding rather than a raw View; its own fields reach the views inside the included
   * bottom-button layout.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvSelect;

  @NonNull
  public final MyAppCompatTextView tvSelectContent;

  /**
   * Parameter order must match the call in bind; four parameters share the MyAppCompatTextView
   * type, so a swap would still compile and silently bind the wrong views.
   */
  private ActivityCreateEditTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReason, @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlEdit, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvSelect,
      @NonNull MyAppCompatTextView tvSelectContent) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.llSelect = llSelect;
    this.rlEdit = rlEdit;
    this.tvFontCount = tvFontCount;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
    this.tvSelectContent = tvSelectContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind obtained by casting the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params; with attachToRoot false the inflater returns the
    // layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_create_edit_task, parent, false);
    if (attachToParent) {
      // Added by hand so that root still refers to the layout root rather than the parent; a null
      // parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    // break missingId jumps past the return to the error code below. Because id is set before each
    // findViewById, a missing tv_hint leaves id equal to R.id.tv_hint, and tv_select and
    // tv_select_content are never looked up.
    missingId: {
      id = R.id.edit_reason;
      // findViewById casts its result to the declared type, so a view with this ID that is not an
      // EditText throws ClassCastException rather than reporting a missing ID.
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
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

      id = R.id.tv_select;
      MyAppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_content;
      MyAppCompatTextView tvSelectContent = rootView.findViewById(id);
      if (tvSelectContent == null) {
        break missingId;
      }

      return new ActivityCreateEditTaskBinding((RelativeLayout) rootView, editReason,
          binding_includeBottomBigBtn, binding_includeTitle, llSelect, rlEdit, tvFontCount, tvHint,
          tvSelect, tvSelectContent);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
