/*
 * Gives typed access to the views of the service-detail layout, whose root is a RelativeLayout.
 * inflate creates the layout and hands its root to bind. bind looks up ten child views by id in a
 * fixed order and stops with a NullPointerException at the first one missing. The root itself
 * fills both rootView and rlCurrOrderInfo, so those two fields always refer to the same view.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeUsalonServiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final ImageView ivState;

  /**
   * Not a separate child: bind sets it from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlCurrOrderInfo;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvBarberShopName;

  /**
   * The only ExpandableTextView field; a view of another class under this id fails the implicit
   * cast in bind.
   */
  @NonNull
  public final ExpandableTextView tvOrderMark;

  @NonNull
  public final MyAppCompatTextView tvServiceDate;

  @NonNull
  public final MyAppCompatTextView tvServiceTime;

  @NonNull
  public final MyAppCompatTextView tvServiceTypes;

  @NonNull
  public final MyAppCompatTextView tvState;

  /**
   * Typed as plain View, so any view class under view_ll is accepted without a cast failure.
   */
  @NonNull
  public final View viewLl;

  private IncludeUsalonServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivBarberHeader, @NonNull ImageView ivState,
      @NonNull RelativeLayout rlCurrOrderInfo, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvBarberShopName, @NonNull ExpandableTextView tvOrderMark,
      @NonNull MyAppCompatTextView tvServiceDate, @NonNull MyAppCompatTextView tvServiceTime,
      @NonNull MyAppCompatTextView tvServiceTypes, @NonNull MyAppCompatTextView tvState,
      @NonNull View viewLl) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.ivState = ivState;
    this.rlCurrOrderInfo = rlCurrOrderInfo;
    this.tvBarberName = tvBarberName;
    this.tvBarberShopName = tvBarberShopName;
    this.tvOrderMark = tvOrderMark;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTypes = tvServiceTypes;
    this.tvState = tvState;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUsalonServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUsalonServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other layouts' inflate: parent supplies layout params, attaching
    // happens only below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_usalon_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUsalonServiceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root is cast rather than searched, so id is not changed; a root that is not a
      // RelativeLayout throws ClassCastException here, after the two image lookups above have
      // already run.
      RelativeLayout rlCurrOrderInfo = (RelativeLayout) rootView;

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

      id = R.id.tv_order_mark;
      ExpandableTextView tvOrderMark = rootView.findViewById(id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      MyAppCompatTextView tvServiceDate = rootView.findViewById(id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      MyAppCompatTextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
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

      id = R.id.view_ll;
      View viewLl = rootView.findViewById(id);
      if (viewLl == null) {
        break missingId;
      }

      // The second cast repeats the one above, so the first two constructor arguments hold the
      // same view.
      return new IncludeUsalonServiceDetailBinding((RelativeLayout) rootView, ivBarberHeader,
          ivState, rlCurrOrderInfo, tvBarberName, tvBarberShopName, tvOrderMark, tvServiceDate,
          tvServiceTime, tvServiceTypes, tvState, viewLl);
    }
    // id still holds the last id assigned, which is the lookup that came back null, because the
    // root cast above never reaches a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
