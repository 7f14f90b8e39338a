/*
 * Binds the alert dialog layout, whose root is a LinearLayout, to twenty-two public view fields.
 * The fields cover text views used as buttons and labels, image views, frames, nested relative
 * layouts, a SuccessTickView and two plain View fields. bind resolves twenty-one of them by id in
 * a fixed order. Partway through, it casts the root itself into the loading field. All lookups
 * must succeed before the holder is built; otherwise a NullPointerException names the first
 * missing id. Instances come from inflate, with optional attachment to a parent, or from bind on
 * an existing tree.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SuccessTickView;

public final class AlertDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MyAppCompatTextView cancelButton;

  public final MyAppCompatTextView confirmButton;

  public final MyAppCompatTextView contentText;

  public final MyAppCompatTextView contentTextPunch;

  public final ImageView customImage;

  public final FrameLayout errorFrame;

  public final ImageView errorX;

  /**
   * Same object that getRoot() returns, because bind casts the root into this field instead of
   * looking it up by id.
   */
  public final LinearLayout loading;

  public final View maskLeft;

  public final View maskRight;

  public final RelativeLayout rlCenterContent;

  public final RelativeLayout rlSubContent;

  public final MyAppCompatTextView subContentText;

  public final FrameLayout successFrame;

  public final SuccessTickView successTick;

  public final MyAppCompatTextView titleText;

  public final MyAppCompatTextView tvNowDate;

  public final MyAppCompatTextView tvThreeContent;

  public final MyAppCompatTextView tvTitleOne;

  public final MyAppCompatTextView tvTitleThree;

  public final MyAppCompatTextView tvTitleTwo;

  public final FrameLayout warningFrame;

  /**
   * Twenty-three parameters, fifteen of them one of three repeated types: text view, frame or
   * relative layout. The positional call in bind alone ties each view to its field, so reordering
   * either side can swap views of the same type without a compile error.
   */
  private AlertDialogBinding(LinearLayout rootView,
      MyAppCompatTextView cancelButton, MyAppCompatTextView confirmButton,
      MyAppCompatTextView contentText, MyAppCompatTextView contentTextPunch,
      ImageView customImage, FrameLayout errorFrame, ImageView errorX,
      LinearLayout loading, View maskLeft, View maskRight,
      RelativeLayout rlCenterContent, RelativeLayout rlSubContent,
      MyAppCompatTextView subContentText, FrameLayout successFrame,
      SuccessTickView successTick, MyAppCompatTextView titleText,
      MyAppCompatTextView tvNowDate, MyAppCompatTextView tvThreeContent,
      MyAppCompatTextView tvTitleOne, MyAppCompatTextView tvTitleThree,
      MyAppCompatTextView tvTitleTwo, FrameLayout warningFrame) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.contentTextPunch = contentTextPunch;
    this.customImage = customImage;
    this.errorFrame = errorFrame;
    this.errorX = errorX;
    this.loading = loading;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.rlCenterContent = rlCenterContent;
    this.rlSubContent = rlSubContent;
    this.subContentText = subContentText;
    this.successFrame = successFrame;
    this.successTick = successTick;
    this.titleText = titleText;
    this.tvNowDate = tvNowDate;
    this.tvThreeContent = tvThreeContent;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.warningFrame = warningFrame;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the view is added afterwards by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogBinding bind(View rootView) {
    int id;
    // Twenty-one id lookups run in order and stop at the first null one. The exception therefore
    // reports one id even when several are missing.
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

      id = R.id.content_text;
      MyAppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_text_punch;
      MyAppCompatTextView contentTextPunch = rootView.findViewById(id);
      if (contentTextPunch == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageView customImage = rootView.findViewById(id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      FrameLayout errorFrame = rootView.findViewById(id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.error_x;
      ImageView errorX = rootView.findViewById(id);
      if (errorX == null) {
        break missingId;
      }

      // The root layout itself is the loading container
      LinearLayout loading = (LinearLayout) rootView;

      // The root has already been cast to LinearLayout just above. A root of another type fails
      // with a ClassCastException there, after the seven lookups before it succeeded, and the
      // remaining ids are never checked.
      id = R.id.mask_left;
      View maskLeft = rootView.findViewById(id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = rootView.findViewById(id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.rl_center_content;
      RelativeLayout rlCenterContent = rootView.findViewById(id);
      if (rlCenterContent == null) {
        break missingId;
      }

      id = R.id.rl_sub_content;
      RelativeLayout rlSubContent = rootView.findViewById(id);
      if (rlSubContent == null) {
        break missingId;
      }

      id = R.id.sub_content_text;
      MyAppCompatTextView subContentText = rootView.findViewById(id);
      if (subContentText == null) {
        break missingId;
      }

      id = R.id.success_frame;
      FrameLayout successFrame = rootView.findViewById(id);
      if (successFrame == null) {
        break missingId;
      }

      id = R.id.success_tick;
      SuccessTickView successTick = rootView.findViewById(id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title_text;
      MyAppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_now_date;
      MyAppCompatTextView tvNowDate = rootView.findViewById(id);
      if (tvNowDate == null) {
        break missingId;
      }

      id = R.id.tv_three_content;
      MyAppCompatTextView tvThreeContent = rootView.findViewById(id);
      if (tvThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      MyAppCompatTextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      MyAppCompatTextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.warning_frame;
      FrameLayout warningFrame = rootView.findViewById(id);
      if (warningFrame == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and loading fields end up holding the same
      // object.
      return new AlertDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          contentText, contentTextPunch, customImage, errorFrame, errorX,
          loading, maskLeft, maskRight, rlCenterContent, rlSubContent, subContentText,
          successFrame, successTick, titleText, tvNowDate, tvThreeContent, tvTitleOne, tvTitleThree,
          tvTitleTwo, warningFrame);
    }
    // id still holds the value assigned right before the failing lookup. For example, a layout
    // lacking only warning_frame passes the twenty earlier checks, and the message names
    // warning_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
