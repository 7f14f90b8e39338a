/*
 * Binds the activity_my_production layout, a RelativeLayout root with two included layouts and one
 * RecyclerView, to typed fields. bind checks include_list_no_data, then include_title, then
 * recycle_view_my_production through three nested ifs. It wraps each include in its own binding
 * and returns only from the innermost if. Any null lookup lets control fall out to a
 * NullPointerException naming the id last tried.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;

public final class ActivityMyProductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * The view with id recycle_view_my_production, cast to RecyclerView in bind.
   */
  @NonNull
  public final RecyclerView recycleViewMyProduction;

  private ActivityMyProductionBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView recycleViewMyProduction) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.recycleViewMyProduction = recycleViewMyProduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is the separate addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProductionBinding bind(@NonNull View rootView) {
    int id;
    // No break is used; each failed if simply leaves the block, and id still holds the failed
    // lookup.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData != null) {
        IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
        id = R.id.include_title;
        View includeTitle = rootView.findViewById(id);
        if (includeTitle != null) {
          IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
          id = R.id.recycle_view_my_production;
          RecyclerView recycleViewMyProduction = (RecyclerView) rootView.findViewById(id);
          // Example: if both includes exist but this list is missing, id is
          // R.id.recycle_view_my_production and the message names it.
          if (recycleViewMyProduction != null) {
            return new ActivityMyProductionBinding((RelativeLayout) rootView,
                binding_includeListNoData, binding_includeTitle, recycleViewMyProduction);
          }
        }
      }
    }
    // Reached only after a failed lookup, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
