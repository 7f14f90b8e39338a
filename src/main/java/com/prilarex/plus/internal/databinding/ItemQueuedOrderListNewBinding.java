/*
 * Gives typed access to the views of the R.layout.item_queued_order_list_new layout, so callers
 * can reach every child without their own lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * root that is already inflated. bind looks up each required child by id in a fixed sequence. It
 * then either builds the binding with all of them or throws on the first one it cannot find, so a
 * returned binding has no null view field. The root view serves both as the result of getRoot and
 * as rlOrderBg.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * and the constructor is called only from bind.
 */
public final class ItemQueuedOrderListNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; it is the same object as rlOrderBg.
   */
  private final RelativeLayout rootView;

  public final AvatarView avHeadIcon;

  public final ImageView ivCallPhone;

  public final ImageView ivPrerogative;

  public final LinearLayout llTopHeader;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it, so the
   * caller must do that before it shows anything.
   */
  public final RecyclerView rcvPhotoList;

  public final RelativeLayout rlBigPhotoDefault;

  public final RelativeLayout rlBookSuccessfullyTime;

  public final RelativeLayout rlCustomerFile;

  public final RelativeLayout rlDes;

  public final RelativeLayout rlLable;

  public final RelativeLayout rlLiquidMedicine;

  public final RelativeLayout rlMobilePhone;

  /**
   * This field is not looked up by id; bind assigns the root view itself here, so it always refers
   * to the same object as rootView.
   */
  public final RelativeLayout rlOrderBg;

  public final RelativeLayout rlQueuedService;

  public final RelativeLayout rlRcvPhoto;

  public final RelativeLayout rlTakeTime;

  public final MyAppCompatTextView tvBigPhotoDefault;

  public final MyAppCompatTextView tvBookSuccessfullyDate;

  public final MyAppCompatTextView tvBookSuccessfullyTime;

  public final MyAppCompatTextView tvCallCus;

  public final MyAppCompatTextView tvCustomerFile;

  public final MyAppCompatTextView tvCustomerNameSex;

  public final MyAppCompatTextView tvCustomerTell;

  public final MyAppCompatTextView tvCutOrder;

  public final MyAppCompatTextView tvDes;

  public final MyAppCompatTextView tvDesInfo;

  public final MyAppCompatTextView tvFlipWords;

  public final MyAppCompatTextView tvFreeWithoutPay;

  public final MyAppCompatTextView tvHairDyeDetails;

  public final MyAppCompatTextView tvLeftBtn;

  public final MyAppCompatTextView tvLiquidMedicine;

  public final MyAppCompatTextView tvLook;

  public final MyAppCompatTextView tvMobilePhone;

  public final MyAppCompatTextView tvModifyService;

  public final MyAppCompatTextView tvMoreOperation;

  public final MyAppCompatTextView tvNegotiationPay;

  public final MyAppCompatTextView tvNotificationPay;

  public final MyAppCompatTextView tvQuerySubscription;

  public final MyAppCompatTextView tvQueuedDate;

  public final MyAppCompatTextView tvQueuedLate;

  public final MyAppCompatTextView tvQueuedNumber;

  public final MyAppCompatTextView tvQueuedService;

  public final MyAppCompatTextView tvQueuedStatus;

  public final MyAppCompatTextView tvRightBtn;

  public final MyAppCompatTextView tvServer;

  public final MyAppCompatTextView tvServiceCount;

  public final MyAppCompatTextView tvSmartHairDye;

  public final MyAppCompatTextView tvTakeTime;

  public final MyAppCompatTextView tvVacantNumber;

  public final MyAppCompatTextView tvVacantNumberNull;

  /**
   * This field and the two below are typed as plain View, so bind does no cast for them and
   * accepts a view of any class under their ids.
   */
  public final View viewLine;

  public final View viewLine1;

  public final View viewLineTwo;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so the
   * argument order in the call at the end of bind must match this list exactly: two swapped
   * arguments would still compile but would bind the wrong views.
   */
  private ItemQueuedOrderListNewBinding(RelativeLayout rootView,
      AvatarView avHeadIcon, ImageView ivCallPhone,
      ImageView ivPrerogative, LinearLayout llTopHeader,
      RecyclerView rcvPhotoList, RelativeLayout rlBigPhotoDefault,
      RelativeLayout rlBookSuccessfullyTime, RelativeLayout rlCustomerFile,
      RelativeLayout rlDes, RelativeLayout rlLable,
      RelativeLayout rlLiquidMedicine, RelativeLayout rlMobilePhone,
      RelativeLayout rlOrderBg, RelativeLayout rlQueuedService,
      RelativeLayout rlRcvPhoto, RelativeLayout rlTakeTime,
      MyAppCompatTextView tvBigPhotoDefault,
      MyAppCompatTextView tvBookSuccessfullyDate,
      MyAppCompatTextView tvBookSuccessfullyTime, MyAppCompatTextView tvCallCus,
      MyAppCompatTextView tvCustomerFile, MyAppCompatTextView tvCustomerNameSex,
      MyAppCompatTextView tvCustomerTell, MyAppCompatTextView tvCutOrder,
      MyAppCompatTextView tvDes, MyAppCompatTextView tvDesInfo,
      MyAppCompatTextView tvFlipWords, MyAppCompatTextView tvFreeWithoutPay,
      MyAppCompatTextView tvHairDyeDetails, MyAppCompatTextView tvLeftBtn,
      MyAppCompatTextView tvLiquidMedicine, MyAppCompatTextView tvLook,
      MyAppCompatTextView tvMobilePhone, MyAppCompatTextView tvModifyService,
      MyAppCompatTextView tvMoreOperation, MyAppCompatTextView tvNegotiationPay,
      MyAppCompatTextView tvNotificationPay,
      MyAppCompatTextView tvQuerySubscription, MyAppCompatTextView tvQueuedDate,
      MyAppCompatTextView tvQueuedLate, MyAppCompatTextView tvQueuedNumber,
      MyAppCompatTextView tvQueuedService, MyAppCompatTextView tvQueuedStatus,
      MyAppCompatTextView tvRightBtn, MyAppCompatTextView tvServer,
      MyAppCompatTextView tvServiceCount, MyAppCompatTextView tvSmartHairDye,
      MyAppCompatTextView tvTakeTime, MyAppCompatTextView tvVacantNumber,
      MyAppCompatTextView tvVacantNumberNull, View viewLine,
      View viewLine1, View viewLineTwo) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.ivCallPhone = ivCallPhone;
    this.ivPrerogative = ivPrerogative;
    this.llTopHeader = llTopHeader;
    this.rcvPhotoList = rcvPhotoList;
    this.rlBigPhotoDefault = rlBigPhotoDefault;
    this.rlBookSuccessfullyTime = rlBookSuccessfullyTime;
    this.rlCustomerFile = rlCustomerFile;
    this.rlDes = rlDes;
    this.rlLable = rlLable;
    this.rlLiquidMedicine = rlLiquidMedicine;
    this.rlMobilePhone = rlMobilePhone;
    this.rlOrderBg = rlOrderBg;
    this.rlQueuedService = rlQueuedService;
    this.rlRcvPhoto = rlRcvPhoto;
    this.rlTakeTime = rlTakeTime;
    this.tvBigPhotoDefault = tvBigPhotoDefault;
    this.tvBookSuccessfullyDate = tvBookSuccessfullyDate;
    this.tvBookSuccessfullyTime = tvBookSuccessfullyTime;
    this.tvCallCus = tvCallCus;
    this.tvCustomerFile = tvCustomerFile;
    this.tvCustomerNameSex = tvCustomerNameSex;
    this.tvCustomerTell = tvCustomerTell;
    this.tvCutOrder = tvCutOrder;
    this.tvDes = tvDes;
    this.tvDesInfo = tvDesInfo;
    this.tvFlipWords = tvFlipWords;
    this.tvFreeWithoutPay = tvFreeWithoutPay;
    this.tvHairDyeDetails = tvHairDyeDetails;
    this.tvLeftBtn = tvLeftBtn;
    this.tvLiquidMedicine = tvLiquidMedicine;
    this.tvLook = tvLook;
    this.tvMobilePhone = tvMobilePhone;
    this.tvModifyService = tvModifyService;
    this.tvMoreOperation = tvMoreOperation;
    this.tvNegotiationPay = tvNegotiationPay;
    this.tvNotificationPay = tvNotificationPay;
    this.tvQuerySubscription = tvQuerySubscription;
    this.tvQueuedDate = tvQueuedDate;
    this.tvQueuedLate = tvQueuedLate;
    this.tvQueuedNumber = tvQueuedNumber;
    this.tvQueuedService = tvQueuedService;
    this.tvQueuedStatus = tvQueuedStatus;
    this.tvRightBtn = tvRightBtn;
    this.tvServer = tvServer;
    this.tvServiceCount = tvServiceCount;
    this.tvSmartHairDye = tvSmartHairDye;
    this.tvTakeTime = tvTakeTime;
    this.tvVacantNumber = tvVacantNumber;
    this.tvVacantNumberNull = tvVacantNumberNull;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Because there is no parent, LayoutInflater does
   * not turn the root's layout_ attributes into LayoutParams; the view only gets params when it is
   * later added to a parent.
   */
  public static ItemQueuedOrderListNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly for addView.
   * When it is false, parent may be null and only affects how the root's layout params are built.
   */
  public static ItemQueuedOrderListNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes are read against it, but
    // attachToRoot is always false. As a result inflate returns the layout root itself rather than
    // the parent, and bind searches the right tree. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_queued_order_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call; the lookups search only the root's own subtree, so
    // attaching does not change which views they find.
    return bind(root);
  }

  /**
   * rootView must be non-null and be the root of this layout, a RelativeLayout. Each lookup
   * searches rootView and its descendants and casts the result. If a view exists under an expected
   * id but has another class, a ClassCastException is raised instead of the NullPointerException
   * below.
   */
  public static ItemQueuedOrderListNewBinding bind(View rootView) {
    // The id of the first view that is not found is reported in the exception below.
    int id;
    // Each failed lookup runs break missingId. This leaves the labeled block, skips the remaining
    // lookups and the return, and continues at the resource-name lookup with id still holding the
    // failing id. The lookups run in field-name order, so when several views are missing only the
    // earliest is reported. For example, if both tv_des and tv_look are absent, id is left at
    // R.id.tv_des and that is the name in the message.
    missingId: {
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = (AvatarView) rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = (ImageView) rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = (ImageView) rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.ll_top_header;
      LinearLayout llTopHeader = (LinearLayout) rootView.findViewById(id);
      if (llTopHeader == null) {
        break missingId;
      }

      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = (RecyclerView) rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.rl_big_photo_default;
      RelativeLayout rlBigPhotoDefault = (RelativeLayout) rootView.findViewById(id);
      if (rlBigPhotoDefault == null) {
        break missingId;
      }

      id = R.id.rl_book_successfully_time;
      RelativeLayout rlBookSuccessfullyTime = (RelativeLayout) rootView.findViewById(id);
      if (rlBookSuccessfullyTime == null) {
        break missingId;
      }

      id = R.id.rl_customer_file;
      RelativeLayout rlCustomerFile = (RelativeLayout) rootView.findViewById(id);
      if (rlCustomerFile == null) {
        break missingId;
      }

      id = R.id.rl_des;
      RelativeLayout rlDes = (RelativeLayout) rootView.findViewById(id);
      if (rlDes == null) {
        break missingId;
      }

      id = R.id.rl_lable;
      RelativeLayout rlLable = (RelativeLayout) rootView.findViewById(id);
      if (rlLable == null) {
        break missingId;
      }

      id = R.id.rl_liquid_medicine;
      RelativeLayout rlLiquidMedicine = (RelativeLayout) rootView.findViewById(id);
      if (rlLiquidMedicine == null) {
        break missingId;
      }

      id = R.id.rl_mobile_phone;
      RelativeLayout rlMobilePhone = (RelativeLayout) rootView.findViewById(id);
      if (rlMobilePhone == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step has no null check. If the layout root
      // is not a RelativeLayout, a ClassCastException is thrown here, before the remaining lookups
      // run.
      RelativeLayout rlOrderBg = (RelativeLayout) rootView;

      id = R.id.rl_queued_service;
      RelativeLayout rlQueuedService = (RelativeLayout) rootView.findViewById(id);
      if (rlQueuedService == null) {
        break missingId;
      }

      id = R.id.rl_rcv_photo;
      RelativeLayout rlRcvPhoto = (RelativeLayout) rootView.findViewById(id);
      if (rlRcvPhoto == null) {
        break missingId;
      }

      id = R.id.rl_take_time;
      RelativeLayout rlTakeTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_big_photo_default;
      MyAppCompatTextView tvBigPhotoDefault = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBigPhotoDefault == null) {
        break missingId;
      }

      id = R.id.tv_book_successfully_date;
      MyAppCompatTextView tvBookSuccessfullyDate = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBookSuccessfullyDate == null) {
        break missingId;
      }

      id = R.id.tv_book_successfully_time;
      MyAppCompatTextView tvBookSuccessfullyTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBookSuccessfullyTime == null) {
        break missingId;
      }

      id = R.id.tv_call_cus;
      MyAppCompatTextView tvCallCus = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCallCus == null) {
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

      id = R.id.tv_cut_order;
      MyAppCompatTextView tvCutOrder = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCutOrder == null) {
        break missingId;
      }

      id = R.id.tv_des;
      MyAppCompatTextView tvDes = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_info;
      MyAppCompatTextView tvDesInfo = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDesInfo == null) {
        break missingId;
      }

      id = R.id.tv_flip_words;
      MyAppCompatTextView tvFlipWords = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFlipWords == null) {
        break missingId;
      }

      id = R.id.tv_free_without_pay;
      MyAppCompatTextView tvFreeWithoutPay = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFreeWithoutPay == null) {
        break missingId;
      }

      id = R.id.tv_hair_dye_details;
      MyAppCompatTextView tvHairDyeDetails = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvHairDyeDetails == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      MyAppCompatTextView tvLeftBtn = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_liquid_medicine;
      MyAppCompatTextView tvLiquidMedicine = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvLiquidMedicine == null) {
        break missingId;
      }

      id = R.id.tv_look;
      MyAppCompatTextView tvLook = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      MyAppCompatTextView tvMobilePhone = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_modify_service;
      MyAppCompatTextView tvModifyService = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvModifyService == null) {
        break missingId;
      }

      id = R.id.tv_more_operation;
      MyAppCompatTextView tvMoreOperation = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMoreOperation == null) {
        break missingId;
      }

      id = R.id.tv_negotiation_pay;
      MyAppCompatTextView tvNegotiationPay = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvNegotiationPay == null) {
        break missingId;
      }

      id = R.id.tv_notification_pay;
      MyAppCompatTextView tvNotificationPay = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvNotificationPay == null) {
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

      id = R.id.tv_queued_late;
      MyAppCompatTextView tvQueuedLate = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedLate == null) {
        break missingId;
      }

      id = R.id.tv_queued_number;
      MyAppCompatTextView tvQueuedNumber = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedNumber == null) {
        break missingId;
      }

      id = R.id.tv_queued_service;
      MyAppCompatTextView tvQueuedService = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedService == null) {
        break missingId;
      }

      id = R.id.tv_queued_status;
      MyAppCompatTextView tvQueuedStatus = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedStatus == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      MyAppCompatTextView tvRightBtn = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_server;
      MyAppCompatTextView tvServer = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      MyAppCompatTextView tvServiceCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_smart_hair_dye;
      MyAppCompatTextView tvSmartHairDye = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvSmartHairDye == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      MyAppCompatTextView tvTakeTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTakeTime == null) {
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
      // findViewById already returns View, so no cast is needed for this lookup and the two after
      // it.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Unlike its neighbours, this id constant is in camel case (R.id.viewLine1). The lookup
      // needs exactly this constant, so the layout's id and this line must change together.
      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the first
      // argument; this cannot fail, because the same cast already succeeded when rlOrderBg was
      // assigned.
      return new ItemQueuedOrderListNewBinding((RelativeLayout) rootView, avHeadIcon, ivCallPhone,
          ivPrerogative, llTopHeader, rcvPhotoList, rlBigPhotoDefault, rlBookSuccessfullyTime,
          rlCustomerFile, rlDes, rlLable, rlLiquidMedicine, rlMobilePhone, rlOrderBg,
          rlQueuedService, rlRcvPhoto, rlTakeTime, tvBigPhotoDefault, tvBookSuccessfullyDate,
          tvBookSuccessfullyTime, tvCallCus, tvCustomerFile, tvCustomerNameSex, tvCustomerTell,
          tvCutOrder, tvDes, tvDesInfo, tvFlipWords, tvFreeWithoutPay, tvHairDyeDetails, tvLeftBtn,
          tvLiquidMedicine, tvLook, tvMobilePhone, tvModifyService, tvMoreOperation,
          tvNegotiationPay, tvNotificationPay, tvQuerySubscription, tvQueuedDate, tvQueuedLate,
          tvQueuedNumber, tvQueuedService, tvQueuedStatus, tvRightBtn, tvServer, tvServiceCount,
          tvSmartHairDye, tvTakeTime, tvVacantNumber, tvVacantNumberNull, viewLine, viewLine1,
          viewLineTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // "package:type/entry" form; for example, a missing iv_call_phone gives a name ending in
    // ":id/iv_call_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at inflate or bind time, naming
    // the id, instead of failing later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
