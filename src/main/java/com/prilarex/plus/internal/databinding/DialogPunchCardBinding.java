/*
 * Binds the views of the dialog_punch_card layout to typed fields. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up seven children by id
 * in the written order and throws a NullPointerException naming the first one that is absent. The
 * root must be a RelativeLayout, and rlDialog is the root itself.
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
import androidx.cardview.widget.CardView;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogPunchCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final CardView cvPunchCardHint;

  @NonNull
  public final ImageView ivPunchCardBg;

  /**
   * The same object getRoot returns; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final MyAppCompatTextView tvPunchCardHint;

  @NonNull
  public final MyAppCompatTextView tvPunchCardStatus;

  @NonNull
  public final MyAppCompatTextView tvPunchCardTime;

  private DialogPunchCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull CardView cvPunchCardHint, @NonNull ImageView ivPunchCardBg,
      @NonNull RelativeLayout rlDialog, @NonNull MyAppCompatTextView tvPunchCardHint,
      @NonNull MyAppCompatTextView tvPunchCardStatus, @NonNull MyAppCompatTextView tvPunchCardTime) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cvPunchCardHint = cvPunchCardHint;
    this.ivPunchCardBg = ivPunchCardBg;
    this.rlDialog = rlDialog;
    this.tvPunchCardHint = tvPunchCardHint;
    this.tvPunchCardStatus = tvPunchCardStatus;
    this.tvPunchCardTime = tvPunchCardTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps only the layout parameters set
    // in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies the root's layout
    // parameters, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchCardBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so a break leaves it on the first missing view, for example
    // R.id.iv_punch_card_bg when the three lookups before it succeed.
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

      id = R.id.cv_punch_card_hint;
      CardView cvPunchCardHint = (CardView) rootView.findViewById(id);
      if (cvPunchCardHint == null) {
        break missingId;
      }

      id = R.id.iv_punch_card_bg;
      ImageView ivPunchCardBg = (ImageView) rootView.findViewById(id);
      if (ivPunchCardBg == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout throws ClassCastException once the
      // first four lookups have passed, before the remaining text views are checked.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tv_punch_card_hint;
      MyAppCompatTextView tvPunchCardHint = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPunchCardHint == null) {
        break missingId;
      }

      id = R.id.tv_punch_card_status;
      MyAppCompatTextView tvPunchCardStatus = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPunchCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_punch_card_time;
      MyAppCompatTextView tvPunchCardTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPunchCardTime == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed, so each field given to the constructor is
      // non-null.
      return new DialogPunchCardBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          cvPunchCardHint, ivPunchCardBg, rlDialog, tvPunchCardHint, tvPunchCardStatus,
          tvPunchCardTime);
    }
    // Only a break reaches this; the id is converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
