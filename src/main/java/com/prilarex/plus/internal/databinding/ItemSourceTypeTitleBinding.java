/*
 * Turns the item_source_type_title layout into an object holding its root and three text views.
 * inflate builds the tree and passes the root to bind. bind uses the root itself as the clickable
 * layout, finds the three text views by id, and calls the private constructor only once all are
 * found. As a result the rlItemClick field and getRoot() return the same view.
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

public final class ItemSourceTypeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind does no id lookup for it.
   */
  @NonNull
  public final RelativeLayout rlItemClick;

  @NonNull
  public final MyAppCompatTextView tvBottomPoint;

  @NonNull
  public final MyAppCompatTextView tvSourceTitle;

  @NonNull
  public final MyAppCompatTextView tvSourceTitleBig;

  private ItemSourceTypeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemClick, @NonNull MyAppCompatTextView tvBottomPoint,
      @NonNull MyAppCompatTextView tvSourceTitle, @NonNull MyAppCompatTextView tvSourceTitleBig) {
    this.rootView = rootView;
    this.rlItemClick = rlItemClick;
    this.tvBottomPoint = tvBottomPoint;
    this.tvSourceTitle = tvSourceTitle;
    this.tvSourceTitleBig = tvSourceTitleBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only shapes the root's layout params,
    // and the addView below attaches it.
    View root = inflater.inflate(R.layout.item_source_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceTypeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root layout itself is the clickable item.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      // The root cast comes before every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when ids are also missing.
      id = R.id.tv_bottom_point;
      MyAppCompatTextView tvBottomPoint = rootView.findViewById(id);
      if (tvBottomPoint == null) {
        break missingId;
      }

      id = R.id.tv_source_title;
      MyAppCompatTextView tvSourceTitle = rootView.findViewById(id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_title_big;
      MyAppCompatTextView tvSourceTitleBig = rootView.findViewById(id);
      if (tvSourceTitleBig == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as rlItemClick, so both fields refer to one view.
      return new ItemSourceTypeTitleBinding((RelativeLayout) rootView, rlItemClick, tvBottomPoint,
          tvSourceTitle, tvSourceTitleBig);
    }
    // Only tv_bottom_point, tv_source_title or tv_source_title_big can be named here, since the
    // root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
