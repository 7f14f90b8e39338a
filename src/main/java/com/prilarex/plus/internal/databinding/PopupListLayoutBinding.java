/*
 * Holds a typed reference to the single RecyclerView inside popup_list_layout, under a
 * RelativeLayout root. Instances come from inflate or directly from bind, which throws if
 * rcv_popup_list is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;

public final class PopupListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvPopupList;

  private PopupListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvPopupList) {
    this.rootView = rootView;
    this.rcvPopupList = rcvPopupList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_popup_list;
      RecyclerView rcvPopupList = rootView.findViewById(id);
      if (rcvPopupList == null) {
        break missingId;
      }

      // The root is cast here, after the lookup, so a missing rcv_popup_list is reported before a
      // wrong root type would be.
      return new PopupListLayoutBinding((RelativeLayout) rootView, rcvPopupList);
    }
    // Only one id is ever checked, so at this point id can only hold rcv_popup_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
