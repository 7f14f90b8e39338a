/*
 * Binds the item_order_cancel layout: a RelativeLayout root with an AvatarView, a LinearLayout,
 * eleven MyAppCompatTextView children and one plain View. The inflate methods create the tree,
 * attach it on request, and hand it to bind. bind finds all fourteen children one after another
 * and either builds the holder or throws. The holder keeps the root private and returns it through
 * getRoot with the narrower RelativeLayout type.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemOrderCancelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * An AvatarView lives in the app's own viewutils package, so the id iv_header_icon must refer to
   * that class or its subclass.
   */
  public final AvatarView ivHeaderIcon;

  public final LinearLayout llMineBtn;

  public final MyAppCompatTextView reason;

  public final MyAppCompatTextView tvAgree;

  public final MyAppCompatTextView tvBackTime;

  public final MyAppCompatTextView tvBarberName;

  public final MyAppCompatTextView tvCancelDate;

  public final MyAppCompatTextView tvCancelReason;

  public final MyAppCompatTextView tvCancelStatus;

  public final MyAppCompatTextView tvCancelType;

  public final MyAppCompatTextView tvDisagree;

  public final MyAppCompatTextView tvLeaveTime;

  public final MyAppCompatTextView tvShopName;

  /**
   * Declared as plain View, so any widget type placed under the view id satisfies the lookup.
   */
  public final View view;

  private ItemOrderCancelBinding(RelativeLayout rootView,
      AvatarView ivHeaderIcon, LinearLayout llMineBtn,
      MyAppCompatTextView reason, MyAppCompatTextView tvAgree,
      MyAppCompatTextView tvBackTime, MyAppCompatTextView tvBarberName,
      MyAppCompatTextView tvCancelDate, MyAppCompatTextView tvCancelReason,
      MyAppCompatTextView tvCancelStatus, MyAppCompatTextView tvCancelType,
      MyAppCompatTextView tvDisagree, MyAppCompatTextView tvLeaveTime,
      MyAppCompatTextView tvShopName, View view) {
    this.rootView = rootView;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llMineBtn = llMineBtn;
    this.reason = reason;
    this.tvAgree = tvAgree;
    this.tvBackTime = tvBackTime;
    this.tvBarberName = tvBarberName;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelStatus = tvCancelStatus;
    this.tvCancelType = tvCancelType;
    this.tvDisagree = tvDisagree;
    this.tvLeaveTime = tvLeaveTime;
    this.tvShopName = tvShopName;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderCancelBinding inflate(LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so layout parameters come only from the
    // XML root.
    return inflate(inflater, null, false);
  }

  public static ItemOrderCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation via addView, and a true value with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.item_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order; the first child not found ends the search, and the later
   * ids are never checked.
   */
  public static ItemOrderCancelBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup stores the id before searching so that, on failure, the code after the block
      // knows which one was absent.
      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.ll_mine_btn;
      LinearLayout llMineBtn = rootView.findViewById(id);
      if (llMineBtn == null) {
        break missingId;
      }

      id = R.id.reason;
      MyAppCompatTextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      MyAppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_back_time;
      MyAppCompatTextView tvBackTime = rootView.findViewById(id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      MyAppCompatTextView tvCancelDate = rootView.findViewById(id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      MyAppCompatTextView tvCancelReason = rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_status;
      MyAppCompatTextView tvCancelStatus = rootView.findViewById(id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_type;
      MyAppCompatTextView tvCancelType = rootView.findViewById(id);
      if (tvCancelType == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MyAppCompatTextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      MyAppCompatTextView tvLeaveTime = rootView.findViewById(id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // This is the last required child; finding it lets control fall through to the constructor
      // call.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before any mismatch in the root's type.
      return new ItemOrderCancelBinding((RelativeLayout) rootView, ivHeaderIcon, llMineBtn, reason,
          tvAgree, tvBackTime, tvBarberName, tvCancelDate, tvCancelReason, tvCancelStatus,
          tvCancelType, tvDisagree, tvLeaveTime, tvShopName, view);
    }
    // For instance, with tv_cancel_reason absent, id holds R.id.tv_cancel_reason and the message
    // ends with id/tv_cancel_reason.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals every missing view with a NullPointerException; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
