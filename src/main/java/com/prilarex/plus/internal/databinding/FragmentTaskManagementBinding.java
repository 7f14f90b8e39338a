/*
 * Binds the fragment_task_management layout to typed references: an included no-data layout held
 * as its own binding, a RecyclerView, a SwipeRefreshLayout and three MyAppCompatTextView fields.
 * inflate creates the view tree and hands it to bind, while bind alone can wrap a tree inflated
 * elsewhere. bind checks the six ids one after another and throws on the first one that is absent,
 * so either every field is set or no object is made.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentTaskManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final MyAppCompatTextView tvTimeSet;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTitleTwo;

  private FragmentTaskManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout swipeRefreshWidget, @NonNull MyAppCompatTextView tvTimeSet,
      @NonNull MyAppCompatTextView tvTitle, @NonNull MyAppCompatTextView tvTitleTwo) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.rvContent = rvContent;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tvTimeSet = tvTimeSet;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but attaching by hand keeps the returned view the layout's own root;
   * when attachment is asked for, it happens before the views are bound.
   */
  @NonNull
  public static FragmentTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: any break skips the constructor call and
    // goes to the throw after it.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_widget;
      SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(id);
      if (swipeRefreshWidget == null) {
        break missingId;
      }

      id = R.id.tv_time_set;
      MyAppCompatTextView tvTimeSet = rootView.findViewById(id);
      if (tvTimeSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root must be a RelativeLayout or the
      // cast fails.
      return new FragmentTaskManagementBinding((RelativeLayout) rootView, binding_includeListNoData,
          rvContent, swipeRefreshWidget, tvTimeSet, tvTitle, tvTitleTwo);
    }
    // getResourceName turns the saved int id into its resource name; if only tv_title_two were
    // missing, the message would read Missing required view with ID: followed by the package, id/
    // and tv_title_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
