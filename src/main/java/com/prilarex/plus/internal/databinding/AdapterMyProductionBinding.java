/*
 * Binds the my-production item layout, a RelativeLayout root with one image view, to a holder. The
 * holder comes from inflating the layout or from binding an existing tree, and bind throws if the
 * image view is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;

public final class AdapterMyProductionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivProduction;

  private AdapterMyProductionBinding(RelativeLayout rootView,
      ImageView ivProduction) {
    this.rootView = rootView;
    this.ivProduction = ivProduction;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent layout params; use the three-argument overload to get
   * the parent's layout params.
   */
  public static AdapterMyProductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMyProductionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterMyProductionBinding bind(View rootView) {
    int id;
    missingId: {
      // The only lookup, so a missing-view failure can only ever name iv_production.
      id = R.id.iv_production;
      ImageView ivProduction = rootView.findViewById(id);
      if (ivProduction == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout, even after the image
      // view was found.
      return new AdapterMyProductionBinding((RelativeLayout) rootView, ivProduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
