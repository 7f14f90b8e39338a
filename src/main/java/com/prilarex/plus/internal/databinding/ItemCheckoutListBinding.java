/*
 * Binds a checkout list row with a nested RecyclerView, an operator text, an alternate operator
 * text, and service name and price texts. inflate builds the row from its layout and delegates to
 * bind, which resolves the five children by id in a fixed order. A holder is made only when all
 * five are present; otherwise a NullPointerException carries the name of the first missing id.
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

public final class ItemCheckoutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RecyclerView instance is bound; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rcvSecondList;

  @NonNull
  public final MyAppCompatTextView tvOperator;

  @NonNull
  public final MyAppCompatTextView tvOperatorNothing;

  @NonNull
  public final MyAppCompatTextView tvServiceProject;

  @NonNull
  public final MyAppCompatTextView tvSevicePrice;

  private ItemCheckoutListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvSecondList, @NonNull MyAppCompatTextView tvOperator,
      @NonNull MyAppCompatTextView tvOperatorNothing,
      @NonNull MyAppCompatTextView tvServiceProject, @NonNull MyAppCompatTextView tvSevicePrice) {
    this.rootView = rootView;
    this.rcvSecondList = rcvSecondList;
    this.tvOperator = tvOperator;
    this.tvOperatorNothing = tvOperatorNothing;
    this.tvServiceProject = tvServiceProject;
    this.tvSevicePrice = tvSevicePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params sized for parent while returning
    // the row's own root for bind.
    View root = inflater.inflate(R.layout.item_checkout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_second_list;
      RecyclerView rcvSecondList = rootView.findViewById(id);
      if (rcvSecondList == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      MyAppCompatTextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      // tv_operator and tv_operator_nothing are separate ids, so both must be in the layout; if
      // either is missing, the block breaks out with that view's id.
      id = R.id.tv_operator_nothing;
      MyAppCompatTextView tvOperatorNothing = rootView.findViewById(id);
      if (tvOperatorNothing == null) {
        break missingId;
      }

      id = R.id.tv_service_project;
      MyAppCompatTextView tvServiceProject = rootView.findViewById(id);
      if (tvServiceProject == null) {
        break missingId;
      }

      id = R.id.tv_sevice_price;
      MyAppCompatTextView tvSevicePrice = rootView.findViewById(id);
      if (tvSevicePrice == null) {
        break missingId;
      }

      // This point is reached after five successful lookups; the RelativeLayout cast is the last
      // check and throws ClassCastException for any other root class.
      return new ItemCheckoutListBinding((RelativeLayout) rootView, rcvSecondList, tvOperator,
          tvOperatorNothing, tvServiceProject, tvSevicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
