/*
 * Exposes the views of the dialog_comment_input_reason layout as typed final fields under a
 * RelativeLayout root. inflate creates the tree and hands it to bind, which looks up seventeen
 * children by ID in a fixed order and stops at the first one missing. One field, loading, is not
 * looked up at all but is the root itself, so loading and getRoot return the same object and
 * changing one changes the other.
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

public final class DialogCommentInputReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final EditText editAdvInfo;

  @NonNull
  public final EditText editReason;

  /**
   * Same object as rootView; changing this view's visibility affects the whole dialog content, not
   * just a progress area.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout rlEditAdv;

  @NonNull
  public final RelativeLayout rlEditComment;

  @NonNull
  public final MyAppCompatTextView titleText;

  @NonNull
  public final MyAppCompatTextView tvAdv;

  @NonNull
  public final MyAppCompatTextView tvAdvFontCount;

  @NonNull
  public final MyAppCompatTextView tvAdvTips;

  @NonNull
  public final MyAppCompatTextView tvComment;

  @NonNull
  public final MyAppCompatTextView tvCommentTips;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvPass;

  @NonNull
  public final MyAppCompatTextView tvRefuse;

  @NonNull
  public final MyAppCompatTextView tvResult;

  @NonNull
  public final View view;

  /**
   * rootView and loading arrive as the same reference from bind; the constructor stores both
   * without checking that.
   */
  private DialogCommentInputReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull EditText editAdvInfo, @NonNull EditText editReason,
      @NonNull RelativeLayout loading, @NonNull RelativeLayout rlEditAdv,
      @NonNull RelativeLayout rlEditComment, @NonNull MyAppCompatTextView titleText,
      @NonNull MyAppCompatTextView tvAdv, @NonNull MyAppCompatTextView tvAdvFontCount,
      @NonNull MyAppCompatTextView tvAdvTips, @NonNull MyAppCompatTextView tvComment,
      @NonNull MyAppCompatTextView tvCommentTips, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvPass, @NonNull MyAppCompatTextView tvRefuse,
      @NonNull MyAppCompatTextView tvResult, @NonNull View view) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editAdvInfo = editAdvInfo;
    this.editReason = editReason;
    this.loading = loading;
    this.rlEditAdv = rlEditAdv;
    this.rlEditComment = rlEditComment;
    this.titleText = titleText;
    this.tvAdv = tvAdv;
    this.tvAdvFontCount = tvAdvFontCount;
    this.tvAdvTips = tvAdvTips;
    this.tvComment = tvComment;
    this.tvCommentTips = tvCommentTips;
    this.tvFontCount = tvFontCount;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
    this.tvResult = tvResult;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root; passing parent only lets the
    // inflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_comment_input_reason, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputReasonBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the message after the block can name the one that
    // failed.
    int id;
    // Any break here skips construction and falls through to the exception; lookups after the
    // failing one are never tried.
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

      id = R.id.edit_adv_info;
      EditText editAdvInfo = rootView.findViewById(id);
      if (editAdvInfo == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      // The root layout itself is the loading view.
      RelativeLayout loading = (RelativeLayout) rootView;

      // The loading cast just above runs before this lookup, so a root that is not a
      // RelativeLayout throws ClassCastException partway through binding, before the later IDs are
      // checked.
      id = R.id.rl_edit_adv;
      RelativeLayout rlEditAdv = rootView.findViewById(id);
      if (rlEditAdv == null) {
        break missingId;
      }

      id = R.id.rl_edit_comment;
      RelativeLayout rlEditComment = rootView.findViewById(id);
      if (rlEditComment == null) {
        break missingId;
      }

      id = R.id.title_text;
      MyAppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_adv;
      MyAppCompatTextView tvAdv = rootView.findViewById(id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.tv_adv_font_count;
      MyAppCompatTextView tvAdvFontCount = rootView.findViewById(id);
      if (tvAdvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_adv_tips;
      MyAppCompatTextView tvAdvTips = rootView.findViewById(id);
      if (tvAdvTips == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MyAppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      MyAppCompatTextView tvCommentTips = rootView.findViewById(id);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      MyAppCompatTextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      MyAppCompatTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MyAppCompatTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // findViewById returns the first view carrying this ID in a depth-first search, so the ID
      // must stay unique within the layout for the intended view to be bound.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast for loading already succeeded on this root.
      return new DialogCommentInputReasonBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, editAdvInfo, editReason, loading, rlEditAdv, rlEditComment, titleText,
          tvAdv, tvAdvFontCount, tvAdvTips, tvComment, tvCommentTips, tvFontCount, tvPass, tvRefuse,
          tvResult, view);
    }
    // Example: if tv_refuse is the first view not found, id equals R.id.tv_refuse here and the
    // message ends with "<package>:id/tv_refuse".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it either returns a fully populated binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
