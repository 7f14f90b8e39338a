/*
 * Turns the item_service_map_info layout into an object whose fields hold its views. Both inflate
 * methods build the view tree from the layout and hand its root to bind. bind looks up eleven
 * child views by id and passes them, with the root, to the private constructor. Since bind throws
 * before reaching the constructor whenever a lookup returns null, every field of an instance it
 * returns refers to a view. The object keeps no other state and does no work once built.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemServiceMapInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the very view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlTips1;

  @NonNull
  public final RelativeLayout rlTips2;

  @NonNull
  public final MyAppCompatTextView tvOffCount;

  @NonNull
  public final MyAppCompatTextView tvOffCount1;

  @NonNull
  public final MyAppCompatTextView tvOffCount2;

  @NonNull
  public final MyAppCompatTextView tvTipMsg;

  @NonNull
  public final MyAppCompatTextView tvTipMsg1;

  @NonNull
  public final MyAppCompatTextView tvTipMsg2;

  @NonNull
  public final MyAppCompatTextView tvTipsInfo;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references as given and
   * checks nothing itself, relying on bind's null checks.
   */
  private ItemServiceMapInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopView, @NonNull RelativeLayout rlTips,
      @NonNull RelativeLayout rlTips1, @NonNull RelativeLayout rlTips2,
      @NonNull MyAppCompatTextView tvOffCount, @NonNull MyAppCompatTextView tvOffCount1,
      @NonNull MyAppCompatTextView tvOffCount2, @NonNull MyAppCompatTextView tvTipMsg,
      @NonNull MyAppCompatTextView tvTipMsg1, @NonNull MyAppCompatTextView tvTipMsg2,
      @NonNull MyAppCompatTextView tvTipsInfo) {
    this.rootView = rootView;
    this.llTopView = llTopView;
    this.rlTips = rlTips;
    this.rlTips1 = rlTips1;
    this.rlTips2 = rlTips2;
    this.tvOffCount = tvOffCount;
    this.tvOffCount1 = tvOffCount1;
    this.tvOffCount2 = tvOffCount2;
    this.tvTipMsg = tvTipMsg;
    this.tvTipMsg1 = tvTipMsg1;
    this.tvTipMsg2 = tvTipMsg2;
    this.tvTipsInfo = tvTipsInfo;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // attached nowhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; the parent only lets the inflater build fitting layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_service_map_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemServiceMapInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order and findViewById also searches nested descendants; if rl_tips1
      // and tv_tips_info were both absent, the error would name rl_tips1, whose check comes first.
      id = R.id.ll_top_view;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = rootView.findViewById(id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_tips1;
      RelativeLayout rlTips1 = rootView.findViewById(id);
      if (rlTips1 == null) {
        break missingId;
      }

      id = R.id.rl_tips2;
      RelativeLayout rlTips2 = rootView.findViewById(id);
      if (rlTips2 == null) {
        break missingId;
      }

      id = R.id.tv_off_count;
      MyAppCompatTextView tvOffCount = rootView.findViewById(id);
      if (tvOffCount == null) {
        break missingId;
      }

      id = R.id.tv_off_count1;
      MyAppCompatTextView tvOffCount1 = rootView.findViewById(id);
      if (tvOffCount1 == null) {
        break missingId;
      }

      id = R.id.tv_off_count2;
      MyAppCompatTextView tvOffCount2 = rootView.findViewById(id);
      if (tvOffCount2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      MyAppCompatTextView tvTipMsg = rootView.findViewById(id);
      if (tvTipMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg1;
      MyAppCompatTextView tvTipMsg1 = rootView.findViewById(id);
      if (tvTipMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg2;
      MyAppCompatTextView tvTipMsg2 = rootView.findViewById(id);
      if (tvTipMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_info;
      MyAppCompatTextView tvTipsInfo = rootView.findViewById(id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here, after all eleven lookups have passed.
      return new ItemServiceMapInfoBinding((RelativeLayout) rootView, llTopView, rlTips, rlTips1,
          rlTips2, tvOffCount, tvOffCount1, tvOffCount2, tvTipMsg, tvTipMsg1, tvTipMsg2, tvTipsInfo);
    }
    // Reached only through a break, when id holds the first id whose lookup gave null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
