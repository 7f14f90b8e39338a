/*
 * Binds the item_my_store layout to typed, final references for its eleven child views, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and then hand its
 * root to bind, and bind can also be called on a root that was inflated elsewhere. bind resolves
 * each required id in a fixed order and builds the holder only when all of them are found. The
 * first id that is absent stops the lookups and raises a NullPointerException naming that id's
 * resource. getRoot returns the RelativeLayout that bind received.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;

public final class ItemMyStoreBinding implements ViewBinding {
  /**
   * Root of the row, reachable only through getRoot; the cast in bind means the layout's root
   * element must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llSwichButton;

  public final RelativeLayout rlBottomButton;

  public final SwitchButton switchBtnOff;

  public final MyAppCompatTextView tvChecking;

  public final MyAppCompatTextView tvCurrentStore;

  public final MyAppCompatTextView tvJoinTime;

  public final MyAppCompatTextView tvRebind;

  public final MyAppCompatTextView tvRemarkMsg;

  public final MyAppCompatTextView tvStoreName;

  public final MyAppCompatTextView tvWechatHide;

  public final View view;

  /**
   * Private, so instances come only from bind, and only after every reference has been checked to
   * be non-null.
   */
  private ItemMyStoreBinding(RelativeLayout rootView,
      LinearLayout llSwichButton, RelativeLayout rlBottomButton,
      SwitchButton switchBtnOff, MyAppCompatTextView tvChecking,
      MyAppCompatTextView tvCurrentStore, MyAppCompatTextView tvJoinTime,
      MyAppCompatTextView tvRebind, MyAppCompatTextView tvRemarkMsg,
      MyAppCompatTextView tvStoreName, MyAppCompatTextView tvWechatHide,
      View view) {
    this.rootView = rootView;
    this.llSwichButton = llSwichButton;
    this.rlBottomButton = rlBottomButton;
    this.switchBtnOff = switchBtnOff;
    this.tvChecking = tvChecking;
    this.tvCurrentStore = tvCurrentStore;
    this.tvJoinTime = tvJoinTime;
    this.tvRebind = tvRebind;
    this.tvRemarkMsg = tvRemarkMsg;
    this.tvStoreName = tvStoreName;
    this.tvWechatHide = tvWechatHide;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller has to
   * add the view somewhere itself.
   */
  public static ItemMyStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent still supplies layout params during inflation,
    // and attaching is done on the next line, so passing true together with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_my_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches only this root and its descendants, so ids such as view that may occur
   * in other layouts cannot clash here.
   */
  public static ItemMyStoreBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call, and id keeps the
    // missing id; for example, if tv_join_time is absent, ll_swich_button through tv_current_store
    // are found, id is R.id.tv_join_time, and the message names that resource.
    missingId: {
      id = R.id.ll_swich_button;
      LinearLayout llSwichButton = rootView.findViewById(id);
      if (llSwichButton == null) {
        break missingId;
      }

      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = rootView.findViewById(id);
      if (rlBottomButton == null) {
        break missingId;
      }

      id = R.id.switchBtn_off;
      SwitchButton switchBtnOff = rootView.findViewById(id);
      if (switchBtnOff == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      MyAppCompatTextView tvChecking = rootView.findViewById(id);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tv_current_store;
      MyAppCompatTextView tvCurrentStore = rootView.findViewById(id);
      if (tvCurrentStore == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      MyAppCompatTextView tvJoinTime = rootView.findViewById(id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_rebind;
      MyAppCompatTextView tvRebind = rootView.findViewById(id);
      if (tvRebind == null) {
        break missingId;
      }

      id = R.id.tv_remark_msg;
      MyAppCompatTextView tvRemarkMsg = rootView.findViewById(id);
      if (tvRemarkMsg == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_hide;
      MyAppCompatTextView tvWechatHide = rootView.findViewById(id);
      if (tvWechatHide == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is some other type.
      return new ItemMyStoreBinding((RelativeLayout) rootView, llSwichButton, rlBottomButton,
          switchBtnOff, tvChecking, tvCurrentStore, tvJoinTime, tvRebind, tvRemarkMsg, tvStoreName,
          tvWechatHide, view);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
