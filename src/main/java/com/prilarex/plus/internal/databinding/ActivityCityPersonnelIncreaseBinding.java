/*
 * Binds the activity_city_personnel_increase layout, whose ConstraintLayout root holds a
 * RecyclerView, an AppCompat Toolbar and two text views. inflate creates the tree and calls bind,
 * which looks up the four ids in order and throws naming the first one missing. Unlike the other
 * bindings here, the root is cast to ConstraintLayout, so a layout whose root is another class
 * fails that cast at the end of bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityCityPersonnelIncreaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the androidx Toolbar, so the view under toolBar must be that class or a subclass; the
   * platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final MyAppCompatTextView tvRightTitle;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private ActivityCityPersonnelIncreaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar,
      @NonNull MyAppCompatTextView tvRightTitle, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPersonnelIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPersonnelIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation; attachment happens
    // in the addView step.
    View root = inflater.inflate(R.layout.activity_city_personnel_increase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPersonnelIncreaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      MyAppCompatTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when recyclerView, toolBar, tv_right_title and tv_title were all found.
      return new ActivityCityPersonnelIncreaseBinding((ConstraintLayout) rootView, recyclerView,
          toolBar, tvRightTitle, tvTitle);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
