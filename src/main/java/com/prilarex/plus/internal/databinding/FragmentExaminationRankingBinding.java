/*
 * Gives typed access to the fragment_examination_ranking layout, with a nested binding for the
 * included no-data section. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves eight children by id and hands them to the private constructor, or throws naming
 * the first id it cannot find. One field, rlRcvBg, is not a child at all: it is the root itself.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentExaminationRankingBinding implements ViewBinding {
  /**
   * rootView and rlRcvBg end up pointing at the same RelativeLayout, because bind passes one value
   * for both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final RecyclerView rcvRankList;

  @NonNull
  public final RelativeLayout rlRcvBg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final MyAppCompatTextView tvAllNum;

  @NonNull
  public final MyAppCompatTextView tvHaircutNum;

  @NonNull
  public final MyAppCompatTextView tvHairdyeNum;

  @NonNull
  public final View viewLine;

  private FragmentExaminationRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull LinearLayout llListTitle,
      @NonNull RecyclerView rcvRankList, @NonNull RelativeLayout rlRcvBg,
      @NonNull SwipeRefreshLayout swipeRefreshWidget, @NonNull MyAppCompatTextView tvAllNum,
      @NonNull MyAppCompatTextView tvHaircutNum, @NonNull MyAppCompatTextView tvHairdyeNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.llListTitle = llListTitle;
    this.rcvRankList = rcvRankList;
    this.rlRcvBg = rlRcvBg;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tvAllNum = tvAllNum;
    this.tvHaircutNum = tvHaircutNum;
    this.tvHairdyeNum = tvHairdyeNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the result is a detached root.
   */
  @NonNull
  public static FragmentExaminationRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The view is added to the parent by hand only when attachToParent is
   * true, and then the parent must not be null.
   */
  @NonNull
  public static FragmentExaminationRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_examination_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and stops at the first miss, leaving id equal to that miss.
   * For example, if ll_list_title is found but rcv_rank_list is not, the message names
   * rcv_rank_list, and swipe_refresh_widget is never checked.
   */
  @NonNull
  public static FragmentExaminationRankingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding only after the null check above has
      // passed.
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

      // No id is assigned and no lookup is made here; the root is cast directly. This cast runs
      // before the remaining lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException even if later views are also missing.
      RelativeLayout rlRcvBg = (RelativeLayout) rootView;

      id = R.id.swipe_refresh_widget;
      SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(id);
      if (swipeRefreshWidget == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as rlRcvBg.
      return new FragmentExaminationRankingBinding(rlRcvBg, binding_includeListNoData, llListTitle,
          rcvRankList, rlRcvBg, swipeRefreshWidget, tvAllNum, tvHaircutNum, tvHairdyeNum, viewLine);
    }
    // Turns the failing id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
