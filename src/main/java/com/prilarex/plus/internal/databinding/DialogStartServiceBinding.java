/*
 * Gives typed access to the dialog_start_service views: a top bar layout, a content list, a
 * divider, cancel and confirm buttons, and seven further text views. inflate builds the tree and
 * passes its root to bind, which resolves twelve child IDs in a fixed order and throws on the
 * first absent one. The root must be a LinearLayout and serves as both rootView and loading.
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * a binding is returned.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogStartServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * The root LinearLayout itself, cast in bind rather than found by ID.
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

  /**
   * Plain View type, so any widget class carrying view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the field order; rootView and loading receive the same object from bind.
   */
  private DialogStartServiceBinding(@NonNull LinearLayout rootView,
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
  public static DialogStartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, so parent only contributes layout params. The addView below does
    // the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_start_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the labeled block with id set to the ID that returned null; only a full
    // pass through all twelve lookups reaches the return.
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

      // Cast instead of looked up, so a root that is not a LinearLayout throws ClassCastException
      // here, after the two buttons are found and before rcv_content is checked.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants depth-first, so if rl_top_bar were used
      // twice the first match in tree order would be bound.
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

      // The root is cast a second time here for rootView; it already passed the cast for loading,
      // so this one cannot fail.
      return new DialogStartServiceBinding((LinearLayout) rootView, cancelButton, confirmButton,
          loading, rcvContent, rlTopBar, tvAttendRemarkMsg, tvNotNeedPartner, tvSecondLittleTitle,
          tvSecondTitle, tvSelectClose, tvTitle, tvTopHeader, viewLine);
    }
    // For example, with tv_second_title and tv_top_header both absent, lookups stop at
    // tv_second_title and only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
