/*
 * Gives typed access to the include_list_no_data_new layout: a LinearLayout root with an ImageView
 * and a text view. inflate creates the tree and calls bind, which resolves both children. The
 * returned binding's linNoData and getRoot refer to the same root view.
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

public final class IncludeListNoDataNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivNoData;

  public final LinearLayout linNoData;

  public final MyAppCompatTextView tvNoData;

  private IncludeListNoDataNewBinding(LinearLayout rootView, ImageView ivNoData,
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

  public static IncludeListNoDataNewBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  public static IncludeListNoDataNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_list_no_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeListNoDataNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      // The root is reused as linNoData rather than looked up, so this step cannot break out of
      // the block. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linNoData = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      MyAppCompatTextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      return new IncludeListNoDataNewBinding((LinearLayout) rootView, ivNoData, linNoData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
