/*
 * Turns the item_son_rcv_list layout into an object holding a list view and a title text view.
 * inflate builds the tree and passes its root to bind. bind finds both children by id and calls
 * the private constructor only when both exist; otherwise it throws naming the missing one.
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

public final class ItemSonRcvListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvContentList;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private ItemSonRcvListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvContentList, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rcvContentList = rcvContentList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonRcvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonRcvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching, when asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_son_rcv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonRcvListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is looked up before the title, so when both are missing the message names
      // rcv_content_list.
      id = R.id.rcv_content_list;
      RecyclerView rcvContentList = rootView.findViewById(id);
      if (rcvContentList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here.
      return new ItemSonRcvListBinding((RelativeLayout) rootView, rcvContentList, tvTitle);
    }
    // id holds the id whose lookup returned null, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
