/*
 * Gives typed access to the twenty child views of the dialog_audit_details layout, whose top
 * element must be a RelativeLayout. Both inflate overloads build the view tree from that layout
 * and pass it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each child by ID in a fixed order, constructs the binding only when all are found, and otherwise
 * throws, so no field is ever left null.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogAuditDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSelectPerson;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvNeed;

  @NonNull
  public final MyAppCompatTextView tvNoNeed;

  @NonNull
  public final MyAppCompatTextView tvSelectPerson;

  @NonNull
  public final MyAppCompatTextView tvSelectPersonHint;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvType;

  @NonNull
  public final MyAppCompatTextView upLoadImgOrVideo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores references without checking.
   */
  private DialogAuditDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull EditText editReason, @NonNull LinearLayout llProgress, @NonNull ProgressBar pbUpload,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSelectPerson, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvNeed,
      @NonNull MyAppCompatTextView tvNoNeed, @NonNull MyAppCompatTextView tvSelectPerson,
      @NonNull MyAppCompatTextView tvSelectPersonHint, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvType, @NonNull MyAppCompatTextView upLoadImgOrVideo,
      @NonNull View viewLine, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editReason = editReason;
    this.llProgress = llProgress;
    this.pbUpload = pbUpload;
    this.rlEdit = rlEdit;
    this.rlLayout = rlLayout;
    this.rvList = rvList;
    this.rvSelectPerson = rvSelectPerson;
    this.tvFontCount = tvFontCount;
    this.tvHint = tvHint;
    this.tvNeed = tvNeed;
    this.tvNoNeed = tvNoNeed;
    this.tvSelectPerson = tvSelectPerson;
    this.tvSelectPersonHint = tvSelectPersonHint;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.upLoadImgOrVideo = upLoadImgOrVideo;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's own top view, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static DialogAuditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes are not turned into
    // LayoutParams, so whoever hosts getRoot decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, rather
    // than the parent; the parent is passed only so LayoutParams matching its type are built for
    // the root.
    View root = inflater.inflate(R.layout.dialog_audit_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAuditDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break missingId skips the return inside the block and falls through to the exception
    // code after it; only a full pass reaches the return.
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

      id = R.id.edit_reason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_select_person;
      RecyclerView rvSelectPerson = rootView.findViewById(id);
      if (rvSelectPerson == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_need;
      MyAppCompatTextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_no_need;
      MyAppCompatTextView tvNoNeed = rootView.findViewById(id);
      if (tvNoNeed == null) {
        break missingId;
      }

      id = R.id.tv_select_person;
      MyAppCompatTextView tvSelectPerson = rootView.findViewById(id);
      if (tvSelectPerson == null) {
        break missingId;
      }

      id = R.id.tv_select_person_hint;
      MyAppCompatTextView tvSelectPersonHint = rootView.findViewById(id);
      if (tvSelectPersonHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MyAppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.up_load_img_or_video;
      MyAppCompatTextView upLoadImgOrVideo = rootView.findViewById(id);
      if (upLoadImgOrVideo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here, after all twenty lookups succeeded.
      return new DialogAuditDetailsBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          editReason, llProgress, pbUpload, rlEdit, rlLayout, rvList, rvSelectPerson, tvFontCount,
          tvHint, tvNeed, tvNoNeed, tvSelectPerson, tvSelectPersonHint, tvTitle, tvType,
          upLoadImgOrVideo, viewLine, viewLineOne);
    }
    // Turns the numeric ID into its full resource name; for example, if tv_hint is the first view
    // not found, the message ends with a name of the form "<package>:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time instead of as a null field dereference later,
    // and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
