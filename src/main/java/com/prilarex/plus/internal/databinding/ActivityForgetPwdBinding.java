/*
 * Binds the forgotten-password layout: the back button, title, four text inputs with their delete,
 * show and confirm controls, and an image view of type RoundCornerImageView. inflate creates the
 * view tree from the layout resource and passes its root to bind. bind resolves fourteen required
 * children in field order, wrapping one included layout in its own binding. It calls the private
 * constructor only after every lookup succeeds. A missing child stops the sequence and raises an
 * exception naming that child's resource ID.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a view: bind finds the view with this ID and wraps it with
   * IncludeDeleteViewBinding, so its inner views are reached through this field.
   */
  @NonNull
  public final IncludeDeleteViewBinding btnDeleteForgetUsername;

  @NonNull
  public final ImageButton btnDeleteMsg;

  @NonNull
  public final ImageButton btnDeleteNewPwd;

  @NonNull
  public final ImageButton btnSeePwd;

  @NonNull
  public final EditText edtForgetUsername;

  @NonNull
  public final EditText edtMsgCode;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtPhotoCode;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final ImageButton ivBtnBack;

  @NonNull
  public final RoundCornerImageView ivPhotoCode;

  @NonNull
  public final MyAppCompatTextView tvBigTitle;

  @NonNull
  public final MyAppCompatTextView tvConfirm;

  @NonNull
  public final MyAppCompatTextView tvMsgCode;

  /**
   * Private, so every instance comes from bind; arguments arrive in the same order as bind's
   * lookups and field declarations.
   */
  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeDeleteViewBinding btnDeleteForgetUsername, @NonNull ImageButton btnDeleteMsg,
      @NonNull ImageButton btnDeleteNewPwd, @NonNull ImageButton btnSeePwd,
      @NonNull EditText edtForgetUsername, @NonNull EditText edtMsgCode,
      @NonNull EditText edtNewPwd, @NonNull EditText edtPhotoCode, @NonNull LinearLayout input,
      @NonNull ImageButton ivBtnBack, @NonNull RoundCornerImageView ivPhotoCode,
      @NonNull MyAppCompatTextView tvBigTitle, @NonNull MyAppCompatTextView tvConfirm,
      @NonNull MyAppCompatTextView tvMsgCode) {
    this.rootView = rootView;
    this.btnDeleteForgetUsername = btnDeleteForgetUsername;
    this.btnDeleteMsg = btnDeleteMsg;
    this.btnDeleteNewPwd = btnDeleteNewPwd;
    this.btnSeePwd = btnSeePwd;
    this.edtForgetUsername = edtForgetUsername;
    this.edtMsgCode = edtMsgCode;
    this.edtNewPwd = edtNewPwd;
    this.edtPhotoCode = edtPhotoCode;
    this.input = input;
    this.ivBtnBack = ivBtnBack;
    this.ivPhotoCode = ivPhotoCode;
    this.tvBigTitle = tvBigTitle;
    this.tvConfirm = tvConfirm;
    this.tvMsgCode = tvMsgCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); with no parent, the root's layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching; the explicit
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the first view
    // not found.
    int id;
    // Each step assigns id and then breaks on null, so the first missing view in field order is
    // reported. For example, if edt_new_pwd and tv_confirm are both absent, the lookups for the
    // six IDs before edt_new_pwd succeed and the message names edt_new_pwd.
    missingId: {
      id = R.id.btn_delete_forget_username;
      View btnDeleteForgetUsername = rootView.findViewById(id);
      if (btnDeleteForgetUsername == null) {
        break missingId;
      }
      // The include's root is found by the include tag's ID, and its children are resolved inside
      // IncludeDeleteViewBinding.bind, not here.
      IncludeDeleteViewBinding binding_btnDeleteForgetUsername = IncludeDeleteViewBinding.bind(btnDeleteForgetUsername);

      id = R.id.btn_delete_msg;
      ImageButton btnDeleteMsg = (ImageButton) rootView.findViewById(id);
      if (btnDeleteMsg == null) {
        break missingId;
      }

      id = R.id.btn_delete_new_pwd;
      ImageButton btnDeleteNewPwd = (ImageButton) rootView.findViewById(id);
      if (btnDeleteNewPwd == null) {
        break missingId;
      }

      id = R.id.btn_see_pwd;
      ImageButton btnSeePwd = (ImageButton) rootView.findViewById(id);
      if (btnSeePwd == null) {
        break missingId;
      }

      id = R.id.edt_forget_username;
      EditText edtForgetUsername = (EditText) rootView.findViewById(id);
      if (edtForgetUsername == null) {
        break missingId;
      }

      id = R.id.edt_msg_code;
      EditText edtMsgCode = (EditText) rootView.findViewById(id);
      if (edtMsgCode == null) {
        break missingId;
      }

      id = R.id.edt_new_pwd;
      EditText edtNewPwd = (EditText) rootView.findViewById(id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edt_photo_code;
      EditText edtPhotoCode = (EditText) rootView.findViewById(id);
      if (edtPhotoCode == null) {
        break missingId;
      }

      id = R.id.input;
      LinearLayout input = (LinearLayout) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      ImageButton ivBtnBack = (ImageButton) rootView.findViewById(id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_photo_code;
      // A view with this ID that is not a RoundCornerImageView makes the cast throw
      // ClassCastException instead of the missing-view error.
      RoundCornerImageView ivPhotoCode = (RoundCornerImageView) rootView.findViewById(id);
      if (ivPhotoCode == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      MyAppCompatTextView tvBigTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MyAppCompatTextView tvConfirm = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      MyAppCompatTextView tvMsgCode = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView must be a RelativeLayout for
      // this cast.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, binding_btnDeleteForgetUsername,
          btnDeleteMsg, btnDeleteNewPwd, btnSeePwd, edtForgetUsername, edtMsgCode, edtNewPwd,
          edtPhotoCode, input, ivBtnBack, ivPhotoCode, tvBigTitle, tvConfirm, tvMsgCode);
    }
    // getResourceName converts the numeric ID into package:type/name form so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
