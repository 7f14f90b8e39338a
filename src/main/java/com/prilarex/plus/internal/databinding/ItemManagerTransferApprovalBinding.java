/*
 * Wraps one inflated copy of the item_manager_transfer_approval layout and exposes its child views
 * as final public fields, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called on its own with a tree that is
 * already inflated. It looks up every required view in a fixed order and either builds the object
 * through the private constructor or throws on the first view it cannot find. The fields are final
 * and no method reassigns them, so an instance stays tied to the one tree it was bound to.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Holds references only: no method here sets text, listeners or visibility, so filling the views
 * is up to whoever receives the binding.
 */
public final class ItemManagerTransferApprovalBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; each public field below was found by bind through
   * findViewById on this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenterView;

  @NonNull
  public final ImageView ivDownPoint;

  @NonNull
  public final AvatarView ivHeaderIcon;

  @NonNull
  public final ImageView ivTopPoint;

  @NonNull
  public final LinearLayout llLeftIcon;

  @NonNull
  public final LinearLayout llMineBtn;

  @NonNull
  public final MyAppCompatTextView tvAgree;

  @NonNull
  public final MyAppCompatTextView tvApplyTime;

  @NonNull
  public final MyAppCompatTextView tvApprovalTime;

  @NonNull
  public final MyAppCompatTextView tvBarberLevel;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvChangeReason;

  @NonNull
  public final MyAppCompatTextView tvChangeStatus;

  @NonNull
  public final MyAppCompatTextView tvDisagree;

  @NonNull
  public final MyAppCompatTextView tvEffectTime;

  @NonNull
  public final MyAppCompatTextView tvPerformanceType1;

  @NonNull
  public final MyAppCompatTextView tvPerformanceType2;

  @NonNull
  public final MyAppCompatTextView tvRefuseReason;

  @NonNull
  public final MyAppCompatTextView tvShopInfo1;

  @NonNull
  public final MyAppCompatTextView tvShopInfo2;

  @NonNull
  public final MyAppCompatTextView tvShopName1;

  @NonNull
  public final MyAppCompatTextView tvShopName2;

  @NonNull
  public final MyAppCompatTextView tvTransferExplain;

  @NonNull
  public final MyAppCompatTextView tvTransferReason;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * this runs; it just stores each reference in its matching field.
   */
  private ItemManagerTransferApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCenterView, @NonNull ImageView ivDownPoint,
      @NonNull AvatarView ivHeaderIcon, @NonNull ImageView ivTopPoint,
      @NonNull LinearLayout llLeftIcon, @NonNull LinearLayout llMineBtn,
      @NonNull MyAppCompatTextView tvAgree, @NonNull MyAppCompatTextView tvApplyTime,
      @NonNull MyAppCompatTextView tvApprovalTime, @NonNull MyAppCompatTextView tvBarberLevel,
      @NonNull MyAppCompatTextView tvBarberName, @NonNull MyAppCompatTextView tvChangeReason,
      @NonNull MyAppCompatTextView tvChangeStatus, @NonNull MyAppCompatTextView tvDisagree,
      @NonNull MyAppCompatTextView tvEffectTime, @NonNull MyAppCompatTextView tvPerformanceType1,
      @NonNull MyAppCompatTextView tvPerformanceType2, @NonNull MyAppCompatTextView tvRefuseReason,
      @NonNull MyAppCompatTextView tvShopInfo1, @NonNull MyAppCompatTextView tvShopInfo2,
      @NonNull MyAppCompatTextView tvShopName1, @NonNull MyAppCompatTextView tvShopName2,
      @NonNull MyAppCompatTextView tvTransferExplain,
      @NonNull MyAppCompatTextView tvTransferReason) {
    this.rootView = rootView;
    this.ivCenterView = ivCenterView;
    this.ivDownPoint = ivDownPoint;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivTopPoint = ivTopPoint;
    this.llLeftIcon = llLeftIcon;
    this.llMineBtn = llMineBtn;
    this.tvAgree = tvAgree;
    this.tvApplyTime = tvApplyTime;
    this.tvApprovalTime = tvApprovalTime;
    this.tvBarberLevel = tvBarberLevel;
    this.tvBarberName = tvBarberName;
    this.tvChangeReason = tvChangeReason;
    this.tvChangeStatus = tvChangeStatus;
    this.tvDisagree = tvDisagree;
    this.tvEffectTime = tvEffectTime;
    this.tvPerformanceType1 = tvPerformanceType1;
    this.tvPerformanceType2 = tvPerformanceType2;
    this.tvRefuseReason = tvRefuseReason;
    this.tvShopInfo1 = tvShopInfo1;
    this.tvShopInfo2 = tvShopInfo2;
    this.tvShopName1 = tvShopName1;
    this.tvShopName2 = tvShopName2;
    this.tvTransferExplain = tvTransferExplain;
    this.tvTransferReason = tvTransferReason;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from, and the
   * root's layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemManagerTransferApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called without a
   * check and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemManagerTransferApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent; passing parent still lets the inflater create layout params that match the
    // parent's type.
    View root = inflater.inflate(R.layout.item_manager_transfer_approval, parent, false);
    // Adding by hand gives the same attachment as attachToRoot true while keeping root pointing at
    // this layout's own RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each result is assigned to its
   * declared type. A view whose id matches but whose class does not throws ClassCastException at
   * that assignment instead of reaching the missing-view path.
   */
  @NonNull
  public static ItemManagerTransferApprovalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. Checking stops at the first miss, so only one missing view is reported even when
    // several are absent.
    missingId: {
      // The order below decides which id is reported: if both tv_agree and tv_disagree are
      // missing, the error names tv_agree because it is checked first.
      id = R.id.iv_center_view;
      ImageView ivCenterView = rootView.findViewById(id);
      if (ivCenterView == null) {
        break missingId;
      }

      id = R.id.iv_down_point;
      ImageView ivDownPoint = rootView.findViewById(id);
      if (ivDownPoint == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_point;
      ImageView ivTopPoint = rootView.findViewById(id);
      if (ivTopPoint == null) {
        break missingId;
      }

      id = R.id.ll_left_icon;
      LinearLayout llLeftIcon = rootView.findViewById(id);
      if (llLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_mine_btn;
      LinearLayout llMineBtn = rootView.findViewById(id);
      if (llMineBtn == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      MyAppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      MyAppCompatTextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_approval_time;
      MyAppCompatTextView tvApprovalTime = rootView.findViewById(id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tv_barber_level;
      MyAppCompatTextView tvBarberLevel = rootView.findViewById(id);
      if (tvBarberLevel == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_change_reason;
      MyAppCompatTextView tvChangeReason = rootView.findViewById(id);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_change_status;
      MyAppCompatTextView tvChangeStatus = rootView.findViewById(id);
      if (tvChangeStatus == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MyAppCompatTextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_effect_time;
      MyAppCompatTextView tvEffectTime = rootView.findViewById(id);
      if (tvEffectTime == null) {
        break missingId;
      }

      id = R.id.tv_performance_type1;
      MyAppCompatTextView tvPerformanceType1 = rootView.findViewById(id);
      if (tvPerformanceType1 == null) {
        break missingId;
      }

      id = R.id.tv_performance_type2;
      MyAppCompatTextView tvPerformanceType2 = rootView.findViewById(id);
      if (tvPerformanceType2 == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      MyAppCompatTextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_shop_info1;
      MyAppCompatTextView tvShopInfo1 = rootView.findViewById(id);
      if (tvShopInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_info2;
      MyAppCompatTextView tvShopInfo2 = rootView.findViewById(id);
      if (tvShopInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_1;
      MyAppCompatTextView tvShopName1 = rootView.findViewById(id);
      if (tvShopName1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_2;
      MyAppCompatTextView tvShopName2 = rootView.findViewById(id);
      if (tvShopName2 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_explain;
      MyAppCompatTextView tvTransferExplain = rootView.findViewById(id);
      if (tvTransferExplain == null) {
        break missingId;
      }

      id = R.id.tv_transfer_reason;
      MyAppCompatTextView tvTransferReason = rootView.findViewById(id);
      if (tvTransferReason == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the RelativeLayout cast is the last
      // check, so a root of any other class throws ClassCastException here.
      return new ItemManagerTransferApprovalBinding((RelativeLayout) rootView, ivCenterView,
          ivDownPoint, ivHeaderIcon, ivTopPoint, llLeftIcon, llMineBtn, tvAgree, tvApplyTime,
          tvApprovalTime, tvBarberLevel, tvBarberName, tvChangeReason, tvChangeStatus, tvDisagree,
          tvEffectTime, tvPerformanceType1, tvPerformanceType2, tvRefuseReason, tvShopInfo1,
          tvShopInfo2, tvShopName1, tvShopName2, tvTransferExplain, tvTransferReason);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "<package>:id/tv_refuse_reason" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, and of both inflate
    // overloads that end in it, on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
