/*
 * Collects the views of the fragment_history_liast_ranking layout into one object. inflate builds
 * the tree from that layout, bind finds each required id below the root and passes the results to
 * the private constructor, and getRoot returns the top view. A missing id ends the lookups there
 * and raises an exception naming it, so a built instance has every field set. The rlRcvBg field is
 * not looked up by id; the root itself fills it.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentHistoryLiastRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final RecyclerView rcvRankList;

  /**
   * Same object as rootView, because bind assigns the cast root to it; changes through either
   * field act on one view.
   */
  @NonNull
  public final RelativeLayout rlRcvBg;

  @NonNull
  public final RelativeLayout rlTitleChild;

  @NonNull
  public final MyAppCompatTextView tvAllNum;

  @NonNull
  public final MyAppCompatTextView tvHaircutNum;

  @NonNull
  public final MyAppCompatTextView tvHairdyeNum;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvPerformanceCount;

  @NonNull
  public final MyAppCompatTextView tvTimeSet;

  @NonNull
  public final View viewLine;

  private FragmentHistoryLiastRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull LinearLayout llListTitle,
      @NonNull RecyclerView rcvRankList, @NonNull RelativeLayout rlRcvBg,
      @NonNull RelativeLayout rlTitleChild, @NonNull MyAppCompatTextView tvAllNum,
      @NonNull MyAppCompatTextView tvHaircutNum, @NonNull MyAppCompatTextView tvHairdyeNum,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvPerformanceCount,
      @NonNull MyAppCompatTextView tvTimeSet, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.llListTitle = llListTitle;
    this.rcvRankList = rcvRankList;
    this.rlRcvBg = rlRcvBg;
    this.rlTitleChild = rlTitleChild;
    this.tvAllNum = tvAllNum;
    this.tvHaircutNum = tvHaircutNum;
    this.tvHairdyeNum = tvHairdyeNum;
    this.tvHint = tvHint;
    this.tvPerformanceCount = tvPerformanceCount;
    this.tvTimeSet = tvTimeSet;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryLiastRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLiastRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so LayoutInflater returns the layout root itself, while parent supplies
    // matching LayoutParams; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_liast_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryLiastRankingBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the exception after the labeled block names
    // the view that broke out. Order decides which absent view is reported: with both
    // rcv_rank_list and tv_hint absent, the message names rcv_rank_list and tv_hint is never
    // checked.
    int id;
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Binding the included view happens before the later lookups, so an exception from
      // IncludeListNoDataBinding.bind propagates first.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.ll_list_title;
      LinearLayout llListTitle = rootView.findViewById(id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.rcv_rank_list;
      RecyclerView rcvRankList = rootView.findViewById(id);
      if (rcvRankList == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining ids are checked.
      RelativeLayout rlRcvBg = (RelativeLayout) rootView;

      id = R.id.rl_title_child;
      RelativeLayout rlTitleChild = rootView.findViewById(id);
      if (rlTitleChild == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      MyAppCompatTextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_haircut_num;
      MyAppCompatTextView tvHaircutNum = rootView.findViewById(id);
      if (tvHaircutNum == null) {
        break missingId;
      }

      id = R.id.tv_hairdye_num;
      MyAppCompatTextView tvHairdyeNum = rootView.findViewById(id);
      if (tvHairdyeNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_performance_count;
      MyAppCompatTextView tvPerformanceCount = rootView.findViewById(id);
      if (tvPerformanceCount == null) {
        break missingId;
      }

      id = R.id.tv_time_set;
      MyAppCompatTextView tvTimeSet = rootView.findViewById(id);
      if (tvTimeSet == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and rlRcvBg receive the
      // same reference.
      return new FragmentHistoryLiastRankingBinding((RelativeLayout) rootView,
          binding_includeListNoData, llListTitle, rcvRankList, rlRcvBg, rlTitleChild, tvAllNum,
          tvHaircutNum, tvHairdyeNum, tvHint, tvPerformanceCount, tvTimeSet, viewLine);
    }
    // Only reached via break; converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
