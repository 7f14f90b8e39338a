/*
 * Gives typed access to the views of the activity_comfirm_counting layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required id under that root, wraps the two included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. An instance never changes
 * once built, and getRoot returns the same RelativeLayout that the lookups started from.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityComfirmCountingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a view: bind builds it from the view found at above_button, so
   * its own fields point into that included subtree.
   */
  public final IncludeBottomBigBtnBinding aboveButton;

  public final IncludeTitleBinding includeTitle;

  public final RecyclerView rcvCountingItem;

  public final RelativeLayout rlTopView;

  public final MyAppCompatTextView tvThreeContent;

  public final MyAppCompatTextView tvTitleOne;

  public final MyAppCompatTextView tvTitleThree;

  public final MyAppCompatTextView tvTitleTwo;

  public final MyAppCompatTextView tvTotalCount;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityComfirmCountingBinding(RelativeLayout rootView,
      IncludeBottomBigBtnBinding aboveButton, IncludeTitleBinding includeTitle,
      RecyclerView rcvCountingItem, RelativeLayout rlTopView,
      MyAppCompatTextView tvThreeContent, MyAppCompatTextView tvTitleOne,
      MyAppCompatTextView tvTitleThree, MyAppCompatTextView tvTitleTwo,
      MyAppCompatTextView tvTotalCount) {
    this.rootView = rootView;
    this.aboveButton = aboveButton;
    this.includeTitle = includeTitle;
    this.rcvCountingItem = rcvCountingItem;
    this.rlTopView = rlTopView;
    this.tvThreeContent = tvThreeContent;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  public static ActivityComfirmCountingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to shape layout parameters. Attaching is left to addView
   * below, so bind always gets the layout's own root and never the parent. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  public static ActivityComfirmCountingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comfirm_counting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root, since it is cast to that type on success.
   * findViewById searches rootView and everything beneath it. Each cast expects the listed widget
   * type, and a view of another type under that id throws ClassCastException instead of counting
   * as missing.
   */
  public static ActivityComfirmCountingBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.above_button;
      View aboveButton = rootView.findViewById(id);
      if (aboveButton == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method before the remaining seven ids
      // are looked up.
      IncludeBottomBigBtnBinding binding_aboveButton = IncludeBottomBigBtnBinding.bind(aboveButton);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_counting_item;
      // Example: with above_button and include_title present but rcv_counting_item absent, id
      // still holds R.id.rcv_counting_item when the break runs. The exception names that view, and
      // the six lookups after it are never tried.
      RecyclerView rcvCountingItem = (RecyclerView) rootView.findViewById(id);
      if (rcvCountingItem == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = (RelativeLayout) rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.tv_three_content;
      MyAppCompatTextView tvThreeContent = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      MyAppCompatTextView tvTitleOne = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      MyAppCompatTextView tvTitleThree = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      MyAppCompatTextView tvTotalCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the rootView that was passed in becomes the
      // binding's root.
      return new ActivityComfirmCountingBinding((RelativeLayout) rootView, binding_aboveButton,
          binding_includeTitle, rcvCountingItem, rlTopView, tvThreeContent, tvTitleOne,
          tvTitleThree, tvTitleTwo, tvTotalCount);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a layout that lacks a required view at bind time, by name, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
