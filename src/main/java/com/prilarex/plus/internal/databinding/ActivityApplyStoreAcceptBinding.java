/*
 * Gives typed access to the twelve required child views of the activity_apply_store_accept layout
 * plus its RelativeLayout root. The inflate overloads create the tree and pass its root to bind,
 * which finds each child by id in field order. The private constructor runs only after every
 * search succeeds, so no instance holds a null field. A missing child ends bind with a
 * NullPointerException naming the id; no field here is a nested binding, all are plain views.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MarqueTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityApplyStoreAcceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvMenuList;

  @NonNull
  public final RelativeLayout rlSelectStore;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RelativeLayout rlSelectType;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final MyAppCompatTextView tvBack;

  @NonNull
  public final MyAppCompatTextView tvSelectTime;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  /**
   * Typed as MarqueTextView rather than MyAppCompatTextView, so bind fails with ClassCastException
   * if the view under R.id.tv_tips is of another class.
   */
  @NonNull
  public final MarqueTextView tvTips;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTypeName;

  private ActivityApplyStoreAcceptBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvMenuList, @NonNull RelativeLayout rlSelectStore,
      @NonNull RelativeLayout rlSelectTime, @NonNull RelativeLayout rlSelectType,
      @NonNull RelativeLayout rlTopView, @NonNull MyScrollView scrollview,
      @NonNull MyAppCompatTextView tvBack, @NonNull MyAppCompatTextView tvSelectTime,
      @NonNull MyAppCompatTextView tvStoreName, @NonNull MarqueTextView tvTips,
      @NonNull MyAppCompatTextView tvTitle, @NonNull MyAppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.rcvMenuList = rcvMenuList;
    this.rlSelectStore = rlSelectStore;
    this.rlSelectTime = rlSelectTime;
    this.rlSelectType = rlSelectType;
    this.rlTopView = rlTopView;
    this.scrollview = scrollview;
    this.tvBack = tvBack;
    this.tvSelectTime = tvSelectTime;
    this.tvStoreName = tvStoreName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyStoreAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container;
    // callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyStoreAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching is done below by addView, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_apply_store_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyStoreAcceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these searches decides which id is reported when several are missing: the
      // earliest one in this list wins.
      id = R.id.rcv_menu_list;
      RecyclerView rcvMenuList = rootView.findViewById(id);
      if (rcvMenuList == null) {
        break missingId;
      }

      id = R.id.rl_select_store;
      RelativeLayout rlSelectStore = rootView.findViewById(id);
      if (rlSelectStore == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = rootView.findViewById(id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_select_type;
      RelativeLayout rlSelectType = rootView.findViewById(id);
      if (rlSelectType == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // A child with this id but a different class makes the generic findViewById assignment throw
      // ClassCastException instead of taking the missing-view path.
      MyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_back;
      MyAppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      MyAppCompatTextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MarqueTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      MyAppCompatTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast only after all twelve children were found, so a missing child is reported
      // before a wrongly typed root.
      return new ActivityApplyStoreAcceptBinding((RelativeLayout) rootView, rcvMenuList,
          rlSelectStore, rlSelectTime, rlSelectType, rlTopView, scrollview, tvBack, tvSelectTime,
          tvStoreName, tvTips, tvTitle, tvTypeName);
    }
    // For example, with rl_top_view absent the break leaves id at R.id.rl_top_view, which
    // getResourceName turns into its package:id/rl_top_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
