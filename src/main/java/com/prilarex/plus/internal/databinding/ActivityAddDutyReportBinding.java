/*
 * Binds the views of the activity_add_duty_report layout into one object of final, typed
 * references. inflate builds the view tree from the layout and hands it to bind, or a caller
 * passes an existing tree straight to bind. bind finds each required child by ID, wraps the two
 * included sub-layouts in their own binding classes, and only then calls the private constructor.
 * A built instance therefore holds a non-null reference for every field. If any child is absent,
 * no instance is made and a NullPointerException naming that child's ID is thrown instead.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityAddDutyReportBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editDutyExplain;

  /**
   * Holds a nested binding over the included title view rather than the raw view, so its children
   * are reached through that object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvDutyType;

  @NonNull
  public final RecyclerView rcvReasonType;

  /**
   * A nested binding that bind builds from the view with ID rl_bottom_btn, not the view itself.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding rlBottomBtn;

  @NonNull
  public final MyAppCompatTextView tvInputReason;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

  @NonNull
  public final MyAppCompatTextView tvSelectDutyType;

  @NonNull
  public final MyAppCompatTextView tvSelectReason;

  @NonNull
  public final MyAppCompatTextView tvTip;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only path that fills these fields, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityAddDutyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDutyExplain, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView rcvDutyType, @NonNull RecyclerView rcvReasonType,
      @NonNull IncludeBottomBigBtnBinding rlBottomBtn, @NonNull MyAppCompatTextView tvInputReason,
      @NonNull MyAppCompatTextView tvReasonCount, @NonNull MyAppCompatTextView tvSelectDutyType,
      @NonNull MyAppCompatTextView tvSelectReason, @NonNull MyAppCompatTextView tvTip,
      @NonNull View view3, @NonNull View view4, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.editDutyExplain = editDutyExplain;
    this.includeTitle = includeTitle;
    this.rcvDutyType = rcvDutyType;
    this.rcvReasonType = rcvReasonType;
    this.rlBottomBtn = rlBottomBtn;
    this.tvInputReason = tvInputReason;
    this.tvReasonCount = tvReasonCount;
    this.tvSelectDutyType = tvSelectDutyType;
    this.tvSelectReason = tvSelectReason;
    this.tvTip = tvTip;
    this.view3 = view3;
    this.view4 = view4;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDutyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDutyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params for the
    // root. Attaching by hand below means the same root view goes on to bind either way.
    View root = inflater.inflate(R.layout.activity_add_duty_report, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException, so
    // that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDutyReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw while id still holds the ID being searched for.
    missingId: {
      // Lookups run in this fixed order, so when several children are absent only the earliest is
      // named; with both tv_tip and view_3 missing, the message names tv_tip.
      id = R.id.edit_duty_explain;
      // findViewById searches rootView and its descendants. If a view with this ID exists but has
      // another type, the cast throws ClassCastException rather than the NullPointerException
      // below.
      EditText editDutyExplain = (EditText) rootView.findViewById(id);
      if (editDutyExplain == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Reached only once the include view is known to be non-null, so the nested bind never
      // receives null from here.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_duty_type;
      RecyclerView rcvDutyType = (RecyclerView) rootView.findViewById(id);
      if (rcvDutyType == null) {
        break missingId;
      }

      id = R.id.rcv_reason_type;
      RecyclerView rcvReasonType = (RecyclerView) rootView.findViewById(id);
      if (rcvReasonType == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      id = R.id.tv_input_reason;
      MyAppCompatTextView tvInputReason = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvInputReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_select_duty_type;
      MyAppCompatTextView tvSelectDutyType = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvSelectDutyType == null) {
        break missingId;
      }

      id = R.id.tv_select_reason;
      MyAppCompatTextView tvSelectReason = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      MyAppCompatTextView tvTip = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityAddDutyReportBinding((RelativeLayout) rootView, editDutyExplain,
          binding_includeTitle, rcvDutyType, rcvReasonType, binding_rlBottomBtn, tvInputReason,
          tvReasonCount, tvSelectDutyType, tvSelectReason, tvTip, view3, view4, viewOne, viewTwo);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // view as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
