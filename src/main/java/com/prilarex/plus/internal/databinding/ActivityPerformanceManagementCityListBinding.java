/*
 * Binds a view tree from the activity_performance_management_city_list layout to final, typed
 * fields for its six required children, two of them nested bindings for included layouts. The
 * inflate overloads build the tree and pass it to bind, which looks up each id in turn and either
 * returns a fully filled instance or throws naming the first id it could not find.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPerformanceManagementCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included no-data layout, so that layout's views are read
   * through this object instead of by separate lookups.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTitleChild;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyAppCompatTextView tvFinishingRate;

  @NonNull
  public final MyAppCompatTextView tvStoreTitle;

  private ActivityPerformanceManagementCityListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llTitleChild,
      @NonNull RecyclerView rvList, @NonNull MyAppCompatTextView tvFinishingRate,
      @NonNull MyAppCompatTextView tvStoreTitle) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.llTitleChild = llTitleChild;
    this.rvList = rvList;
    this.tvFinishingRate = tvFinishingRate;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceManagementCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceManagementCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a parent only supplies layout params; attaching is done
    // by addView below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_performance_management_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceManagementCityListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order shown and stop at the first miss. For example, if both rv_list and
    // tv_store_title are absent, only rv_list is reported.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views and throws its own error
      // if one is absent.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_title_child;
      LinearLayout llTitleChild = rootView.findViewById(id);
      if (llTitleChild == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_finishing_rate;
      MyAppCompatTextView tvFinishingRate = rootView.findViewById(id);
      if (tvFinishingRate == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      MyAppCompatTextView tvStoreTitle = rootView.findViewById(id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails here with
      // ClassCastException, not with the missing-view error.
      return new ActivityPerformanceManagementCityListBinding((RelativeLayout) rootView,
          binding_includeListNoData, binding_includeTitle, llTitleChild, rvList, tvFinishingRate,
          tvStoreTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
