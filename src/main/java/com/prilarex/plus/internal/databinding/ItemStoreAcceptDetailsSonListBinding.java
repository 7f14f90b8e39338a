/*
 * Binds item_store_accept_details_son_list: bind finds two MyAppCompatTextView children by ID
 * under a RelativeLayout root and wraps all three in an immutable holder. inflate creates the view
 * tree and goes through bind. A missing child therefore fails with a NullPointerException that
 * names its ID, rather than yielding a half-filled object.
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

public final class ItemStoreAcceptDetailsSonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvInfoNames;

  @NonNull
  public final MyAppCompatTextView tvResultMsg;

  private ItemStoreAcceptDetailsSonListBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvInfoNames, @NonNull MyAppCompatTextView tvResultMsg) {
    this.rootView = rootView;
    this.tvInfoNames = tvInfoNames;
    this.tvResultMsg = tvResultMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root is inflated without a container's layout parameters and
   * is not attached anywhere.
   */
  @NonNull
  public static ItemStoreAcceptDetailsSonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAcceptDetailsSonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_accept_details_son_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAcceptDetailsSonListBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // tv_info_names is looked up before tv_result_msg, so when both are absent the error names
    // tv_info_names.
    missingId: {
      id = R.id.tv_info_names;
      MyAppCompatTextView tvInfoNames = rootView.findViewById(id);
      if (tvInfoNames == null) {
        break missingId;
      }

      id = R.id.tv_result_msg;
      MyAppCompatTextView tvResultMsg = rootView.findViewById(id);
      if (tvResultMsg == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the root itself must be a RelativeLayout for the
      // cast to pass.
      return new ItemStoreAcceptDetailsSonListBinding((RelativeLayout) rootView, tvInfoNames,
          tvResultMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
