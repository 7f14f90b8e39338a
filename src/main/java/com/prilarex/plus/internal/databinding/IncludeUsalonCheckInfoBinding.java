/*
 * Holds typed references to the 24 entries of R.layout.include_usalon_check_info: three
 * RecyclerViews, a FlowLayout, a ProgressBar, an AvatarView, an ImageView, three RelativeLayouts,
 * nine MyAppCompatTextViews, four plain Views and one nested sub-layout. The inflate overloads
 * build the tree and hand its root to bind. bind resolves the nested sub-layout first, passing the
 * view it finds to IncludeUsalonOrderDetailBottomBinding.bind, and stores that binding object
 * instead of the raw view. It then checks each direct child for null in a fixed order, and builds
 * an instance only when none is missing. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.FlowLayout;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeUsalonCheckInfoBinding implements ViewBinding {
  /**
   * Root of the whole layout, returned by getRoot; bind casts the passed view to RelativeLayout,
   * so any other root type is rejected.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view, so the children of the included sub-layout are
   * reached through this field's own members instead of through lookups on this class.
   */
  @NonNull
  public final IncludeUsalonOrderDetailBottomBinding includeUsalonOrderDetailBottom;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final ImageView ivPrerogative;

  /**
   * Typed only as View, so any view class with this id is accepted; the same holds for viewLine,
   * viewLineOrder and viewLl.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final FlowLayout mflowLayout;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RecyclerView rcvBottomList;

  @NonNull
  public final RecyclerView rcvOrderBill;

  @NonNull
  public final RecyclerView rcvProjectDetail;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlOrderBill;

  @NonNull
  public final MyAppCompatTextView tvBillOrder;

  @NonNull
  public final MyAppCompatTextView tvCustomerNickname;

  @NonNull
  public final MyAppCompatTextView tvOperator;

  @NonNull
  public final MyAppCompatTextView tvOrderStatusStr;

  @NonNull
  public final MyAppCompatTextView tvPrice;

  @NonNull
  public final MyAppCompatTextView tvQueuedNo;

  @NonNull
  public final MyAppCompatTextView tvSetOperate;

  @NonNull
  public final MyAppCompatTextView tvTellNumber;

  @NonNull
  public final MyAppCompatTextView tvUpload;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOrder;

  @NonNull
  public final View viewLl;

  /**
   * Private so that bind, after all 24 null checks, is the only way to build an instance; it just
   * copies each argument into the matching final field.
   */
  private IncludeUsalonCheckInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeUsalonOrderDetailBottomBinding includeUsalonOrderDetailBottom,
      @NonNull AvatarView ivBarberHeader, @NonNull ImageView ivPrerogative,
      @NonNull View lineCenter, @NonNull FlowLayout mflowLayout, @NonNull ProgressBar pbUpload,
      @NonNull RecyclerView rcvBottomList, @NonNull RecyclerView rcvOrderBill,
      @NonNull RecyclerView rcvProjectDetail, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlOrderBill,
      @NonNull MyAppCompatTextView tvBillOrder, @NonNull MyAppCompatTextView tvCustomerNickname,
      @NonNull MyAppCompatTextView tvOperator, @NonNull MyAppCompatTextView tvOrderStatusStr,
      @NonNull MyAppCompatTextView tvPrice, @NonNull MyAppCompatTextView tvQueuedNo,
      @NonNull MyAppCompatTextView tvSetOperate, @NonNull MyAppCompatTextView tvTellNumber,
      @NonNull MyAppCompatTextView tvUpload, @NonNull View viewLine, @NonNull View viewLineOrder,
      @NonNull View viewLl) {
    this.rootView = rootView;
    this.includeUsalonOrderDetailBottom = includeUsalonOrderDetailBottom;
    this.ivBarberHeader = ivBarberHeader;
    this.ivPrerogative = ivPrerogative;
    this.lineCenter = lineCenter;
    this.mflowLayout = mflowLayout;
    this.pbUpload = pbUpload;
    this.rcvBottomList = rcvBottomList;
    this.rcvOrderBill = rcvOrderBill;
    this.rcvProjectDetail = rcvProjectDetail;
    this.rlCenter = rlCenter;
    this.rlHead = rlHead;
    this.rlOrderBill = rlOrderBill;
    this.tvBillOrder = tvBillOrder;
    this.tvCustomerNickname = tvCustomerNickname;
    this.tvOperator = tvOperator;
    this.tvOrderStatusStr = tvOrderStatusStr;
    this.tvPrice = tvPrice;
    this.tvQueuedNo = tvQueuedNo;
    this.tvSetOperate = tvSetOperate;
    this.tvTellNumber = tvTellNumber;
    this.tvUpload = tvUpload;
    this.viewLine = viewLine;
    this.viewLineOrder = viewLineOrder;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root carries no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static IncludeUsalonCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, and attaching is always false; the
   * root is added by addView only when requested. When attachToParent is true, parent must be
   * non-null, or the addView call fails.
   */
  @NonNull
  public static IncludeUsalonCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_usalon_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUsalonCheckInfoBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so at a break it still names the view that came back
    // null, which the error message below uses.
    int id;
    // Every failed lookup leaves this labeled block early and skips the constructor. For instance,
    // if everything up to rl_center is found but rl_head is not, id is R.id.rl_head at the break
    // and only that id is reported.
    missingId: {
      // The include root is checked before any direct child, so a missing sub-layout is reported
      // before any missing widget.
      id = R.id.include_usalon_order_detail_bottom;
      View includeUsalonOrderDetailBottom = rootView.findViewById(id);
      if (includeUsalonOrderDetailBottom == null) {
        break missingId;
      }
      // The found include root is passed on, so the nested layout's children are resolved within
      // that subtree; an exception raised inside this call is not caught here and does not go
      // through the missing-id message below.
      IncludeUsalonOrderDetailBottomBinding binding_includeUsalonOrderDetailBottom = IncludeUsalonOrderDetailBottomBinding.bind(includeUsalonOrderDetailBottom);

      id = R.id.iv_barber_header;
      // The result of findViewById is assigned straight to the declared widget type, so a view
      // that has this id but is of another class causes a ClassCastException here rather than a
      // null break.
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.mflowLayout;
      FlowLayout mflowLayout = rootView.findViewById(id);
      if (mflowLayout == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.rcv_bottom_list;
      RecyclerView rcvBottomList = rootView.findViewById(id);
      if (rcvBottomList == null) {
        break missingId;
      }

      id = R.id.rcv_order_bill;
      RecyclerView rcvOrderBill = rootView.findViewById(id);
      if (rcvOrderBill == null) {
        break missingId;
      }

      id = R.id.rcv_project_detail;
      RecyclerView rcvProjectDetail = rootView.findViewById(id);
      if (rcvProjectDetail == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_order_bill;
      RelativeLayout rlOrderBill = rootView.findViewById(id);
      if (rlOrderBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_order;
      MyAppCompatTextView tvBillOrder = rootView.findViewById(id);
      if (tvBillOrder == null) {
        break missingId;
      }

      id = R.id.tv_customer_nickname;
      MyAppCompatTextView tvCustomerNickname = rootView.findViewById(id);
      if (tvCustomerNickname == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      MyAppCompatTextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_order_status_str;
      MyAppCompatTextView tvOrderStatusStr = rootView.findViewById(id);
      if (tvOrderStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MyAppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_queued_no;
      MyAppCompatTextView tvQueuedNo = rootView.findViewById(id);
      if (tvQueuedNo == null) {
        break missingId;
      }

      id = R.id.tv_set_operate;
      MyAppCompatTextView tvSetOperate = rootView.findViewById(id);
      if (tvSetOperate == null) {
        break missingId;
      }

      id = R.id.tv_tell_number;
      MyAppCompatTextView tvTellNumber = rootView.findViewById(id);
      if (tvTellNumber == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      MyAppCompatTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_order;
      View viewLineOrder = rootView.findViewById(id);
      if (viewLineOrder == null) {
        break missingId;
      }

      id = R.id.view_ll;
      View viewLl = rootView.findViewById(id);
      if (viewLl == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the nested entry is passed as its binding
      // object, not as the view that was found.
      return new IncludeUsalonCheckInfoBinding((RelativeLayout) rootView,
          binding_includeUsalonOrderDetailBottom, ivBarberHeader, ivPrerogative, lineCenter,
          mflowLayout, pbUpload, rcvBottomList, rcvOrderBill, rcvProjectDetail, rlCenter, rlHead,
          rlOrderBill, tvBillOrder, tvCustomerNickname, tvOperator, tvOrderStatusStr, tvPrice,
          tvQueuedNo, tvSetOperate, tvTellNumber, tvUpload, viewLine, viewLineOrder, viewLl);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
