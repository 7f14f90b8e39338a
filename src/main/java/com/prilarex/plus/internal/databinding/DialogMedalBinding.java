/*
 * Binds the views of the dialog_medal layout to typed fields. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up six children by id in
 * a fixed order and throws on the first one that is absent. The root must be a RelativeLayout, and
 * rlDialog is that root itself.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final ImageView envelopeBg;

  @NonNull
  public final ImageView ivBtnClickOpen;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as the root returned by getRoot; it is filled by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final MyAppCompatTextView tvContent;

  private DialogMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull ImageView envelopeBg, @NonNull ImageView ivBtnClickOpen, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlDialog, @NonNull MyAppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.envelopeBg = envelopeBg;
    this.ivBtnClickOpen = ivBtnClickOpen;
    this.ivImg = ivImg;
    this.rlDialog = rlDialog;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout parameters;
    // addView below runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; if iv_img is the first one missing, id equals R.id.iv_img
    // when the block breaks, and that name ends up in the exception.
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

      id = R.id.envelope_bg;
      ImageView envelopeBg = (ImageView) rootView.findViewById(id);
      if (envelopeBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_click_open;
      ImageView ivBtnClickOpen = (ImageView) rootView.findViewById(id);
      if (ivBtnClickOpen == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException once the five
      // lookups before it have passed, so the missing-id message is never produced in that case.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogMedalBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          envelopeBg, ivBtnClickOpen, ivImg, rlDialog, tvContent);
    }
    // Only a break reaches this point; the error is a NullPointerException whose message holds the
    // resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
