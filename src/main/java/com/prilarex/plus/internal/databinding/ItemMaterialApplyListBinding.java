/*
 * Binds the item_material_apply_list layout: inflation produces a RelativeLayout tree, bind finds
 * its children by id, and the private constructor stores them in final public fields. Eighteen
 * children are looked up by id. The nineteenth field, rlOpenDetail, is the root itself, so it and
 * getRoot return the same object. As in the other bindings here, the first missing id stops
 * binding with a NullPointerException that names it.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemMaterialApplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both RecyclerView fields are only located here; nothing in this class sets an adapter on them.
   */
  @NonNull
  public final RecyclerView attendMaterialList;

  @NonNull
  public final RecyclerView attendNodeList;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMineBtn;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  /**
   * The same object as rootView, not a separate child, so anything set through it, such as a click
   * listener, applies to the whole item.
   */
  @NonNull
  public final RelativeLayout rlOpenDetail;

  @NonNull
  public final RelativeLayout rlRcvNode;

  @NonNull
  public final MyAppCompatTextView tvAgree;

  @NonNull
  public final MyAppCompatTextView tvApplyStatus;

  @NonNull
  public final MyAppCompatTextView tvAttendTimes;

  @NonNull
  public final MyAppCompatTextView tvAttendTitle;

  @NonNull
  public final MyAppCompatTextView tvBarberShopName;

  @NonNull
  public final MyAppCompatTextView tvDisagree;

  @NonNull
  public final MyAppCompatTextView tvDisagree1;

  @NonNull
  public final MyAppCompatTextView tvExamineStatus;

  @NonNull
  public final MyAppCompatTextView tvModifyCount;

  @NonNull
  public final MyAppCompatTextView tvMore;

  /**
   * Typed as plain View, so any view class carrying R.id.view is accepted, unlike the typed
   * fields, where a class mismatch throws.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemMaterialApplyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView attendMaterialList, @NonNull RecyclerView attendNodeList,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMineBtn,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlOpenDetail,
      @NonNull RelativeLayout rlRcvNode, @NonNull MyAppCompatTextView tvAgree,
      @NonNull MyAppCompatTextView tvApplyStatus, @NonNull MyAppCompatTextView tvAttendTimes,
      @NonNull MyAppCompatTextView tvAttendTitle, @NonNull MyAppCompatTextView tvBarberShopName,
      @NonNull MyAppCompatTextView tvDisagree, @NonNull MyAppCompatTextView tvDisagree1,
      @NonNull MyAppCompatTextView tvExamineStatus, @NonNull MyAppCompatTextView tvModifyCount,
      @NonNull MyAppCompatTextView tvMore, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.attendMaterialList = attendMaterialList;
    this.attendNodeList = attendNodeList;
    this.ivMore = ivMore;
    this.llMineBtn = llMineBtn;
    this.rlBottomBtn = rlBottomBtn;
    this.rlOpenDetail = rlOpenDetail;
    this.rlRcvNode = rlRcvNode;
    this.tvAgree = tvAgree;
    this.tvApplyStatus = tvApplyStatus;
    this.tvAttendTimes = tvAttendTimes;
    this.tvAttendTitle = tvAttendTitle;
    this.tvBarberShopName = tvBarberShopName;
    this.tvDisagree = tvDisagree;
    this.tvDisagree1 = tvDisagree1;
    this.tvExamineStatus = tvExamineStatus;
    this.tvModifyCount = tvModifyCount;
    this.tvMore = tvMore;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemMaterialApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, because parent.addView is called
   * without a guard.
   */
  @NonNull
  public static ItemMaterialApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_material_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout: it is cast twice, once to serve as rlOpenDetail and once
   * for the root field.
   */
  @NonNull
  public static ItemMaterialApplyListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Only the first missing id in this order is named; for example, if rl_rcv_node and view1 are
    // both missing, the error names rl_rcv_node.
    missingId: {
      id = R.id.attend_material_list;
      RecyclerView attendMaterialList = rootView.findViewById(id);
      if (attendMaterialList == null) {
        break missingId;
      }

      id = R.id.attend_node_list;
      RecyclerView attendNodeList = rootView.findViewById(id);
      if (attendNodeList == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_mine_btn;
      LinearLayout llMineBtn = rootView.findViewById(id);
      if (llMineBtn == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused directly, so this step cannot trigger the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException here,
      // before any later id is checked.
      RelativeLayout rlOpenDetail = (RelativeLayout) rootView;

      id = R.id.rl_rcv_node;
      RelativeLayout rlRcvNode = rootView.findViewById(id);
      if (rlRcvNode == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      MyAppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      MyAppCompatTextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_attend_times;
      MyAppCompatTextView tvAttendTimes = rootView.findViewById(id);
      if (tvAttendTimes == null) {
        break missingId;
      }

      id = R.id.tv_attend_title;
      MyAppCompatTextView tvAttendTitle = rootView.findViewById(id);
      if (tvAttendTitle == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      MyAppCompatTextView tvBarberShopName = rootView.findViewById(id);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MyAppCompatTextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_disagree1;
      MyAppCompatTextView tvDisagree1 = rootView.findViewById(id);
      if (tvDisagree1 == null) {
        break missingId;
      }

      id = R.id.tv_examine_status;
      MyAppCompatTextView tvExamineStatus = rootView.findViewById(id);
      if (tvExamineStatus == null) {
        break missingId;
      }

      id = R.id.tv_modify_count;
      MyAppCompatTextView tvModifyCount = rootView.findViewById(id);
      if (tvModifyCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MyAppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // R.id.view and R.id.view1 only need to exist; the plain View type accepts whatever class
      // they are.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast again here; the same object goes in both as the root and as rlOpenDetail.
      return new ItemMaterialApplyListBinding((RelativeLayout) rootView, attendMaterialList,
          attendNodeList, ivMore, llMineBtn, rlBottomBtn, rlOpenDetail, rlRcvNode, tvAgree,
          tvApplyStatus, tvAttendTimes, tvAttendTitle, tvBarberShopName, tvDisagree, tvDisagree1,
          tvExamineStatus, tvModifyCount, tvMore, view, view1);
    }
    // id still holds the value from the failed lookup, because the rlOpenDetail step never assigns
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
