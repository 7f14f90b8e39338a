/*
 * Binds the item_aid_order_list layout, whose root is a LinearLayout holding three required text
 * views. inflate creates the tree and delegates to bind, which finds the views by ID and returns
 * the binding, or throws a NullPointerException naming the first missing one.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAidOrderListBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvCenterName;

  @NonNull
  public final MyAppCompatTextView tvLeftName;

  @NonNull
  public final MyAppCompatTextView tvRightName;

  private ItemAidOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView tvCenterName, @NonNull MyAppCompatTextView tvLeftName,
      @NonNull MyAppCompatTextView tvRightName) {
    this.rootView = rootView;
    this.tvCenterName = tvCenterName;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, because attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.item_aid_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The lookup order is center, left, right. For example, if tv_left_name and tv_right_name are
    // both missing, the exception names tv_left_name.
    missingId: {
      id = R.id.tv_center_name;
      MyAppCompatTextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      MyAppCompatTextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      MyAppCompatTextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemAidOrderListBinding((LinearLayout) rootView, tvCenterName, tvLeftName,
          tvRightName);
    }
    // id still holds the ID that failed, and getResourceName renders it as "<package>:id/<name>"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
