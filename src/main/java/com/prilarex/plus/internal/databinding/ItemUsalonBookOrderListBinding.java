/*
 * Binds every child view of the item_usalon_book_order_list layout to a typed final field, so
 * callers read views directly instead of looking them up each time. Control flows from either
 * inflate overload, which inflates the layout and optionally attaches it to the parent, into bind.
 * bind looks up each required child by resource id in a fixed order and stops at the first one
 * absent, throwing with that id's resource name. A successful bind passes every view to the
 * private constructor, and the resulting object shares no state beyond the views it holds.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclerScrollView;

/**
 * Instances come only from bind, so every public field is non-null once an object exists, and none
 * can be reassigned.
 */
public final class ItemUsalonBookOrderListBinding implements ViewBinding {
  /**
   * Outermost RelativeLayout of the inflated layout, handed back by getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView ivAllPhoto;

  public final ImageView ivCutOrder;

  public final AvatarView ivIcon;

  public final ImageView ivOrderKeep;

  public final ImageView ivPrerogative;

  public final RecyclerView rcvMenuList;

  public final RecyclerView rcvPhotoList;

  public final RecyclerView rcvServiceList;

  public final RelativeLayout rlBigPhotoDefault;

  public final RelativeLayout rlPhoto;

  public final RelativeLayout rlRcvPhoto;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  public final RelativeLayout rlRootList;

  public final RecyclerScrollView rsvLayout;

  public final MyAppCompatTextView tvAllCoupons;

  public final MyAppCompatTextView tvArriveStoreTime;

  public final MyAppCompatTextView tvBigBtn;

  public final MyAppCompatTextView tvBigPhotoDefault;

  public final MyAppCompatTextView tvBottomBg;

  public final MyAppCompatTextView tvCustomerFile;

  public final MyAppCompatTextView tvCustomerNameSex;

  public final MyAppCompatTextView tvCustomerTell;

  public final MyAppCompatTextView tvEditPartner;

  public final MyAppCompatTextView tvLineDown;

  public final MyAppCompatTextView tvMargin;

  public final MyAppCompatTextView tvPartner;

  public final MyAppCompatTextView tvQuerySubscription;

  public final MyAppCompatTextView tvQueuedDate;

  public final MyAppCompatTextView tvQueuedNumber;

  public final MyAppCompatTextView tvQueuedOrder;

  public final MyAppCompatTextView tvQueuedStatus;

  public final MyAppCompatTextView tvVacantNumber;

  public final MyAppCompatTextView tvVacantNumberNull;

  public final View viewLine;

  public final View viewMenu;

  /**
   * Does no null checks of its own and relies on bind having verified every argument first.
   */
  private ItemUsalonBookOrderListBinding(RelativeLayout rootView,
      ImageView ivAllPhoto, ImageView ivCutOrder, AvatarView ivIcon,
      ImageView ivOrderKeep, ImageView ivPrerogative,
      RecyclerView rcvMenuList, RecyclerView rcvPhotoList,
      RecyclerView rcvServiceList, RelativeLayout rlBigPhotoDefault,
      RelativeLayout rlPhoto, RelativeLayout rlRcvPhoto,
      RelativeLayout rlRootList, RecyclerScrollView rsvLayout,
      MyAppCompatTextView tvAllCoupons, MyAppCompatTextView tvArriveStoreTime,
      MyAppCompatTextView tvBigBtn, MyAppCompatTextView tvBigPhotoDefault,
      MyAppCompatTextView tvBottomBg, MyAppCompatTextView tvCustomerFile,
      MyAppCompatTextView tvCustomerNameSex,
      MyAppCompatTextView tvCustomerTell, MyAppCompatTextView tvEditPartner,
      MyAppCompatTextView tvLineDown, MyAppCompatTextView tvMargin,
      MyAppCompatTextView tvPartner, MyAppCompatTextView tvQuerySubscription,
      MyAppCompatTextView tvQueuedDate, MyAppCompatTextView tvQueuedNumber,
      MyAppCompatTextView tvQueuedOrder, MyAppCompatTextView tvQueuedStatus,
      MyAppCompatTextView tvVacantNumber,
      MyAppCompatTextView tvVacantNumberNull, View viewLine,
      View viewMenu) {
    this.rootView = rootView;
    this.ivAllPhoto = ivAllPhoto;
    this.ivCutOrder = ivCutOrder;
    this.ivIcon = ivIcon;
    this.ivOrderKeep = ivOrderKeep;
    this.ivPrerogative = ivPrerogative;
    this.rcvMenuList = rcvMenuList;
    this.rcvPhotoList = rcvPhotoList;
    this.rcvServiceList = rcvServiceList;
    this.rlBigPhotoDefault = rlBigPhotoDefault;
    this.rlPhoto = rlPhoto;
    this.rlRcvPhoto = rlRcvPhoto;
    this.rlRootList = rlRootList;
    this.rsvLayout = rsvLayout;
    this.tvAllCoupons = tvAllCoupons;
    this.tvArriveStoreTime = tvArriveStoreTime;
    this.tvBigBtn = tvBigBtn;
    this.tvBigPhotoDefault = tvBigPhotoDefault;
    this.tvBottomBg = tvBottomBg;
    this.tvCustomerFile = tvCustomerFile;
    this.tvCustomerNameSex = tvCustomerNameSex;
    this.tvCustomerTell = tvCustomerTell;
    this.tvEditPartner = tvEditPartner;
    this.tvLineDown = tvLineDown;
    this.tvMargin = tvMargin;
    this.tvPartner = tvPartner;
    this.tvQuerySubscription = tvQuerySubscription;
    this.tvQueuedDate = tvQueuedDate;
    this.tvQueuedNumber = tvQueuedNumber;
    this.tvQueuedOrder = tvQueuedOrder;
    this.tvQueuedStatus = tvQueuedStatus;
    this.tvVacantNumber = tvVacantNumber;
    this.tvVacantNumberNull = tvVacantNumberNull;
    this.viewLine = viewLine;
    this.viewMenu = viewMenu;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached, and, as usual with
   * LayoutInflater, the root's layout_ attributes get no LayoutParams from a parent.
   */
  public static ItemUsalonBookOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUsalonBookOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still passed so LayoutParams are built for its type, and this inflate returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_usalon_book_order_list, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout's own root view. If attachToParent is
      // true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    // The layout root goes to bind, which can still throw if the inflated XML lacks one of the
    // expected ids.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast at the rlRootList step and again in the
   * final constructor call. Any other root type throws ClassCastException once every lookup has
   * passed, not the missing-id error.
   */
  public static ItemUsalonBookOrderListBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break leaves this labeled block and falls through to the throw below. The success path
    // returns from inside the block, so code after it runs only when a view is missing.
    missingId: {
      id = R.id.iv_all_photo;
      // findViewById searches rootView and its descendants. A view found with this id but of
      // another class fails the cast with ClassCastException before the null check runs.
      ImageView ivAllPhoto = (ImageView) rootView.findViewById(id);
      if (ivAllPhoto == null) {
        break missingId;
      }

      id = R.id.iv_cut_order;
      ImageView ivCutOrder = (ImageView) rootView.findViewById(id);
      if (ivCutOrder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AvatarView ivIcon = (AvatarView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_keep;
      ImageView ivOrderKeep = (ImageView) rootView.findViewById(id);
      if (ivOrderKeep == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = (ImageView) rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.rcv_menu_list;
      RecyclerView rcvMenuList = (RecyclerView) rootView.findViewById(id);
      if (rcvMenuList == null) {
        break missingId;
      }

      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = (RecyclerView) rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.rcv_service_list;
      RecyclerView rcvServiceList = (RecyclerView) rootView.findViewById(id);
      if (rcvServiceList == null) {
        break missingId;
      }

      id = R.id.rl_big_photo_default;
      RelativeLayout rlBigPhotoDefault = (RelativeLayout) rootView.findViewById(id);
      if (rlBigPhotoDefault == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = (RelativeLayout) rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_rcv_photo;
      RelativeLayout rlRcvPhoto = (RelativeLayout) rootView.findViewById(id);
      if (rlRcvPhoto == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused, so id keeps the previous value, and
      // nothing can break at this step.
      RelativeLayout rlRootList = (RelativeLayout) rootView;

      id = R.id.rsv_layout;
      // RecyclerScrollView is the project's own view class, so the view under rsv_layout in the
      // XML must be that class or a subclass for the cast to succeed.
      RecyclerScrollView rsvLayout = (RecyclerScrollView) rootView.findViewById(id);
      if (rsvLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_coupons;
      MyAppCompatTextView tvAllCoupons = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvAllCoupons == null) {
        break missingId;
      }

      id = R.id.tv_arrive_store_time;
      MyAppCompatTextView tvArriveStoreTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvArriveStoreTime == null) {
        break missingId;
      }

      id = R.id.tv_big_btn;
      MyAppCompatTextView tvBigBtn = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBigBtn == null) {
        break missingId;
      }

      id = R.id.tv_big_photo_default;
      MyAppCompatTextView tvBigPhotoDefault = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBigPhotoDefault == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      MyAppCompatTextView tvBottomBg = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_customer_file;
      MyAppCompatTextView tvCustomerFile = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCustomerFile == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_sex;
      MyAppCompatTextView tvCustomerNameSex = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCustomerNameSex == null) {
        break missingId;
      }

      id = R.id.tv_customer_tell;
      MyAppCompatTextView tvCustomerTell = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCustomerTell == null) {
        break missingId;
      }

      id = R.id.tv_edit_partner;
      MyAppCompatTextView tvEditPartner = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvEditPartner == null) {
        break missingId;
      }

      id = R.id.tv_line_down;
      MyAppCompatTextView tvLineDown = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvLineDown == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      MyAppCompatTextView tvMargin = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      MyAppCompatTextView tvPartner = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_query_subscription;
      MyAppCompatTextView tvQuerySubscription = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQuerySubscription == null) {
        break missingId;
      }

      id = R.id.tv_queued_date;
      MyAppCompatTextView tvQueuedDate = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedDate == null) {
        break missingId;
      }

