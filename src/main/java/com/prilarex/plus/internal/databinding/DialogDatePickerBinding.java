/*
 * Binds the date picker dialog layout to its two button text views, a FrameLayout and the
 * RelativeLayout root, which is also exposed as loading. Inflation ends in bind, which checks
 * three ids and throws naming the first one that is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * @ClassName DialogDatePickerBinding
 */
public final class DialogDatePickerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView cancelButton;

  public final MyAppCompatTextView confirmButton;

  /**
   * Same object as rootView, so a write through loading, such as a visibility change, applies to
   * the whole dialog.
   */
  public final RelativeLayout loading;

  /**
   * Typed as a FrameLayout container; this binding gives no direct access to whatever is placed
   * inside it.
   */
  public final FrameLayout mainDp;

  private DialogDatePickerBinding(RelativeLayout rootView,
      MyAppCompatTextView cancelButton, MyAppCompatTextView confirmButton,
      RelativeLayout loading, FrameLayout mainDp) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.mainDp = mainDp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards so that bind gets the root itself.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDatePickerBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The root layout itself serves as the loading view.
      RelativeLayout loading = (RelativeLayout) rootView;

      id = R.id.main_dp;
      FrameLayout mainDp = (FrameLayout) rootView.findViewById(id);
      if (mainDp == null) {
        break missingId;
      }

      // Only three lookups can fail here. The root cast is done twice, once for loading and once
      // here, and both need a RelativeLayout root.
      return new DialogDatePickerBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          loading, mainDp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
