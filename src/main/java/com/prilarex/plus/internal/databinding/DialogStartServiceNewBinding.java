/*
 * Binds the views of the dialog_start_service_new layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up twelve child views by id, stops at the first one missing, and passes them
 * with the root to the private constructor. The root must be a LinearLayout and also fills the
 * loading field. The fields are final, so one instance stays tied to one inflated view tree.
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

public final class DialogStartServiceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * Not a child lookup: bind casts the root into this field, so loading and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final MyAppCompatTextView tvAttendRemarkMsg;

  @NonNull
  public final MyAppCompatTextView tvNotNeedPartner;

  @NonNull
  public final MyAppCompatTextView tvSecondLittleTitle;

  @NonNull
  public final MyAppCompatTextView tvSecondTitle;

  @NonNull
  public final MyAppCompatTextView tvSelectClose;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTopHeader;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; it stores each
   * view as given and checks nothing itself.
   */
  private DialogStartServiceNewBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull LinearLayout loading, @NonNull RecyclerView rcvContent,
      @NonNull RelativeLayout rlTopBar, @NonNull MyAppCompatTextView tvAttendRemarkMsg,
      @NonNull MyAppCompatTextView tvNotNeedPartner,
      @NonNull MyAppCompatTextView tvSecondLittleTitle, @NonNull MyAppCompatTextView tvSecondTitle,
      @NonNull MyAppCompatTextView tvSelectClose, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvTopHeader, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.rcvContent = rcvContent;
    this.rlTopBar = rlTopBar;
    this.tvAttendRemarkMsg = tvAttendRemarkMsg;
    this.tvNotNeedPartner = tvNotNeedPartner;
    this.tvSecondLittleTitle = tvSecondLittleTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSelectClose = tvSelectClose;
    this.tvTitle = tvTitle;
    this.tvTopHeader = tvTopHeader;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams;
    // attach is false because inflating with attach true would return the parent instead of the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_start_service_new, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartServiceNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the shared error path below, with id still
    // holding the failing id; lookups run in field order, so if tv_title and view_line are both
    // absent only tv_title is reported.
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

      // No lookup or null check is needed because the root itself is used; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_attend_remark_msg;
      MyAppCompatTextView tvAttendRemarkMsg = rootView.findViewById(id);
      if (tvAttendRemarkMsg == null) {
        break missingId;
      }

      id = R.id.tv_not_need_partner;
      MyAppCompatTextView tvNotNeedPartner = rootView.findViewById(id);
      if (tvNotNeedPartner == null) {
        break missingId;
      }

      id = R.id.tv_second_little_title;
      MyAppCompatTextView tvSecondLittleTitle = rootView.findViewById(id);
      if (tvSecondLittleTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      MyAppCompatTextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_close;
      MyAppCompatTextView tvSelectClose = rootView.findViewById(id);
      if (tvSelectClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_header;
      MyAppCompatTextView tvTopHeader = rootView.findViewById(id);
      if (tvTopHeader == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogStartServiceNewBinding((LinearLayout) rootView, cancelButton, confirmButton,
          loading, rcvContent, rlTopBar, tvAttendRemarkMsg, tvNotNeedPartner, tvSecondLittleTitle,
          tvSecondTitle, tvSelectClose, tvTitle, tvTopHeader, viewLine);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
