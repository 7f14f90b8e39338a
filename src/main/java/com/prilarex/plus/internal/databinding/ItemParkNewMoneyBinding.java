/*
 * Binds the item_park_new_money layout, with an icon, a date, an expandable description, an item
 * name and a money detail, to typed references. inflate creates the tree from the layout resource
 * and can add it to a parent before handing the root to bind. bind checks five required children
 * in order and also exposes the root under a second field name. The binding's fields are final, so
 * one binding always describes the single tree it was built for.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemParkNewMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDescIcon;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final MyAppCompatTextView tvItemName;

  @NonNull
  public final MyAppCompatTextView tvMoneyDetail;

  private ItemParkNewMoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDescIcon,
      @NonNull RelativeLayout rlItemView, @NonNull MyAppCompatTextView tvDate,
      @NonNull ExpandableTextView tvDesc, @NonNull MyAppCompatTextView tvItemName,
      @NonNull MyAppCompatTextView tvMoneyDetail) {
    this.rootView = rootView;
    this.ivDescIcon = ivDescIcon;
    this.rlItemView = rlItemView;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvItemName = tvItemName;
    this.tvMoneyDetail = tvMoneyDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkNewMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkNewMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout parameters derived from the parent; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_park_new_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkNewMoneyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_desc_icon;
      ImageView ivDescIcon = rootView.findViewById(id);
      if (ivDescIcon == null) {
        break missingId;
      }

      // rlItemView is the root itself rather than a child lookup, so it can never be missing, and
      // rootView and rlItemView refer to the same object.
      RelativeLayout rlItemView = (RelativeLayout) rootView;

      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The lookup result is cast to ExpandableTextView on assignment, so a view with this id of
      // another class throws a ClassCastException rather than being reported as missing.
      ExpandableTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      MyAppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_money_detail;
      MyAppCompatTextView tvMoneyDetail = rootView.findViewById(id);
      if (tvMoneyDetail == null) {
        break missingId;
      }

      return new ItemParkNewMoneyBinding((RelativeLayout) rootView, ivDescIcon, rlItemView, tvDate,
          tvDesc, tvItemName, tvMoneyDetail);
    }
    // Only the first missing id reaches this point, and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
