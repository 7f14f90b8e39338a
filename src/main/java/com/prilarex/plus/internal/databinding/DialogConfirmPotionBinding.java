/*
 * Binds the six child views of the dialog_confirm_potion layout, whose root is a
 * LinearLayoutCompat, to final typed fields. Instances come from inflate, which inflates the
 * layout and delegates, or from bind on an existing tree; bind throws an exception naming the
 * first child that is missing.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogConfirmPotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as LinearLayoutCompat; the assignment in bind casts the found view to that type, so a
   * different element type in the layout throws ClassCastException at bind time.
   */
  @NonNull
  public final LinearLayoutCompat rlLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private DialogConfirmPotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayoutCompat rlLayout,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.mRecyclerView = mRecyclerView;
    this.rlLayout = rlLayout;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind requires;
    // the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_confirm_potion, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPotionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming it, skipping the return below.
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

      // Bound from R.id.mRecyclerView, whose ID is camelCase unlike the others; a rename in the
      // layout must be matched here.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      LinearLayoutCompat rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; this cast runs only after all six lookups succeed.
      return new DialogConfirmPotionBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, mRecyclerView, rlLayout, view, viewLine);
    }
    // For example, a missing view_line leaves id at R.id.view_line, giving a message ending in
    // "<package>:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
