/*
 * Binds a one-view list item, whose single text view tv_tag_duty sits under a RelativeLayout root.
 * inflate or bind builds the instance, and bind throws when that view is missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDutyTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTagDuty;

  /**
   * Private; only bind builds an instance, after tv_tag_duty has been found.
   */
  private ItemDutyTagBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTagDuty) {
    this.rootView = rootView;
    this.tvTagDuty = tvTagDuty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the returned view is the item root; it is added to parent
    // below only when asked.
    View root = inflater.inflate(R.layout.item_duty_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutyTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, reaching the code after this block always means tv_tag_duty was not
    // found.
    missingId: {
      id = R.id.tv_tag_duty;
      MyAppCompatTextView tvTagDuty = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTagDuty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item's top view is not a RelativeLayout.
      return new ItemDutyTagBinding((RelativeLayout) rootView, tvTagDuty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
