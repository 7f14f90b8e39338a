/*
 * Binds the views of the include_pass_queued_header layout to final typed fields so callers reach
 * them without repeated lookups. Callers use an inflate method, which inflates the layout and
 * hands its root to bind, or they call bind directly on a root they already hold. bind finds each
 * required child by id and builds the binding only when every one is present. Otherwise it throws
 * a NullPointerException naming the first id that was not found.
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

/**
 * A view binding for an include layout that holds the pass queued header layout.
 * <p>
 * Wraps the inflated layout and provides access to its views.
 */
public final class IncludePassQueuedHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as rlLayout, so both fields refer to the
   * root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvCustomerName;

  @NonNull
  public final MyAppCompatTextView tvCustomerNickname;

  @NonNull
  public final MyAppCompatTextView tvCustomerTell;

  @NonNull
  public final MyAppCompatTextView tvOrderNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IncludePassQueuedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivBarberHeader, @NonNull RelativeLayout rlLayout,
      @NonNull MyAppCompatTextView tvCustomerName,
      @NonNull MyAppCompatTextView tvCustomerNickname,
      @NonNull MyAppCompatTextView tvCustomerTell,
      @NonNull MyAppCompatTextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.rlLayout = rlLayout;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNickname = tvCustomerNickname;
    this.tvCustomerTell = tvCustomerTell;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePassQueuedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePassQueuedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the parent supply layout params, and the addView
    // below does the attaching. When attachToParent is true, parent is dereferenced, so it must
    // not be null then.
    View root = inflater.inflate(R.layout.include_pass_queued_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePassQueuedHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      // The root itself serves as rlLayout rather than a child lookup. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_customer_name;
      MyAppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_nickname;
      MyAppCompatTextView tvCustomerNickname = rootView.findViewById(id);
      if (tvCustomerNickname == null) {
        break missingId;
      }

      id = R.id.tv_customer_tell;
      MyAppCompatTextView tvCustomerTell = rootView.findViewById(id);
      if (tvCustomerTell == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      MyAppCompatTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      return new IncludePassQueuedHeaderBinding((RelativeLayout) rootView, ivBarberHeader, rlLayout,
          tvCustomerName, tvCustomerNickname, tvCustomerTell, tvOrderNumber);
    }
    // If tv_customer_nickname is absent, the break leaves id at R.id.tv_customer_nickname, and the
    // message ends with that resource's package:id/tv_customer_nickname name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
