/*
 * Binds the value dialog layout to public final fields: a RelativeLayout root, two button text
 * views, a plain View, a HorizontalProgressBar, an XRadarView and four more text views. Inflation
 * and direct binding both end in bind. bind checks nine ids in declaration order and throws on the
 * first miss, so a returned binding never holds a null field.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.HorizontalProgressBar;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.XRadarView;

/**
 * @ClassName DialogCraftValueBinding
 */
public final class DialogCraftValueBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView cancelButton;

  public final MyAppCompatTextView confirmButton;

  /**
   * Typed only as View, so bind accepts any widget carrying this id without a cast.
   */
  public final View line;

  public final HorizontalProgressBar myProgress;

  public final XRadarView radarviewValue;

  public final MyAppCompatTextView tvTitle;

  public final MyAppCompatTextView tvTopTitle;

  public final MyAppCompatTextView tvValueIntro;

  public final MyAppCompatTextView tvValueNote;

  private DialogCraftValueBinding(RelativeLayout rootView,
      MyAppCompatTextView cancelButton, MyAppCompatTextView confirmButton,
      View line, HorizontalProgressBar myProgress,
      XRadarView radarviewValue, MyAppCompatTextView tvTitle,
      MyAppCompatTextView tvTopTitle, MyAppCompatTextView tvValueIntro,
      MyAppCompatTextView tvValueNote) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.line = line;
    this.myProgress = myProgress;
    this.radarviewValue = radarviewValue;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvValueIntro = tvValueIntro;
    this.tvValueNote = tvValueNote;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCraftValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCraftValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards so that bind gets the inflated root even
    // when attaching; an attached inflate would hand back the parent.
    View root = inflater.inflate(R.layout.dialog_craft_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, including itself, contains the nine ids, so the view need not
   * come from inflate. It must still be a RelativeLayout to pass the final cast.
   */
  public static DialogCraftValueBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      id = R.id.line;
      // There is no cast here, unlike the other lookups, so this step can only fail by returning
      // null.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_progress;
      HorizontalProgressBar myProgress = (HorizontalProgressBar) rootView.findViewById(id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.radarview_value;
      XRadarView radarviewValue = (XRadarView) rootView.findViewById(id);
      if (radarviewValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      MyAppCompatTextView tvTopTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_intro;
      MyAppCompatTextView tvValueIntro = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvValueIntro == null) {
        break missingId;
      }

      id = R.id.tv_value_note;
      MyAppCompatTextView tvValueNote = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvValueNote == null) {
        break missingId;
      }

      // Argument order must match the constructor. The four trailing text views share one type, so
      // swapping two of them would compile and bind the wrong widget.
      return new DialogCraftValueBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          line, myProgress, radarviewValue, tvTitle, tvTopTitle, tvValueIntro, tvValueNote);
    }
    // For example, if my_progress is absent, the lookups of cancel_button, confirm_button and line
    // have already succeeded. id still holds the my_progress id, and the exception message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
