/*
 * Holds typed references to the views of the order-detail bottom layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * passes the new root to bind, or from calling bind on a root that is already inflated. bind finds
 * each of the thirty-one required child views by id in a fixed order. It throws
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * view was found. Fields are final and set once in the private constructor, and getRoot returns
 * the top-level RelativeLayout.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Every public field is non-null for the life of an instance, because the constructor is reached
 * only after bind has rejected any null lookup.
 */
public final class IncludeUsalonOrderDetailBottomBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMerberCardMore;

  @NonNull
  public final ImageView ivMore;

  /**
   * Only a reference is stored here; nothing in this class sets an adapter or layout manager on
   * this RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvProregativeDetail;

  /**
   * Like every other field, found with findViewById, which searches the root and all its
   * descendants, so these containers may sit at any depth below the root.
   */
  @NonNull
  public final RelativeLayout rlMerberCard;

  @NonNull
  public final RelativeLayout rlMerberCardItem;

  @NonNull
  public final RelativeLayout rlOrderKeep;

  @NonNull
  public final RelativeLayout rlOrderMark;

  @NonNull
  public final RelativeLayout rlProregative;

  @NonNull
  public final RelativeLayout rlProregativeItem;

  @NonNull
  public final RelativeLayout rlStylistTag;

  @NonNull
  public final RelativeLayout rlValueCard;

  @NonNull
  public final RelativeLayout rlValueMoney;

  /**
   * Each text field is typed MyAppCompatTextView; if the view under that id is of another class,
   * the implicit cast in bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final MyAppCompatTextView tvCheckValueCard;

  @NonNull
  public final MyAppCompatTextView tvItemNames;

  @NonNull
  public final MyAppCompatTextView tvMerberCard;

  @NonNull
  public final MyAppCompatTextView tvMerberCardMoney;

  @NonNull
  public final MyAppCompatTextView tvMerberCardShowMsg;

  @NonNull
  public final MyAppCompatTextView tvNotUseMeberCard;

  @NonNull
  public final MyAppCompatTextView tvNotUseReason;

  @NonNull
  public final MyAppCompatTextView tvOrderKeepNames;

  @NonNull
  public final MyAppCompatTextView tvOrderKeepShowMsg;

  @NonNull
  public final MyAppCompatTextView tvOrderMarkName;

  @NonNull
  public final MyAppCompatTextView tvOrderMarkShowMsg;

  @NonNull
  public final MyAppCompatTextView tvShowMsg;

  @NonNull
  public final MyAppCompatTextView tvStylistTagItemNames;

  @NonNull
  public final MyAppCompatTextView tvStylistTagShowMsg;

  @NonNull
  public final MyAppCompatTextView tvUDead;

  @NonNull
  public final MyAppCompatTextView tvValueCard;

  @NonNull
  public final MyAppCompatTextView tvValueCardBalance;

  @NonNull
  public final MyAppCompatTextView tvValueCardMoney;

  @NonNull
  public final MyAppCompatTextView tvValueMoney;

  /**
   * Private so that bind is the only way to build an instance; it stores the views without
   * checking them and relies on bind to have rejected nulls.
   */
  private IncludeUsalonOrderDetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMerberCardMore, @NonNull ImageView ivMore,
      @NonNull RecyclerView rcvProregativeDetail, @NonNull RelativeLayout rlMerberCard,
      @NonNull RelativeLayout rlMerberCardItem, @NonNull RelativeLayout rlOrderKeep,
      @NonNull RelativeLayout rlOrderMark, @NonNull RelativeLayout rlProregative,
      @NonNull RelativeLayout rlProregativeItem, @NonNull RelativeLayout rlStylistTag,
      @NonNull RelativeLayout rlValueCard, @NonNull RelativeLayout rlValueMoney,
      @NonNull MyAppCompatTextView tvCheckValueCard, @NonNull MyAppCompatTextView tvItemNames,
      @NonNull MyAppCompatTextView tvMerberCard, @NonNull MyAppCompatTextView tvMerberCardMoney,
      @NonNull MyAppCompatTextView tvMerberCardShowMsg,
      @NonNull MyAppCompatTextView tvNotUseMeberCard, @NonNull MyAppCompatTextView tvNotUseReason,
      @NonNull MyAppCompatTextView tvOrderKeepNames,
      @NonNull MyAppCompatTextView tvOrderKeepShowMsg, @NonNull MyAppCompatTextView tvOrderMarkName,
      @NonNull MyAppCompatTextView tvOrderMarkShowMsg, @NonNull MyAppCompatTextView tvShowMsg,
      @NonNull MyAppCompatTextView tvStylistTagItemNames,
      @NonNull MyAppCompatTextView tvStylistTagShowMsg, @NonNull MyAppCompatTextView tvUDead,
      @NonNull MyAppCompatTextView tvValueCard, @NonNull MyAppCompatTextView tvValueCardBalance,
      @NonNull MyAppCompatTextView tvValueCardMoney, @NonNull MyAppCompatTextView tvValueMoney) {
    this.rootView = rootView;
    this.ivMerberCardMore = ivMerberCardMore;
    this.ivMore = ivMore;
    this.rcvProregativeDetail = rcvProregativeDetail;
    this.rlMerberCard = rlMerberCard;
    this.rlMerberCardItem = rlMerberCardItem;
    this.rlOrderKeep = rlOrderKeep;
    this.rlOrderMark = rlOrderMark;
    this.rlProregative = rlProregative;
    this.rlProregativeItem = rlProregativeItem;
    this.rlStylistTag = rlStylistTag;
    this.rlValueCard = rlValueCard;
    this.rlValueMoney = rlValueMoney;
    this.tvCheckValueCard = tvCheckValueCard;
    this.tvItemNames = tvItemNames;
    this.tvMerberCard = tvMerberCard;
    this.tvMerberCardMoney = tvMerberCardMoney;
    this.tvMerberCardShowMsg = tvMerberCardShowMsg;
    this.tvNotUseMeberCard = tvNotUseMeberCard;
    this.tvNotUseReason = tvNotUseReason;
    this.tvOrderKeepNames = tvOrderKeepNames;
    this.tvOrderKeepShowMsg = tvOrderKeepShowMsg;
    this.tvOrderMarkName = tvOrderMarkName;
    this.tvOrderMarkShowMsg = tvOrderMarkShowMsg;
    this.tvShowMsg = tvShowMsg;
    this.tvStylistTagItemNames = tvStylistTagItemNames;
    this.tvStylistTagShowMsg = tvStylistTagShowMsg;
    this.tvUDead = tvUDead;
    this.tvValueCard = tvValueCard;
    this.tvValueCardBalance = tvValueCardBalance;
    this.tvValueCardMoney = tvValueCardMoney;
    this.tvValueMoney = tvValueMoney;
  }

  /**
   * Returns the same object that was passed to bind; when created through inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it to a hierarchy later.
   */
  @NonNull
  public static IncludeUsalonOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a non-null parent the inflated root
   * gets layout params that fit that parent's type.
   */
  @NonNull
  public static IncludeUsalonOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is requested, so the inflater never attaches the
    // view itself; the attach step below does it, and the view is added exactly once.
    View root = inflater.inflate(R.layout.include_usalon_order_detail_bottom, parent, false);
    // When attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, including one inflated elsewhere; it does no
   * inflation itself.
   */
  @NonNull
  public static IncludeUsalonOrderDetailBottomBinding bind(@NonNull View rootView) {
    // id is set to the id of each lookup just before it runs, so when a lookup fails the code
    // after the labeled block knows which one it was.
    int id;
    // Each failed lookup breaks out of this block, and the return inside it runs only when all
    // lookups succeed, so control falls past the block only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are absent
      // only the earliest one in this order is reported.
      id = R.id.iv_merber_card_more;
      // findViewById checks the view itself and then its descendants and returns the first match
      // it meets, so if an id appears twice the first view found is bound.
      ImageView ivMerberCardMore = rootView.findViewById(id);
      if (ivMerberCardMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rcv_proregative_detail;
      RecyclerView rcvProregativeDetail = rootView.findViewById(id);
      if (rcvProregativeDetail == null) {
        break missingId;
      }

      id = R.id.rl_merber_card;
      RelativeLayout rlMerberCard = rootView.findViewById(id);
      if (rlMerberCard == null) {
        break missingId;
      }

      id = R.id.rl_merber_card_item;
      RelativeLayout rlMerberCardItem = rootView.findViewById(id);
      if (rlMerberCardItem == null) {
        break missingId;
      }

      id = R.id.rl_order_keep;
      RelativeLayout rlOrderKeep = rootView.findViewById(id);
      if (rlOrderKeep == null) {
        break missingId;
      }

      id = R.id.rl_order_mark;
      RelativeLayout rlOrderMark = rootView.findViewById(id);
      if (rlOrderMark == null) {
        break missingId;
      }

      id = R.id.rl_proregative;
      RelativeLayout rlProregative = rootView.findViewById(id);
      if (rlProregative == null) {
        break missingId;
      }

      id = R.id.rl_proregative_item;
      RelativeLayout rlProregativeItem = rootView.findViewById(id);
      if (rlProregativeItem == null) {
        break missingId;
      }

      id = R.id.rl_stylist_tag;
      RelativeLayout rlStylistTag = rootView.findViewById(id);
      if (rlStylistTag == null) {
        break missingId;
      }

      id = R.id.rl_value_card;
      RelativeLayout rlValueCard = rootView.findViewById(id);
      if (rlValueCard == null) {
        break missingId;
      }

      id = R.id.rl_value_money;
      RelativeLayout rlValueMoney = rootView.findViewById(id);
      if (rlValueMoney == null) {
        break missingId;
      }

      // From here on every lookup yields a MyAppCompatTextView; for example, if tv_order_mark_name
      // were absent, id would hold that id at the break and the thrown message would carry its
      // resource name.
      id = R.id.tv_check_value_card;
      MyAppCompatTextView tvCheckValueCard = rootView.findViewById(id);
      if (tvCheckValueCard == null) {
        break missingId;
      }

      id = R.id.tv_item_names;
      MyAppCompatTextView tvItemNames = rootView.findViewById(id);
      if (tvItemNames == null) {
        break missingId;
      }

      id = R.id.tv_merber_card;
      MyAppCompatTextView tvMerberCard = rootView.findViewById(id);
      if (tvMerberCard == null) {
        break missingId;
      }

      id = R.id.tv_merber_card_money;
      MyAppCompatTextView tvMerberCardMoney = rootView.findViewById(id);
      if (tvMerberCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_merber_card_show_msg;
      MyAppCompatTextView tvMerberCardShowMsg = rootView.findViewById(id);
      if (tvMerberCardShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_not_use_meber_card;
      MyAppCompatTextView tvNotUseMeberCard = rootView.findViewById(id);
      if (tvNotUseMeberCard == null) {
        break missingId;
      }

      id = R.id.tv_not_use_reason;
      MyAppCompatTextView tvNotUseReason = rootView.findViewById(id);
      if (tvNotUseReason == null) {
        break missingId;
      }

      id = R.id.tv_order_keep_names;
      MyAppCompatTextView tvOrderKeepNames = rootView.findViewById(id);
      if (tvOrderKeepNames == null) {
        break missingId;
      }

      id = R.id.tv_order_keep_show_msg;
      MyAppCompatTextView tvOrderKeepShowMsg = rootView.findViewById(id);
      if (tvOrderKeepShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_mark_name;
      MyAppCompatTextView tvOrderMarkName = rootView.findViewById(id);
      if (tvOrderMarkName == null) {
        break missingId;
      }

      id = R.id.tv_order_mark_show_msg;
      MyAppCompatTextView tvOrderMarkShowMsg = rootView.findViewById(id);
      if (tvOrderMarkShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_msg;
      MyAppCompatTextView tvShowMsg = rootView.findViewById(id);
      if (tvShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_stylist_tag_item_names;
      MyAppCompatTextView tvStylistTagItemNames = rootView.findViewById(id);
      if (tvStylistTagItemNames == null) {
        break missingId;
      }

      id = R.id.tv_stylist_tag_show_msg;
      MyAppCompatTextView tvStylistTagShowMsg = rootView.findViewById(id);
      if (tvStylistTagShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_u_dead;
      MyAppCompatTextView tvUDead = rootView.findViewById(id);
      if (tvUDead == null) {
        break missingId;
      }

      id = R.id.tv_value_card;
      MyAppCompatTextView tvValueCard = rootView.findViewById(id);
      if (tvValueCard == null) {
        break missingId;
      }

      id = R.id.tv_value_card_balance;
      MyAppCompatTextView tvValueCardBalance = rootView.findViewById(id);
      if (tvValueCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_value_card_money;
      MyAppCompatTextView tvValueCardMoney = rootView.findViewById(id);
      if (tvValueCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_value_money;
      MyAppCompatTextView tvValueMoney = rootView.findViewById(id);
      if (tvValueMoney == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another class passes every lookup and then fails with ClassCastException.
      return new IncludeUsalonOrderDetailBottomBinding((RelativeLayout) rootView, ivMerberCardMore,
          ivMore, rcvProregativeDetail, rlMerberCard, rlMerberCardItem, rlOrderKeep, rlOrderMark,
          rlProregative, rlProregativeItem, rlStylistTag, rlValueCard, rlValueMoney,
          tvCheckValueCard, tvItemNames, tvMerberCard, tvMerberCardMoney, tvMerberCardShowMsg,
          tvNotUseMeberCard, tvNotUseReason, tvOrderKeepNames, tvOrderKeepShowMsg, tvOrderMarkName,
          tvOrderMarkShowMsg, tvShowMsg, tvStylistTagItemNames, tvStylistTagShowMsg, tvUDead,
          tvValueCard, tvValueCardBalance, tvValueCardMoney, tvValueMoney);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view rather than a number; it throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the return type non-null, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
