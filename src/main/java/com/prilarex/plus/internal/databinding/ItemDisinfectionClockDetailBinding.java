/*
 * Binds the three child views of one list item to typed fields: tv_clock_date,
 * tv_didinfection_data and view_line. An instance comes from inflate or directly from bind. bind
 * checks the ids in that order and throws, naming the first missing one, so a returned object
 * holds only non-null views.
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

public final class ItemDisinfectionClockDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvClockDate;

  @NonNull
  public final MyAppCompatTextView tvDidinfectionData;

  @NonNull
  public final View viewLine;

  private ItemDisinfectionClockDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvClockDate,
      @NonNull MyAppCompatTextView tvDidinfectionData, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvClockDate = tvClockDate;
    this.tvDidinfectionData = tvDidinfectionData;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisinfectionClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisinfectionClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so the inflater returns the item root that bind expects. The item is
    // added to parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_disinfection_clock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisinfectionClockDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With this lookup order, a layout missing both tv_didinfection_data and view_line is reported
    // as tv_didinfection_data, because the block is left at the first null.
    missingId: {
      id = R.id.tv_clock_date;
      MyAppCompatTextView tvClockDate = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tv_didinfection_data;
      MyAppCompatTextView tvDidinfectionData = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDidinfectionData == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast, so view_line may be any View subclass.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // binding is built.
      return new ItemDisinfectionClockDetailBinding((RelativeLayout) rootView, tvClockDate,
          tvDidinfectionData, viewLine);
    }
    // id still holds the failed lookup, so its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
