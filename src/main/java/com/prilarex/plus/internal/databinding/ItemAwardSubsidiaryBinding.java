/*
 * Binds the item_award_subsidiary layout, an AvatarView, four text views and a divider under a
 * RelativeLayout root that is also exposed as rlLayout. inflate builds the tree and calls bind.
 * bind checks children by id in order and either returns the filled holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemAwardSubsidiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avImg;

  /**
   * Same object as rootView; bind gets it by casting the root, not by id, so no separate lookup
   * can fail for it.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvJob;

  @NonNull
  public final MyAppCompatTextView tvMoney;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvRanking;

  @NonNull
  public final View viewLine;

  private ItemAwardSubsidiaryBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avImg,
      @NonNull RelativeLayout rlLayout, @NonNull MyAppCompatTextView tvJob,
      @NonNull MyAppCompatTextView tvMoney, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvRanking, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avImg = avImg;
    this.rlLayout = rlLayout;
    this.tvJob = tvJob;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; addView attaches it only on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_award_subsidiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardSubsidiaryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.av_img;
      AvatarView avImg = rootView.findViewById(id);
      if (avImg == null) {
        break missingId;
      }

      // The cast sits after the av_img lookup, so a missing av_img is reported by name even when
      // the root is of the wrong type, which would otherwise throw ClassCastException here.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_job;
      MyAppCompatTextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MyAppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      MyAppCompatTextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // Declared as plain View, so any widget under view_line passes. If it alone is absent, id is
      // R.id.view_line at the break and the message names it.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAwardSubsidiaryBinding((RelativeLayout) rootView, avImg, rlLayout, tvJob,
          tvMoney, tvName, tvRanking, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
