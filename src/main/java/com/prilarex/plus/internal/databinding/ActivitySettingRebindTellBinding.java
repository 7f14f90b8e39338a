/*
 * Gives typed, final access to every required view of the activity_setting_rebind_tell layout.
 * Both inflate methods build the tree and pass its root to bind. bind looks up each id in a fixed
 * order and wraps the included title in its own binding. It creates the object only after all
 * lookups succeed; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivitySettingRebindTellBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to LinearLayout, so any other root
   * type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final MyAppCompatTextView currentPhoneNumber;

  public final EditText edtInputNewNumber;

  public final EditText edtMsgCode;

  public final EditText edtPhotoCode;

  public final IncludeTitleBinding includeTitle;

  public final ImageView ivPhotoCode;

  public final MyAppCompatTextView tvConfirmRebind;

  public final MyAppCompatTextView tvMsgCode;

  private ActivitySettingRebindTellBinding(LinearLayout rootView,
      MyAppCompatTextView currentPhoneNumber, EditText edtInputNewNumber,
      EditText edtMsgCode, EditText edtPhotoCode,
      IncludeTitleBinding includeTitle, ImageView ivPhotoCode,
      MyAppCompatTextView tvConfirmRebind, MyAppCompatTextView tvMsgCode) {
    this.rootView = rootView;
    this.currentPhoneNumber = currentPhoneNumber;
    this.edtInputNewNumber = edtInputNewNumber;
    this.edtMsgCode = edtMsgCode;
    this.edtPhotoCode = edtPhotoCode;
    this.includeTitle = includeTitle;
    this.ivPhotoCode = ivPhotoCode;
    this.tvConfirmRebind = tvConfirmRebind;
    this.tvMsgCode = tvMsgCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingRebindTellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingRebindTellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's root, not the parent; attaching happens by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_rebind_tell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingRebindTellBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Because id is set before each search, a break leaves it on the failing lookup: if
    // edt_msg_code is absent, the first two lookups pass and the thrown message ends in that
    // view's resource name.
    missingId: {
      id = R.id.current_phone_number;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      MyAppCompatTextView currentPhoneNumber = rootView.findViewById(id);
      if (currentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_input_new_number;
      EditText edtInputNewNumber = rootView.findViewById(id);
      if (edtInputNewNumber == null) {
        break missingId;
      }

      id = R.id.edt_msg_code;
      EditText edtMsgCode = rootView.findViewById(id);
      if (edtMsgCode == null) {
        break missingId;
      }

      id = R.id.edt_photo_code;
      EditText edtPhotoCode = rootView.findViewById(id);
      if (edtPhotoCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title's root is wrapped in its own binding before the remaining lookups run.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_photo_code;
      ImageView ivPhotoCode = rootView.findViewById(id);
      if (ivPhotoCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_rebind;
      MyAppCompatTextView tvConfirmRebind = rootView.findViewById(id);
      if (tvConfirmRebind == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      MyAppCompatTextView tvMsgCode = rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      return new ActivitySettingRebindTellBinding((LinearLayout) rootView, currentPhoneNumber,
          edtInputNewNumber, edtMsgCode, edtPhotoCode, binding_includeTitle, ivPhotoCode,
          tvConfirmRebind, tvMsgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
