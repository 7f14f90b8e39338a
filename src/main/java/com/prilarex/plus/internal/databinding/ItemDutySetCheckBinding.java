/*
 * Wraps one inflated list-item layout, rooted at a RelativeLayout, and exposes sixteen of its
 * descendants as typed fields. These include two images, two plain views, two layouts, a
 * RecyclerView and nine text views. Both inflate methods end in bind, which resolves every id in a
 * fixed order. bind throws, naming the first id it cannot find, so callers never see a partial
 * binding. The fields are final and set once, so a binding points at the views that existed when
 * bind ran.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDutySetCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoitLittle;

  @NonNull
  public final ImageView ivPoitToday;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llLeftNode;

  @NonNull
  public final RecyclerView rcvDutyList;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlRightContent;

  @NonNull
  public final MyAppCompatTextView tvConfirmAbsenteeism;

  @NonNull
  public final MyAppCompatTextView tvDutyTimes;

  @NonNull
  public final MyAppCompatTextView tvMonth;

  @NonNull
  public final MyAppCompatTextView tvOneText;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  @NonNull
  public final MyAppCompatTextView tvState;

  @NonNull
  public final MyAppCompatTextView tvTwoText;

  @NonNull
  public final MyAppCompatTextView tvWeek;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemDutySetCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPoitLittle, @NonNull ImageView ivPoitToday,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llLeftNode,
      @NonNull RecyclerView rcvDutyList, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlRightContent, @NonNull MyAppCompatTextView tvConfirmAbsenteeism,
      @NonNull MyAppCompatTextView tvDutyTimes, @NonNull MyAppCompatTextView tvMonth,
      @NonNull MyAppCompatTextView tvOneText, @NonNull MyAppCompatTextView tvShopName,
      @NonNull MyAppCompatTextView tvState, @NonNull MyAppCompatTextView tvTwoText,
      @NonNull MyAppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.ivPoitLittle = ivPoitLittle;
    this.ivPoitToday = ivPoitToday;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llLeftNode = llLeftNode;
    this.rcvDutyList = rcvDutyList;
    this.rlDate = rlDate;
    this.rlRightContent = rlRightContent;
    this.tvConfirmAbsenteeism = tvConfirmAbsenteeism;
    this.tvDutyTimes = tvDutyTimes;
    this.tvMonth = tvMonth;
    this.tvOneText = tvOneText;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvTwoText = tvTwoText;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemDutySetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutySetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the root returned here is the item itself, not parent, which is
    // what bind requires.
    View root = inflater.inflate(R.layout.item_duty_set_check, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, only when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutySetCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null leaves this block with id still set to the failed lookup. If both rl_date and
    // tv_week are absent, rl_date is reported because it is tried first.
    missingId: {
      id = R.id.iv_poit_little;
      ImageView ivPoitLittle = (ImageView) rootView.findViewById(id);
      if (ivPoitLittle == null) {
        break missingId;
      }

      id = R.id.iv_poit_today;
      ImageView ivPoitToday = (ImageView) rootView.findViewById(id);
      if (ivPoitToday == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      // Same as line_bottom: a plain View, with no cast.
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_left_node;
      LinearLayout llLeftNode = (LinearLayout) rootView.findViewById(id);
      if (llLeftNode == null) {
        break missingId;
      }

      id = R.id.rcv_duty_list;
      RecyclerView rcvDutyList = (RecyclerView) rootView.findViewById(id);
      if (rcvDutyList == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = (RelativeLayout) rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_right_content;
      RelativeLayout rlRightContent = (RelativeLayout) rootView.findViewById(id);
      if (rlRightContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm_absenteeism;
      MyAppCompatTextView tvConfirmAbsenteeism = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvConfirmAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_duty_times;
      MyAppCompatTextView tvDutyTimes = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDutyTimes == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MyAppCompatTextView tvMonth = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_one_text;
      MyAppCompatTextView tvOneText = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvOneText == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyAppCompatTextView tvState = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_two_text;
      MyAppCompatTextView tvTwoText = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTwoText == null) {
        break missingId;
      }

      id = R.id.tv_week;
      MyAppCompatTextView tvWeek = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The root cast throws if the item's top view
      // is not a RelativeLayout.
      return new ItemDutySetCheckBinding((RelativeLayout) rootView, ivPoitLittle, ivPoitToday,
          lineBottom, lineTop, llLeftNode, rcvDutyList, rlDate, rlRightContent, tvConfirmAbsenteeism,
          tvDutyTimes, tvMonth, tvOneText, tvShopName, tvState, tvTwoText, tvWeek);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException carrying a fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
