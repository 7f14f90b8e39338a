/*
 * Binds item_usalon_service_operate to a ViewBinding holding its RelativeLayout root and two
 * MyAppCompatTextView children, tv_operator and tv_service_project. inflate creates the tree and
 * calls bind. bind looks up the two ids in that order and builds the binding only when both exist;
 * otherwise it throws with the resource name of the first missing id.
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

public final class ItemUsalonServiceOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvOperator;

  @NonNull
  public final MyAppCompatTextView tvServiceProject;

  private ItemUsalonServiceOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvOperator, @NonNull MyAppCompatTextView tvServiceProject) {
    this.rootView = rootView;
    this.tvOperator = tvOperator;
    this.tvServiceProject = tvServiceProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonServiceOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonServiceOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_usalon_service_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonServiceOperateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both text views are absent, only tv_operator is reported, because the break leaves the
      // block at the first failure.
      id = R.id.tv_operator;
      MyAppCompatTextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_service_project;
      MyAppCompatTextView tvServiceProject = rootView.findViewById(id);
      if (tvServiceProject == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root other than RelativeLayout fails here with
      // ClassCastException.
      return new ItemUsalonServiceOperateBinding((RelativeLayout) rootView, tvOperator,
          tvServiceProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
