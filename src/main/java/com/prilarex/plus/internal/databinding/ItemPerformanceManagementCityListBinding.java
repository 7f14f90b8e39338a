/*
 * Gives typed access to the views of the item_performance_management_city_list layout, either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate overloads end
 * in bind. bind resolves each required child by id in a fixed order and stops at the first one
 * that is absent, so an instance it returns has every field set.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemPerformanceManagementCityListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object as rlLayout, because bind passes the root
   * view into both slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitleChild;

  /**
   * Not looked up by id: bind uses the root view itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvFinishingRate;

  @NonNull
  public final MyAppCompatTextView tvRanking;

  @NonNull
  public final MyAppCompatTextView tvRegion;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ItemPerformanceManagementCityListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitleChild, @NonNull RelativeLayout rlLayout,
      @NonNull MyAppCompatTextView tvFinishingRate, @NonNull MyAppCompatTextView tvRanking,
      @NonNull MyAppCompatTextView tvRegion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTitleChild = llTitleChild;
    this.rlLayout = rlLayout;
    this.tvFinishingRate = tvFinishingRate;
    this.tvRanking = tvRanking;
    this.tvRegion = tvRegion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceManagementCityListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceManagementCityListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view to it; the add, when requested, follows.
    View root = inflater.inflate(R.layout.item_performance_management_city_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceManagementCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_title_child;
      LinearLayout llTitleChild = rootView.findViewById(id);
      if (llTitleChild == null) {
        break missingId;
      }

      // The root is cast, not searched, so no null check guards it; a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_finishing_rate;
      MyAppCompatTextView tvFinishingRate = rootView.findViewById(id);
      if (tvFinishingRate == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      MyAppCompatTextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_region;
      MyAppCompatTextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPerformanceManagementCityListBinding((RelativeLayout) rootView, llTitleChild,
          rlLayout, tvFinishingRate, tvRanking, tvRegion, viewLine);
    }
    // Example: if ll_title_child and tv_finishing_rate are found but tv_ranking is not, id still
    // holds R.id.tv_ranking at the break, tv_region and view_line are never searched, and the
    // message carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
