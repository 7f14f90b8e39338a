/*
 * Gives typed access to the one text view of a ranking header row, so callers skip their own
 * findViewById. Both inflate overloads build the tree from the layout resource and pass its root
 * to bind. bind can also wrap a tree inflated elsewhere, and it throws rather than return a holder
 * with a null view.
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

public final class ItemBarberRankHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTopHint;

  private ItemBarberRankHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTopHint) {
    this.rootView = rootView;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarberRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater sets no layout params from a container on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarberRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only the check below attaches the root, and that check requires
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_barber_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarberRankHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      MyAppCompatTextView tvTopHint = rootView.findViewById(R.id.tv_top_hint);
      if (tvTopHint == null) {
        id = R.id.tv_top_hint;
        break missingId;
      }
      return new ItemBarberRankHeaderBinding((RelativeLayout) rootView, tvTopHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
