/*
 * Binds the item_clock_history layout: a RelativeLayout root holding a RecyclerView and a date
 * text view. inflate builds the tree and bind finds both children by id, returning a holder with
 * both set or throwing with the name of the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemClockHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located and stored here; setting it up is left to the caller.
   */
  @NonNull
  public final RecyclerView rcvClockNode;

  @NonNull
  public final MyAppCompatTextView tvDate;

  private ItemClockHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvClockNode, @NonNull MyAppCompatTextView tvDate) {
    this.rootView = rootView;
    this.rcvClockNode = rcvClockNode;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve the root's layout parameters; attachment happens below, so the
    // returned root is the inflated view.
    View root = inflater.inflate(R.layout.item_clock_history, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // rcv_clock_node is checked first, so if both children are absent the error names it rather
    // than tv_date.
    missingId: {
      id = R.id.rcv_clock_node;
      RecyclerView rcvClockNode = rootView.findViewById(id);
      if (rcvClockNode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ItemClockHistoryBinding((RelativeLayout) rootView, rcvClockNode, tvDate);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
