/*
 * Binds the views of the dialog_warning_check_msg layout to typed fields, including an EditText
 * and a RecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eight children by id in a fixed order and throws NullPointerException naming the first
 * one absent. Otherwise it casts the root to RelativeLayout and builds the instance. The root also
 * fills the loading field.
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

public final class DialogWarningCheckMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final EditText editReason;

  /**
   * Holds the root itself: bind casts rootView into it, so loading and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView rcvWaningType;

  @NonNull
  public final RelativeLayout rlEditOther;

  @NonNull
  public final MyAppCompatTextView titleText;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  /**
   * Bound from the id named view and typed as plain View, so any view type in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View view;

  private DialogWarningCheckMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull EditText editReason, @NonNull RelativeLayout loading,
      @NonNull RecyclerView rcvWaningType, @NonNull RelativeLayout rlEditOther,
      @NonNull MyAppCompatTextView titleText, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editReason = editReason;
    this.loading = loading;
    this.rcvWaningType = rcvWaningType;
    this.rlEditOther = rlEditOther;
    this.titleText = titleText;
    this.tvFontCount = tvFontCount;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningCheckMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningCheckMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; attaching is done below so the binding wraps the
    // inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_check_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningCheckMsgBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the error path with id still set; because edit_reason is
    // checked before rcv_waning_type, a layout missing both reports edit_reason.
    missingId: {
      id = R.id.cancel_button;
      MyAppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MyAppCompatTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it has no null check; this cast runs after
      // the edit_reason lookup, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout loading = (RelativeLayout) rootView;

      id = R.id.rcv_waning_type;
      RecyclerView rcvWaningType = rootView.findViewById(id);
      if (rcvWaningType == null) {
        break missingId;
      }

      id = R.id.rl_edit_other;
      RelativeLayout rlEditOther = rootView.findViewById(id);
      if (rlEditOther == null) {
        break missingId;
      }

      id = R.id.title_text;
      MyAppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogWarningCheckMsgBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, editReason, loading, rcvWaningType, rlEditOther, titleText, tvFontCount,
          view);
    }
    // getResourceName turns the failing id into its package, type and entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
