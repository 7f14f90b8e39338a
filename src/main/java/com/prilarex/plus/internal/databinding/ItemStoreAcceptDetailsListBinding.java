/*
 * Holds the root RelativeLayout of item_store_accept_details_list together with three children
 * found by ID: a RecyclerView and two MyAppCompatTextView fields. Both inflate overloads inflate
 * the layout and hand the root to bind. bind checks each child in order and throws at the first
 * one missing, so no returned instance has a null field.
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

public final class ItemStoreAcceptDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvDetailsInfo;

  @NonNull
  public final MyAppCompatTextView tvRemarkMsg;

  @NonNull
  public final MyAppCompatTextView tvTitleNames;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ItemStoreAcceptDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvDetailsInfo, @NonNull MyAppCompatTextView tvRemarkMsg,
      @NonNull MyAppCompatTextView tvTitleNames) {
    this.rootView = rootView;
    this.rcvDetailsInfo = rcvDetailsInfo;
    this.tvRemarkMsg = tvRemarkMsg;
    this.tvTitleNames = tvTitleNames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAcceptDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAcceptDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_accept_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAcceptDetailsListBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // Lookups run rcv_details_info, tv_remark_msg, tv_title_names. If tv_remark_msg is missing, id
    // still holds R.id.tv_remark_msg when the break leaves the block, and that name goes into the
    // exception.
    missingId: {
      id = R.id.rcv_details_info;
      RecyclerView rcvDetailsInfo = rootView.findViewById(id);
      if (rcvDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark_msg;
      MyAppCompatTextView tvRemarkMsg = rootView.findViewById(id);
      if (tvRemarkMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_names;
      MyAppCompatTextView tvTitleNames = rootView.findViewById(id);
      if (tvTitleNames == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type fails here
      // with ClassCastException.
      return new ItemStoreAcceptDetailsListBinding((RelativeLayout) rootView, rcvDetailsInfo,
          tvRemarkMsg, tvTitleNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
