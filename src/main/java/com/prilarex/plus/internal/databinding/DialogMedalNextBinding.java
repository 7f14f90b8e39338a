/*
 * Binds the views of the dialog_medal_next layout to typed fields. inflate creates the layout from
 * the inflater, optionally adds it to a parent, and hands the root to bind. bind looks up nine
 * children by id in the order written and stops at the first absent one, reporting its resource
 * name in a NullPointerException. Unlike the other fields, the root is not looked up: it is cast
 * to ConstraintLayout only once all lookups succeed.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class DialogMedalNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * Obtained by id lookup rather than from the root; findViewById also checks the root itself, so
   * this can be the root only if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final MyScrollView scrollLayout;

  @NonNull
  public final MyAppCompatTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null.
   */
  private DialogMedalNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShare, @NonNull MyAppCompatTextView cancelButton,
      @NonNull MyAppCompatTextView confirmButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView ivClose, @NonNull CircleImageView ivImage,
      @NonNull MyScrollView scrollLayout, @NonNull MyAppCompatTextView tvContent,
      @NonNull MyAppCompatTextView tvName, @NonNull MyAppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.scrollLayout = scrollLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root's layout parameters to the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_medal_next, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalNextBinding bind(@NonNull View rootView) {
    // Keeps the id currently being searched for; a break leaves it set to the first missing view,
    // e.g. R.id.iv_close if btn_share through constraintLayout were all found.
    int id;
    missingId: {
      id = R.id.btn_share;
      AppCompatButton btnShare = (AppCompatButton) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MyAppCompatTextView cancelButton = (MyAppCompatTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MyAppCompatTextView confirmButton = (MyAppCompatTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = (CircleImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      MyScrollView scrollLayout = (MyScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all nine lookups pass, not the missing-id error.
      return new DialogMedalNextBinding((ConstraintLayout) rootView, btnShare, cancelButton,
          confirmButton, constraintLayout, ivClose, ivImage, scrollLayout, tvContent, tvName,
          tvTime);
    }
    // Reached only by a break; the id is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
