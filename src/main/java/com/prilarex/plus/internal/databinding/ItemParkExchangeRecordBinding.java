/*
 * Binds the item_park_exchange_record layout, a row with an icon and eight text views, to typed
 * references. Both inflate overloads create the view tree from the layout resource and end in
 * bind. bind looks up each required child under the root and builds the binding from them. bind
 * can also be called directly on a root that was inflated elsewhere. Every field is final and set
 * once in the private constructor, so a binding always matches the tree it was built from.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemParkExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMeterialIcon;

  @NonNull
  public final MyAppCompatTextView tvApplyTime;

  @NonNull
  public final MyAppCompatTextView tvBtnComfirm;

  @NonNull
  public final MyAppCompatTextView tvCompleteTime;

  @NonNull
  public final MyAppCompatTextView tvExchangeStatus;

  @NonNull
  public final MyAppCompatTextView tvMaterialName;

  @NonNull
  public final MyAppCompatTextView tvMeterialModel;

  @NonNull
  public final MyAppCompatTextView tvNeedPay;

  @NonNull
  public final MyAppCompatTextView tvRefuseReason;

  private ItemParkExchangeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMeterialIcon, @NonNull MyAppCompatTextView tvApplyTime,
      @NonNull MyAppCompatTextView tvBtnComfirm, @NonNull MyAppCompatTextView tvCompleteTime,
      @NonNull MyAppCompatTextView tvExchangeStatus, @NonNull MyAppCompatTextView tvMaterialName,
      @NonNull MyAppCompatTextView tvMeterialModel, @NonNull MyAppCompatTextView tvNeedPay,
      @NonNull MyAppCompatTextView tvRefuseReason) {
    this.rootView = rootView;
    this.ivMeterialIcon = ivMeterialIcon;
    this.tvApplyTime = tvApplyTime;
    this.tvBtnComfirm = tvBtnComfirm;
    this.tvCompleteTime = tvCompleteTime;
    this.tvExchangeStatus = tvExchangeStatus;
    this.tvMaterialName = tvMaterialName;
    this.tvMeterialModel = tvMeterialModel;
    this.tvNeedPay = tvNeedPay;
    this.tvRefuseReason = tvRefuseReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent; attaching is done by the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_park_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id still holding that view's id, so
    // only the first missing view in lookup order is reported. For example, if both tv_need_pay
    // and tv_refuse_reason are absent, the error names tv_need_pay.
    missingId: {
      id = R.id.iv_meterial_icon;
      ImageView ivMeterialIcon = rootView.findViewById(id);
      if (ivMeterialIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      MyAppCompatTextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_btn_comfirm;
      MyAppCompatTextView tvBtnComfirm = rootView.findViewById(id);
      if (tvBtnComfirm == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      MyAppCompatTextView tvCompleteTime = rootView.findViewById(id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange_status;
      MyAppCompatTextView tvExchangeStatus = rootView.findViewById(id);
      if (tvExchangeStatus == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      MyAppCompatTextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_meterial_model;
      MyAppCompatTextView tvMeterialModel = rootView.findViewById(id);
      if (tvMeterialModel == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      MyAppCompatTextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      MyAppCompatTextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root must be a RelativeLayout or the
      // cast throws.
      return new ItemParkExchangeRecordBinding((RelativeLayout) rootView, ivMeterialIcon,
          tvApplyTime, tvBtnComfirm, tvCompleteTime, tvExchangeStatus, tvMaterialName,
          tvMeterialModel, tvNeedPay, tvRefuseReason);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, such
    // as one ending in id/tv_need_pay, so the exception text names the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
