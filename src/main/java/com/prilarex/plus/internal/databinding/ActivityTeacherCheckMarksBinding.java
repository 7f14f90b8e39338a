/*
 * Holds typed references to the eleven required views of the activity_teacher_check_marks layout.
 * Both inflate overloads build the tree and end in bind. bind resolves ids in field order and
 * wraps include_list_no_data in a nested binding. It returns a populated instance or throws for
 * the first missing id. This layout has no include_title, so its title and back controls are
 * direct views. All fields are final and set once in the private constructor.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;

public final class ActivityTeacherCheckMarksBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included empty-list layout, held alongside the separate rlNoData view;
   * both come from distinct ids.
   */
  public final IncludeListNoDataBinding includeListNoData;

  public final LinearLayout llTopLayout;

  public final RecyclerView rcvScoreInfoList;

  public final RelativeLayout rlNoData;

  /**
   * Typed as ImageView despite its tv_ prefix; the view under tv_back must be an ImageView or bind
   * throws ClassCastException.
   */
  public final ImageView tvBack;

  public final MyAppCompatTextView tvBottomMsg;

  public final MyAppCompatTextView tvBottomMsg1;

  /**
   * Uses MyTextView, while most other text fields here use MyAppCompatTextView; each id must carry
   * the matching class in the layout.
   */
  public final MyTextView tvCommentCount;

  public final MyTextView tvScoreMarkValue;

  public final MyAppCompatTextView tvTimeSet;

  public final MyAppCompatTextView tvTitle;

  private ActivityTeacherCheckMarksBinding(RelativeLayout rootView,
      IncludeListNoDataBinding includeListNoData, LinearLayout llTopLayout,
      RecyclerView rcvScoreInfoList, RelativeLayout rlNoData,
      ImageView tvBack, MyAppCompatTextView tvBottomMsg,
      MyAppCompatTextView tvBottomMsg1, MyTextView tvCommentCount,
      MyTextView tvScoreMarkValue, MyAppCompatTextView tvTimeSet,
      MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.llTopLayout = llTopLayout;
    this.rcvScoreInfoList = rcvScoreInfoList;
    this.rlNoData = rlNoData;
    this.tvBack = tvBack;
    this.tvBottomMsg = tvBottomMsg;
    this.tvBottomMsg1 = tvBottomMsg1;
    this.tvCommentCount = tvCommentCount;
    this.tvScoreMarkValue = tvScoreMarkValue;
    this.tvTimeSet = tvTimeSet;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTeacherCheckMarksBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout's own root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityTeacherCheckMarksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root instead of parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.activity_teacher_check_marks, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTeacherCheckMarksBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // First lookup, so a layout missing include_list_no_data reports that id ahead of any other
      // missing view.
      View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
      if (includeListNoData == null) {
        id = R.id.include_list_no_data;
        break missingId;
      }
      // The nested binding's lookups are limited to the included subtree.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      LinearLayout llTopLayout = rootView.findViewById(R.id.ll_top_layout);
      if (llTopLayout == null) {
        id = R.id.ll_top_layout;
        break missingId;
      }

      RecyclerView rcvScoreInfoList = rootView.findViewById(R.id.rcv_score_info_list);
      if (rcvScoreInfoList == null) {
        id = R.id.rcv_score_info_list;
        break missingId;
      }

      RelativeLayout rlNoData = rootView.findViewById(R.id.rl_no_data);
      if (rlNoData == null) {
        id = R.id.rl_no_data;
        break missingId;
      }

      ImageView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        id = R.id.tv_back;
        break missingId;
      }

      MyAppCompatTextView tvBottomMsg = rootView.findViewById(R.id.tv_bottom_msg);
      if (tvBottomMsg == null) {
        id = R.id.tv_bottom_msg;
        break missingId;
      }

      MyAppCompatTextView tvBottomMsg1 = rootView.findViewById(R.id.tv_bottom_msg1);
      if (tvBottomMsg1 == null) {
        id = R.id.tv_bottom_msg1;
        break missingId;
      }

      MyTextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        id = R.id.tv_comment_count;
        break missingId;
      }

      MyTextView tvScoreMarkValue = rootView.findViewById(R.id.tv_score_mark_value);
      if (tvScoreMarkValue == null) {
        id = R.id.tv_score_mark_value;
        break missingId;
      }

      MyAppCompatTextView tvTimeSet = rootView.findViewById(R.id.tv_time_set);
      if (tvTimeSet == null) {
        id = R.id.tv_time_set;
        break missingId;
      }

      MyAppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after all eleven lookups
      // passed.
      return new ActivityTeacherCheckMarksBinding((RelativeLayout) rootView, binding_includeListNoData,
          llTopLayout, rcvScoreInfoList, rlNoData, tvBack, tvBottomMsg, tvBottomMsg1, tvCommentCount,
          tvScoreMarkValue, tvTimeSet, tvTitle);
    }
    // Example: if tv_bottom_msg1 is missing, id is R.id.tv_bottom_msg1 and the message ends in
    // ":id/tv_bottom_msg1" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time rather than at first
    // field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
