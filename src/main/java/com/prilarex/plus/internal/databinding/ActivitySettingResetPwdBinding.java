/*
 * Binds the views of the activity_setting_reset_pwd layout, rooted at a RelativeLayout, to public
 * final fields. inflate builds the tree and forwards its root to bind. bind resolves all eleven
 * required ids in a fixed order, turns the included title into a nested binding, and only then
 * calls the private constructor. A missing id stops the walk at once and is reported by name
 * through a NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivitySettingResetPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  private final RelativeLayout rootView;

  public final EditText etConfirmPsw;

  public final EditText etNewPsw;

  public final EditText etOldPsw;

  public final IncludeTitleBinding includeTitle;

  public final RelativeLayout relConfirmPsw;

  public final RelativeLayout relNewPsw;

  public final RelativeLayout relOldPsw;

  public final MyAppCompatTextView tvConfirmCommit;

  public final MyAppCompatTextView tvConfirmPsw;

  public final MyAppCompatTextView tvNewPsw;

  public final MyAppCompatTextView tvOldPsw;

  /**
   * Private, so every instance comes from bind with all references already checked non-null.
   */
  private ActivitySettingResetPwdBinding(RelativeLayout rootView,
      EditText etConfirmPsw, EditText etNewPsw, EditText etOldPsw,
      IncludeTitleBinding includeTitle, RelativeLayout relConfirmPsw,
      RelativeLayout relNewPsw, RelativeLayout relOldPsw,
      MyAppCompatTextView tvConfirmCommit, MyAppCompatTextView tvConfirmPsw,
      MyAppCompatTextView tvNewPsw, MyAppCompatTextView tvOldPsw) {
    this.rootView = rootView;
    this.etConfirmPsw = etConfirmPsw;
    this.etNewPsw = etNewPsw;
    this.etOldPsw = etOldPsw;
    this.includeTitle = includeTitle;
    this.relConfirmPsw = relConfirmPsw;
    this.relNewPsw = relNewPsw;
    this.relOldPsw = relOldPsw;
    this.tvConfirmCommit = tvConfirmCommit;
    this.tvConfirmPsw = tvConfirmPsw;
    this.tvNewPsw = tvNewPsw;
    this.tvOldPsw = tvOldPsw;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingResetPwdBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching: the caller adds getRoot to a hierarchy itself, and the root's
    // layout_ attributes are not turned into layout params by this inflate.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingResetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout root, which bind needs
    // since it casts that view to RelativeLayout; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_setting_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingResetPwdBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Only the first missing view is reported: if rel_new_psw is absent, the five lookups before
    // it succeed, id then holds R.id.rel_new_psw, and no later view is searched.
    missingId: {
      id = R.id.et_confirm_psw;
      EditText etConfirmPsw = rootView.findViewById(id);
      if (etConfirmPsw == null) {
        break missingId;
      }

      id = R.id.et_new_psw;
      EditText etNewPsw = rootView.findViewById(id);
      if (etNewPsw == null) {
        break missingId;
      }

      id = R.id.et_old_psw;
      EditText etOldPsw = rootView.findViewById(id);
      if (etOldPsw == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // A present include_title view is wrapped by IncludeTitleBinding.bind, so the field holds
      // that nested binding rather than a bare View.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rel_confirm_psw;
      RelativeLayout relConfirmPsw = rootView.findViewById(id);
      if (relConfirmPsw == null) {
        break missingId;
      }

      id = R.id.rel_new_psw;
      RelativeLayout relNewPsw = rootView.findViewById(id);
      if (relNewPsw == null) {
        break missingId;
      }

      id = R.id.rel_old_psw;
      RelativeLayout relOldPsw = rootView.findViewById(id);
      if (relOldPsw == null) {
        break missingId;
      }

      id = R.id.tv_confirm_commit;
      MyAppCompatTextView tvConfirmCommit = rootView.findViewById(id);
      if (tvConfirmCommit == null) {
        break missingId;
      }

      id = R.id.tv_confirm_psw;
      MyAppCompatTextView tvConfirmPsw = rootView.findViewById(id);
      if (tvConfirmPsw == null) {
        break missingId;
      }

      id = R.id.tv_new_psw;
      MyAppCompatTextView tvNewPsw = rootView.findViewById(id);
      if (tvNewPsw == null) {
        break missingId;
      }

      id = R.id.tv_old_psw;
      MyAppCompatTextView tvOldPsw = rootView.findViewById(id);
      if (tvOldPsw == null) {
        break missingId;
      }

      return new ActivitySettingResetPwdBinding((RelativeLayout) rootView, etConfirmPsw, etNewPsw,
          etOldPsw, binding_includeTitle, relConfirmPsw, relNewPsw, relOldPsw, tvConfirmCommit,
          tvConfirmPsw, tvNewPsw, tvOldPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix plus the package:type/entry name from
    // getResourceName, for example ending in id/rel_new_psw in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
