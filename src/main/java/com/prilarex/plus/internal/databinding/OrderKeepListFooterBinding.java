/*
 * Holds typed references into order_keep_list_footer: a RelativeLayout root, reachable both
 * through getRoot and as loadLayout, and a single MyAppCompatTextView child. inflate builds the
 * view and hands it to bind, which fails with the child's resource name if the child is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class OrderKeepListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final MyAppCompatTextView moreDataMsg;

  private OrderKeepListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadLayout, @NonNull MyAppCompatTextView moreDataMsg) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.moreDataMsg = moreDataMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderKeepListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderKeepListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself and not the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_keep_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderKeepListFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as loadLayout, so only more_data_msg needs a lookup.
      RelativeLayout loadLayout = (RelativeLayout) rootView;

      id = R.id.more_data_msg;
      MyAppCompatTextView moreDataMsg = rootView.findViewById(id);
      if (moreDataMsg == null) {
        break missingId;
      }

      return new OrderKeepListFooterBinding((RelativeLayout) rootView, loadLayout, moreDataMsg);
    }
    // Reached only when more_data_msg is missing, since it is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
