/*
 * Gives typed access to the fragment_probation_layout views under a MyScrollView root. Calls run
 * from inflate to bind to the private constructor. bind checks sixteen ids in a fixed order and
 * records the current id before each lookup. On the first miss it leaves the labelled block and
 * throws with that id's resource name. Callers therefore get either a binding whose fields are all
 * non-null or an exception, never a partial binding.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class FragmentProbationLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type lets callers use MyScrollView
   * methods without casting.
   */
  private final MyScrollView rootView;

  public final Button btnDayManager;

  public final ImageView ivBtnManager;

  public final RecyclerView rcvDayComment;

  public final RecyclerView rcvPracticeBadComment;

  public final RelativeLayout rlBadComment;

  public final RelativeLayout rlTop;

  public final MyAppCompatTextView tvBadCount;

  public final MyAppCompatTextView tvDaylyResultTitle;

  public final MyAppCompatTextView tvManager;

  public final MyAppCompatTextView tvManagerMsg;

  public final MyAppCompatTextView tvNoContent;

  public final MyAppCompatTextView tvPracticeTitle;

  public final MyAppCompatTextView tvProbationDate;

  public final MyAppCompatTextView tvShopName;

  public final View viewLineThree;

  public final View viewLineTwo;

  /**
   * Stores references only; every argument has already been checked non-null by bind, which is the
   * only caller.
   */
  private FragmentProbationLayoutBinding(MyScrollView rootView,
      Button btnDayManager, ImageView ivBtnManager,
      RecyclerView rcvDayComment, RecyclerView rcvPracticeBadComment,
      RelativeLayout rlBadComment, RelativeLayout rlTop,
      MyAppCompatTextView tvBadCount, MyAppCompatTextView tvDaylyResultTitle,
      MyAppCompatTextView tvManager, MyAppCompatTextView tvManagerMsg,
      MyAppCompatTextView tvNoContent, MyAppCompatTextView tvPracticeTitle,
      MyAppCompatTextView tvProbationDate, MyAppCompatTextView tvShopName,
      View viewLineThree, View viewLineTwo) {
    this.rootView = rootView;
    this.btnDayManager = btnDayManager;
    this.ivBtnManager = ivBtnManager;
    this.rcvDayComment = rcvDayComment;
    this.rcvPracticeBadComment = rcvPracticeBadComment;
    this.rlBadComment = rlBadComment;
    this.rlTop = rlTop;
    this.tvBadCount = tvBadCount;
    this.tvDaylyResultTitle = tvDaylyResultTitle;
    this.tvManager = tvManager;
    this.tvManagerMsg = tvManagerMsg;
    this.tvNoContent = tvNoContent;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvProbationDate = tvProbationDate;
    this.tvShopName = tvShopName;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params; the
   * caller places getRoot() itself.
   */
  public static FragmentProbationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches (third argument false); attaching is done by addView so that bind
   * always receives the inflated root rather than the parent.
   */
  public static FragmentProbationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_probation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and id is set before each one, so the exception names the
   * earliest missing view even when several are absent.
   */
  public static FragmentProbationLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_day_manager;
      // The assignment casts to Button; a different view type at btn_day_manager throws
      // ClassCastException rather than reaching the missing-id message.
      Button btnDayManager = rootView.findViewById(R.id.btn_day_manager);
      if (btnDayManager == null) {
        break missingId;
      }

      id = R.id.iv_btn_manager;
      ImageView ivBtnManager = rootView.findViewById(R.id.iv_btn_manager);
      if (ivBtnManager == null) {
        break missingId;
      }

      id = R.id.rcv_day_comment;
      RecyclerView rcvDayComment = rootView.findViewById(R.id.rcv_day_comment);
      if (rcvDayComment == null) {
        break missingId;
      }

      id = R.id.rcv_practice_bad_comment;
      RecyclerView rcvPracticeBadComment = rootView.findViewById(R.id.rcv_practice_bad_comment);
      if (rcvPracticeBadComment == null) {
        break missingId;
      }

      id = R.id.rl_bad_comment;
      RelativeLayout rlBadComment = rootView.findViewById(R.id.rl_bad_comment);
      if (rlBadComment == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bad_count;
      MyAppCompatTextView tvBadCount = rootView.findViewById(R.id.tv_bad_count);
      if (tvBadCount == null) {
        break missingId;
      }

      id = R.id.tv_dayly_result_title;
      MyAppCompatTextView tvDaylyResultTitle = rootView.findViewById(R.id.tv_dayly_result_title);
      if (tvDaylyResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      MyAppCompatTextView tvManager = rootView.findViewById(R.id.tv_manager);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_manager_msg;
      MyAppCompatTextView tvManagerMsg = rootView.findViewById(R.id.tv_manager_msg);
      if (tvManagerMsg == null) {
        break missingId;
      }

      // Required like every other view here; a layout variant without tv_no_content makes bind
      // throw.
      id = R.id.tv_no_content;
      MyAppCompatTextView tvNoContent = rootView.findViewById(R.id.tv_no_content);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      MyAppCompatTextView tvPracticeTitle = rootView.findViewById(R.id.tv_practice_title);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_probation_date;
      MyAppCompatTextView tvProbationDate = rootView.findViewById(R.id.tv_probation_date);
      if (tvProbationDate == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      // viewLineThree and viewLineTwo are held as plain View, so any View subclass at these ids
      // satisfies the lookups.
      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(R.id.view_line_three);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(R.id.view_line_two);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups; the cast assumes the root is a MyScrollView and
      // throws ClassCastException otherwise.
      return new FragmentProbationLayoutBinding((MyScrollView) rootView, btnDayManager,
          ivBtnManager, rcvDayComment, rcvPracticeBadComment, rlBadComment, rlTop, tvBadCount,
          tvDaylyResultTitle, tvManager, tvManagerMsg, tvNoContent, tvPracticeTitle,
          tvProbationDate, tvShopName, viewLineThree, viewLineTwo);
    }
    // Resolves the stored numeric id to its full resource name; if the id were unknown to these
    // resources, getResourceName would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
