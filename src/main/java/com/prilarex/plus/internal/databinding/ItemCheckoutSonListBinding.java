/*
 * Binds the two text views of a sub-list row, an operator and a service name. inflate creates the
 * tree and calls bind. bind looks up tv_operator and then tv_service_project, and returns a holder
 * or throws with the resource name of whichever view was missing first.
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

public final class ItemCheckoutSonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvOperator;

  @NonNull
  public final MyAppCompatTextView tvServiceProject;

  private ItemCheckoutSonListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCheckoutSonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutSonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row joins parent only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_checkout_son_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutSonListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.tv_operator is the same app-wide constant that ItemCheckoutListBinding looks up, but
      // this search stays within this row's root.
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

      return new ItemCheckoutSonListBinding((RelativeLayout) rootView, tvOperator,
          tvServiceProject);
    }
    // Reached after a break; id names the absent view, for example R.id.tv_service_project when
    // only tv_operator was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
