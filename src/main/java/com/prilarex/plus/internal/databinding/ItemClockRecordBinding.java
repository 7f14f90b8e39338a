/*
 * Holds typed references to the views of one inflated item_clock_record layout: an AvatarView, a
 * plain view and two text views. The inflate overloads inflate the layout, attach it on request
 * and pass the root to bind. bind checks the four children in a fixed order and returns the holder
 * only when all are found.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemClockRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ivIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final MyAppCompatTextView tvClockMsg;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  private ItemClockRecordBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivIcon,
      @NonNull View lineView, @NonNull MyAppCompatTextView tvClockMsg,
      @NonNull MyAppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lineView = lineView;
    this.tvClockMsg = tvClockMsg;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so inflate returns the new root, while the parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_clock_record, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById is generic, so if the view under iv_icon has another class, this assignment
      // throws ClassCastException rather than breaking out.
      AvatarView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_clock_msg;
      MyAppCompatTextView tvClockMsg = rootView.findViewById(id);
      if (tvClockMsg == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemClockRecordBinding((LinearLayout) rootView, ivIcon, lineView, tvClockMsg,
          tvShopName);
    }
    // If both tv_clock_msg and tv_shop_name are absent, only tv_clock_msg is reported, since the
    // checks run in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
