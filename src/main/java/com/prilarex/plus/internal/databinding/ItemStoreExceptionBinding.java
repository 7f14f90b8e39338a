/*
 * Binds the item_store_exception layout, a RelativeLayout root with an AvatarView, a LinearLayout
 * and five MyAppCompatTextView children, into final fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemStoreExceptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avImg;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvState;

  @NonNull
  public final MyAppCompatTextView tvStateBtn;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  @NonNull
  public final MyAppCompatTextView tvTime;

  private ItemStoreExceptionBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avImg,
      @NonNull LinearLayout rlRight, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvState, @NonNull MyAppCompatTextView tvStateBtn,
      @NonNull MyAppCompatTextView tvStoreName, @NonNull MyAppCompatTextView tvTime) {
    this.rootView = rootView;
    this.avImg = avImg;
    this.rlRight = rlRight;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvStateBtn = tvStateBtn;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. A non-null parent then only supplies
    // layout params for the root, and the addView below does the attaching; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_store_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreExceptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break out of this labeled block leaves id on the
    // view that failed. If tv_state were absent, the three views already found would be dropped
    // and the message would name tv_state.
    missingId: {
      id = R.id.av_img;
      AvatarView avImg = rootView.findViewById(id);
      if (avImg == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyAppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_btn;
      MyAppCompatTextView tvStateBtn = rootView.findViewById(id);
      if (tvStateBtn == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ItemStoreExceptionBinding((RelativeLayout) rootView, avImg, rlRight, tvName,
          tvState, tvStateBtn, tvStoreName, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
