/*
 * Inflates or wraps the item_work_exception layout and exposes its ConstraintLayout root plus nine
 * MyAppCompatTextView children as final fields. The two inflate overloads inflate the layout and
 * hand the root to bind, which finds each child once by id and builds the instance through the
 * private constructor. A missing child makes bind throw, so no binding exists with a null field.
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

public final class ItemWorkExceptionBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns this same object, and every child below was found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvConfirm;

  @NonNull
  public final MyAppCompatTextView tvConfirmed;

  @NonNull
  public final MyAppCompatTextView tvDay;

  @NonNull
  public final MyAppCompatTextView tvEndTime;

  @NonNull
  public final MyAppCompatTextView tvEndTimeHint;

  @NonNull
  public final MyAppCompatTextView tvException;

  @NonNull
  public final MyAppCompatTextView tvStartTime;

  @NonNull
  public final MyAppCompatTextView tvStartTimeHint;

  @NonNull
  public final MyAppCompatTextView tvStatus;

  /**
   * Only bind reaches this constructor, after all nine lookups succeeded, so every field is
   * non-null from here on.
   */
  private ItemWorkExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyAppCompatTextView tvConfirm, @NonNull MyAppCompatTextView tvConfirmed,
      @NonNull MyAppCompatTextView tvDay, @NonNull MyAppCompatTextView tvEndTime,
      @NonNull MyAppCompatTextView tvEndTimeHint, @NonNull MyAppCompatTextView tvException,
      @NonNull MyAppCompatTextView tvStartTime, @NonNull MyAppCompatTextView tvStartTimeHint,
      @NonNull MyAppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvConfirmed = tvConfirmed;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.tvException = tvException;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHint = tvStartTimeHint;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root as ConstraintLayout; bind has already cast it, so no check is needed here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container: the root is neither attached nor given
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ItemWorkExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so the root's LayoutParams
    // match that container type.
    View root = inflater.inflate(R.layout.item_work_exception, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nine children in field order; the first id that yields null ends the search, and
   * a view of a different class throws ClassCastException on its assignment.
   */
  @NonNull
  public static ItemWorkExceptionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      MyAppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirmed;
      MyAppCompatTextView tvConfirmed = rootView.findViewById(id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MyAppCompatTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyAppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hint;
      MyAppCompatTextView tvEndTimeHint = rootView.findViewById(id);
      if (tvEndTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      MyAppCompatTextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyAppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_hint;
      MyAppCompatTextView tvStartTimeHint = rootView.findViewById(id);
      if (tvStartTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MyAppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every child lookup, so a root of another class is
      // reported only when no child is missing.
      return new ItemWorkExceptionBinding((ConstraintLayout) rootView, tvConfirm, tvConfirmed,
          tvDay, tvEndTime, tvEndTimeHint, tvException, tvStartTime, tvStartTimeHint, tvStatus);
    }
    // Only a break gets here: e.g. tv_confirm found but tv_confirmed absent leaves id at
    // R.id.tv_confirmed, and the error names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
