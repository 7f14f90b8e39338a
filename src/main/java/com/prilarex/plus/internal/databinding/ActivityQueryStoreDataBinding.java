/*
 * Gives typed access to the views of the activity_query_store_data layout. The views are two
 * included layouts, the empty-list placeholder and the title bar, along with two lists, their
 * headers and text views, and a divider. Callers inflate through either inflate method, which
 * passes the new tree to bind, or call bind directly on an existing tree. bind checks eleven ids
 * in declaration order and binds each include as soon as it is found. If any id is missing it
 * throws, naming that id, so a successfully returned instance has every field set.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityQueryStoreDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view, so its child views are reached through this object's own
   * fields.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout rlCraftsmanDate;

  @NonNull
  public final RelativeLayout rlStoreData;

  @NonNull
  public final RecyclerView rvPersonData;

  @NonNull
  public final RecyclerView rvStoreData;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvPersonData;

  @NonNull
  public final MyAppCompatTextView tvStoreData;

  @NonNull
  public final MyAppCompatTextView tvStoreDataMore;

  @NonNull
  public final View viewLine;

  /**
   * Private; it only assigns fields, because bind has already done every null check.
   */
  private ActivityQueryStoreDataBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RelativeLayout rlCraftsmanDate, @NonNull RelativeLayout rlStoreData,
      @NonNull RecyclerView rvPersonData, @NonNull RecyclerView rvStoreData,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvPersonData,
      @NonNull MyAppCompatTextView tvStoreData, @NonNull MyAppCompatTextView tvStoreDataMore,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.rlCraftsmanDate = rlCraftsmanDate;
    this.rlStoreData = rlStoreData;
    this.rvPersonData = rvPersonData;
    this.rvStoreData = rvStoreData;
    this.tvHint = tvHint;
    this.tvPersonData = tvPersonData;
    this.tvStoreData = tvStoreData;
    this.tvStoreDataMore = tvStoreDataMore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_query_store_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryStoreDataBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw below, so the return
    // at its end is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Binding the include right away means a failure inside the nested bind propagates before
      // include_title or any later id is checked.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_craftsman_date;
      RelativeLayout rlCraftsmanDate = rootView.findViewById(id);
      if (rlCraftsmanDate == null) {
        break missingId;
      }

      id = R.id.rl_store_data;
      RelativeLayout rlStoreData = rootView.findViewById(id);
      if (rlStoreData == null) {
        break missingId;
      }

      id = R.id.rv_person_data;
      RecyclerView rvPersonData = rootView.findViewById(id);
      if (rvPersonData == null) {
        break missingId;
      }

      id = R.id.rv_store_data;
      RecyclerView rvStoreData = rootView.findViewById(id);
      if (rvStoreData == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_person_data;
      MyAppCompatTextView tvPersonData = rootView.findViewById(id);
      if (tvPersonData == null) {
        break missingId;
      }

      id = R.id.tv_store_data;
      MyAppCompatTextView tvStoreData = rootView.findViewById(id);
      if (tvStoreData == null) {
        break missingId;
      }

      id = R.id.tv_store_data_more;
      MyAppCompatTextView tvStoreDataMore = rootView.findViewById(id);
      if (tvStoreDataMore == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View because nothing beyond the base type is needed from it; any view
      // class with this id satisfies the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fixes the layout root as a RelativeLayout, so a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityQueryStoreDataBinding((RelativeLayout) rootView,
          binding_includeListNoData, binding_includeTitle, rlCraftsmanDate, rlStoreData,
          rvPersonData, rvStoreData, tvHint, tvPersonData, tvStoreData, tvStoreDataMore, viewLine);
    }
    // For example, if both tv_hint and view_line are absent, the search stops at tv_hint first, so
    // id still holds R.id.tv_hint and only that name appears in the message; view_line is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
