/*
 * Binds the activity_aid_order_list layout's three required children, a RecyclerView and two
 * included sub-layouts, into final, typed fields. inflate builds the tree and passes it to bind.
 * bind finds each child by ID, builds the two nested bindings, and constructs the instance; a
 * missing child throws a NullPointerException naming its ID.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAidOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included list-no-data view, built in bind.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvMyList;

  private ActivityAidOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rcvMyList) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.rcvMyList = rcvMyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; a non-null parent only supplies layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.activity_aid_order_list, parent, false);
    // Passing attachToParent as true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out to the throw, and id then still holds the missing ID.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Reached only after the include view is confirmed non-null.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_my_list;
      RecyclerView rcvMyList = (RecyclerView) rootView.findViewById(id);
      if (rcvMyList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even with all
      // children found.
      return new ActivityAidOrderListBinding((RelativeLayout) rootView, binding_includeListNoData,
          binding_includeTitle, rcvMyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
