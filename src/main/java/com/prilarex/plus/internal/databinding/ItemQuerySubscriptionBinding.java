/*
 * Binds the item_query_subscription layout: inflate builds it, and bind resolves three required
 * text views by id before casting the root to RelativeLayout. A missing view raises a
 * NullPointerException that names it, so every field of a returned instance is non-null.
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

public final class ItemQuerySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvCount;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private ItemQuerySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvCount, @NonNull MyAppCompatTextView tvHint,
      @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_query_subscription, parent, false);
    // A true flag with a null parent throws, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order tv_count, tv_hint, tv_title; the first one missing is the one
      // reported.
      id = R.id.tv_count;
      MyAppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of another type throws
      // ClassCastException only once the children are found.
      return new ItemQuerySubscriptionBinding((RelativeLayout) rootView, tvCount, tvHint, tvTitle);
    }
    // Example: with tv_count present and tv_hint absent, id holds R.id.tv_hint at the break,
    // tv_title is never searched, and the message names tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
