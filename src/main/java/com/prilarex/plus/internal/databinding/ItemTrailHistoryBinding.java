/*
 * Binds an item_trail_history row and exposes its RelativeLayout root twice, as getRoot and as
 * rlLayout, alongside four text views and a plain View named viewLine. Both inflate overloads end
 * in bind. bind walks the ids in a fixed order and throws on the first one that is absent from the
 * tree.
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

public final class ItemTrailHistoryBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvQuery;

  @NonNull
  public final MyAppCompatTextView tvState;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final MyAppCompatTextView tvType;

  @NonNull
  public final View viewLine;

  private ItemTrailHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLayout,
      @NonNull MyAppCompatTextView tvQuery, @NonNull MyAppCompatTextView tvState,
      @NonNull MyAppCompatTextView tvTime, @NonNull MyAppCompatTextView tvType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvQuery = tvQuery;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root itself; here the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_trail_history, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any id is checked.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // Here id is set before each lookup, so when a lookup returns null the break already carries
      // that id and no extra assignment is needed.
      id = R.id.tv_query;
      MyAppCompatTextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyAppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MyAppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      // findViewById searches the root's whole subtree, the root included, so viewLine may sit at
      // any depth.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTrailHistoryBinding((RelativeLayout) rootView, rlLayout, tvQuery, tvState,
          tvTime, tvType, viewLine);
    }
    // Example: tv_query is found but tv_state is absent, so id still holds R.id.tv_state and the
    // message ends in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
