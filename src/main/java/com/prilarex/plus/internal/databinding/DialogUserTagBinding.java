/*
 * Binds the views of the dialog_user_tag layout to typed fields. The inflate overloads inflate the
 * layout and call bind. bind finds five children by id, throws on the first missing one, and
 * otherwise passes them with the root to the private constructor. The root must be a LinearLayout
 * and is also stored as loading.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogUserTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * Same object as the root; bind casts rootView into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final MyAppCompatTextView tvCheck;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private DialogUserTagBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull LinearLayout loading, @NonNull RecyclerView rcvContent,
      @NonNull MyAppCompatTextView tvCheck, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.rcvContent = rcvContent;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the inflated root, not the parent, comes back; it
    // is added by hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTagBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the error path with id on the failing view; if tv_check and tv_title
    // are both absent, tv_check is reported because it is looked up first.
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

      // Uses the root directly, so there is no id to fail on; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_check;
      MyAppCompatTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUserTagBinding((LinearLayout) rootView, cancelButton, confirmButton, loading,
          rcvContent, tvCheck, tvTitle);
    }
    // Resolves the numeric id to its full resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
