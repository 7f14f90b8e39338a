/*
 * Binds the item_punch_card_no_detail layout: bind resolves an avatar and three text views by id
 * and stores the root both as rootView and as rlItemClick. A missing child raises a
 * NullPointerException naming it, so a returned instance has no null fields.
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
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemPunchCardNoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivHeaderIcon;

  /**
   * The root view itself, cast in bind, so it and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout rlItemClick;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvRightArrow;

  @NonNull
  public final MyAppCompatTextView tvWorkStatus;

  private ItemPunchCardNoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivHeaderIcon, @NonNull RelativeLayout rlItemClick,
      @NonNull MyAppCompatTextView tvBarberName, @NonNull MyAppCompatTextView tvRightArrow,
      @NonNull MyAppCompatTextView tvWorkStatus) {
    this.rootView = rootView;
    this.ivHeaderIcon = ivHeaderIcon;
    this.rlItemClick = rlItemClick;
    this.tvBarberName = tvBarberName;
    this.tvRightArrow = tvRightArrow;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchCardNoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchCardNoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false leaves attachment to the branch
    // below.
    View root = inflater.inflate(R.layout.item_punch_card_no_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchCardNoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a non-RelativeLayout root a ClassCastException
      // follows a successful iv_header_icon lookup, and later ids are never searched.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
      MyAppCompatTextView tvRightArrow = rootView.findViewById(id);
      if (tvRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      MyAppCompatTextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // Casts the same root again; the earlier cast already guarantees it succeeds here.
      return new ItemPunchCardNoDetailBinding((RelativeLayout) rootView, ivHeaderIcon, rlItemClick,
          tvBarberName, tvRightArrow, tvWorkStatus);
    }
    // Example: if iv_header_icon is missing, the break happens before the cast, so the message
    // names iv_header_icon even when the root is of the wrong type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
