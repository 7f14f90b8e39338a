/*
 * Binds the views of the dialog_omgeneralize layout to twelve typed fields. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind searches for every
 * child by id in the written order, and any absent one stops it with a NullPointerException naming
 * that id. None of the twelve fields is taken from the root itself. The root is cast to
 * RelativeLayout only after all lookups succeed.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogOmgeneralizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by id, not by casting the root; findViewById checks the root too, so this is the root
   * only if the root itself has this id.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlOmPage;

  @NonNull
  public final MyAppCompatTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvContentFive;

  @NonNull
  public final MyAppCompatTextView tvContentFour;

  @NonNull
  public final MyAppCompatTextView tvContentThree;

  @NonNull
  public final MyAppCompatTextView tvContentTwo;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTitleTwo;

  /**
   * Only bind reaches this, after each of the twelve lookups returned a view, so every argument is
   * non-null.
   */
  private DialogOmgeneralizeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlOmPage,
      @NonNull MyAppCompatTextView tvContent, @NonNull MyAppCompatTextView tvContentFive,
      @NonNull MyAppCompatTextView tvContentFour, @NonNull MyAppCompatTextView tvContentThree,
      @NonNull MyAppCompatTextView tvContentTwo, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvTitleTwo) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.rlLayout = rlLayout;
    this.rlOmPage = rlOmPage;
    this.tvContent = tvContent;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOmgeneralizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOmgeneralizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent here only provides layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_omgeneralize, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null since
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOmgeneralizeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failing one can be named after a break.
    int id;
    missingId: {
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

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_om_page;
      RelativeLayout rlOmPage = (RelativeLayout) rootView.findViewById(id);
      if (rlOmPage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The content views are checked five, four, three, two after tv_content, so if both
      // tv_content_five and tv_content_two are absent, the error names tv_content_five.
      id = R.id.tv_content_five;
      MyAppCompatTextView tvContentFive = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvContentFive == null) {
        break missingId;
      }

      id = R.id.tv_content_four;
      MyAppCompatTextView tvContentFour = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvContentFour == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      MyAppCompatTextView tvContentThree = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      MyAppCompatTextView tvContentTwo = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all twelve
      // lookups have succeeded.
      return new DialogOmgeneralizeBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          ivClose, rlLayout, rlOmPage, tvContent, tvContentFive, tvContentFour, tvContentThree,
          tvContentTwo, tvTitle, tvTitleTwo);
    }
    // Only a break arrives here; id still holds the first absent view, whose full resource name
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
