/*
 * Wraps an inflated order-list row so callers get typed references to its child views without
 * repeated lookups. Callers either use one of the two inflate methods, which end in bind, or hand
 * an already inflated view straight to bind. bind walks a fixed list of ids and throws at the
 * first view that is absent. If all are found, it passes every view to the private constructor. An
 * instance holds only final references, so it keeps pointing at the same view tree it was bound
 * to.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclerScrollView;

public final class ItemUsalonOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as rlRootList, since bind
   * passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllPhoto;

  @NonNull
  public final ImageView ivCircleFlag;

  @NonNull
  public final ImageView ivCutOrder;

  @NonNull
  public final AvatarView ivIcon;

  @NonNull
  public final ImageView ivOrderKeep;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivPrerogative;

  @NonNull
  public final RecyclerView rcvMenuList;

  @NonNull
  public final RecyclerView rcvPhotoList;

  @NonNull
  public final RecyclerView rcvServiceList;

  @NonNull
  public final RelativeLayout rlBigPhotoDefault;

  @NonNull
  public final RelativeLayout rlOrderBg;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlRcvPhoto;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootList;

  @NonNull
  public final RelativeLayout rlSameCircle;

  @NonNull
  public final RecyclerScrollView rsvLayout;

  @NonNull
  public final MyAppCompatTextView topFlag;

  @NonNull
  public final MyAppCompatTextView tvAllCoupons;

  @NonNull
  public final MyAppCompatTextView tvBigBtn;

  @NonNull
  public final MyAppCompatTextView tvBigPhotoDefault;

  @NonNull
  public final MyAppCompatTextView tvBottomBg;

  @NonNull
  public final MyAppCompatTextView tvCallCus;

  @NonNull
  public final MyAppCompatTextView tvCheckDetail;

  @NonNull
  public final MyAppCompatTextView tvCustomerFile;

  @NonNull
  public final MyAppCompatTextView tvCustomerNameSex;

  @NonNull
  public final MyAppCompatTextView tvCustomerTell;

  @NonNull
  public final MyAppCompatTextView tvEditPartner;

  @NonNull
  public final MyAppCompatTextView tvIconBg;

  @NonNull
  public final MyAppCompatTextView tvLateMinute;

  @NonNull
  public final MyAppCompatTextView tvLineDown;

  @NonNull
  public final MyAppCompatTextView tvMargin;

  @NonNull
  public final MyAppCompatTextView tvPartner;

  @NonNull
  public final MyAppCompatTextView tvQuerySubscription;

  @NonNull
  public final MyAppCompatTextView tvQueuedDate;

  @NonNull
  public final MyAppCompatTextView tvQueuedNumber;

  @NonNull
  public final MyAppCompatTextView tvQueuedOrder;

  @NonNull
  public final MyAppCompatTextView tvQueuedStatus;

  @NonNull
  public final MyAppCompatTextView tvVacantNumber;

  @NonNull
  public final MyAppCompatTextView tvVacantNumberNull;

  /**
   * Typed only as View, so bind accepts any widget that carries this id, and callers needing a
   * specific widget type must cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewMenu;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile and silently bind the wrong views.
   */
  private ItemUsalonOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllPhoto,
      @NonNull ImageView ivCircleFlag, @NonNull ImageView ivCutOrder, @NonNull AvatarView ivIcon,
      @NonNull ImageView ivOrderKeep, @NonNull ImageView ivOrderType,
      @NonNull ImageView ivPrerogative, @NonNull RecyclerView rcvMenuList,
      @NonNull RecyclerView rcvPhotoList, @NonNull RecyclerView rcvServiceList,
      @NonNull RelativeLayout rlBigPhotoDefault, @NonNull RelativeLayout rlOrderBg,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlRcvPhoto,
      @NonNull RelativeLayout rlRootList, @NonNull RelativeLayout rlSameCircle,
      @NonNull RecyclerScrollView rsvLayout, @NonNull MyAppCompatTextView topFlag,
      @NonNull MyAppCompatTextView tvAllCoupons, @NonNull MyAppCompatTextView tvBigBtn,
      @NonNull MyAppCompatTextView tvBigPhotoDefault, @NonNull MyAppCompatTextView tvBottomBg,
      @NonNull MyAppCompatTextView tvCallCus, @NonNull MyAppCompatTextView tvCheckDetail,
      @NonNull MyAppCompatTextView tvCustomerFile, @NonNull MyAppCompatTextView tvCustomerNameSex,
      @NonNull MyAppCompatTextView tvCustomerTell, @NonNull MyAppCompatTextView tvEditPartner,
      @NonNull MyAppCompatTextView tvIconBg, @NonNull MyAppCompatTextView tvLateMinute,
      @NonNull MyAppCompatTextView tvLineDown, @NonNull MyAppCompatTextView tvMargin,
      @NonNull MyAppCompatTextView tvPartner, @NonNull MyAppCompatTextView tvQuerySubscription,
      @NonNull MyAppCompatTextView tvQueuedDate, @NonNull MyAppCompatTextView tvQueuedNumber,
      @NonNull MyAppCompatTextView tvQueuedOrder, @NonNull MyAppCompatTextView tvQueuedStatus,
      @NonNull MyAppCompatTextView tvVacantNumber, @NonNull MyAppCompatTextView tvVacantNumberNull,
      @NonNull View viewLine, @NonNull View viewLineThree, @NonNull View viewMenu) {
    this.rootView = rootView;
    this.ivAllPhoto = ivAllPhoto;
    this.ivCircleFlag = ivCircleFlag;
    this.ivCutOrder = ivCutOrder;
    this.ivIcon = ivIcon;
    this.ivOrderKeep = ivOrderKeep;
    this.ivOrderType = ivOrderType;
    this.ivPrerogative = ivPrerogative;
    this.rcvMenuList = rcvMenuList;
    this.rcvPhotoList = rcvPhotoList;
    this.rcvServiceList = rcvServiceList;
    this.rlBigPhotoDefault = rlBigPhotoDefault;
    this.rlOrderBg = rlOrderBg;
    this.rlPhoto = rlPhoto;
    this.rlRcvPhoto = rlRcvPhoto;
    this.rlRootList = rlRootList;
    this.rlSameCircle = rlSameCircle;
    this.rsvLayout = rsvLayout;
    this.topFlag = topFlag;
    this.tvAllCoupons = tvAllCoupons;
    this.tvBigBtn = tvBigBtn;
    this.tvBigPhotoDefault = tvBigPhotoDefault;
    this.tvBottomBg = tvBottomBg;
    this.tvCallCus = tvCallCus;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCustomerFile = tvCustomerFile;
    this.tvCustomerNameSex = tvCustomerNameSex;
    this.tvCustomerTell = tvCustomerTell;
    this.tvEditPartner = tvEditPartner;
    this.tvIconBg = tvIconBg;
    this.tvLateMinute = tvLateMinute;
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
    this.viewLineThree = viewLineThree;
    this.viewMenu = viewMenu;
  }

  /**
   * Required by ViewBinding; returns the outermost RelativeLayout of the row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from XML have nothing to resolve against, and
   * the caller must attach the returned view itself.
   */
  @NonNull
  public static ItemUsalonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so this method
    // returns the row's own root rather than parent. parent is still passed so the root gets
    // LayoutParams built for that parent.
    View root = inflater.inflate(R.layout.item_usalon_order_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; for rows placed by a RecyclerView, pass false and let the RecyclerView
    // attach them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. The root must be a RelativeLayout, since it is
   * cast twice below, and every listed id must be found under it.
   */
  @NonNull
  public static ItemUsalonOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed check share one exit without nesting; control falls out
    // of it only through break, because success returns from inside.
    missingId: {
      // Each step stores the id before the lookup, so that when a lookup returns null and the
      // block is left, id names exactly the view that was missing.
      id = R.id.iv_all_photo;
      // findViewById checks the root and its descendants and returns the first view with a
      // matching id.
      ImageView ivAllPhoto = rootView.findViewById(id);
      if (ivAllPhoto == null) {
        break missingId;
      }

      id = R.id.iv_circle_flag;
      ImageView ivCircleFlag = rootView.findViewById(id);
      if (ivCircleFlag == null) {
        break missingId;
      }

      id = R.id.iv_cut_order;
      ImageView ivCutOrder = rootView.findViewById(id);
      if (ivCutOrder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findViewById is generic, so this assignment infers AvatarView; a view with this id but a
      // different class throws ClassCastException here instead of taking the break.
      AvatarView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_keep;
      ImageView ivOrderKeep = rootView.findViewById(id);
      if (ivOrderKeep == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = rootView.findViewById(id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.rcv_menu_list;
      RecyclerView rcvMenuList = rootView.findViewById(id);
      if (rcvMenuList == null) {
        break missingId;
      }

      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.rcv_service_list;
      RecyclerView rcvServiceList = rootView.findViewById(id);
      if (rcvServiceList == null) {
        break missingId;
      }

      id = R.id.rl_big_photo_default;
      RelativeLayout rlBigPhotoDefault = rootView.findViewById(id);
      if (rlBigPhotoDefault == null) {
        break missingId;
      }

      id = R.id.rl_order_bg;
      RelativeLayout rlOrderBg = rootView.findViewById(id);
      if (rlOrderBg == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_rcv_photo;
      RelativeLayout rlRcvPhoto = rootView.findViewById(id);
      if (rlRcvPhoto == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check; if the root is not a
      // RelativeLayout, this cast throws ClassCastException rather than the missing-view
      // NullPointerException.
      RelativeLayout rlRootList = (RelativeLayout) rootView;

      id = R.id.rl_same_circle;
      RelativeLayout rlSameCircle = rootView.findViewById(id);
      if (rlSameCircle == null) {
        break missingId;
      }

      id = R.id.rsv_layout;
      RecyclerScrollView rsvLayout = rootView.findViewById(id);
      if (rsvLayout == null) {
        break missingId;
      }

      id = R.id.top_flag;
      MyAppCompatTextView topFlag = rootView.findViewById(id);
      if (topFlag == null) {
        break missingId;
      }

      id = R.id.tv_all_coupons;
      MyAppCompatTextView tvAllCoupons = rootView.findViewById(id);
      if (tvAllCoupons == null) {
        break missingId;
      }

      id = R.id.tv_big_btn;
      MyAppCompatTextView tvBigBtn = rootView.findViewById(id);
      if (tvBigBtn == null) {
        break missingId;
      }

      id = R.id.tv_big_photo_default;
      MyAppCompatTextView tvBigPhotoDefault = rootView.findViewById(id);
      if (tvBigPhotoDefault == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      MyAppCompatTextView tvBottomBg = rootView.findViewById(id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_call_cus;
      MyAppCompatTextView tvCallCus = rootView.findViewById(id);
      if (tvCallCus == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      MyAppCompatTextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_customer_file;
      MyAppCompatTextView tvCustomerFile = rootView.findViewById(id);
      if (tvCustomerFile == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_sex;
      MyAppCompatTextView tvCustomerNameSex = rootView.findViewById(id);
      if (tvCustomerNameSex == null) {
        break missingId;
      }

      id = R.id.tv_customer_tell;
      MyAppCompatTextView tvCustomerTell = rootView.findViewById(id);
      if (tvCustomerTell == null) {
        break missingId;
      }

      id = R.id.tv_edit_partner;
      MyAppCompatTextView tvEditPartner = rootView.findViewById(id);
      if (tvEditPartner == null) {
        break missingId;
      }

      id = R.id.tv_icon_bg;
      MyAppCompatTextView tvIconBg = rootView.findViewById(id);
      if (tvIconBg == null) {
        break missingId;
      }

      id = R.id.tv_late_minute;
      MyAppCompatTextView tvLateMinute = rootView.findViewById(id);
      if (tvLateMinute == null) {
        break missingId;
      }

      id = R.id.tv_line_down;
      MyAppCompatTextView tvLineDown = rootView.findViewById(id);
      if (tvLineDown == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      MyAppCompatTextView tvMargin = rootView.findViewById(id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      MyAppCompatTextView tvPartner = rootView.findViewById(id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_query_subscription;
      MyAppCompatTextView tvQuerySubscription = rootView.findViewById(id);
      if (tvQuerySubscription == null) {
        break missingId;
      }

      id = R.id.tv_queued_date;
      MyAppCompatTextView tvQueuedDate = rootView.findViewById(id);
      if (tvQueuedDate == null) {
        break missingId;
      }

      id = R.id.tv_queued_number;
      MyAppCompatTextView tvQueuedNumber = rootView.findViewById(id);
      if (tvQueuedNumber == null) {
        break missingId;
      }

      id = R.id.tv_queued_order;
      MyAppCompatTextView tvQueuedOrder = rootView.findViewById(id);
      if (tvQueuedOrder == null) {
        break missingId;
      }

      id = R.id.tv_queued_status;
      MyAppCompatTextView tvQueuedStatus = rootView.findViewById(id);
      if (tvQueuedStatus == null) {
        break missingId;
      }

      id = R.id.tv_vacant_number;
      MyAppCompatTextView tvVacantNumber = rootView.findViewById(id);
      if (tvVacantNumber == null) {
        break missingId;
      }

      id = R.id.tv_vacant_number_null;
      MyAppCompatTextView tvVacantNumberNull = rootView.findViewById(id);
      if (tvVacantNumberNull == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A plain View needs no narrowing, so no ClassCastException can occur for this id.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_menu;
      View viewMenu = rootView.findViewById(id);
      if (viewMenu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as rlRootList.
      return new ItemUsalonOrderListBinding((RelativeLayout) rootView, ivAllPhoto, ivCircleFlag,
          ivCutOrder, ivIcon, ivOrderKeep, ivOrderType, ivPrerogative, rcvMenuList, rcvPhotoList,
          rcvServiceList, rlBigPhotoDefault, rlOrderBg, rlPhoto, rlRcvPhoto, rlRootList, rlSameCircle,
          rsvLayout, topFlag, tvAllCoupons, tvBigBtn, tvBigPhotoDefault, tvBottomBg, tvCallCus,
          tvCheckDetail, tvCustomerFile, tvCustomerNameSex, tvCustomerTell, tvEditPartner, tvIconBg,
          tvLateMinute, tvLineDown, tvMargin, tvPartner, tvQuerySubscription, tvQueuedDate,
          tvQueuedNumber, tvQueuedOrder, tvQueuedStatus, tvVacantNumber, tvVacantNumberNull, viewLine,
          viewLineThree, viewMenu);
    }
    // Turns the numeric id into its full resource name so the message is readable; for example, a
    // missing tv_call_cus gives a message ending in id/tv_call_cus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws before any instance exists, so nothing is ever partly bound; callers that want to
    // survive a layout mismatch must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
