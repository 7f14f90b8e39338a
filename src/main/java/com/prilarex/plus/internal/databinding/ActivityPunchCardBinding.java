/*
 * Binds the activity_punch_card view tree to twenty-one required children plus its RelativeLayout
 * root, one of them a nested binding for an included layout. inflate creates the tree without
 * letting the inflater attach it and calls bind. bind checks every id in a fixed order, stops at
 * the first one it cannot find and throws with that id's resource name; otherwise it builds one
 * immutable instance whose public fields give direct, cast-free access to each view. Callers read
 * the views through these fields instead of calling findViewById themselves.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MaxHeightView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPunchCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included duty report layout; its inner views are reached
   * through it.
   */
  @NonNull
  public final IncludeDutyReportLayoutBinding includeDutyReportLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQueuedIcon;

  /**
   * Typed as MaxHeightView, so the view under max_view must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaxHeightView maxView;

  @NonNull
  public final RecyclerView rcvPunchRecord;

  @NonNull
  public final LinearLayout rlHis;

  @NonNull
  public final RelativeLayout rlQueuedTips;

  @NonNull
  public final RelativeLayout rlSetRepriseTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final MyAppCompatTextView tvBarberStatus;

  @NonNull
  public final MyAppCompatTextView tvClockMsg;

  @NonNull
  public final MyAppCompatTextView tvModifyReprise;

  @NonNull
  public final MyAppCompatTextView tvNowTimes;

  @NonNull
  public final MyAppCompatTextView tvRepriseTime;

  @NonNull
  public final MyAppCompatTextView tvSave;

  @NonNull
  public final MyAppCompatTextView tvTakePhoto;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvWarningOne;

  @NonNull
  public final MyAppCompatTextView tvWarningTwo;

  /**
   * Declared as plain View, so any view type under the view id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional, and many share the MyAppCompatTextView type, so swapping two of them
   * would compile yet bind each field to the wrong view; keep their order in step with the call in
   * bind.
   */
  private ActivityPunchCardBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeDutyReportLayoutBinding includeDutyReportLayout,
      @NonNull ImageView ivIcon, @NonNull ImageView ivQueuedIcon, @NonNull MaxHeightView maxView,
      @NonNull RecyclerView rcvPunchRecord, @NonNull LinearLayout rlHis,
      @NonNull RelativeLayout rlQueuedTips, @NonNull RelativeLayout rlSetRepriseTime,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView tvBack,
      @NonNull MyAppCompatTextView tvBarberStatus, @NonNull MyAppCompatTextView tvClockMsg,
      @NonNull MyAppCompatTextView tvModifyReprise, @NonNull MyAppCompatTextView tvNowTimes,
      @NonNull MyAppCompatTextView tvRepriseTime, @NonNull MyAppCompatTextView tvSave,
      @NonNull MyAppCompatTextView tvTakePhoto, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvWarningOne, @NonNull MyAppCompatTextView tvWarningTwo,
      @NonNull View view) {
    this.rootView = rootView;
    this.includeDutyReportLayout = includeDutyReportLayout;
    this.ivIcon = ivIcon;
    this.ivQueuedIcon = ivQueuedIcon;
    this.maxView = maxView;
    this.rcvPunchRecord = rcvPunchRecord;
    this.rlHis = rlHis;
    this.rlQueuedTips = rlQueuedTips;
    this.rlSetRepriseTime = rlSetRepriseTime;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvBarberStatus = tvBarberStatus;
    this.tvClockMsg = tvClockMsg;
    this.tvModifyReprise = tvModifyReprise;
    this.tvNowTimes = tvNowTimes;
    this.tvRepriseTime = tvRepriseTime;
    this.tvSave = tvSave;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
    this.tvWarningOne = tvWarningOne;
    this.tvWarningTwo = tvWarningTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are built from the parent, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does so only for a true
    // attachToParent, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The block exits early on the first null lookup, leaving id on that view. For example, if
    // tv_save is absent, the message names tv_save and the five lookups after it are never run.
    missingId: {
      id = R.id.include_duty_report_layout;
      View includeDutyReportLayout = rootView.findViewById(id);
      if (includeDutyReportLayout == null) {
        break missingId;
      }
      // The nested bind validates the views inside the include and throws its own exception if one
      // of them is absent.
      IncludeDutyReportLayoutBinding binding_includeDutyReportLayout = IncludeDutyReportLayoutBinding.bind(includeDutyReportLayout);

      id = R.id.iv_icon;
      // findViewById searches rootView and all of its descendants, so these ids may sit at any
      // depth of the layout.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_queued_icon;
      ImageView ivQueuedIcon = rootView.findViewById(id);
      if (ivQueuedIcon == null) {
        break missingId;
      }

      id = R.id.max_view;
      MaxHeightView maxView = rootView.findViewById(id);
      if (maxView == null) {
        break missingId;
      }

      id = R.id.rcv_punch_record;
      // This RecyclerView is only found here; its adapter and layout manager must be set by
      // whoever uses the binding.
      RecyclerView rcvPunchRecord = rootView.findViewById(id);
      if (rcvPunchRecord == null) {
        break missingId;
      }

      id = R.id.rl_his;
      // Typed as LinearLayout, so the view under R.id.rl_his must be a LinearLayout or a subclass.
      LinearLayout rlHis = rootView.findViewById(id);
      if (rlHis == null) {
        break missingId;
      }

      id = R.id.rl_queued_tips;
      RelativeLayout rlQueuedTips = rootView.findViewById(id);
      if (rlQueuedTips == null) {
        break missingId;
      }

      id = R.id.rl_set_reprise_time;
      RelativeLayout rlSetRepriseTime = rootView.findViewById(id);
      if (rlSetRepriseTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // Typed as ImageView, so the view under R.id.tv_back must be an ImageView or a subclass.
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_barber_status;
      MyAppCompatTextView tvBarberStatus = rootView.findViewById(id);
      if (tvBarberStatus == null) {
        break missingId;
      }

      id = R.id.tv_clock_msg;
      MyAppCompatTextView tvClockMsg = rootView.findViewById(id);
      if (tvClockMsg == null) {
        break missingId;
      }

      id = R.id.tv_modify_reprise;
      MyAppCompatTextView tvModifyReprise = rootView.findViewById(id);
      if (tvModifyReprise == null) {
        break missingId;
      }

      id = R.id.tv_now_times;
      MyAppCompatTextView tvNowTimes = rootView.findViewById(id);
      if (tvNowTimes == null) {
        break missingId;
      }

      id = R.id.tv_reprise_time;
      MyAppCompatTextView tvRepriseTime = rootView.findViewById(id);
      if (tvRepriseTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MyAppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      MyAppCompatTextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_one;
      MyAppCompatTextView tvWarningOne = rootView.findViewById(id);
      if (tvWarningOne == null) {
        break missingId;
      }

      id = R.id.tv_warning_two;
      MyAppCompatTextView tvWarningTwo = rootView.findViewById(id);
      if (tvWarningTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded once this line is reached. The cast still needs the root
      // to be a RelativeLayout.
      return new ActivityPunchCardBinding((RelativeLayout) rootView,
          binding_includeDutyReportLayout, ivIcon, ivQueuedIcon, maxView, rcvPunchRecord, rlHis,
          rlQueuedTips, rlSetRepriseTime, rlTitle, tvBack, tvBarberStatus, tvClockMsg,
          tvModifyReprise, tvNowTimes, tvRepriseTime, tvSave, tvTakePhoto, tvTitle, tvWarningOne,
          tvWarningTwo, view);
    }
    // Reached only after a break, so id is always one of the ids assigned above and
    // getResourceName can give a readable name for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
