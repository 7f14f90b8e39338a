/*
 * Holds typed references into single_rcv_tab_list: a nested no-data binding, a RecyclerView and a
 * text view, under a RelativeLayout root that is also exposed as rlRcvBg. bind checks
 * include_list_no_data, rcv_rank_list and tv_add_store in that order and builds the nested binding
 * as soon as its view is found. It throws naming the first missing id.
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

public final class SingleRcvTabListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final RecyclerView rcvRankList;

  /**
   * Aliases the root: getRoot and rlRcvBg return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRcvBg;

  @NonNull
  public final MyAppCompatTextView tvAddStore;

  private SingleRcvTabListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull RecyclerView rcvRankList,
      @NonNull RelativeLayout rlRcvBg, @NonNull MyAppCompatTextView tvAddStore) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.rcvRankList = rcvRankList;
    this.rlRcvBg = rlRcvBg;
    this.tvAddStore = tvAddStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRcvTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRcvTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.single_rcv_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRcvTabListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // A child missing inside the included layout makes this nested bind throw before
      // rcv_rank_list is checked.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.rcv_rank_list;
      RecyclerView rcvRankList = rootView.findViewById(id);
      if (rcvRankList == null) {
        break missingId;
      }

      // The root cast sits between two lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException only after include_list_no_data and rcv_rank_list were found.
      RelativeLayout rlRcvBg = (RelativeLayout) rootView;

      id = R.id.tv_add_store;
      MyAppCompatTextView tvAddStore = rootView.findViewById(id);
      if (tvAddStore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the same root object goes in as rootView
      // and as rlRcvBg.
      return new SingleRcvTabListBinding((RelativeLayout) rootView, binding_includeListNoData,
          rcvRankList, rlRcvBg, tvAddStore);
    }
    // If include_list_no_data and rcv_rank_list are present but tv_add_store is not, id was last
    // set to tv_add_store, so the message ends in id/tv_add_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
