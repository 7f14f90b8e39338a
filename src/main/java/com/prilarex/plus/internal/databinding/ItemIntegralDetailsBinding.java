/*
 * Holds typed references to the views of the item_integral_details layout: three text views, a
 * plain View and the root layout. inflate builds the tree from the layout resource and passes it
 * to bind. bind finds each child by ID and returns a filled binding, or throws and names the first
 * child that is missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemIntegralDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvIntegral;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Typed only as View, so any view class carrying the view_line ID passes bind.
   */
  @NonNull
  public final View viewLine;

  private ItemIntegralDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull MyAppCompatTextView tvIntegral,
      @NonNull MyAppCompatTextView tvTime, @NonNull MyAppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvIntegral = tvIntegral;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so no container is available to generate the root's layout
    // parameters during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. When attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // rlLayout is not looked up; it is the root itself, so rlLayout and getRoot() return the
      // same object. Because this cast runs before any lookup, a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_integral;
      MyAppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemIntegralDetailsBinding((RelativeLayout) rootView, rlLayout, tvIntegral, tvTime,
          tvTitle, viewLine);
    }
    // The lookups run in the order tv_integral, tv_time, tv_title, view_line and stop at the first
    // failure. If both tv_time and view_line are absent, only tv_time is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
