/*
 * Binds the item_score_commodity layout: inflate creates it, optionally adds it to a parent and
 * passes the root to bind. bind finds four child views by ID, casts the root to RelativeLayout and
 * stores all five references in final fields, so later code reads them directly. A missing child,
 * or a root of another type, makes bind throw instead of returning a binding.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemScoreCommodityBinding implements ViewBinding {
  /**
   * getRoot returns this field as a RelativeLayout; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMeterialIcon;

  @NonNull
  public final MyAppCompatTextView tvBtnComfirm;

  @NonNull
  public final MyAppCompatTextView tvMaterialName;

  @NonNull
  public final MyAppCompatTextView tvNeedPay;

  private ItemScoreCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMeterialIcon, @NonNull MyAppCompatTextView tvBtnComfirm,
      @NonNull MyAppCompatTextView tvMaterialName, @NonNull MyAppCompatTextView tvNeedPay) {
    this.rootView = rootView;
    this.ivMeterialIcon = ivMeterialIcon;
    this.tvBtnComfirm = tvBtnComfirm;
    this.tvMaterialName = tvMaterialName;
    this.tvNeedPay = tvNeedPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root; parent only supplies
    // layout params here, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_score_commodity, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreCommodityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the constructor, and id then names the failed lookup; if only tv_need_pay
    // is absent, the message names that ID.
    missingId: {
      id = R.id.iv_meterial_icon;
      ImageView ivMeterialIcon = rootView.findViewById(id);
      if (ivMeterialIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn_comfirm;
      // findViewById casts its result to the declared type, so a view with this ID that is not a
      // MyAppCompatTextView raises ClassCastException here instead of reaching the null check.
      MyAppCompatTextView tvBtnComfirm = rootView.findViewById(id);
      if (tvBtnComfirm == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      MyAppCompatTextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      MyAppCompatTextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      return new ItemScoreCommodityBinding((RelativeLayout) rootView, ivMeterialIcon, tvBtnComfirm,
          tvMaterialName, tvNeedPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
