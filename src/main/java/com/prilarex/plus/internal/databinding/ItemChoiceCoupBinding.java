/*
 * Binds the item_choice_coup layout to typed fields. inflate builds the view tree, bind looks up
 * each of the seventeen child views by id, and the private constructor stores them alongside the
 * root RelativeLayout. Callers either inflate a fresh tree or pass an existing one to bind, and
 * both paths end in bind, so a returned instance has every field non-null. A missing child stops
 * the whole binding with a NullPointerException naming that resource, instead of returning a
 * partly filled object.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;

public final class ItemChoiceCoupBinding implements ViewBinding {
  /**
   * Root of the tree, private and reached through getRoot; its type is fixed by the cast in bind,
   * so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftOver;

  @NonNull
  public final ImageView ivLeftOverTwo;

  @NonNull
  public final ImageView ivNewCoup;

  /**
   * Found by id like the other children, so it is a separate field from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlLeft;

  /**
   * Typed as LinearLayout despite the rl prefix; the assignment in bind casts the lookup result,
   * so the view with id rl_right must be a LinearLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final MyAppCompatTextView tvCheck;

  /**
   * Unlike the other text fields this one is a MyTextView, and the same cast rule applies to the
   * view with id tv_count.
   */
  @NonNull
  public final MyTextView tvCount;

  @NonNull
  public final MyAppCompatTextView tvCoupDate;

  @NonNull
  public final MyAppCompatTextView tvCoupShop;

  @NonNull
  public final MyAppCompatTextView tvCoupTitle;

  @NonNull
  public final MyAppCompatTextView tvCoupUseTime;

  @NonNull
  public final MyAppCompatTextView tvMsgAttention;

  @NonNull
  public final MyAppCompatTextView tvNoUseReason;

  @NonNull
  public final MyAppCompatTextView tvNoUseReasonTitle;

  @NonNull
  public final MyAppCompatTextView tvPriceFont;

  @NonNull
  public final MyAppCompatTextView tvPriceIcon;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * stores references and checks nothing itself.
   */
  private ItemChoiceCoupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftOver,
      @NonNull ImageView ivLeftOverTwo, @NonNull ImageView ivNewCoup,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlLeft,
      @NonNull LinearLayout rlRight, @NonNull MyAppCompatTextView tvCheck,
      @NonNull MyTextView tvCount, @NonNull MyAppCompatTextView tvCoupDate,
      @NonNull MyAppCompatTextView tvCoupShop, @NonNull MyAppCompatTextView tvCoupTitle,
      @NonNull MyAppCompatTextView tvCoupUseTime, @NonNull MyAppCompatTextView tvMsgAttention,
      @NonNull MyAppCompatTextView tvNoUseReason, @NonNull MyAppCompatTextView tvNoUseReasonTitle,
      @NonNull MyAppCompatTextView tvPriceFont, @NonNull MyAppCompatTextView tvPriceIcon) {
    this.rootView = rootView;
    this.ivLeftOver = ivLeftOver;
    this.ivLeftOverTwo = ivLeftOverTwo;
    this.ivNewCoup = ivNewCoup;
    this.relativeLayout = relativeLayout;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
    this.tvCoupDate = tvCoupDate;
    this.tvCoupShop = tvCoupShop;
    this.tvCoupTitle = tvCoupTitle;
    this.tvCoupUseTime = tvCoupUseTime;
    this.tvMsgAttention = tvMsgAttention;
    this.tvNoUseReason = tvNoUseReason;
    this.tvNoUseReasonTitle = tvNoUseReasonTitle;
    this.tvPriceFont = tvPriceFont;
    this.tvPriceIcon = tvPriceIcon;
  }

  /**
   * Returns the exact view handed to bind, already typed as RelativeLayout by the cast made there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceCoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by LayoutInflater. Passing parent
    // lets the root's layout_ attributes become matching LayoutParams, while attaching separately
    // keeps the returned view as the root rather than the parent, which LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.item_choice_coup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a RelativeLayout holding all seventeen ids.
   * findViewById checks the root itself and every descendant, so how deeply a child is nested does
   * not matter.
   */
  @NonNull
  public static ItemChoiceCoupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both tv_count and tv_price_icon
    // are absent, for example, only tv_count is reported.
    missingId: {
      id = R.id.iv_left_over;
      ImageView ivLeftOver = rootView.findViewById(id);
      if (ivLeftOver == null) {
        break missingId;
      }

      id = R.id.iv_left_over_two;
      ImageView ivLeftOverTwo = rootView.findViewById(id);
      if (ivLeftOverTwo == null) {
        break missingId;
      }

      id = R.id.iv_new_coup;
      ImageView ivNewCoup = rootView.findViewById(id);
      if (ivNewCoup == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_check;
      MyAppCompatTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MyTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coup_date;
      MyAppCompatTextView tvCoupDate = rootView.findViewById(id);
      if (tvCoupDate == null) {
        break missingId;
      }

      id = R.id.tv_coup_shop;
      MyAppCompatTextView tvCoupShop = rootView.findViewById(id);
      if (tvCoupShop == null) {
        break missingId;
      }

      id = R.id.tv_coup_title;
      MyAppCompatTextView tvCoupTitle = rootView.findViewById(id);
      if (tvCoupTitle == null) {
        break missingId;
      }

      id = R.id.tv_coup_use_time;
      MyAppCompatTextView tvCoupUseTime = rootView.findViewById(id);
      if (tvCoupUseTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_attention;
      MyAppCompatTextView tvMsgAttention = rootView.findViewById(id);
      if (tvMsgAttention == null) {
        break missingId;
      }

      id = R.id.tv_no_use_reason;
      MyAppCompatTextView tvNoUseReason = rootView.findViewById(id);
      if (tvNoUseReason == null) {
        break missingId;
      }

      id = R.id.tv_no_use_reason_title;
      MyAppCompatTextView tvNoUseReasonTitle = rootView.findViewById(id);
      if (tvNoUseReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_font;
      MyAppCompatTextView tvPriceFont = rootView.findViewById(id);
      if (tvPriceFont == null) {
        break missingId;
      }

      id = R.id.tv_price_icon;
      MyAppCompatTextView tvPriceIcon = rootView.findViewById(id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast throws
      // ClassCastException, not the NullPointerException below, if the root is some other view
      // type.
      return new ItemChoiceCoupBinding((RelativeLayout) rootView, ivLeftOver, ivLeftOverTwo,
          ivNewCoup, relativeLayout, rlLeft, rlRight, tvCheck, tvCount, tvCoupDate, tvCoupShop,
          tvCoupTitle, tvCoupUseTime, tvMsgAttention, tvNoUseReason, tvNoUseReasonTitle,
          tvPriceFont, tvPriceIcon);
    }
    // id still holds the last id assigned before the break, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
