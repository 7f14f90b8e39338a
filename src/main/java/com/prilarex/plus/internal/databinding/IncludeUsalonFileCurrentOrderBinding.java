/*
 * Wraps R.layout.include_usalon_file_current_order: a nested sub-layout bound through
 * IncludeUsalonServiceDetailBinding, two MyAppCompatTextViews and one plain View. The inflate
 * overloads build the tree and call bind. bind resolves the sub-layout first and stores its
 * binding object, then checks the other three ids for null in order. The instance is built only
 * when none is missing; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeUsalonFileCurrentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so the included layout's children are
   * reached through its members.
   */
  @NonNull
  public final IncludeUsalonServiceDetailBinding includeUsalonServiceDetail;

  @NonNull
  public final MyAppCompatTextView tvCheckOrder;

  @NonNull
  public final MyAppCompatTextView tvNoService;

  @NonNull
  public final View view3;

  private IncludeUsalonFileCurrentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeUsalonServiceDetailBinding includeUsalonServiceDetail,
      @NonNull MyAppCompatTextView tvCheckOrder, @NonNull MyAppCompatTextView tvNoService,
      @NonNull View view3) {
    this.rootView = rootView;
    this.includeUsalonServiceDetail = includeUsalonServiceDetail;
    this.tvCheckOrder = tvCheckOrder;
    this.tvNoService = tvNoService;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUsalonFileCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUsalonFileCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_usalon_file_current_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUsalonFileCurrentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the three direct children, so a missing include root is reported first.
      id = R.id.include_usalon_service_detail;
      View includeUsalonServiceDetail = rootView.findViewById(id);
      if (includeUsalonServiceDetail == null) {
        break missingId;
      }
      // The view found for the include id becomes the root for the nested class's own lookups; any
      // exception from that call propagates unchanged.
      IncludeUsalonServiceDetailBinding binding_includeUsalonServiceDetail = IncludeUsalonServiceDetailBinding.bind(includeUsalonServiceDetail);

      id = R.id.tv_check_order;
      MyAppCompatTextView tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_no_service;
      MyAppCompatTextView tvNoService = rootView.findViewById(id);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.view3;
      // Assigned as a plain View, so any view class with this id is accepted.
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new IncludeUsalonFileCurrentOrderBinding((RelativeLayout) rootView,
          binding_includeUsalonServiceDetail, tvCheckOrder, tvNoService, view3);
    }
    // id still holds the last id tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
