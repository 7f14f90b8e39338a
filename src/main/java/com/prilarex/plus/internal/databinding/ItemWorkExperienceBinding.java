/*
 * Inflates or wraps the item_work_experience layout and exposes its LinearLayout root plus nine
 * children, an ImageView, six text views and two plain Views, as final fields. Both inflate
 * overloads pass the inflated root to bind, which finds each child once and builds the instance
 * through the private constructor. Any missing id makes bind throw, so a binding never holds a
 * null field.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemWorkExperienceBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MyAppCompatTextView tvBarberLevel;

  @NonNull
  public final MyAppCompatTextView tvCompanyNames;

  @NonNull
  public final MyAppCompatTextView tvEditor;

  @NonNull
  public final MyAppCompatTextView tvPerformance;

  @NonNull
  public final ExpandableTextView tvPerformanceContent;

  @NonNull
  public final MyAppCompatTextView tvWorkTimes;

  /**
   * Holds the view with id R.id.view; like viewPoint it is checked only for existence, not for any
   * subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewPoint;

  /**
   * Stores the nine children; bind calls it only once every lookup has returned non-null.
   */
  private ItemWorkExperienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MyAppCompatTextView tvBarberLevel, @NonNull MyAppCompatTextView tvCompanyNames,
      @NonNull MyAppCompatTextView tvEditor, @NonNull MyAppCompatTextView tvPerformance,
      @NonNull ExpandableTextView tvPerformanceContent,
      @NonNull MyAppCompatTextView tvWorkTimes, @NonNull View view, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBarberLevel = tvBarberLevel;
    this.tvCompanyNames = tvCompanyNames;
    this.tvEditor = tvEditor;
    this.tvPerformance = tvPerformance;
    this.tvPerformanceContent = tvPerformanceContent;
    this.tvWorkTimes = tvWorkTimes;
    this.view = view;
    this.viewPoint = viewPoint;
  }

  /**
   * Returns the root as LinearLayout, the class bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is detached and gets no parent-derived LayoutParams.
   */
  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams for that container; the inflater never
    // attaches, and addView below does it when asked.
    View root = inflater.inflate(R.layout.item_work_experience, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in field order, ivIcon first; the first null ends the search, and a
   * found view of the wrong class throws ClassCastException on assignment.
   */
  @NonNull
  public static ItemWorkExperienceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_barber_level;
      MyAppCompatTextView tvBarberLevel = rootView.findViewById(id);
      if (tvBarberLevel == null) {
        break missingId;
      }

      id = R.id.tv_company_names;
      MyAppCompatTextView tvCompanyNames = rootView.findViewById(id);
      if (tvCompanyNames == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      MyAppCompatTextView tvEditor = rootView.findViewById(id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      MyAppCompatTextView tvPerformance = rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_performance_content;
      ExpandableTextView tvPerformanceContent = rootView.findViewById(id);
      if (tvPerformanceContent == null) {
        break missingId;
      }

      id = R.id.tv_work_times;
      MyAppCompatTextView tvWorkTimes = rootView.findViewById(id);
      if (tvWorkTimes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine children were found.
      return new ItemWorkExperienceBinding((LinearLayout) rootView, ivIcon, tvBarberLevel,
          tvCompanyNames, tvEditor, tvPerformance, tvPerformanceContent, tvWorkTimes, view,
          viewPoint);
    }
    // Reached only through a break: e.g. with iv_icon present but tv_barber_level absent, id keeps
    // R.id.tv_barber_level and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
