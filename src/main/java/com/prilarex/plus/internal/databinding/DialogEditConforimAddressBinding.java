/*
 * Binds the address editing dialog layout to typed fields. These are three EditText fields, three
 * nested RelativeLayouts and six text views, plus the root, which is also exposed as loading. bind
 * looks up twelve ids in declaration order and throws on the first absent one. As a result,
 * callers reading input through the EditText fields never meet a null field.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * @ClassName DialogEditConforimAddressBinding
 */
public final class DialogEditConforimAddressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView cancelButton;

  public final MyAppCompatTextView confirmButton;

  /**
   * Input is read and written through these EditText references; the binding keeps no copy of
   * their text.
   */
  public final EditText etAddress;

  public final EditText etName;

  public final EditText etPhone;

  /**
   * Aliases the root, so it and getRoot return one object; it is not a separate view found by id.
   */
  public final RelativeLayout loading;

  public final RelativeLayout rlAddress;

  public final RelativeLayout rlName;

  public final RelativeLayout rlPhone;

  public final MyAppCompatTextView titleText;

  public final MyAppCompatTextView tvAddress;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvPhone;

  private DialogEditConforimAddressBinding(RelativeLayout rootView,
      MyAppCompatTextView cancelButton, MyAppCompatTextView confirmButton,
      EditText etAddress, EditText etName, EditText etPhone,
      RelativeLayout loading, RelativeLayout rlAddress,
      RelativeLayout rlName, RelativeLayout rlPhone,
      MyAppCompatTextView titleText, MyAppCompatTextView tvAddress,
      MyAppCompatTextView tvName, MyAppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.loading = loading;
    this.rlAddress = rlAddress;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.titleText = titleText;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogEditConforimAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEditConforimAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps bind working on the root even when attaching,
    // because an attached inflate would return parent. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_edit_conforim_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the twelve ids, so content inflated elsewhere can be
   * bound later. Each call repeats all twelve lookups and returns a new binding.
   */
  public static DialogEditConforimAddressBinding bind(View rootView) {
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

      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The root layout itself serves as the loading view.
      RelativeLayout loading = (RelativeLayout) rootView;

      // The loading cast above runs before this lookup. So a root that is not a RelativeLayout
      // fails with ClassCastException after the EditText checks but before any container lookup.
      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = (RelativeLayout) rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.title_text;
      MyAppCompatTextView titleText = (MyAppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyAppCompatTextView tvAddress = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MyAppCompatTextView tvPhone = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Arguments follow constructor order. The six text views and three EditTexts share types
      // with their neighbours, so a swapped pair would still compile.
      return new DialogEditConforimAddressBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, etAddress, etName, etPhone, loading, rlAddress, rlName, rlPhone, titleText,
          tvAddress, tvName, tvPhone);
    }
    // Example: if et_phone alone were absent, the first four lookups pass and id is left at the
    // et_phone id. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
