/*
 * Binds the activity_edit_store_hours layout into twenty-eight public final fields. One is an
 * EditText, two are nested bindings for included layouts (the title and the bottom button area),
 * and the rest are RelativeLayout containers and MyAppCompatTextView labels. Callers use inflate
 * when the layout still needs inflating, or bind when a root view already exists. inflate always
 * ends by calling bind on the inflated root. bind resolves each required id in a fixed sequence
 * and constructs the binding only after every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. Instances hold only
 * references to views owned by the root, and keep no other state.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityEditStoreHoursBinding implements ViewBinding {
  /**
   * The root handed to bind, kept for getRoot. bind casts it to RelativeLayout, which is why it is
   * typed that way.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReasonMsg;

  /**
   * A nested binding for the included title layout, resolved by IncludeTitleBinding.bind during
   * bind. Reach the title's child views through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Despite the rl prefix, this is not a RelativeLayout but the IncludeBottomBigBtnBinding built
   * from the view with id rl_bottom_btn. The included layout's views are reached through its
   * fields, and the included root through that binding.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding rlBottomBtn;

  @NonNull
  public final RelativeLayout rlEditRemark;

  @NonNull
  public final RelativeLayout rlEffectTime;

  @NonNull
  public final RelativeLayout rlHolidayEndTime;

  @NonNull
  public final RelativeLayout rlHolidayStartTime;

  @NonNull
  public final RelativeLayout rlSelectStore;

  @NonNull
  public final RelativeLayout rlWeekEndTime;

  @NonNull
  public final RelativeLayout rlWeekStartTime;

  @NonNull
  public final MyAppCompatTextView tvBottomMsg;

  @NonNull
  public final MyAppCompatTextView tvEffectTime;

  @NonNull
  public final MyAppCompatTextView tvEffectTimeTitle;

  @NonNull
  public final MyAppCompatTextView tvHolidayEndTime;

  @NonNull
  public final MyAppCompatTextView tvHolidayEndTimeTitle;

  @NonNull
  public final MyAppCompatTextView tvHolidayStartTime;

  @NonNull
  public final MyAppCompatTextView tvHolidayStartTimeTitle;

  @NonNull
  public final MyAppCompatTextView tvLine1;

  @NonNull
  public final MyAppCompatTextView tvLine2;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

  @NonNull
  public final MyAppCompatTextView tvRemark;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  @NonNull
  public final MyAppCompatTextView tvStoreNameTitle;

  @NonNull
  public final MyAppCompatTextView tvTips;

  @NonNull
  public final MyAppCompatTextView tvWeekEndTime;

  @NonNull
  public final MyAppCompatTextView tvWeekEndTimeTitle;

  @NonNull
  public final MyAppCompatTextView tvWeekStartTime;

  @NonNull
  public final MyAppCompatTextView tvWeekStartTimeTitle;

  /**
   * Private, and called only from bind with arguments already checked non-null. Twenty of the
   * parameters are MyAppCompatTextView or RelativeLayout in long runs, so a reordering here has to
   * be mirrored in the call in bind. Two swapped same-type arguments would compile and silently
   * misassign fields.
   */
  private ActivityEditStoreHoursBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReasonMsg, @NonNull IncludeTitleBinding includeTitle,
      @NonNull IncludeBottomBigBtnBinding rlBottomBtn, @NonNull RelativeLayout rlEditRemark,
      @NonNull RelativeLayout rlEffectTime, @NonNull RelativeLayout rlHolidayEndTime,
      @NonNull RelativeLayout rlHolidayStartTime, @NonNull RelativeLayout rlSelectStore,
      @NonNull RelativeLayout rlWeekEndTime, @NonNull RelativeLayout rlWeekStartTime,
      @NonNull MyAppCompatTextView tvBottomMsg, @NonNull MyAppCompatTextView tvEffectTime,
      @NonNull MyAppCompatTextView tvEffectTimeTitle, @NonNull MyAppCompatTextView tvHolidayEndTime,
      @NonNull MyAppCompatTextView tvHolidayEndTimeTitle,
      @NonNull MyAppCompatTextView tvHolidayStartTime,
      @NonNull MyAppCompatTextView tvHolidayStartTimeTitle, @NonNull MyAppCompatTextView tvLine1,
      @NonNull MyAppCompatTextView tvLine2, @NonNull MyAppCompatTextView tvReasonCount,
      @NonNull MyAppCompatTextView tvRemark, @NonNull MyAppCompatTextView tvStoreName,
      @NonNull MyAppCompatTextView tvStoreNameTitle, @NonNull MyAppCompatTextView tvTips,
      @NonNull MyAppCompatTextView tvWeekEndTime, @NonNull MyAppCompatTextView tvWeekEndTimeTitle,
      @NonNull MyAppCompatTextView tvWeekStartTime,
      @NonNull MyAppCompatTextView tvWeekStartTimeTitle) {
    this.rootView = rootView;
    this.etReasonMsg = etReasonMsg;
    this.includeTitle = includeTitle;
    this.rlBottomBtn = rlBottomBtn;
    this.rlEditRemark = rlEditRemark;
    this.rlEffectTime = rlEffectTime;
    this.rlHolidayEndTime = rlHolidayEndTime;
    this.rlHolidayStartTime = rlHolidayStartTime;
    this.rlSelectStore = rlSelectStore;
    this.rlWeekEndTime = rlWeekEndTime;
    this.rlWeekStartTime = rlWeekStartTime;
    this.tvBottomMsg = tvBottomMsg;
    this.tvEffectTime = tvEffectTime;
    this.tvEffectTimeTitle = tvEffectTimeTitle;
    this.tvHolidayEndTime = tvHolidayEndTime;
    this.tvHolidayEndTimeTitle = tvHolidayEndTimeTitle;
    this.tvHolidayStartTime = tvHolidayStartTime;
    this.tvHolidayStartTimeTitle = tvHolidayStartTimeTitle;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvReasonCount = tvReasonCount;
    this.tvRemark = tvRemark;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameTitle = tvStoreNameTitle;
    this.tvTips = tvTips;
    this.tvWeekEndTime = tvWeekEndTime;
    this.tvWeekEndTimeTitle = tvWeekEndTimeTitle;
    this.tvWeekStartTime = tvWeekStartTime;
    this.tvWeekStartTimeTitle = tvWeekStartTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes are not
   * resolved against a container until the caller attaches it.
   */
  @NonNull
  public static ActivityEditStoreHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because an attaching inflater returns the parent and bind must
   * receive the layout's root. parent is passed only so LayoutParams fit it, and addView performs
   * the attach when requested. That path needs a non-null parent. If bind then throws, the root is
   * already a child of parent.
   */
  @NonNull
  public static ActivityEditStoreHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_store_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStoreHoursBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Shared exit for every failed lookup. A break jumps past the return to the code below, where
    // id still holds the value assigned just before the failing findViewById. Because lookups stop
    // at the first null, a layout missing tv_tips and tv_week_end_time reports only tv_tips, the
    // earlier of the two.
    missingId: {
      id = R.id.et_reason_msg;
      EditText etReasonMsg = rootView.findViewById(id);
      if (etReasonMsg == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View. Its presence is checked here, and the
      // nested bind on the next line resolves and validates its children.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // May throw from inside IncludeTitleBinding.bind with that class's own message if the title
      // layout lacks one of its views. In that case the remaining lookups in this method are never
      // reached.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The second include, handled like the title. It is found as a View, checked for null, and
      // then wrapped by its own binding's bind, which applies its own checks to the included
      // layout.
      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      id = R.id.rl_edit_remark;
      RelativeLayout rlEditRemark = rootView.findViewById(id);
      if (rlEditRemark == null) {
        break missingId;
      }

      id = R.id.rl_effect_time;
      RelativeLayout rlEffectTime = rootView.findViewById(id);
      if (rlEffectTime == null) {
        break missingId;
      }

      id = R.id.rl_holiday_end_time;
      RelativeLayout rlHolidayEndTime = rootView.findViewById(id);
      if (rlHolidayEndTime == null) {
        break missingId;
      }

      id = R.id.rl_holiday_start_time;
      RelativeLayout rlHolidayStartTime = rootView.findViewById(id);
      if (rlHolidayStartTime == null) {
        break missingId;
      }

      id = R.id.rl_select_store;
      RelativeLayout rlSelectStore = rootView.findViewById(id);
      if (rlSelectStore == null) {
        break missingId;
      }

      id = R.id.rl_week_end_time;
      RelativeLayout rlWeekEndTime = rootView.findViewById(id);
      if (rlWeekEndTime == null) {
        break missingId;
      }

      id = R.id.rl_week_start_time;
      RelativeLayout rlWeekStartTime = rootView.findViewById(id);
      if (rlWeekStartTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      MyAppCompatTextView tvBottomMsg = rootView.findViewById(id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_effect_time;
      MyAppCompatTextView tvEffectTime = rootView.findViewById(id);
      if (tvEffectTime == null) {
        break missingId;
      }

      id = R.id.tv_effect_time_title;
      MyAppCompatTextView tvEffectTimeTitle = rootView.findViewById(id);
      if (tvEffectTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_holiday_end_time;
      MyAppCompatTextView tvHolidayEndTime = rootView.findViewById(id);
      if (tvHolidayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_holiday_end_time_title;
      MyAppCompatTextView tvHolidayEndTimeTitle = rootView.findViewById(id);
      if (tvHolidayEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_holiday_start_time;
      MyAppCompatTextView tvHolidayStartTime = rootView.findViewById(id);
      if (tvHolidayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_holiday_start_time_title;
      MyAppCompatTextView tvHolidayStartTimeTitle = rootView.findViewById(id);
      if (tvHolidayStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      MyAppCompatTextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      MyAppCompatTextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MyAppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_name_title;
      MyAppCompatTextView tvStoreNameTitle = rootView.findViewById(id);
      if (tvStoreNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MyAppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_week_end_time;
      MyAppCompatTextView tvWeekEndTime = rootView.findViewById(id);
      if (tvWeekEndTime == null) {
        break missingId;
      }

      id = R.id.tv_week_end_time_title;
      MyAppCompatTextView tvWeekEndTimeTitle = rootView.findViewById(id);
      if (tvWeekEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_start_time;
      MyAppCompatTextView tvWeekStartTime = rootView.findViewById(id);
      if (tvWeekStartTime == null) {
        break missingId;
      }

      id = R.id.tv_week_start_time_title;
      MyAppCompatTextView tvWeekStartTimeTitle = rootView.findViewById(id);
      if (tvWeekStartTimeTitle == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list exactly. It includes
      // the two nested bindings in place of raw views. The cast means a root other than
      // RelativeLayout fails with ClassCastException, even after all twenty-eight lookups have
      // succeeded.
      return new ActivityEditStoreHoursBinding((RelativeLayout) rootView, etReasonMsg,
          binding_includeTitle, binding_rlBottomBtn, rlEditRemark, rlEffectTime, rlHolidayEndTime,
          rlHolidayStartTime, rlSelectStore, rlWeekEndTime, rlWeekStartTime, tvBottomMsg,
          tvEffectTime, tvEffectTimeTitle, tvHolidayEndTime, tvHolidayEndTimeTitle,
          tvHolidayStartTime, tvHolidayStartTimeTitle, tvLine1, tvLine2, tvReasonCount, tvRemark,
          tvStoreName, tvStoreNameTitle, tvTips, tvWeekEndTime, tvWeekEndTimeTitle, tvWeekStartTime,
          tvWeekStartTimeTitle);
    }
    // Runs only after a break, never after a successful build. getResourceName turns the failing
    // numeric id into its resource name, so the exception text points at the view to add to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
