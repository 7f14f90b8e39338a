/*
 * Holds the root RelativeLayout of item_store_duty_top with an ImageView and two
 * MyAppCompatTextView children found by ID. bind is the only construction path and either returns
 * a fully populated instance or throws a NullPointerException naming the first missing ID. Both
 * inflate overloads inflate the layout and then call bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemStoreDutyTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsToday;

  @NonNull
  public final MyAppCompatTextView tvMonth;

  @NonNull
  public final MyAppCompatTextView tvWeek;

  /**
   * Called only from bind, after each of the three lookups has returned non-null.
   */
  private ItemStoreDutyTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsToday,
      @NonNull MyAppCompatTextView tvMonth, @NonNull MyAppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.ivIsToday = ivIsToday;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDutyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDutyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent adds the root afterwards and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_store_duty_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDutyTopBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // iv_is_today, tv_month and tv_week are checked in that order; with tv_month missing, id is
    // R.id.tv_month at the break and tv_week is not searched.
    missingId: {
      id = R.id.iv_is_today;
      ImageView ivIsToday = rootView.findViewById(id);
      if (ivIsToday == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MyAppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      MyAppCompatTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemStoreDutyTopBinding((RelativeLayout) rootView, ivIsToday, tvMonth, tvWeek);
    }
    // Only a break reaches here; getResourceName turns the saved ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
