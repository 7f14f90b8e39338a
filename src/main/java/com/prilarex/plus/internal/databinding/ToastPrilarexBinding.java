/*
 * Wraps the toast_prilarex layout. bind finds the message text view and the icon text view by id,
 * reuses the root itself for toastLayoutRoot, and throws naming the first absent id. The inflate
 * methods create the tree and pass it to bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Binding for R.layout.toast_prilarex, whose root LinearLayout also serves as toastLayoutRoot.
 */
public final class ToastPrilarexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView commonToastText;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  /**
   * Declared as AppCompatTextView, while the message view is MyAppCompatTextView. The view under
   * tv_toast_icon must match this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvToastIcon;

  private ToastPrilarexBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView commonToastText, @NonNull LinearLayout toastLayoutRoot,
      @NonNull AppCompatTextView tvToastIcon) {
    this.rootView = rootView;
    this.commonToastText = commonToastText;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvToastIcon = tvToastIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPrilarexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPrilarexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_prilarex, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPrilarexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_toast_text;
      MyAppCompatTextView commonToastText = rootView.findViewById(id);
      if (commonToastText == null) {
        break missingId;
      }

      // This field needs no lookup; the root is cast directly. Because the cast runs before the
      // icon check, a root that is not a LinearLayout throws ClassCastException even if the icon
      // is also missing.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      id = R.id.tv_toast_icon;
      AppCompatTextView tvToastIcon = rootView.findViewById(id);
      if (tvToastIcon == null) {
        break missingId;
      }

      return new ToastPrilarexBinding((LinearLayout) rootView, commonToastText, toastLayoutRoot,
          tvToastIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
