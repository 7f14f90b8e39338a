/*
 * Binds the views of the dialog_input_reason layout to typed fields so callers can reach them
 * without further lookups. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from bind called directly on a view that already holds this layout. bind finds
 * each required child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. The root must be a RelativeLayout, and the loading field is that
 * same root rather than a child.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogInputReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final EditText editReason;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns; bind fills it
   * by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final MyAppCompatTextView titleText;

  @NonNull
  public final MyAppCompatTextView titleTextCopy;

  @NonNull
  public final MyAppCompatTextView titleTextLittle;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final View view;

  private DialogInputReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull EditText editReason, @NonNull RelativeLayout loading, @NonNull RelativeLayout rlEdit,
      @NonNull MyAppCompatTextView titleText, @NonNull MyAppCompatTextView titleTextCopy,
      @NonNull MyAppCompatTextView titleTextLittle, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editReason = editReason;
    this.loading = loading;
    this.rlEdit = rlEdit;
    this.titleText = titleText;
    this.titleTextCopy = titleTextCopy;
    this.titleTextLittle = titleTextLittle;
    this.tvFontCount = tvFontCount;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches; a non-null parent still supplies layout
    // parameters for the root, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_input_reason, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputReasonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing; for example, if cancel_button and confirm_button are found but edit_reason is not,
    // id is R.id.edit_reason when the block is left.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MyAppCompatTextView cancelButton = (MyAppCompatTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MyAppCompatTextView confirmButton = (MyAppCompatTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = (EditText) rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      // Casts the root instead of searching by id; a root that is not a RelativeLayout throws
      // ClassCastException here, after the first three lookups have already passed.
      RelativeLayout loading = (RelativeLayout) rootView;

      id = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      MyAppCompatTextView titleText = (MyAppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text_copy;
      MyAppCompatTextView titleTextCopy = (MyAppCompatTextView) rootView.findViewById(id);
      if (titleTextCopy == null) {
        break missingId;
      }

      id = R.id.title_text_little;
      MyAppCompatTextView titleTextLittle = (MyAppCompatTextView) rootView.findViewById(id);
      if (titleTextLittle == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Built only after all eight id lookups succeed, so every field handed to the constructor is
      // non-null.
      return new DialogInputReasonBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          editReason, loading, rlEdit, titleText, titleTextCopy, titleTextLittle, tvFontCount,
          view);
    }
    // Reached only through a break; the failing id is turned into its full resource name, and the
    // error is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
