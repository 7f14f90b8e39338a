/*
 * Wraps an inflated layout_single_list view tree in a typed holder whose public fields point at
 * its required child views, so callers skip repeated id lookups. Both inflate overloads end in
 * bind. bind resolves every id in a fixed order, builds nested bindings for the three included
 * layouts, and fails on the first id it cannot find. The root must be a RelativeLayout, and
 * rlGroupBg is that same root object, so two references share one view. Instances hold only final
 * references and can only be built through bind.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class LayoutSingleListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyTrain;

  /**
   * Nested bindings for included layouts; each one comes from that layout's own bind on the
   * included view, so its fields point into this same view tree.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAddedProject;

  @NonNull
  public final RecyclerView rcvMyStore;

  @NonNull
  public final RelativeLayout rlBottomInfo;

  /**
   * Not looked up by id: bind assigns the root view here, so rlGroupBg and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlGroupBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleChild;

  @NonNull
  public final MyAppCompatTextView tvAddedProject;

  @NonNull
  public final MyAppCompatTextView tvBackIcon;

  @NonNull
  public final MyAppCompatTextView tvCheckSendHis;

  @NonNull
  public final MyAppCompatTextView tvChildLeftName;

  @NonNull
  public final MyAppCompatTextView tvChildRightNum;

  @NonNull
  public final MyAppCompatTextView tvOrderDetail;

  @NonNull
  public final MyAppCompatTextView tvQueuedTips;

  @NonNull
  public final MyAppCompatTextView tvTitleStr;

  @NonNull
  public final MyAppCompatTextView tvTotalPrice;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * looked-up argument for null.
   */
  private LayoutSingleListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApplyTrain,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivAddedProject,
      @NonNull RecyclerView rcvMyStore, @NonNull RelativeLayout rlBottomInfo,
      @NonNull RelativeLayout rlGroupBg, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleChild, @NonNull MyAppCompatTextView tvAddedProject,
      @NonNull MyAppCompatTextView tvBackIcon, @NonNull MyAppCompatTextView tvCheckSendHis,
      @NonNull MyAppCompatTextView tvChildLeftName, @NonNull MyAppCompatTextView tvChildRightNum,
      @NonNull MyAppCompatTextView tvOrderDetail, @NonNull MyAppCompatTextView tvQueuedTips,
      @NonNull MyAppCompatTextView tvTitleStr, @NonNull MyAppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnApplyTrain = btnApplyTrain;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.ivAddedProject = ivAddedProject;
    this.rcvMyStore = rcvMyStore;
    this.rlBottomInfo = rlBottomInfo;
    this.rlGroupBg = rlGroupBg;
    this.rlTitle = rlTitle;
    this.rlTitleChild = rlTitleChild;
    this.tvAddedProject = tvAddedProject;
    this.tvBackIcon = tvBackIcon;
    this.tvCheckSendHis = tvCheckSendHis;
    this.tvChildLeftName = tvChildLeftName;
    this.tvChildRightNum = tvChildRightNum;
    this.tvOrderDetail = tvOrderDetail;
    this.tvQueuedTips = tvQueuedTips;
    this.tvTitleStr = tvTitleStr;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the inflater returns
    // the layout root and not the parent. The parent is passed so the inflater can build matching
    // layout params; attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_single_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws from bind even though the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all are found.
   * id is set before each lookup so that, on a break, it names the first one missing. For example,
   * if tv_back_icon is absent the message ends in id/tv_back_icon, even when later views are also
   * absent. A root that is not a RelativeLayout fails with ClassCastException instead.
   */
  @NonNull
  public static LayoutSingleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_apply_train;
      Button btnApplyTrain = rootView.findViewById(id);
      if (btnApplyTrain == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // Each included layout is bound right after its own lookup; if a child inside the include is
      // missing, that nested bind throws its own error before the remaining ids here are checked.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_added_project;
      ImageView ivAddedProject = rootView.findViewById(id);
      if (ivAddedProject == null) {
        break missingId;
      }

      id = R.id.rcv_my_store;
      RecyclerView rcvMyStore = rootView.findViewById(id);
      if (rcvMyStore == null) {
        break missingId;
      }

      id = R.id.rl_bottom_info;
      RelativeLayout rlBottomInfo = rootView.findViewById(id);
      if (rlBottomInfo == null) {
        break missingId;
      }

      // The root fills the rl_group_bg slot itself, so there is no lookup or null check and id
      // keeps the rl_bottom_info value.
      RelativeLayout rlGroupBg = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_child;
      RelativeLayout rlTitleChild = rootView.findViewById(id);
      if (rlTitleChild == null) {
        break missingId;
      }

      id = R.id.tv_added_project;
      MyAppCompatTextView tvAddedProject = rootView.findViewById(id);
      if (tvAddedProject == null) {
        break missingId;
      }

      id = R.id.tv_back_icon;
      MyAppCompatTextView tvBackIcon = rootView.findViewById(id);
      if (tvBackIcon == null) {
        break missingId;
      }

      id = R.id.tv_check_send_his;
      MyAppCompatTextView tvCheckSendHis = rootView.findViewById(id);
      if (tvCheckSendHis == null) {
        break missingId;
      }

      id = R.id.tv_child_left_name;
      MyAppCompatTextView tvChildLeftName = rootView.findViewById(id);
      if (tvChildLeftName == null) {
        break missingId;
      }

      id = R.id.tv_child_right_num;
      MyAppCompatTextView tvChildRightNum = rootView.findViewById(id);
      if (tvChildRightNum == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      MyAppCompatTextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_queued_tips;
      MyAppCompatTextView tvQueuedTips = rootView.findViewById(id);
      if (tvQueuedTips == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      MyAppCompatTextView tvTitleStr = rootView.findViewById(id);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      MyAppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here is the same one already done
      // for rlGroupBg.
      return new LayoutSingleListBinding((RelativeLayout) rootView, btnApplyTrain,
          binding_includeBottomBigBtn, binding_includeListNoData, binding_includeTitle, ivAddedProject,
          rcvMyStore, rlBottomInfo, rlGroupBg, rlTitle, rlTitleChild, tvAddedProject, tvBackIcon,
          tvCheckSendHis, tvChildLeftName, tvChildRightNum, tvOrderDetail, tvQueuedTips, tvTitleStr,
          tvTotalPrice);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that guard against a bad layout must catch NullPointerException; no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
