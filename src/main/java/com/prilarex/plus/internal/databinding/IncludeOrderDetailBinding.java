/*
 * Maps the include_order_detail layout onto typed fields, one per child view, under a
 * RelativeLayout root. Either inflate overload creates the tree and passes it to bind. bind
 * resolves every id in turn and, only if none is missing, calls the private constructor, which
 * stores the references. Callers then read the public final fields and getRoot; nothing in the
 * binding changes after construction, and no lookup is repeated later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * There is no public constructor, so every instance has passed all the lookups in bind and each of
 * its fields refers to a view found in the tree.
 */
public final class IncludeOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, which narrows the View return type of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final ImageView ivPrerogative;

  @NonNull
  public final LinearLayout llBottomReason;

  @NonNull
  public final RecyclerView rcvProject;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvBarberShopName;

  @NonNull
  public final MyAppCompatTextView tvCustomerName;

  @NonNull
  public final MyAppCompatTextView tvCustomerNickname;

  @NonNull
  public final MyAppCompatTextView tvCustomerTell;

  @NonNull
  public final MyAppCompatTextView tvLastOrder;

  @NonNull
  public final MyAppCompatTextView tvOrderDate;

  @NonNull
  public final MyAppCompatTextView tvOrderSerialNumber;

  @NonNull
  public final MyAppCompatTextView tvOrderStatus;

  @NonNull
  public final MyAppCompatTextView tvPayForAnother;

  @NonNull
  public final MyAppCompatTextView tvPayTypes;

  @NonNull
  public final MyAppCompatTextView tvPerformance;

  @NonNull
  public final MyAppCompatTextView tvPermName;

  @NonNull
  public final MyAppCompatTextView tvRefuseReason;

  @NonNull
  public final MyAppCompatTextView tvService;

  @NonNull
  public final MyAppCompatTextView tvTotalPrice;

  /**
   * These four are declared as plain View, so whatever widget type carries the id is accepted;
   * only their absence, never their type, can make bind fail.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Reachable only from bind, after each argument has been checked against null; the assignments
   * do no further checking.
   */
  private IncludeOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivBarberHeader, @NonNull ImageView ivPrerogative,
      @NonNull LinearLayout llBottomReason, @NonNull RecyclerView rcvProject,
      @NonNull MyAppCompatTextView tvBarberName, @NonNull MyAppCompatTextView tvBarberShopName,
      @NonNull MyAppCompatTextView tvCustomerName,
      @NonNull MyAppCompatTextView tvCustomerNickname,
      @NonNull MyAppCompatTextView tvCustomerTell, @NonNull MyAppCompatTextView tvLastOrder,
      @NonNull MyAppCompatTextView tvOrderDate, @NonNull MyAppCompatTextView tvOrderSerialNumber,
      @NonNull MyAppCompatTextView tvOrderStatus, @NonNull MyAppCompatTextView tvPayForAnother,
      @NonNull MyAppCompatTextView tvPayTypes, @NonNull MyAppCompatTextView tvPerformance,
      @NonNull MyAppCompatTextView tvPermName, @NonNull MyAppCompatTextView tvRefuseReason,
      @NonNull MyAppCompatTextView tvService, @NonNull MyAppCompatTextView tvTotalPrice,
      @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.ivPrerogative = ivPrerogative;
    this.llBottomReason = llBottomReason;
    this.rcvProject = rcvProject;
    this.tvBarberName = tvBarberName;
    this.tvBarberShopName = tvBarberShopName;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNickname = tvCustomerNickname;
    this.tvCustomerTell = tvCustomerTell;
    this.tvLastOrder = tvLastOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderSerialNumber = tvOrderSerialNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayForAnother = tvPayForAnother;
    this.tvPayTypes = tvPayTypes;
    this.tvPerformance = tvPerformance;
    this.tvPermName = tvPermName;
    this.tvRefuseReason = tvRefuseReason;
    this.tvService = tvService;
    this.tvTotalPrice = tvTotalPrice;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; with no parent, the
   * inflater drops the layout_* attributes of the XML root.
   */
  @NonNull
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root, not parent,
    // which bind needs as its argument; the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.include_order_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException from addView, because parent
      // is never checked before this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated, as long as it holds every id below and its root is a
   * RelativeLayout; the cast in the return statement enforces the latter.
   */
  @NonNull
  public static IncludeOrderDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Lookups run alphabetically by id name, and a break leaves id at the failing one. That order
    // decides the report when several views are absent: if both view_one and view_four are
    // missing, view_four is checked first, so it is the id named in the exception and view_one is
    // never looked up.
    missingId: {
      id = R.id.iv_barber_header;
      // The declared type drives the generic cast inside findViewById; an id that is present but
      // on a view of another type throws ClassCastException rather than breaking out.
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.ll_bottom_reason;
      LinearLayout llBottomReason = rootView.findViewById(id);
      if (llBottomReason == null) {
        break missingId;
      }

      id = R.id.rcv_project;
      RecyclerView rcvProject = rootView.findViewById(id);
      if (rcvProject == null) {
        break missingId;
      }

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

      id = R.id.tv_customer_name;
      MyAppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_nickname;
      MyAppCompatTextView tvCustomerNickname = rootView.findViewById(id);
      if (tvCustomerNickname == null) {
        break missingId;
      }

      id = R.id.tv_customer_tell;
      MyAppCompatTextView tvCustomerTell = rootView.findViewById(id);
      if (tvCustomerTell == null) {
        break missingId;
      }

      id = R.id.tv_last_order;
      MyAppCompatTextView tvLastOrder = rootView.findViewById(id);
      if (tvLastOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      MyAppCompatTextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_serial_number;
      MyAppCompatTextView tvOrderSerialNumber = rootView.findViewById(id);
      if (tvOrderSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      MyAppCompatTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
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

      id = R.id.tv_performance;
      MyAppCompatTextView tvPerformance = rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_perm_name;
      MyAppCompatTextView tvPermName = rootView.findViewById(id);
      if (tvPermName == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      MyAppCompatTextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_service;
      MyAppCompatTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      MyAppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root of any type other than RelativeLayout fails
      // this cast with ClassCastException.
      return new IncludeOrderDetailBinding((RelativeLayout) rootView, ivBarberHeader, ivPrerogative,
          llBottomReason, rcvProject, tvBarberName, tvBarberShopName, tvCustomerName,
          tvCustomerNickname, tvCustomerTell, tvLastOrder, tvOrderDate, tvOrderSerialNumber,
          tvOrderStatus, tvPayForAnother, tvPayTypes, tvPerformance, tvPermName, tvRefuseReason,
          tvService, tvTotalPrice, viewFour, viewOne, viewThree, viewTwo);
    }
    // id still holds the lookup that failed; getResourceName gives its full name,
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the view's resource name rather
    // than returned, so callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
