/*
 * Binds the QR code dialog layout to typed references for its RelativeLayout root, two button text
 * views, an AvatarView, a RecyclableImageView and two label text views. Inflation always goes
 * through bind, which resolves the six ids one after another and stops at the first absent one.
 * The instance only holds references and does nothing to the views itself.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;

/**
 * @ClassName DialogCraftQrcodeBinding
 */
public final class DialogCraftQrcodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView cancelButton;

  public final MyAppCompatTextView confirmButton;

  public final AvatarView ivHeader;

  public final RecyclableImageView ivQrCode;

  public final MyAppCompatTextView tvNickname;

  public final MyAppCompatTextView tvStoreName;

  private DialogCraftQrcodeBinding(RelativeLayout rootView,
      MyAppCompatTextView cancelButton, MyAppCompatTextView confirmButton,
      AvatarView ivHeader, RecyclableImageView ivQrCode,
      MyAppCompatTextView tvNickname, MyAppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.tvNickname = tvNickname;
    this.tvStoreName = tvStoreName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so layout params declared on the root element are not
   * applied and the view stays detached until the caller adds it.
   */
  public static DialogCraftQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCraftQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating so that bind always receives the inflated root,
    // because inflating with attach true would return the parent instead. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_craft_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCraftQrcodeBinding bind(View rootView) {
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

      id = R.id.iv_header;
      AvatarView ivHeader = (AvatarView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      RecyclableImageView ivQrCode = (RecyclableImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      MyAppCompatTextView tvNickname = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new DialogCraftQrcodeBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          ivHeader, ivQrCode, tvNickname, tvStoreName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example the iv_qr_code entry when only that lookup came back null. The lookup order decides
    // which id is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
