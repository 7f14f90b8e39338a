/*
 * Binds the item_notify_msg layout: a RelativeLayout root holding one ImageView and three
 * MyAppCompatTextView children. inflate builds the view tree and passes it to bind. bind finds the
 * children in a fixed order and either returns them together or throws for the first one absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemNotifyMsgBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivCircleRed;

  public final MyAppCompatTextView tvNotfiyHint;

  public final MyAppCompatTextView tvNotifyDates;

  public final MyAppCompatTextView tvNotifyTitle;

  private ItemNotifyMsgBinding(RelativeLayout rootView, ImageView ivCircleRed,
      MyAppCompatTextView tvNotfiyHint, MyAppCompatTextView tvNotifyDates,
      MyAppCompatTextView tvNotifyTitle) {
    this.rootView = rootView;
    this.ivCircleRed = ivCircleRed;
    this.tvNotfiyHint = tvNotfiyHint;
    this.tvNotifyDates = tvNotifyDates;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemNotifyMsgBinding inflate(LayoutInflater inflater) {
    // The single-argument form is the two-argument form with no parent, so it never attaches
    // anything.
    return inflate(inflater, null, false);
  }

  public static ItemNotifyMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater, so the View handed to bind is
    // the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.item_notify_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but its top view must be a RelativeLayout and it must
   * contain all four ids; findViewById searches the root and its descendants.
   */
  public static ItemNotifyMsgBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_circle_red;
      ImageView ivCircleRed = rootView.findViewById(id);
      if (ivCircleRed == null) {
        break missingId;
      }

      id = R.id.tv_notfiy_hint;
      MyAppCompatTextView tvNotfiyHint = rootView.findViewById(id);
      if (tvNotfiyHint == null) {
        break missingId;
      }

      id = R.id.tv_notify_dates;
      MyAppCompatTextView tvNotifyDates = rootView.findViewById(id);
      if (tvNotifyDates == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      MyAppCompatTextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is some other layout type.
      return new ItemNotifyMsgBinding((RelativeLayout) rootView, ivCircleRed, tvNotfiyHint,
          tvNotifyDates, tvNotifyTitle);
    }
    // id still holds the last id tried; for example, if only tv_notify_dates is absent, the
    // message names it, since the two earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