      id = R.id.tv_queued_number;
      MyAppCompatTextView tvQueuedNumber = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedNumber == null) {
        break missingId;
      }

      id = R.id.tv_queued_order;
      MyAppCompatTextView tvQueuedOrder = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedOrder == null) {
        break missingId;
      }

      id = R.id.tv_queued_status;
      MyAppCompatTextView tvQueuedStatus = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedStatus == null) {
        break missingId;
      }

      id = R.id.tv_vacant_number;
      MyAppCompatTextView tvVacantNumber = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvVacantNumber == null) {
        break missingId;
      }

      id = R.id.tv_vacant_number_null;
      MyAppCompatTextView tvVacantNumberNull = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvVacantNumberNull == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Fetched as a plain View with no cast, so any view class under view_line satisfies the
      // check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_menu;
      // view_menu is the final lookup; once it is found, every required view is present.
      View viewMenu = rootView.findViewById(id);
      if (viewMenu == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, so
      // swapping two MyAppCompatTextView arguments would compile and silently wire the wrong views
      // to the fields.
      return new ItemUsalonBookOrderListBinding((RelativeLayout) rootView, ivAllPhoto, ivCutOrder,
          ivIcon, ivOrderKeep, ivPrerogative, rcvMenuList, rcvPhotoList, rcvServiceList,
          rlBigPhotoDefault, rlPhoto, rlRcvPhoto, rlRootList, rsvLayout, tvAllCoupons,
          tvArriveStoreTime, tvBigBtn, tvBigPhotoDefault, tvBottomBg, tvCustomerFile,
          tvCustomerNameSex, tvCustomerTell, tvEditPartner, tvLineDown, tvMargin, tvPartner,
          tvQuerySubscription, tvQueuedDate, tvQueuedNumber, tvQueuedOrder, tvQueuedStatus,
          tvVacantNumber, tvVacantNumberNull, viewLine, viewMenu);
    }
    // Turns the numeric id into its full resource name in package:id/entry form. For example, if
    // tv_margin is absent, lookups pass through tv_line_down, set id to R.id.tv_margin, find null
    // and break. The message then ends in id/tv_margin, and views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, rather than later with a bare NullPointerException
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
