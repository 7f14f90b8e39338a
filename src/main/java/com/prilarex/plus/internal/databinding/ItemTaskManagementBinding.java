/*
 * Binds the item_task_management layout, a RelativeLayout root holding a RecyclerView and a
 * MyAppCompatTextView title, into final fields. The inflate overloads end in bind, which requires
 * both ids and throws, naming the first missing one.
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

public final class ItemTaskManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view itself is bound; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private ItemTaskManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A given parent supplies layout params, and attachment happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.item_task_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // rv_content is checked before tv_title, so when both are missing the message names
    // rv_content.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws after both lookups
      // pass.
      return new ItemTaskManagementBinding((RelativeLayout) rootView, rvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
