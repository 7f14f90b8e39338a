/*
 * Binds the item_om_generalize layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and four MyAppCompatTextView children. The inflate overloads create the tree and
 * delegate to bind. bind finds the six children by id in declaration order. The holder exposes
 * them as final public fields, with the root available through getRoot.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemOmGeneralizeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivDayNum;

  /**
   * This is a child found under ll_layout, separate from the private rootView, even though both
   * have the LinearLayout type.
   */
  public final LinearLayout llLayout;

  public final MyAppCompatTextView tvDayNum;

  public final MyAppCompatTextView tvDayNumHint;

  public final MyAppCompatTextView tvRanking;

  public final MyAppCompatTextView tvUnit;

  private ItemOmGeneralizeBinding(LinearLayout rootView, ImageView ivDayNum,
      LinearLayout llLayout, MyAppCompatTextView tvDayNum,
      MyAppCompatTextView tvDayNumHint, MyAppCompatTextView tvRanking,
      MyAppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.ivDayNum = ivDayNum;
    this.llLayout = llLayout;
    this.tvDayNum = tvDayNum;
    this.tvDayNumHint = tvDayNumHint;
    this.tvRanking = tvRanking;
    this.tvUnit = tvUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOmGeneralizeBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemOmGeneralizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root from the parent's layout parameter
    // type without attaching it.
    View root = inflater.inflate(R.layout.item_om_generalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOmGeneralizeBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups stop at the first failure, so if both iv_day_num and tv_unit are absent, only
    // iv_day_num is reported.
    missingId: {
      id = R.id.iv_day_num;
      ImageView ivDayNum = rootView.findViewById(id);
      if (ivDayNum == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // The declared type fixes what findViewById returns; a view of another class under this id
      // fails with ClassCastException, not the missing-view exception.
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      MyAppCompatTextView tvDayNum = rootView.findViewById(id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_day_num_hint;
      MyAppCompatTextView tvDayNumHint = rootView.findViewById(id);
      if (tvDayNumHint == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      MyAppCompatTextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MyAppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // All six children were found; the root cast is the last check and fails if the layout's top
      // view is not a LinearLayout.
      return new ItemOmGeneralizeBinding((LinearLayout) rootView, ivDayNum, llLayout, tvDayNum,
          tvDayNumHint, tvRanking, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, not the numeric id, which makes the
    // absent view identifiable from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
