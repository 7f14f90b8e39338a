/*
 * Wraps the item_rectangle_start_service layout, whose RelativeLayout root must contain a view
 * with ID tv_tag_time. The inflate overloads inflate and optionally attach the layout, then
 * delegate to bind. bind either returns a complete binding or throws an exception naming the
 * missing ID.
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

public final class ItemRectangleStartServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTagTime;

  private ItemRectangleStartServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTagTime) {
    this.rootView = rootView;
    this.tvTagTime = tvTagTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectangleStartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangleStartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attachment is done below so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.item_rectangle_start_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectangleStartServiceBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block's only exit to the throw is a missing tv_tag_time.
    missingId: {
      id = R.id.tv_tag_time;
      MyAppCompatTextView tvTagTime = rootView.findViewById(id);
      if (tvTagTime == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here
      // after the lookup succeeds.
      return new ItemRectangleStartServiceBinding((RelativeLayout) rootView, tvTagTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
