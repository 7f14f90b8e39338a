/*
 * Wraps the views of the activity_apply_no_order layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of twenty required children by id in a fixed order and wraps
 * the two included layouts in their own binding objects. Only then does it call the private
 * constructor. The first child that cannot be found stops bind with a NullPointerException naming
 * that id, so a binding object never exists with a missing field.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityApplyNoOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts whatever view
   * it is given to RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editNoOrder;

  @NonNull
  public final ImageView imageViewEnd;

  @NonNull
  public final ImageView imageViewStart;

  /**
   * Holds a nested binding for the included title layout rather than the raw view; bind builds it
   * from the view found under R.id.include_title.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvReasonType;

  /**
   * Also a nested binding: the view with id rl_bottom_btn is passed to
   * IncludeBottomBigBtnBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding rlBottomBtn;

  @NonNull
  public final RelativeLayout rlEndTimes;

  @NonNull
  public final RelativeLayout rlStartTimes;

  @NonNull
  public final MyAppCompatTextView tvEndTimeTitle;

  @NonNull
  public final MyAppCompatTextView tvEndTimes;

  @NonNull
  public final MyAppCompatTextView tvInputReason;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

  @NonNull
  public final MyAppCompatTextView tvSelectReason;

  @NonNull
  public final MyAppCompatTextView tvStartTimeTitle;

  @NonNull
  public final MyAppCompatTextView tvStartTimes;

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
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given without checking them again.
   */
  private ActivityApplyNoOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editNoOrder, @NonNull ImageView imageViewEnd,
      @NonNull ImageView imageViewStart, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView rcvReasonType, @NonNull IncludeBottomBigBtnBinding rlBottomBtn,
      @NonNull RelativeLayout rlEndTimes, @NonNull RelativeLayout rlStartTimes,
      @NonNull MyAppCompatTextView tvEndTimeTitle, @NonNull MyAppCompatTextView tvEndTimes,
      @NonNull MyAppCompatTextView tvInputReason, @NonNull MyAppCompatTextView tvReasonCount,
      @NonNull MyAppCompatTextView tvSelectReason, @NonNull MyAppCompatTextView tvStartTimeTitle,
      @NonNull MyAppCompatTextView tvStartTimes, @NonNull MyAppCompatTextView tvTip,
      @NonNull View view3, @NonNull View view4, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.editNoOrder = editNoOrder;
    this.imageViewEnd = imageViewEnd;
    this.imageViewStart = imageViewStart;
    this.includeTitle = includeTitle;
    this.rcvReasonType = rcvReasonType;
    this.rlBottomBtn = rlBottomBtn;
    this.rlEndTimes = rlEndTimes;
    this.rlStartTimes = rlStartTimes;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvEndTimes = tvEndTimes;
    this.tvInputReason = tvInputReason;
    this.tvReasonCount = tvReasonCount;
    this.tvSelectReason = tvSelectReason;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartTimes = tvStartTimes;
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
  public static ActivityApplyNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to build
    // LayoutParams from and nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the parent is passed only so
    // the inflater can build LayoutParams matching it, and the explicit addView below does the
    // attaching. With parent null and attachToParent true, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind then throws for a missing id the root
    // stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyNoOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is reported
      // even when several are absent. findViewById is generic, so a view of the wrong class under
      // a right id fails with ClassCastException at the assignment rather than taking the
      // missing-view path.
      id = R.id.edit_no_order;
      EditText editNoOrder = rootView.findViewById(id);
      if (editNoOrder == null) {
        break missingId;
      }

      id = R.id.imageView_end;
      ImageView imageViewEnd = rootView.findViewById(id);
      if (imageViewEnd == null) {
        break missingId;
      }

      id = R.id.imageView_start;
      ImageView imageViewStart = rootView.findViewById(id);
      if (imageViewStart == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title is bound as soon as it is found, so any exception from
      // IncludeTitleBinding.bind comes before the remaining ids are checked.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_reason_type;
      RecyclerView rcvReasonType = rootView.findViewById(id);
      if (rcvReasonType == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      id = R.id.rl_end_times;
      RelativeLayout rlEndTimes = rootView.findViewById(id);
      if (rlEndTimes == null) {
        break missingId;
      }

      id = R.id.rl_start_times;
      RelativeLayout rlStartTimes = rootView.findViewById(id);
      if (rlStartTimes == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      MyAppCompatTextView tvEndTimeTitle = rootView.findViewById(id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_times;
      MyAppCompatTextView tvEndTimes = rootView.findViewById(id);
      if (tvEndTimes == null) {
        break missingId;
      }

      id = R.id.tv_input_reason;
      MyAppCompatTextView tvInputReason = rootView.findViewById(id);
      if (tvInputReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_select_reason;
      MyAppCompatTextView tvSelectReason = rootView.findViewById(id);
      if (tvSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      MyAppCompatTextView tvStartTimeTitle = rootView.findViewById(id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_times;
      MyAppCompatTextView tvStartTimes = rootView.findViewById(id);
      if (tvStartTimes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      MyAppCompatTextView tvTip = rootView.findViewById(id);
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

      // Reached only when all twenty lookups returned non-null; the cast to RelativeLayout happens
      // here, after the searches.
      return new ActivityApplyNoOrderBinding((RelativeLayout) rootView, editNoOrder, imageViewEnd,
          imageViewStart, binding_includeTitle, rcvReasonType, binding_rlBottomBtn, rlEndTimes,
          rlStartTimes, tvEndTimeTitle, tvEndTimes, tvInputReason, tvReasonCount, tvSelectReason,
          tvStartTimeTitle, tvStartTimes, tvTip, view3, view4, viewOne, viewTwo);
    }
    // Example: if tv_tip is absent, id still holds R.id.tv_tip at the break, getResourceName gives
    // its full name in package:id/tv_tip form, and that string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
