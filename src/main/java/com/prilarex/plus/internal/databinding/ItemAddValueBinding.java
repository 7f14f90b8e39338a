/*
 * Binds the item_add_value layout: a RelativeLayout root holding a RecyclerView, a text view and a
 * plain view. inflate creates the tree and defers to bind, which finds each child by ID and either
 * builds the binding or throws a NullPointerException naming the first one absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAddValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this view and sets no adapter or layout manager on it, so callers must
   * configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView rcvPriceDetail;

  @NonNull
  public final MyAppCompatTextView tvServiceName;

  /**
   * This is typed as plain View, so any view class the layout places under view_line satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemAddValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvPriceDetail, @NonNull MyAppCompatTextView tvServiceName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rcvPriceDetail = rcvPriceDetail;
    this.tvServiceName = tvServiceName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_add_value, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddValueBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The lookup order is rcv_price_detail, tv_service_name, view_line. The first null stops the
    // search, so views after it are never checked.
    missingId: {
      id = R.id.rcv_price_detail;
      RecyclerView rcvPriceDetail = rootView.findViewById(id);
      if (rcvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      MyAppCompatTextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAddValueBinding((RelativeLayout) rootView, rcvPriceDetail, tvServiceName,
          viewLine);
    }
    // For example, if rcv_price_detail is absent, the message names it even if tv_service_name is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
