/*
 * Binds a layout with one required text view under a RelativeLayout root. With a single lookup
 * there is no labeled block: bind checks tv_tag_time directly. It throws a NullPointerException
 * naming that id when the view is absent, and otherwise returns a holder over the root.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonOrderDetailHeaderInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvTagTime;

  private ItemUsalonOrderDetailHeaderInfoBinding(RelativeLayout rootView,
      MyAppCompatTextView tvTagTime) {
    this.rootView = rootView;
    this.tvTagTime = tvTagTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemUsalonOrderDetailHeaderInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUsalonOrderDetailHeaderInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not parent; attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.item_usalon_order_detail_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUsalonOrderDetailHeaderInfoBinding bind(View rootView) {
    int id = R.id.tv_tag_time;
    MyAppCompatTextView tvTagTime = (MyAppCompatTextView) rootView.findViewById(id);
    if (tvTagTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a missing view is reported before a wrong root type
    // would raise ClassCastException.
    return new ItemUsalonOrderDetailHeaderInfoBinding((RelativeLayout) rootView, tvTagTime);
  }
}
