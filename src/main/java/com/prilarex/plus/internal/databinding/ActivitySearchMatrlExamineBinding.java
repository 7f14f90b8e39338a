/*
 * Binds the activity_search_matrl_examine layout to typed fields so screen code can reach its
 * input box, result list, header rows and bottom bar directly. The inflate overloads build the
 * layout and pass its root to bind. bind looks up ten required IDs in the same order as the
 * fields, wraps the two included layouts in IncludeBottomCartBinding and IncludeTitleBinding, and
 * otherwise throws naming the first absent ID. The root must be a RelativeLayout for the final
 * cast to succeed.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivitySearchMatrlExamineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as a nested binding: bind passes the view found under above_button to
   * IncludeBottomCartBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final IncludeBottomCartBinding aboveButton;

  @NonNull
  public final EditText edtInputMsg;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MyAppCompatTextView newCountingMsg;

  @NonNull
  public final RecyclerView rcvSearchResult;

  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final MyAppCompatTextView tvSearch;

  @NonNull
  public final MyAppCompatTextView tvTotalResult;

  /**
   * Private so that every instance comes from bind, after each argument has passed its null check.
   */
  private ActivitySearchMatrlExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomCartBinding aboveButton, @NonNull EditText edtInputMsg,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llTop,
      @NonNull MyAppCompatTextView newCountingMsg, @NonNull RecyclerView rcvSearchResult,
      @NonNull RelativeLayout rlTopSearch, @NonNull RelativeLayout rlTopTitle,
      @NonNull MyAppCompatTextView tvSearch, @NonNull MyAppCompatTextView tvTotalResult) {
    this.rootView = rootView;
    this.aboveButton = aboveButton;
    this.edtInputMsg = edtInputMsg;
    this.includeTitle = includeTitle;
    this.llTop = llTop;
    this.newCountingMsg = newCountingMsg;
    this.rcvSearchResult = rcvSearchResult;
    this.rlTopSearch = rlTopSearch;
    this.rlTopTitle = rlTopTitle;
    this.tvSearch = tvSearch;
    this.tvTotalResult = tvTotalResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMatrlExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMatrlExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_matrl_examine, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; inflation itself never attaches, so the root is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMatrlExamineBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in a fixed order, so when several IDs are missing only the first in this
    // sequence is reported; with both ll_top and tv_search absent, the error names ll_top.
    missingId: {
      id = R.id.above_button;
      View aboveButton = rootView.findViewById(id);
      if (aboveButton == null) {
        break missingId;
      }
      // The sub-binding is built before the remaining lookups, so any exception thrown by
      // IncludeBottomCartBinding.bind propagates from here before the later IDs are checked.
      IncludeBottomCartBinding binding_aboveButton = IncludeBottomCartBinding.bind(aboveButton);

      id = R.id.edt_input_msg;
      EditText edtInputMsg = rootView.findViewById(id);
      if (edtInputMsg == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.new_counting_msg;
      MyAppCompatTextView newCountingMsg = rootView.findViewById(id);
      if (newCountingMsg == null) {
        break missingId;
      }

      id = R.id.rcv_search_result;
      RecyclerView rcvSearchResult = rootView.findViewById(id);
      if (rcvSearchResult == null) {
        break missingId;
      }

      id = R.id.rl_top_search;
      RelativeLayout rlTopSearch = rootView.findViewById(id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MyAppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total_result;
      MyAppCompatTextView tvTotalResult = rootView.findViewById(id);
      if (tvTotalResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout, independent
      // of the child lookups.
      return new ActivitySearchMatrlExamineBinding((RelativeLayout) rootView, binding_aboveButton,
          edtInputMsg, binding_includeTitle, llTop, newCountingMsg, rcvSearchResult, rlTopSearch,
          rlTopTitle, tvSearch, tvTotalResult);
    }
    // Reached only via a break, when id holds the missing view's ID; the resulting message reads
    // like Missing required view with ID: package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
