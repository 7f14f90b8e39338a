/*
 * Holds typed references to the views of one inflated item_clock_history_node layout: an image,
 * two plain views and two text views. Both inflate overloads end in bind. bind looks up each child
 * by id once and stops at the first one that is absent. Otherwise it builds a holder with final
 * fields, and getRoot returns its LinearLayout root.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemClockHistoryNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewTop;

  @NonNull
  public final MyAppCompatTextView tvClockMsg;

  @NonNull
  public final MyAppCompatTextView tvClockTimes;

  private ItemClockHistoryNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View lineView, @NonNull View lineViewTop, @NonNull MyAppCompatTextView tvClockMsg,
      @NonNull MyAppCompatTextView tvClockTimes) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lineView = lineView;
    this.lineViewTop = lineViewTop;
    this.tvClockMsg = tvClockMsg;
    this.tvClockTimes = tvClockTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockHistoryNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockHistoryNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attaching
    // stays false so that inflate returns the new root rather than the parent; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_clock_history_node, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockHistoryNodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById also matches the root itself and searches its whole subtree, so the id may
      // sit at any depth.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view_top;
      View lineViewTop = rootView.findViewById(id);
      if (lineViewTop == null) {
        break missingId;
      }

      id = R.id.tv_clock_msg;
      MyAppCompatTextView tvClockMsg = rootView.findViewById(id);
      if (tvClockMsg == null) {
        break missingId;
      }

      id = R.id.tv_clock_times;
      MyAppCompatTextView tvClockTimes = rootView.findViewById(id);
      if (tvClockTimes == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemClockHistoryNodeBinding((LinearLayout) rootView, ivIcon, lineView, lineViewTop,
          tvClockMsg, tvClockTimes);
    }
    // This is reached only after a break, so id names the missing view. The message carries its
    // full resource name, for example package:id/line_view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
