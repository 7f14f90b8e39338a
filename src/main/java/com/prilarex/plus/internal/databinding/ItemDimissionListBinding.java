/*
 * Wraps one inflated list-item layout and exposes fifteen of its child views as typed fields, so
 * callers do not repeat lookups. Both inflate methods end in bind, and bind can also take a root
 * view that already exists. bind resolves each child by resource id in a fixed order. If any child
 * is absent it throws, naming the first absent id, and never returns a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDimissionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivHeadIc;

  @NonNull
  public final LinearLayout llMineBtn;

  @NonNull
  public final RecyclerView rcvDimissionNodeList;

  @NonNull
  public final RelativeLayout rlExamine;

  @NonNull
  public final RelativeLayout rlRcvNode;

  @NonNull
  public final MyAppCompatTextView tvAgree;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvDimissionDesc;

  @NonNull
  public final MyAppCompatTextView tvDimissionDeseType;

  @NonNull
  public final MyAppCompatTextView tvDimissionReason;

  @NonNull
  public final MyAppCompatTextView tvDimissionTime;

  @NonNull
  public final MyAppCompatTextView tvDisagree;

  @NonNull
  public final MyAppCompatTextView tvExamineStatus;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller. It receives views already checked for null and only
   * stores them.
   */
  private ItemDimissionListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivHeadIc, @NonNull LinearLayout llMineBtn,
      @NonNull RecyclerView rcvDimissionNodeList, @NonNull RelativeLayout rlExamine,
      @NonNull RelativeLayout rlRcvNode, @NonNull MyAppCompatTextView tvAgree,
      @NonNull MyAppCompatTextView tvBarberName, @NonNull MyAppCompatTextView tvDimissionDesc,
      @NonNull MyAppCompatTextView tvDimissionDeseType,
      @NonNull MyAppCompatTextView tvDimissionReason,
      @NonNull MyAppCompatTextView tvDimissionTime, @NonNull MyAppCompatTextView tvDisagree,
      @NonNull MyAppCompatTextView tvExamineStatus, @NonNull MyAppCompatTextView tvShopName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeadIc = ivHeadIc;
    this.llMineBtn = llMineBtn;
    this.rcvDimissionNodeList = rcvDimissionNodeList;
    this.rlExamine = rlExamine;
    this.rlRcvNode = rlRcvNode;
    this.tvAgree = tvAgree;
    this.tvBarberName = tvBarberName;
    this.tvDimissionDesc = tvDimissionDesc;
    this.tvDimissionDeseType = tvDimissionDeseType;
    this.tvDimissionReason = tvDimissionReason;
    this.tvDimissionTime = tvDimissionTime;
    this.tvDisagree = tvDisagree;
    this.tvExamineStatus = tvExamineStatus;
    this.tvShopName = tvShopName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, the top of the item's view tree.
    return rootView;
  }

  @NonNull
  public static ItemDimissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDimissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here and done by hand below. That way bind gets the item's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_dimission_list, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the returned binding's root is the item view now inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDimissionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup leaves this block at its first null. If both tv_agree and tv_shop_name are
    // absent, id still holds R.id.tv_agree, and only that name is reported.
    missingId: {
      id = R.id.iv_head_ic;
      AvatarView ivHeadIc = (AvatarView) rootView.findViewById(id);
      if (ivHeadIc == null) {
        break missingId;
      }

      id = R.id.ll_mine_btn;
      LinearLayout llMineBtn = (LinearLayout) rootView.findViewById(id);
      if (llMineBtn == null) {
        break missingId;
      }

      id = R.id.rcv_dimission_node_list;
      RecyclerView rcvDimissionNodeList = (RecyclerView) rootView.findViewById(id);
      if (rcvDimissionNodeList == null) {
        break missingId;
      }

      id = R.id.rl_examine;
      RelativeLayout rlExamine = (RelativeLayout) rootView.findViewById(id);
      if (rlExamine == null) {
        break missingId;
      }

      id = R.id.rl_rcv_node;
      RelativeLayout rlRcvNode = (RelativeLayout) rootView.findViewById(id);
      if (rlRcvNode == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      MyAppCompatTextView tvAgree = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_dimission_desc;
      MyAppCompatTextView tvDimissionDesc = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDimissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_dimission_dese_type;
      MyAppCompatTextView tvDimissionDeseType = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDimissionDeseType == null) {
        break missingId;
      }

      id = R.id.tv_dimission_reason;
      MyAppCompatTextView tvDimissionReason = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDimissionReason == null) {
        break missingId;
      }

      id = R.id.tv_dimission_time;
      MyAppCompatTextView tvDimissionTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDimissionTime == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MyAppCompatTextView tvDisagree = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_examine_status;
      MyAppCompatTextView tvExamineStatus = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvExamineStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast, so any widget with the view_line id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ItemDimissionListBinding((RelativeLayout) rootView, ivHeadIc, llMineBtn,
          rcvDimissionNodeList, rlExamine, rlRcvNode, tvAgree, tvBarberName, tvDimissionDesc,
          tvDimissionDeseType, tvDimissionReason, tvDimissionTime, tvDisagree, tvExamineStatus,
          tvShopName, viewLine);
    }
    // Turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
