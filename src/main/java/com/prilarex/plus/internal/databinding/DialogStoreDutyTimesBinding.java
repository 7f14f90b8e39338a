/*
 * Binds the views of the dialog_store_duty_times layout to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up five children by id in a fixed order
 * and throws on the first one absent; otherwise it calls the private constructor. The root must be
 * a LinearLayout and is also exposed as loading.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogStoreDutyTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * Holds the root view itself, cast by bind, so loading and getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final MyAppCompatTextView tvLittleOne;

  @NonNull
  public final MyAppCompatTextView tvSecondTitle;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private DialogStoreDutyTimesBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull LinearLayout loading, @NonNull MyAppCompatTextView tvLittleOne,
      @NonNull MyAppCompatTextView tvSecondTitle, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.tvLittleOne = tvLittleOne;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreDutyTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreDutyTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_store_duty_times, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreDutyTimesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor to the error path with id naming that view;
    // for example, with tv_little_one and tv_title both missing, the message names tv_little_one,
    // which is looked up earlier.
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

      // Taken from the root without a lookup, so it needs no null check; a root of another type
      // throws ClassCastException here instead.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.tv_little_one;
      MyAppCompatTextView tvLittleOne = rootView.findViewById(id);
      if (tvLittleOne == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      MyAppCompatTextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStoreDutyTimesBinding((LinearLayout) rootView, cancelButton, confirmButton,
          loading, tvLittleOne, tvSecondTitle, tvTitle);
    }
    // Converts the failing id into its resource name so the exception message names the view, not
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
