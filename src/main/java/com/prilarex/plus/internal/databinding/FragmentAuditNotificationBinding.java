/*
 * Binds the fragment_audit_notification layout: a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout and two included layouts. Each include is exposed as its own binding object
 * rather than a raw view. bind finds each include's root by ID and wraps it through that binding's
 * bind before moving on, then finds the list and refresh views. The first absent ID ends the
 * search with a NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;

public final class FragmentAuditNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view carrying include_bottom_big_btn, which is the root of that included
   * layout.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  /**
   * Binding over the included layout found at include_list_no_data.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final RecyclerView rcvMyStore;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  private FragmentAuditNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull RecyclerView rcvMyStore,
      @NonNull SwipeRefreshLayout swipeRefreshWidget) {
    this.rootView = rootView;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeListNoData = includeListNoData;
    this.rcvMyStore = rcvMyStore;
    this.swipeRefreshWidget = swipeRefreshWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audit_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // The child binding is created right after its root is found, so any exception from that
      // call surfaces before the later IDs here are checked.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Same pattern as the bottom button: find the include's root, then wrap it.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      // Plain widget lookups follow the two includes; if both the list and refresh views are
      // missing, the error names rcv_my_store.
      id = R.id.rcv_my_store;
      RecyclerView rcvMyStore = rootView.findViewById(id);
      if (rcvMyStore == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_widget;
      SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(id);
      if (swipeRefreshWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAuditNotificationBinding((RelativeLayout) rootView,
          binding_includeBottomBigBtn, binding_includeListNoData, rcvMyStore, swipeRefreshWidget);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
