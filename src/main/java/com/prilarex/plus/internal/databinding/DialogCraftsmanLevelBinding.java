/*
 * Binds the craftsman level dialog layout to typed fields: fourteen text views, a level ImageView,
 * a nested RelativeLayout and a plain View, plus the root under two names. bind walks seventeen
 * ids in a fixed order and throws on the first one that is missing. The root is aliased as loading
 * rather than looked up, so it can never be reported missing. loading and getRoot can be used
 * interchangeably because both refer to one object.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * @ClassName DialogCraftsmanLevelBinding
 */
public final class DialogCraftsmanLevelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView cancelButton;

  public final MyAppCompatTextView confirmButton;

  public final ImageView ivLevelIcon;

  /**
   * Holds the root itself, not a child, so changing its visibility affects the whole dialog
   * content, the same as acting on getRoot.
   */
  public final RelativeLayout loading;

  /**
   * The only RelativeLayout here that is found by id; loading and rootView come from the root
   * instead.
   */
  public final RelativeLayout rlBottomRequire;

  public final MyAppCompatTextView titleText;

  public final MyAppCompatTextView tvBack30;

  public final MyAppCompatTextView tvBack60;

  public final MyAppCompatTextView tvBasePay;

  public final MyAppCompatTextView tvCurrentLevel;

  public final MyAppCompatTextView tvCurrentPay;

  public final MyAppCompatTextView tvMonthBad;

  public final MyAppCompatTextView tvMonthOrder;

  public final MyAppCompatTextView tvRemark;

  public final MyAppCompatTextView tvTitleFirst;

  public final MyAppCompatTextView tvTitleSecond;

  public final MyAppCompatTextView tvUpRule;

  /**
   * Typed only as View, so its lookup accepts any widget type and needs no cast.
   */
  public final View view;

  private DialogCraftsmanLevelBinding(RelativeLayout rootView,
      MyAppCompatTextView cancelButton, MyAppCompatTextView confirmButton,
      ImageView ivLevelIcon, RelativeLayout loading,
      RelativeLayout rlBottomRequire, MyAppCompatTextView titleText,
      MyAppCompatTextView tvBack30, MyAppCompatTextView tvBack60,
      MyAppCompatTextView tvBasePay, MyAppCompatTextView tvCurrentLevel,
      MyAppCompatTextView tvCurrentPay, MyAppCompatTextView tvMonthBad,
      MyAppCompatTextView tvMonthOrder, MyAppCompatTextView tvRemark,
      MyAppCompatTextView tvTitleFirst, MyAppCompatTextView tvTitleSecond,
      MyAppCompatTextView tvUpRule, View view) {
    // Stores references as given without checks; bind is the caller that guarantees none of them
    // is null.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ivLevelIcon = ivLevelIcon;
    this.loading = loading;
    this.rlBottomRequire = rlBottomRequire;
    this.titleText = titleText;
    this.tvBack30 = tvBack30;
    this.tvBack60 = tvBack60;
    this.tvBasePay = tvBasePay;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentPay = tvCurrentPay;
    this.tvMonthBad = tvMonthBad;
    this.tvMonthOrder = tvMonthOrder;
    this.tvRemark = tvRemark;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.tvUpRule = tvUpRule;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCraftsmanLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCraftsmanLevelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand so that bind receives the dialog root
    // rather than parent. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_craftsman_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides missing ids, a root that is not a RelativeLayout fails early. The loading cast runs
   * after the third lookup and throws ClassCastException before rl_bottom_require or any later id
   * is checked.
   */
  public static DialogCraftsmanLevelBinding bind(View rootView) {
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

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = (ImageView) rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      // The root layout itself serves as the loading view.
      RelativeLayout loading = (RelativeLayout) rootView;

      // The id variable still names iv_level_icon through the aliasing step above. That is
      // harmless because that step cannot break out of the block.
      id = R.id.rl_bottom_require;
      RelativeLayout rlBottomRequire = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomRequire == null) {
        break missingId;
      }

      id = R.id.title_text;
      MyAppCompatTextView titleText = (MyAppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_back_30;
      MyAppCompatTextView tvBack30 = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBack30 == null) {
        break missingId;
      }

      id = R.id.tv_back_60;
      MyAppCompatTextView tvBack60 = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBack60 == null) {
        break missingId;
      }

      id = R.id.tv_base_pay;
      MyAppCompatTextView tvBasePay = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBasePay == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      MyAppCompatTextView tvCurrentLevel = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_pay;
      MyAppCompatTextView tvCurrentPay = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCurrentPay == null) {
        break missingId;
      }

      id = R.id.tv_month_bad;
      MyAppCompatTextView tvMonthBad = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMonthBad == null) {
        break missingId;
      }

      id = R.id.tv_month_order;
      MyAppCompatTextView tvMonthOrder = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMonthOrder == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MyAppCompatTextView tvRemark = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_first;
      MyAppCompatTextView tvTitleFirst = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitleFirst == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      MyAppCompatTextView tvTitleSecond = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tv_up_rule;
      MyAppCompatTextView tvUpRule = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvUpRule == null) {
        break missingId;
      }

      // This is the last lookup. If only this id were missing, sixteen views would already be
      // resolved and the message would name the view id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, and rootView and loading are passed as the same
      // object. The many adjacent MyAppCompatTextView parameters mean a swapped pair would still
      // compile.
      return new DialogCraftsmanLevelBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          ivLevelIcon, loading, rlBottomRequire, titleText, tvBack30, tvBack60, tvBasePay,
          tvCurrentLevel, tvCurrentPay, tvMonthBad, tvMonthOrder, tvRemark, tvTitleFirst,
          tvTitleSecond, tvUpRule, view);
    }
    // Throws a NullPointerException whose message appends the full resource name, for example the
    // tv_month_bad entry when that is the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
