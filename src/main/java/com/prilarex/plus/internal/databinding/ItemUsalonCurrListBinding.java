/*
 * Turns one inflated row layout into a holder of typed references to two image views and three
 * text views. Both inflate overloads build the tree and hand it to bind. bind looks up each child
 * by id in a fixed order and throws a NullPointerException naming the first absent id. Otherwise
 * it returns a binding whose final fields point at that one tree. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonCurrListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivPrerogative;

  public final ImageView ivYan;

  public final RelativeLayout rlUsalonCurrItem;

  public final MyAppCompatTextView tvQueuedNum;

  public final MyAppCompatTextView tvQueuedStatus;

  public final MyAppCompatTextView tvServiceItem;

  private ItemUsalonCurrListBinding(RelativeLayout rootView, ImageView ivPrerogative,
      ImageView ivYan, RelativeLayout rlUsalonCurrItem,
      MyAppCompatTextView tvQueuedNum, MyAppCompatTextView tvQueuedStatus,
      MyAppCompatTextView tvServiceItem) {
    this.rootView = rootView;
    this.ivPrerogative = ivPrerogative;
    this.ivYan = ivYan;
    this.rlUsalonCurrItem = rlUsalonCurrItem;
    this.tvQueuedNum = tvQueuedNum;
    this.tvQueuedStatus = tvQueuedStatus;
    this.tvServiceItem = tvServiceItem;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemUsalonCurrListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUsalonCurrListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, while parent
    // still supplies layout params. Attaching is then done by hand below, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_usalon_curr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUsalonCurrListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_prerogative;
      ImageView ivPrerogative = (ImageView) rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.iv_yan;
      ImageView ivYan = (ImageView) rootView.findViewById(id);
      if (ivYan == null) {
        break missingId;
      }

      // This view is not found by id: the root itself is reused, so this field and getRoot return
      // the same object. A root of another type throws ClassCastException here, after
      // iv_prerogative and iv_yan have been found.
      RelativeLayout rlUsalonCurrItem = (RelativeLayout) rootView;

      id = R.id.tv_queued_num;
      MyAppCompatTextView tvQueuedNum = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedNum == null) {
        break missingId;
      }

      id = R.id.tv_queued_status;
      MyAppCompatTextView tvQueuedStatus = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueuedStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_item;
      MyAppCompatTextView tvServiceItem = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvServiceItem == null) {
        break missingId;
      }

      return new ItemUsalonCurrListBinding((RelativeLayout) rootView, ivPrerogative, ivYan,
          rlUsalonCurrItem, tvQueuedNum, tvQueuedStatus, tvServiceItem);
    }
    // Reached only through a break, with id still holding the id of the failed lookup. If iv_yan
    // and tv_queued_num are both absent, the message names iv_yan, because iv_yan is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
