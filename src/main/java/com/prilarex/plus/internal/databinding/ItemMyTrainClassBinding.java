/*
 * Binds the item_my_train_class layout to typed references for an icon, a nested RecyclerView, six
 * text views and the clickable row. Both inflate overloads end in bind, which looks up each
 * required id in order and throws a NullPointerException naming the first one that is missing. The
 * clickable row is not looked up at all: it is the root itself, so rlItemClick and getRoot return
 * the same RelativeLayout instance.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemMyTrainClassBinding implements ViewBinding {
  /**
   * Root of the row, the same object as rlItemClick; bind requires it to be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView ivClassIcon;

  public final RecyclerView rcvClassItemList;

  public final RelativeLayout rlItemClick;

  public final MyAppCompatTextView tvApplyStatus;

  public final MyAppCompatTextView tvApplyTrain;

  public final MyAppCompatTextView tvCanApplyNum;

  public final MyAppCompatTextView tvClassName;

  public final MyAppCompatTextView tvTrainCity;

  public final MyAppCompatTextView tvWarningMsg;

  /**
   * Private, so only bind creates instances, after its null checks have passed.
   */
  private ItemMyTrainClassBinding(RelativeLayout rootView, ImageView ivClassIcon,
      RecyclerView rcvClassItemList, RelativeLayout rlItemClick,
      MyAppCompatTextView tvApplyStatus, MyAppCompatTextView tvApplyTrain,
      MyAppCompatTextView tvCanApplyNum, MyAppCompatTextView tvClassName,
      MyAppCompatTextView tvTrainCity, MyAppCompatTextView tvWarningMsg) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.rcvClassItemList = rcvClassItemList;
    this.rlItemClick = rlItemClick;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTrain = tvApplyTrain;
    this.tvCanApplyNum = tvCanApplyNum;
    this.tvClassName = tvClassName;
    this.tvTrainCity = tvTrainCity;
    this.tvWarningMsg = tvWarningMsg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyTrainClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyTrainClassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_my_train_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyTrainClassBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block, and id still holds that view's id for the
    // message below; lookups after the failing one never run.
    missingId: {
      id = R.id.iv_class_icon;
      ImageView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      id = R.id.rcv_class_item_list;
      RecyclerView rcvClassItemList = rootView.findViewById(id);
      if (rcvClassItemList == null) {
        break missingId;
      }

      // The row's click target is the root view itself, so it needs no lookup or null check; if
      // the root is not a RelativeLayout this cast throws ClassCastException before any of the
      // text views are checked.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      id = R.id.tv_apply_status;
      MyAppCompatTextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_train;
      MyAppCompatTextView tvApplyTrain = rootView.findViewById(id);
      if (tvApplyTrain == null) {
        break missingId;
      }

      id = R.id.tv_can_apply_num;
      MyAppCompatTextView tvCanApplyNum = rootView.findViewById(id);
      if (tvCanApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      MyAppCompatTextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_train_city;
      MyAppCompatTextView tvTrainCity = rootView.findViewById(id);
      if (tvTrainCity == null) {
        break missingId;
      }

      id = R.id.tv_warning_msg;
      MyAppCompatTextView tvWarningMsg = rootView.findViewById(id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      // rootView and rlItemClick refer to the same object, so changing one, for example setting a
      // click listener, changes what getRoot returns.
      return new ItemMyTrainClassBinding((RelativeLayout) rootView, ivClassIcon, rcvClassItemList,
          rlItemClick, tvApplyStatus, tvApplyTrain, tvCanApplyNum, tvClassName, tvTrainCity,
          tvWarningMsg);
    }
    // Reached only through a break; getResourceName resolves the missing id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
