/*
 * Binds the item_submission layout into final fields: a RelativeLayout root holding an AvatarView,
 * a nested RelativeLayout, nine MyAppCompatTextView children and a plain View. Either inflate
 * overload inflates the root detached, optionally adds it to the parent, and hands it to bind.
 * bind resolves the twelve ids one after another and returns a binding only when all are found, so
 * a half-filled binding never exists. The first absent id ends the search with a
 * NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemSubmissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivHeadIc;

  @NonNull
  public final RelativeLayout rlExamine;

  @NonNull
  public final MyAppCompatTextView tvApplyTime;

  @NonNull
  public final MyAppCompatTextView tvAuditSubmissionTime;

  @NonNull
  public final MyAppCompatTextView tvAuditTime;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvReasonMsg;

  @NonNull
  public final MyAppCompatTextView tvState;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  @NonNull
  public final MyAppCompatTextView tvSubmission;

  @NonNull
  public final MyAppCompatTextView tvSubmissionTime;

  /**
   * Declared only as View, so any view type carrying view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemSubmissionBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView ivHeadIc,
      @NonNull RelativeLayout rlExamine, @NonNull MyAppCompatTextView tvApplyTime,
      @NonNull MyAppCompatTextView tvAuditSubmissionTime,
      @NonNull MyAppCompatTextView tvAuditTime, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvReasonMsg, @NonNull MyAppCompatTextView tvState,
      @NonNull MyAppCompatTextView tvStoreName, @NonNull MyAppCompatTextView tvSubmission,
      @NonNull MyAppCompatTextView tvSubmissionTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeadIc = ivHeadIc;
    this.rlExamine = rlExamine;
    this.tvApplyTime = tvApplyTime;
    this.tvAuditSubmissionTime = tvAuditSubmissionTime;
    this.tvAuditTime = tvAuditTime;
    this.tvName = tvName;
    this.tvReasonMsg = tvReasonMsg;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
    this.tvSubmission = tvSubmission;
    this.tvSubmissionTime = tvSubmissionTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with a null parent the inflater builds no container layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and
    // attachToParent alone decides whether addView runs, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup writes id first, so the break path below always reports the view that was being
    // sought. A missing tv_reason_msg, for instance, is reported after six earlier views were
    // found and then dropped.
    missingId: {
      id = R.id.iv_head_ic;
      AvatarView ivHeadIc = rootView.findViewById(id);
      if (ivHeadIc == null) {
        break missingId;
      }

      id = R.id.rl_examine;
      RelativeLayout rlExamine = rootView.findViewById(id);
      if (rlExamine == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      MyAppCompatTextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      // tv_audit_submission_time and tv_audit_time are separate ids, each checked in turn. If both
      // are missing, this order reports tv_audit_submission_time first.
      id = R.id.tv_audit_submission_time;
      MyAppCompatTextView tvAuditSubmissionTime = rootView.findViewById(id);
      if (tvAuditSubmissionTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      MyAppCompatTextView tvAuditTime = rootView.findViewById(id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason_msg;
      MyAppCompatTextView tvReasonMsg = rootView.findViewById(id);
      if (tvReasonMsg == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyAppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submission;
      MyAppCompatTextView tvSubmission = rootView.findViewById(id);
      if (tvSubmission == null) {
        break missingId;
      }

      id = R.id.tv_submission_time;
      MyAppCompatTextView tvSubmissionTime = rootView.findViewById(id);
      if (tvSubmissionTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Swapping two text views of the same
      // type would still compile but would bind the wrong widgets.
      return new ItemSubmissionBinding((RelativeLayout) rootView, ivHeadIc, rlExamine, tvApplyTime,
          tvAuditSubmissionTime, tvAuditTime, tvName, tvReasonMsg, tvState, tvStoreName,
          tvSubmission, tvSubmissionTime, viewLine);
    }
    // Only a break reaches here, with id still holding the failed lookup; getResourceName converts
    // it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
