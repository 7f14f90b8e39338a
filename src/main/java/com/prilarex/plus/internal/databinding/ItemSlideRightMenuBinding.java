/*
 * Turns the item_slide_right_menu layout into an object holding a list view, a layout and three
 * text views. inflate builds the tree from the layout and hands its root to bind. bind finds each
 * child by id in declaration order and calls the private constructor only once all five are found.
 * A missing id ends bind with a NullPointerException that names it.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemSlideRightMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located by bind, which sets no adapter and no layout manager; the caller must supply both
   * before the list can show rows.
   */
  @NonNull
  public final RecyclerView rcvMenuList;

  @NonNull
  public final RelativeLayout rlSelectYear;

  @NonNull
  public final MyAppCompatTextView tvLastYear;

  @NonNull
  public final MyAppCompatTextView tvNowYear;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemSlideRightMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvMenuList, @NonNull RelativeLayout rlSelectYear,
      @NonNull MyAppCompatTextView tvLastYear, @NonNull MyAppCompatTextView tvNowYear,
      @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rcvMenuList = rcvMenuList;
    this.rlSelectYear = rlSelectYear;
    this.tvLastYear = tvLastYear;
    this.tvNowYear = tvNowYear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes the root's layout params,
    // and the add happens by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_slide_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideRightMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first: if rcv_menu_list and tv_title were both missing, the exception would name
      // rcv_menu_list.
      id = R.id.rcv_menu_list;
      RecyclerView rcvMenuList = rootView.findViewById(id);
      if (rcvMenuList == null) {
        break missingId;
      }

      id = R.id.rl_select_year;
      RelativeLayout rlSelectYear = rootView.findViewById(id);
      if (rlSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_last_year;
      MyAppCompatTextView tvLastYear = rootView.findViewById(id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_now_year;
      MyAppCompatTextView tvNowYear = rootView.findViewById(id);
      if (tvNowYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemSlideRightMenuBinding((RelativeLayout) rootView, rcvMenuList, rlSelectYear,
          tvLastYear, tvNowYear, tvTitle);
    }
    // Runs only after a break; id then holds the failed id, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
