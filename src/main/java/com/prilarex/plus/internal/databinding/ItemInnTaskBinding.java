/*
 * Wraps the item_inn_task layout and keeps direct references to its list view and two text views,
 * so callers do not have to look them up again. You get a binding from inflate, which builds the
 * view tree from the layout resource, or from bind on a tree that already exists. Both paths end
 * in bind, which checks every required child before the private constructor runs.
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

public final class ItemInnTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyAppCompatTextView tvTimeSet;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private ItemInnTaskBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull MyAppCompatTextView tvTimeSet, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTimeSet = tvTimeSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the parent can still provide layout
    // parameters, and it is added by hand only when asked. Passing attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inn_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      // The root is cast to RelativeLayout only here. A tree whose root is some other view type
      // fails with ClassCastException, not with the missing-view error.
      return new ItemInnTaskBinding((RelativeLayout) rootView, rvList, tvTimeSet, tvTitle);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a readable name, so
    // a missing rv_list is reported by its resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
