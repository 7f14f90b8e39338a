/*
 * Binds the item_order_card layout: a RelativeLayout root with an AvatarView, two ImageViews,
 * thirteen MyAppCompatTextView children and a plain View. The root also fills the rlLayout field.
 * The inflate methods create the tree and delegate to bind. bind finds seventeen children by id in
 * field order and throws for the first one absent. The holder then exposes them as final public
 * fields.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemOrderCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AvatarView ivBarberHeader;

  public final MyAppCompatTextView ivBindHint;

  public final ImageView ivExtraWork;

  public final ImageView ivPrerogative;

  /**
   * The same object as rootView; it is assigned in bind without a lookup.
   */
  public final RelativeLayout rlLayout;

  public final MyAppCompatTextView tvBarberName;

  public final MyAppCompatTextView tvBarberShopName;

  public final MyAppCompatTextView tvConforim;

  public final MyAppCompatTextView tvMobilePhone;

  public final MyAppCompatTextView tvOrderDates;

  public final MyAppCompatTextView tvOrderPrice;

  public final MyAppCompatTextView tvPayForAnother;

  public final MyAppCompatTextView tvPayTypes;

  public final MyAppCompatTextView tvQueueUpNumber;

  public final MyAppCompatTextView tvRefundStatus;

  public final MyAppCompatTextView tvServiceTypes;

  public final MyAppCompatTextView tvServiceTypesTwo;

  public final View viewLine;

  /**
   * rootView and rlLayout receive the same RelativeLayout instance from bind.
   */
  private ItemOrderCardBinding(RelativeLayout rootView,
      AvatarView ivBarberHeader, MyAppCompatTextView ivBindHint,
      ImageView ivExtraWork, ImageView ivPrerogative,
      RelativeLayout rlLayout, MyAppCompatTextView tvBarberName,
      MyAppCompatTextView tvBarberShopName, MyAppCompatTextView tvConforim,
      MyAppCompatTextView tvMobilePhone, MyAppCompatTextView tvOrderDates,
      MyAppCompatTextView tvOrderPrice, MyAppCompatTextView tvPayForAnother,
      MyAppCompatTextView tvPayTypes, MyAppCompatTextView tvQueueUpNumber,
      MyAppCompatTextView tvRefundStatus, MyAppCompatTextView tvServiceTypes,
      MyAppCompatTextView tvServiceTypesTwo, View viewLine) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.ivBindHint = ivBindHint;
    this.ivExtraWork = ivExtraWork;
    this.ivPrerogative = ivPrerogative;
    this.rlLayout = rlLayout;
    this.tvBarberName = tvBarberName;
    this.tvBarberShopName = tvBarberShopName;
    this.tvConforim = tvConforim;
    this.tvMobilePhone = tvMobilePhone;
    this.tvOrderDates = tvOrderDates;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayForAnother = tvPayForAnother;
    this.tvPayTypes = tvPayTypes;
    this.tvQueueUpNumber = tvQueueUpNumber;
    this.tvRefundStatus = tvRefundStatus;
    this.tvServiceTypes = tvServiceTypes;
    this.tvServiceTypesTwo = tvServiceTypesTwo;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemOrderCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens below by addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen children are found by id; the root is not looked up, because it is the rlLayout
   * value itself.
   */
  public static ItemOrderCardBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.iv_bind_hint;
      // The declared type sets what findViewById returns, so the view under iv_bind_hint must be a
      // MyAppCompatTextView, or the assignment throws ClassCastException.
      MyAppCompatTextView ivBindHint = rootView.findViewById(id);
      if (ivBindHint == null) {
        break missingId;
      }

      id = R.id.iv_extra_work;
      ImageView ivExtraWork = rootView.findViewById(id);
      if (ivExtraWork == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      // The root itself serves as rlLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // The rlLayout cast above runs before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even if later children are missing.
      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      MyAppCompatTextView tvBarberShopName = rootView.findViewById(id);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_conforim;
      MyAppCompatTextView tvConforim = rootView.findViewById(id);
      if (tvConforim == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      MyAppCompatTextView tvMobilePhone = rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_order_dates;
      MyAppCompatTextView tvOrderDates = rootView.findViewById(id);
      if (tvOrderDates == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      MyAppCompatTextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_for_another;
      MyAppCompatTextView tvPayForAnother = rootView.findViewById(id);
      if (tvPayForAnother == null) {
        break missingId;
      }

      id = R.id.tv_pay_types;
      MyAppCompatTextView tvPayTypes = rootView.findViewById(id);
      if (tvPayTypes == null) {
        break missingId;
      }

      // Lookups stay in field order; when two children are absent, only the earlier one is
      // reported.
      id = R.id.tv_queue_up_number;
      MyAppCompatTextView tvQueueUpNumber = rootView.findViewById(id);
      if (tvQueueUpNumber == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      MyAppCompatTextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_types;
      MyAppCompatTextView tvServiceTypes = rootView.findViewById(id);
      if (tvServiceTypes == null) {
        break missingId;
      }

      id = R.id.tv_service_types_two;
      MyAppCompatTextView tvServiceTypesTwo = rootView.findViewById(id);
      if (tvServiceTypesTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A plain View type, so any widget under view_line matches; this is the last check before
      // the holder is built.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside rlLayout, so both fields refer to one
      // object.
      return new ItemOrderCardBinding((RelativeLayout) rootView, ivBarberHeader, ivBindHint,
          ivExtraWork, ivPrerogative, rlLayout, tvBarberName, tvBarberShopName, tvConforim,
          tvMobilePhone, tvOrderDates, tvOrderPrice, tvPayForAnother, tvPayTypes, tvQueueUpNumber,
          tvRefundStatus, tvServiceTypes, tvServiceTypesTwo, viewLine);
    }
    // id holds the id of the first failed lookup; it never holds iv_prerogative's successor by
    // mistake, because each id is set before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
