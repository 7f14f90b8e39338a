/*
 * Holds the views of a checkout footer row: a text with item names, a message text and a divider.
 * Each inflate overload inflates the layout and passes the root to bind. bind finds the three
 * views by id in order and, rather than return an incomplete holder, throws naming the first
 * absent id.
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

public final class ItemCheckoutBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvItemNames;

  @NonNull
  public final MyAppCompatTextView tvShowMsg;

  @NonNull
  public final View viewLine;

  private ItemCheckoutBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvItemNames, @NonNull MyAppCompatTextView tvShowMsg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvItemNames = tvItemNames;
    this.tvShowMsg = tvShowMsg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating is kept separate from attaching, so the same path serves callers that attach the
    // row later and callers that ask for it now; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_names;
      MyAppCompatTextView tvItemNames = rootView.findViewById(id);
      if (tvItemNames == null) {
        break missingId;
      }

      id = R.id.tv_show_msg;
      MyAppCompatTextView tvShowMsg = rootView.findViewById(id);
      if (tvShowMsg == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is bound as a plain View, so its type never fails the assignment; only a missing
      // id does.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException rather than
      // the NullPointerException used for absent views.
      return new ItemCheckoutBottomBinding((RelativeLayout) rootView, tvItemNames, tvShowMsg,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
