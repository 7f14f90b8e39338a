/*
 * Inflates the activity_store_adjust_hours_detail layout and keeps typed references to its views,
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up all sixteen required children in turn and wraps the title
 * and top includes in their own bindings. Every field is final and is set once in the private
 * constructor, so instances come only from inflate or bind. If the layout lacks any required ID,
 * bind throws instead of returning a partly filled binding.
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

/**
 * Implements ViewBinding so getRoot can be handed to setContentView or added to a container; the
 * root must be a RelativeLayout because bind casts to it.
 */
public final class ActivityStoreAdjustHoursDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * This is a nested binding, not a view: the title include's children are reached through it, and
   * its root is the view found under R.id.include_title.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Also a nested binding; its root is the view found under R.id.include_top, and it exposes that
   * include's own children.
   */
  @NonNull
  public final ItemStoreAcceptAdjustBinding includeTop;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView rcvDetailList;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final MyAppCompatTextView tvCancelMiddleShift;

  @NonNull
  public final MyAppCompatTextView tvOpenTime;

  @NonNull
  public final MyAppCompatTextView tvOpenTimeStr;

  @NonNull
  public final MyAppCompatTextView tvRemark;

  @NonNull
  public final MyAppCompatTextView tvRemarkStr;

  @NonNull
  public final MyAppCompatTextView tvStartTime;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; it only stores references and does no lookups.
   */
  private ActivityStoreAdjustHoursDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ItemStoreAcceptAdjustBinding includeTop,
      @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView rcvDetailList,
      @NonNull RelativeLayout rlTopView, @NonNull MyAppCompatTextView tvCancelMiddleShift,
      @NonNull MyAppCompatTextView tvOpenTime, @NonNull MyAppCompatTextView tvOpenTimeStr,
      @NonNull MyAppCompatTextView tvRemark, @NonNull MyAppCompatTextView tvRemarkStr,
      @NonNull MyAppCompatTextView tvStartTime, @NonNull MyAppCompatTextView tvTime,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.includeTitle = includeTitle;
    this.includeTop = includeTop;
    this.llBottomBtn = llBottomBtn;
    this.rcvDetailList = rcvDetailList;
    this.rlTopView = rlTopView;
    this.tvCancelMiddleShift = tvCancelMiddleShift;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeStr = tvOpenTimeStr;
    this.tvRemark = tvRemark;
    this.tvRemarkStr = tvRemarkStr;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityStoreAdjustHoursDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAdjustHoursDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the
    // parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_store_adjust_hours_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, and findViewById also matches the root
   * itself. The lookups run in field order and stop at the first one that is absent.
   */
  @NonNull
  public static ActivityStoreAdjustHoursDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the single error
    // path, instead of a separate throw after each lookup.
    missingId: {
      id = R.id.cancel_button;
      MyAppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MyAppCompatTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding, which resolves the included
      // layout's own children.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      ItemStoreAcceptAdjustBinding binding_includeTop = ItemStoreAcceptAdjustBinding.bind(includeTop);

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.rcv_detail_list;
      RecyclerView rcvDetailList = rootView.findViewById(id);
      if (rcvDetailList == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_middle_shift;
      MyAppCompatTextView tvCancelMiddleShift = rootView.findViewById(id);
      if (tvCancelMiddleShift == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      MyAppCompatTextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_open_time_str;
      MyAppCompatTextView tvOpenTimeStr = rootView.findViewById(id);
      if (tvOpenTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MyAppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_str;
      MyAppCompatTextView tvRemarkStr = rootView.findViewById(id);
      if (tvRemarkStr == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyAppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityStoreAdjustHoursDetailBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, binding_includeTitle, binding_includeTop, llBottomBtn, rcvDetailList,
          rlTopView, tvCancelMiddleShift, tvOpenTime, tvOpenTimeStr, tvRemark, tvRemarkStr,
          tvStartTime, tvTime, viewLine, viewLine1);
    }
    // For example, if tv_remark is absent, the block exits with id equal to R.id.tv_remark, and
    // getResourceName turns it into the fully qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the NonNull contract on bind's result holds for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
