/*
 * Wraps a row holding a time title, a nested RecyclerView and a divider view. inflate builds the
 * row from its layout resource and hands the root to bind. bind finds the three children in a
 * fixed order and returns a holder only when all of them exist; otherwise it throws with the name
 * of the first id it could not find.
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

public final class ItemBodyClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvBodyClock;

  @NonNull
  public final MyAppCompatTextView tvTimeTitle;

  @NonNull
  public final View viewLine;

  private ItemBodyClockBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvBodyClock, @NonNull MyAppCompatTextView tvTimeTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rcvBodyClock = rcvBodyClock;
    this.tvTimeTitle = tvTimeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed: if
      // rcv_body_clock is found but tv_time_title is not, the message names tv_time_title.
      id = R.id.rcv_body_clock;
      RecyclerView rcvBodyClock = rootView.findViewById(id);
      if (rcvBodyClock == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      MyAppCompatTextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new ItemBodyClockBinding((RelativeLayout) rootView, rcvBodyClock, tvTimeTitle,
          viewLine);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
