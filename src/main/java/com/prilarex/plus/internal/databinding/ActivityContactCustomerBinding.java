/*
 * Binds the activity_contact_customer layout, the largest here, to nineteen typed fields. These
 * are an EditText, an included title binding, a LinearLayout, a FlowLayout, a RecyclerView, four
 * RelativeLayout views, eight MyAppCompatTextView views and two plain View divider views. inflate
 * builds the tree and passes its root to bind. bind checks each id in turn, stops at the first
 * absent one to throw with its name, and otherwise builds the binding in one constructor call. The
 * same RelativeLayout root is kept for getRoot.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.FlowLayout;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityContactCustomerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Found under edt_input_msg and cast to EditText, so it gives direct access to editable text
   * without further casting.
   */
  public final EditText edtInputMsg;

  /**
   * A nested binding built from the include_title view, so its fields cover the included title
   * layout.
   */
  public final IncludeTitleBinding includeTitle;

  public final LinearLayout llTop;

  /**
   * Typed as the project's FlowLayout class; bind throws ClassCastException if the view at
   * mflowLayout is of another class.
   */
  public final FlowLayout mflowLayout;

  public final RecyclerView rcvNumberResult;

  public final RelativeLayout rlPunchSearch;

  public final RelativeLayout rlTabTitle;

  public final RelativeLayout rlTopSearch;

  public final RelativeLayout rlTopView;

  public final MyAppCompatTextView tvCodeAtten;

  public final MyAppCompatTextView tvCodeCount;

  public final MyAppCompatTextView tvLeftTitle;

  public final MyAppCompatTextView tvNoResult;

  public final MyAppCompatTextView tvRightMsg;

  public final MyAppCompatTextView tvRightTitle;

  public final MyAppCompatTextView tvSearch;

  public final MyAppCompatTextView tvTotalResult;

  /**
   * Declared as plain View, so any widget class under view_line_1 is accepted and no cast is
   * needed.
   */
  public final View viewLine1;

  public final View viewLine2;

  /**
   * Twenty arguments in the order bind supplies them. Eight are MyAppCompatTextView and four are
   * RelativeLayout, so a swap within either group still compiles and would silently bind the wrong
   * views.
   */
  private ActivityContactCustomerBinding(RelativeLayout rootView,
      EditText edtInputMsg, IncludeTitleBinding includeTitle,
      LinearLayout llTop, FlowLayout mflowLayout,
      RecyclerView rcvNumberResult, RelativeLayout rlPunchSearch,
      RelativeLayout rlTabTitle, RelativeLayout rlTopSearch,
      RelativeLayout rlTopView, MyAppCompatTextView tvCodeAtten,
      MyAppCompatTextView tvCodeCount, MyAppCompatTextView tvLeftTitle,
      MyAppCompatTextView tvNoResult, MyAppCompatTextView tvRightMsg,
      MyAppCompatTextView tvRightTitle, MyAppCompatTextView tvSearch,
      MyAppCompatTextView tvTotalResult, View viewLine1,
      View viewLine2) {
    this.rootView = rootView;
    this.edtInputMsg = edtInputMsg;
    this.includeTitle = includeTitle;
    this.llTop = llTop;
    this.mflowLayout = mflowLayout;
    this.rcvNumberResult = rcvNumberResult;
    this.rlPunchSearch = rlPunchSearch;
    this.rlTabTitle = rlTabTitle;
    this.rlTopSearch = rlTopSearch;
    this.rlTopView = rlTopView;
    this.tvCodeAtten = tvCodeAtten;
    this.tvCodeCount = tvCodeCount;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNoResult = tvNoResult;
    this.tvRightMsg = tvRightMsg;
    this.tvRightTitle = tvRightTitle;
    this.tvSearch = tvSearch;
    this.tvTotalResult = tvTotalResult;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, giving a detached root whose layout parameters come
   * from the caller's later addView.
   */
  public static ActivityContactCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. Inflating unattached first
   * keeps the returned root equal to the layout root, which bind needs for its RelativeLayout
   * cast.
   */
  public static ActivityContactCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All nineteen lookups search rootView's subtree, one id at a time, in the order of the fields.
   * The first null result ends the block with id still set to that lookup's value, so only one
   * missing view is ever reported, even when several are absent.
   */
  public static ActivityContactCustomerBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edt_input_msg;
      // A view at edt_input_msg that is not an EditText throws ClassCastException here; only a
      // null result takes the missing-view path.
      EditText edtInputMsg = (EditText) rootView.findViewById(id);
      if (edtInputMsg == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title sub-binding is built right after its view is found, so any exception it throws
      // comes out before ll_top is searched.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mflowLayout;
      // Example: if the first three views are present but mflowLayout is absent, the break leaves
      // id as R.id.mflowLayout, and the fourteen lookups after it never run.
      FlowLayout mflowLayout = (FlowLayout) rootView.findViewById(id);
      if (mflowLayout == null) {
        break missingId;
      }

      id = R.id.rcv_number_result;
      RecyclerView rcvNumberResult = (RecyclerView) rootView.findViewById(id);
      if (rcvNumberResult == null) {
        break missingId;
      }

      id = R.id.rl_punch_search;
      RelativeLayout rlPunchSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlPunchSearch == null) {
        break missingId;
      }

      id = R.id.rl_tab_title;
      RelativeLayout rlTabTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTabTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_search;
      RelativeLayout rlTopSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = (RelativeLayout) rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.tv_code_atten;
      MyAppCompatTextView tvCodeAtten = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCodeAtten == null) {
        break missingId;
      }

      id = R.id.tv_code_count;
      MyAppCompatTextView tvCodeCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCodeCount == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      MyAppCompatTextView tvLeftTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      MyAppCompatTextView tvNoResult = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_right_msg;
      MyAppCompatTextView tvRightMsg = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvRightMsg == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      MyAppCompatTextView tvRightTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MyAppCompatTextView tvSearch = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total_result;
      MyAppCompatTextView tvTotalResult = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTotalResult == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // No cast, so any view class with this id passes; only its absence stops the binding.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found; rootView itself is cast to
      // RelativeLayout to become the root.
      return new ActivityContactCustomerBinding((RelativeLayout) rootView, edtInputMsg,
          binding_includeTitle, llTop, mflowLayout, rcvNumberResult, rlPunchSearch, rlTabTitle,
          rlTopSearch, rlTopView, tvCodeAtten, tvCodeCount, tvLeftTitle, tvNoResult, tvRightMsg,
          tvRightTitle, tvSearch, tvTotalResult, viewLine1, viewLine2);
    }
    // Converts the id left by the break into its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a missing view by name as soon as binding runs, instead of leaving one
    // of these public fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
