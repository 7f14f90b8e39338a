/*
 * Binds the include_list_no_data layout, whose LinearLayout root holds an image and a text view.
 * bind looks up the two children, treats the root itself as the linNoData container, and throws if
 * either child is missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeListNoDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivNoData;

  public final LinearLayout linNoData;

  public final MyAppCompatTextView tvNoData;

  private IncludeListNoDataBinding(LinearLayout rootView, ImageView ivNoData,
      LinearLayout linNoData, MyAppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.linNoData = linNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeListNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeListNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_list_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeListNoDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      // linNoData is the root itself, not a looked-up child, so it needs no null check and is the
      // same object getRoot returns. A root that is not a LinearLayout throws ClassCastException
      // here, after the image lookup.
      LinearLayout linNoData = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      MyAppCompatTextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      return new IncludeListNoDataBinding((LinearLayout) rootView, ivNoData, linNoData, tvNoData);
    }
    // id holds whichever of the two IDs failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
