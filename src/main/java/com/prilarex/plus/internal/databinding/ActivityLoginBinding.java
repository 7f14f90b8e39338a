/*
 * Connects the login layout R.layout.activity_login to typed references, so callers reach each
 * widget through a field instead of repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up every required child by ID in a fixed order. It
 * stops at the first child it cannot find and calls the private constructor only when all of them
 * are present. The result holds the root RelativeLayout plus one final field per child, including
 * a nested IncludeDeleteViewBinding for the included delete control, so every reference stays
 * fixed for the life of the instance.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Objects come only from bind, because the constructor is private, so each non-null field has
 * already been checked against the view tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDeletePwd;

  /**
   * Holds a binding for an included layout rather than a raw View; the widgets inside that include
   * are reached through its fields.
   */
  @NonNull
  public final IncludeDeleteViewBinding btnDeleteUsername;

  @NonNull
  public final ImageButton btnSeePwd;

  @NonNull
  public final EditText edtIp;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final LinearLayout llInputIp;

  @NonNull
  public final LinearLayout llSetIp;

  @NonNull
  public final MyAppCompatTextView tvAgreePrivacy;

  @NonNull
  public final MyAppCompatTextView tvBigTitle;

  @NonNull
  public final MyAppCompatTextView tvDev2Ip;

  @NonNull
  public final MyAppCompatTextView tvDevIp;

  @NonNull
  public final MyAppCompatTextView tvForgetPwd;

  @NonNull
  public final MyAppCompatTextView tvLittleTitle;

  @NonNull
  public final MyAppCompatTextView tvLogin;

  @NonNull
  public final MyAppCompatTextView tvOfficialIp;

  @NonNull
  public final MyAppCompatTextView tvPrivacy;

  @NonNull
  public final MyAppCompatTextView tvStandbyIp;

  @NonNull
  public final MyAppCompatTextView tvTestIp;

  /**
   * Stores the references in the order bind passes them. Several parameters share a type, such as
   * the three EditTexts, so swapping two arguments would silently swap fields without any compile
   * error.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDeletePwd, @NonNull IncludeDeleteViewBinding btnDeleteUsername,
      @NonNull ImageButton btnSeePwd, @NonNull EditText edtIp, @NonNull EditText edtPwd,
      @NonNull EditText edtUsername, @NonNull LinearLayout input, @NonNull LinearLayout llInputIp,
      @NonNull LinearLayout llSetIp, @NonNull MyAppCompatTextView tvAgreePrivacy,
      @NonNull MyAppCompatTextView tvBigTitle, @NonNull MyAppCompatTextView tvDev2Ip,
      @NonNull MyAppCompatTextView tvDevIp, @NonNull MyAppCompatTextView tvForgetPwd,
      @NonNull MyAppCompatTextView tvLittleTitle, @NonNull MyAppCompatTextView tvLogin,
      @NonNull MyAppCompatTextView tvOfficialIp, @NonNull MyAppCompatTextView tvPrivacy,
      @NonNull MyAppCompatTextView tvStandbyIp, @NonNull MyAppCompatTextView tvTestIp) {
    this.rootView = rootView;
    this.btnDeletePwd = btnDeletePwd;
    this.btnDeleteUsername = btnDeleteUsername;
    this.btnSeePwd = btnSeePwd;
    this.edtIp = edtIp;
    this.edtPwd = edtPwd;
    this.edtUsername = edtUsername;
    this.input = input;
    this.llInputIp = llInputIp;
    this.llSetIp = llSetIp;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvBigTitle = tvBigTitle;
    this.tvDev2Ip = tvDev2Ip;
    this.tvDevIp = tvDevIp;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLittleTitle = tvLittleTitle;
    this.tvLogin = tvLogin;
    this.tvOfficialIp = tvOfficialIp;
    this.tvPrivacy = tvPrivacy;
    this.tvStandbyIp = tvStandbyIp;
    this.tvTestIp = tvTestIp;
  }

  /**
   * Returns the exact view object bind received, typed as the layout's RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. This keeps
    // the returned view the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a child is missing the exception comes
    // after the view is already attached.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the final cast throws ClassCastException for any
   * other root type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently searched for, so after a break it names the first view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. The
    // label and the later String share a name without clashing, because Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.btn_delete_pwd;
      ImageButton btnDeletePwd = rootView.findViewById(id);
      if (btnDeletePwd == null) {
        break missingId;
      }

      id = R.id.btn_delete_username;
      View btnDeleteUsername = rootView.findViewById(id);
      if (btnDeleteUsername == null) {
        break missingId;
      }
      // The include is first checked as a plain View and only then wrapped in its own binding, so
      // a missing include is reported under this ID.
      IncludeDeleteViewBinding binding_btnDeleteUsername = IncludeDeleteViewBinding.bind(btnDeleteUsername);

      id = R.id.btn_see_pwd;
      ImageButton btnSeePwd = rootView.findViewById(id);
      if (btnSeePwd == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      EditText edtIp = rootView.findViewById(id);
      if (edtIp == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.input;
      LinearLayout input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ll_input_ip;
      LinearLayout llInputIp = rootView.findViewById(id);
      if (llInputIp == null) {
        break missingId;
      }

      id = R.id.ll_set_ip;
      LinearLayout llSetIp = rootView.findViewById(id);
      if (llSetIp == null) {
        break missingId;
      }

      id = R.id.tv_agree_privacy;
      MyAppCompatTextView tvAgreePrivacy = rootView.findViewById(id);
      if (tvAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      MyAppCompatTextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_dev2_ip;
      MyAppCompatTextView tvDev2Ip = rootView.findViewById(id);
      if (tvDev2Ip == null) {
        break missingId;
      }

      id = R.id.tv_dev_ip;
      MyAppCompatTextView tvDevIp = rootView.findViewById(id);
      if (tvDevIp == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      MyAppCompatTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_little_title;
      MyAppCompatTextView tvLittleTitle = rootView.findViewById(id);
      if (tvLittleTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      MyAppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_official_ip;
      MyAppCompatTextView tvOfficialIp = rootView.findViewById(id);
      if (tvOfficialIp == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MyAppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_standby_ip;
      MyAppCompatTextView tvStandbyIp = rootView.findViewById(id);
      if (tvStandbyIp == null) {
        break missingId;
      }

      id = R.id.tv_test_ip;
      MyAppCompatTextView tvTestIp = rootView.findViewById(id);
      if (tvTestIp == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnDeletePwd,
          binding_btnDeleteUsername, btnSeePwd, edtIp, edtPwd, edtUsername, input, llInputIp,
          llSetIp, tvAgreePrivacy, tvBigTitle, tvDev2Ip, tvDevIp, tvForgetPwd, tvLittleTitle,
          tvLogin, tvOfficialIp, tvPrivacy, tvStandbyIp, tvTestIp);
    }
    // Turns the numeric ID into its resource name so the message is readable. For example, if
    // edt_pwd is absent while earlier lookups succeeded, id still equals R.id.edt_pwd here and the
    // message ends with id/edt_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
