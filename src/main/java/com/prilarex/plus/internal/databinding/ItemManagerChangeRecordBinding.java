/*
 * Binds the item_manager_change_record layout, whose root must be a RelativeLayout, to sixteen
 * typed, non-null fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves each child id in alphabetical order and builds the instance through the private
 * constructor only when every lookup has succeeded. Nothing is cached or shared between instances:
 * each call to bind repeats the lookups on the view it is given, and the first absent id ends the
 * call with a NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemManagerChangeRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeStore;

  @NonNull
  public final ImageView ivCenterView;

  @NonNull
  public final ImageView ivChangeStatus;

  @NonNull
  public final ImageView ivDownPoint;

  @NonNull
  public final AvatarView ivHeaderIcon;

  @NonNull
  public final ImageView ivMoreBtn;

  @NonNull
  public final ImageView ivTopPoint;

  @NonNull
  public final LinearLayout llLeftIcon;

  @NonNull
  public final MyAppCompatTextView tvBarberLevel;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvChangeReason;

  @NonNull
  public final MyAppCompatTextView tvChangeStatus;

  @NonNull
  public final MyAppCompatTextView tvDateTime;

  @NonNull
  public final MyAppCompatTextView tvRefuseReason;

  @NonNull
  public final MyAppCompatTextView tvShopName1;

  @NonNull
  public final MyAppCompatTextView tvShopName2;

  /**
   * Parameters follow the order in which bind looks up ids. Five are plain ImageView and eight are
   * MyAppCompatTextView, so a positional mix-up among them compiles and shows up only as the wrong
   * view being updated.
   */
  private ItemManagerChangeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeStore, @NonNull ImageView ivCenterView,
      @NonNull ImageView ivChangeStatus, @NonNull ImageView ivDownPoint,
      @NonNull AvatarView ivHeaderIcon, @NonNull ImageView ivMoreBtn,
      @NonNull ImageView ivTopPoint, @NonNull LinearLayout llLeftIcon,
      @NonNull MyAppCompatTextView tvBarberLevel, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvChangeReason, @NonNull MyAppCompatTextView tvChangeStatus,
      @NonNull MyAppCompatTextView tvDateTime, @NonNull MyAppCompatTextView tvRefuseReason,
      @NonNull MyAppCompatTextView tvShopName1, @NonNull MyAppCompatTextView tvShopName2) {
    this.rootView = rootView;
    this.btnChangeStore = btnChangeStore;
    this.ivCenterView = ivCenterView;
    this.ivChangeStatus = ivChangeStatus;
    this.ivDownPoint = ivDownPoint;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivMoreBtn = ivMoreBtn;
    this.ivTopPoint = ivTopPoint;
    this.llLeftIcon = llLeftIcon;
    this.tvBarberLevel = tvBarberLevel;
    this.tvBarberName = tvBarberName;
    this.tvChangeReason = tvChangeReason;
    this.tvChangeStatus = tvChangeStatus;
    this.tvDateTime = tvDateTime;
    this.tvRefuseReason = tvRefuseReason;
    this.tvShopName1 = tvShopName1;
    this.tvShopName2 = tvShopName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-specific LayoutParams
    // while still returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_manager_change_record, parent, false);
    // Precondition: parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing id in lookup order, so a layout lacking several ids reports
   * only the earliest one.
   */
  @NonNull
  public static ItemManagerChangeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id mirrors the lookup in progress. For example, if btn_change_store exists but
      // iv_center_view does not, the break leaves id at R.id.iv_center_view and the message names
      // that id.
      id = R.id.btn_change_store;
      Button btnChangeStore = rootView.findViewById(R.id.btn_change_store);
      if (btnChangeStore == null) {
        break missingId;
      }

      id = R.id.iv_center_view;
      ImageView ivCenterView = rootView.findViewById(R.id.iv_center_view);
      if (ivCenterView == null) {
        break missingId;
      }

      id = R.id.iv_change_status;
      ImageView ivChangeStatus = rootView.findViewById(R.id.iv_change_status);
      if (ivChangeStatus == null) {
        break missingId;
      }

      id = R.id.iv_down_point;
      ImageView ivDownPoint = rootView.findViewById(R.id.iv_down_point);
      if (ivDownPoint == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(R.id.iv_header_icon);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_btn;
      ImageView ivMoreBtn = rootView.findViewById(R.id.iv_more_btn);
      if (ivMoreBtn == null) {
        break missingId;
      }

      id = R.id.iv_top_point;
      ImageView ivTopPoint = rootView.findViewById(R.id.iv_top_point);
      if (ivTopPoint == null) {
        break missingId;
      }

      id = R.id.ll_left_icon;
      LinearLayout llLeftIcon = rootView.findViewById(R.id.ll_left_icon);
      if (llLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_barber_level;
      MyAppCompatTextView tvBarberLevel = rootView.findViewById(R.id.tv_barber_level);
      if (tvBarberLevel == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(R.id.tv_barber_name);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_change_reason;
      MyAppCompatTextView tvChangeReason = rootView.findViewById(R.id.tv_change_reason);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_change_status;
      MyAppCompatTextView tvChangeStatus = rootView.findViewById(R.id.tv_change_status);
      if (tvChangeStatus == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      MyAppCompatTextView tvDateTime = rootView.findViewById(R.id.tv_date_time);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      MyAppCompatTextView tvRefuseReason = rootView.findViewById(R.id.tv_refuse_reason);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // tv_shop_name_1 and tv_shop_name_2 below are both MyAppCompatTextView, so only the id
      // decides which field gets which view.
      id = R.id.tv_shop_name_1;
      MyAppCompatTextView tvShopName1 = rootView.findViewById(R.id.tv_shop_name_1);
      if (tvShopName1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_2;
      MyAppCompatTextView tvShopName2 = rootView.findViewById(R.id.tv_shop_name_2);
      if (tvShopName2 == null) {
        break missingId;
      }

      // Runs only after all sixteen views were found. The RelativeLayout cast is the last check,
      // so a root of another class throws ClassCastException.
      return new ItemManagerChangeRecordBinding((RelativeLayout) rootView, btnChangeStore,
          ivCenterView, ivChangeStatus, ivDownPoint, ivHeaderIcon, ivMoreBtn, ivTopPoint,
          llLeftIcon, tvBarberLevel, tvBarberName, tvChangeReason, tvChangeStatus, tvDateTime,
          tvRefuseReason, tvShopName1, tvShopName2);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
