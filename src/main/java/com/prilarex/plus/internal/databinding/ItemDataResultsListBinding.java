/*
 * Binds twelve views of a list item whose root is a RelativeLayout to final fields: an avatar, two
 * images, seven text views, a divider, and the root again as rlLayout. inflate produces the tree
 * and forwards it to bind, and callers may also call bind on a tree they inflated themselves. bind
 * checks the children in declaration order and gives up at the first absent one with a
 * NullPointerException. The root is not looked up; it is cast partway through the sequence.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDataResultsListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AvatarView avHeadIcon;

  public final ImageView ivPrerogative;

  public final ImageView ivWorkAdd;

  /**
   * The same object as rootView, since bind takes it from the root and not from a child lookup.
   */
  public final RelativeLayout rlLayout;

  public final MyAppCompatTextView tvCustomerName;

  public final MyAppCompatTextView tvOrderState;

  public final MyAppCompatTextView tvOrderTimeOut;

  public final MyAppCompatTextView tvPrice;

  public final MyAppCompatTextView tvProject;

  public final MyAppCompatTextView tvState;

  public final MyAppCompatTextView tvTime;

  public final View viewLineOne;

  /**
   * Private, so every instance comes from bind with its lookups already checked.
   */
  private ItemDataResultsListBinding(RelativeLayout rootView,
      AvatarView avHeadIcon, ImageView ivPrerogative,
      ImageView ivWorkAdd, RelativeLayout rlLayout,
      MyAppCompatTextView tvCustomerName, MyAppCompatTextView tvOrderState,
      MyAppCompatTextView tvOrderTimeOut, MyAppCompatTextView tvPrice,
      MyAppCompatTextView tvProject, MyAppCompatTextView tvState,
      MyAppCompatTextView tvTime, View viewLineOne) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.ivPrerogative = ivPrerogative;
    this.ivWorkAdd = ivWorkAdd;
    this.rlLayout = rlLayout;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderState = tvOrderState;
    this.tvOrderTimeOut = tvOrderTimeOut;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewLineOne = viewLineOne;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so layout params come only from the layout file's own root.
   */
  public static ItemDataResultsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDataResultsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root rather than the parent. The root
    // is attached afterwards by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDataResultsListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters for errors. With av_head_icon present but iv_prerogative missing, id
      // is left at iv_prerogative. The rlLayout cast and the nine later lookups are then skipped.
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.iv_work_add;
      ImageView ivWorkAdd = rootView.findViewById(id);
      if (ivWorkAdd == null) {
        break missingId;
      }

      // This cast sits after three lookups. If the root is not a RelativeLayout and av_head_icon
      // is missing, the missing-view exception comes first. If those three children exist,
      // ClassCastException is thrown here instead.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_customer_name;
      MyAppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      MyAppCompatTextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time_out;
      MyAppCompatTextView tvOrderTimeOut = rootView.findViewById(id);
      if (tvOrderTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MyAppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project;
      MyAppCompatTextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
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

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as the root and as rlLayout.
      return new ItemDataResultsListBinding((RelativeLayout) rootView, avHeadIcon, ivPrerogative,
          ivWorkAdd, rlLayout, tvCustomerName, tvOrderState, tvOrderTimeOut, tvPrice, tvProject,
          tvState, tvTime, viewLineOne);
    }
    // The resource name of the failing id, not its number, forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
