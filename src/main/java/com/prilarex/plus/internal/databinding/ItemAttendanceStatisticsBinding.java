/*
 * Holds the three text views of the item_attendance_statistics layout, tv_name, tv_unit and
 * tv_value, under a ConstraintLayout root. inflate produces the view tree and delegates to bind,
 * which resolves the children by id in that order and builds the binding only when all three
 * exist. A missing one ends in a NullPointerException whose message carries the full resource name
 * of its id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAttendanceStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvUnit;

  @NonNull
  public final MyAppCompatTextView tvValue;

  private ItemAttendanceStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyAppCompatTextView tvName, @NonNull MyAppCompatTextView tvUnit,
      @NonNull MyAppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to turn them into layout
    // params, so use the three-argument form when the view will sit in a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendance_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceStatisticsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Example: if tv_unit is missing, tv_name is found, id is set to R.id.tv_unit, the lookup
    // returns null, and the break skips tv_value and the return.
    missingId: {
      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MyAppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MyAppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemAttendanceStatisticsBinding((ConstraintLayout) rootView, tvName, tvUnit,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
