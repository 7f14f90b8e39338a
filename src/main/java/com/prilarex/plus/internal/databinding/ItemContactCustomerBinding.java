/*
 * Binds the five child views of the item_contact_customer layout to typed fields on a
 * RelativeLayout root. inflate creates the tree from that resource and passes its root to bind,
 * and bind can also wrap an existing tree. Either way, a binding is returned only when all five
 * ids are found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemContactCustomerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind fills it by casting the given view, so the layout root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivBarberHeader is typed as the app's AvatarView, so the view under iv_barber_header must be of
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvOrderDates;

  @NonNull
  public final MyAppCompatTextView tvPhoneNumber;

  @NonNull
  public final MyAppCompatTextView tvServiceTypes;

  /**
   * Only bind calls this, after every lookup succeeded, so no stored reference is null.
   */
  private ItemContactCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivBarberHeader, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvOrderDates, @NonNull MyAppCompatTextView tvPhoneNumber,
      @NonNull MyAppCompatTextView tvServiceTypes) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.tvBarberName = tvBarberName;
    this.tvOrderDates = tvOrderDates;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvServiceTypes = tvServiceTypes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent. A given parent only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.item_contact_customer, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_order_dates;
      MyAppCompatTextView tvOrderDates = rootView.findViewById(id);
      if (tvOrderDates == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      MyAppCompatTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_types;
      MyAppCompatTextView tvServiceTypes = rootView.findViewById(id);
      if (tvServiceTypes == null) {
        break missingId;
      }

      return new ItemContactCustomerBinding((RelativeLayout) rootView, ivBarberHeader, tvBarberName,
          tvOrderDates, tvPhoneNumber, tvServiceTypes);
    }
    // id holds the first lookup, in field order, that returned null. For example, if both
    // tv_order_dates and tv_phone_number are absent, only tv_order_dates is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
