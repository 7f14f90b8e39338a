/*
 * Wraps the item_recruit_ranking layout in a binding with nine view fields, one of which
 * (rlLayout) is the root itself. Both inflate overloads funnel into bind, which looks up each
 * child ID in alphabetical order under the root and fails with an exception naming the first one
 * not found. The root must be a RelativeLayout, since bind casts it twice: once for rlLayout and
 * once for the stored root.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RankingTextView;

public final class ItemRecruitRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as rlLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avImg;

  @NonNull
  public final ImageView ivRink;

  @NonNull
  public final RankingTextView ivSerialNumber;

  /**
   * Set from the cast root in bind, not from a findViewById call, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvCity;

  @NonNull
  public final MyAppCompatTextView tvMoney;

  @NonNull
  public final MyAppCompatTextView tvMoneyHint;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  private ItemRecruitRankingBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avImg,
      @NonNull ImageView ivRink, @NonNull RankingTextView ivSerialNumber,
      @NonNull RelativeLayout rlLayout, @NonNull MyAppCompatTextView tvCity,
      @NonNull MyAppCompatTextView tvMoney, @NonNull MyAppCompatTextView tvMoneyHint,
      @NonNull MyAppCompatTextView tvName, @NonNull MyAppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.avImg = avImg;
    this.ivRink = ivRink;
    this.ivSerialNumber = ivSerialNumber;
    this.rlLayout = rlLayout;
    this.tvCity = tvCity;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies parent-type layout params without attaching, so the
    // layout's own root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_recruit_ranking, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitRankingBinding bind(@NonNull View rootView) {
    // Always holds the last ID looked up, which is the one reported if the block is left early.
    int id;
    // The first null lookup breaks out, so when several views are absent only the earliest in this
    // order appears in the exception.
    missingId: {
      id = R.id.av_img;
      AvatarView avImg = rootView.findViewById(id);
      if (avImg == null) {
        break missingId;
      }

      id = R.id.iv_rink;
      ImageView ivRink = rootView.findViewById(id);
      if (ivRink == null) {
        break missingId;
      }

      id = R.id.iv_serial_number;
      RankingTextView ivSerialNumber = rootView.findViewById(id);
      if (ivSerialNumber == null) {
        break missingId;
      }

      // The cast comes after three lookups: a root that is not a RelativeLayout but lacks av_img,
      // iv_rink or iv_serial_number fails with the missing-ID exception first.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_city;
      MyAppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MyAppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      MyAppCompatTextView tvMoneyHint = rootView.findViewById(id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views.
      return new ItemRecruitRankingBinding((RelativeLayout) rootView, avImg, ivRink, ivSerialNumber,
          rlLayout, tvCity, tvMoney, tvMoneyHint, tvName, tvStoreName);
    }
    // The message carries the qualified resource name in package:type/entry form. getResourceName
    // itself throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
