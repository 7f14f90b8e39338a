/*
 * Binds the ten children of an item layout with a RelativeLayout root to typed fields, among them
 * an avatar, a state image and eight text views. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind looks the children up one by one in a fixed order and passes
 * them to the private constructor. Each field is final and set once. If any child is absent, no
 * binding is made and a NullPointerException names the first absent child.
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

public final class ItemCusOrderHisBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout, returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  public final AvatarView ivBarberHeader;

  public final ImageView ivState;

  public final MyAppCompatTextView tvBarberName;

  public final MyAppCompatTextView tvBarberShopName;

  public final MyAppCompatTextView tvNoRating;

  public final MyAppCompatTextView tvPayForAnother;

  public final MyAppCompatTextView tvPayTypes;

  public final MyAppCompatTextView tvServiceDate;

  public final MyAppCompatTextView tvServiceTypes;

  public final MyAppCompatTextView tvState;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private ItemCusOrderHisBinding(RelativeLayout rootView,
      AvatarView ivBarberHeader, ImageView ivState,
      MyAppCompatTextView tvBarberName, MyAppCompatTextView tvBarberShopName,
      MyAppCompatTextView tvNoRating, MyAppCompatTextView tvPayForAnother,
      MyAppCompatTextView tvPayTypes, MyAppCompatTextView tvServiceDate,
      MyAppCompatTextView tvServiceTypes, MyAppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.ivState = ivState;
    this.tvBarberName = tvBarberName;
    this.tvBarberShopName = tvBarberShopName;
    this.tvNoRating = tvNoRating;
    this.tvPayForAnother = tvPayForAnother;
    this.tvPayTypes = tvPayTypes;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceTypes = tvServiceTypes;
    this.tvState = tvState;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false. The caller must add the
   * returned root to a container itself.
   */
  public static ItemCusOrderHisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCusOrderHisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent size the layout params without adding the
    // view. The following addView does the attaching, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cus_order_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCusOrderHisBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if tv_no_rating and
      // tv_state are both absent, the first four lookups succeed and id is left at tv_no_rating.
      // That name goes into the message, and the remaining five lookups never run.
      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      MyAppCompatTextView tvBarberShopName = rootView.findViewById(id);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_no_rating;
      MyAppCompatTextView tvNoRating = rootView.findViewById(id);
      if (tvNoRating == null) {
        break missingId;
      }

      id = R.id.tv_pay_for_another;
      MyAppCompatTextView tvPayForAnother = rootView.findViewById(id);
      if (tvPayForAnother == null) {
        break missingId;
      }

      id = R.id.tv_pay_types;
      MyAppCompatTextView tvPayTypes = rootView.findViewById(id);
      if (tvPayTypes == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      MyAppCompatTextView tvServiceDate = rootView.findViewById(id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_types;
      MyAppCompatTextView tvServiceTypes = rootView.findViewById(id);
      if (tvServiceTypes == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyAppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast fails with ClassCastException
      // if the root is another type.
      return new ItemCusOrderHisBinding((RelativeLayout) rootView, ivBarberHeader, ivState,
          tvBarberName, tvBarberShopName, tvNoRating, tvPayForAnother, tvPayTypes, tvServiceDate,
          tvServiceTypes, tvState);
    }
    // Only a break reaches here. getResourceName turns the saved integer id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
