/*
 * Binds the item_take_customer_hair layout into final fields: a ConstraintLayout root with an
 * ImageView, a ProgressBar, a ConstraintLayout Group, three MyAppCompatTextView children and three
 * plain Views. clBg is not looked up; bind takes it from the root itself, so clBg and getRoot
 * return the same object. The other nine ids are checked in order. The first one that is absent
 * ends bind with a NullPointerException naming it.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTakeCustomerHairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed only as View, so bind accepts any view type with the iv_stroke id.
   */
  @NonNull
  public final View ivStroke;

  @NonNull
  public final ProgressBar progress;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references. Which views
   * those are is set in the layout, not here.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final MyAppCompatTextView progressHint;

  @NonNull
  public final View progressMask;

  @NonNull
  public final MyAppCompatTextView tvExample;

  @NonNull
  public final MyAppCompatTextView tvName;

  private ItemTakeCustomerHairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull View divider, @NonNull ImageView ivPic,
      @NonNull View ivStroke, @NonNull ProgressBar progress, @NonNull Group progressGroup,
      @NonNull MyAppCompatTextView progressHint, @NonNull View progressMask,
      @NonNull MyAppCompatTextView tvExample, @NonNull MyAppCompatTextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.divider = divider;
    this.ivPic = ivPic;
    this.ivStroke = ivStroke;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.progressHint = progressHint;
    this.progressMask = progressMask;
    this.tvExample = tvExample;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeCustomerHairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeCustomerHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_take_customer_hair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeCustomerHairBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The root cast comes before any lookup. A root that is not a ConstraintLayout throws
    // ClassCastException even if every child is present.
    missingId: {
      // The root view itself is the background layout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // divider is the first id tried, so if it and later views are all absent, only divider is
      // reported.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      View ivStroke = rootView.findViewById(id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The Group is looked up like any other child. A missing progress_group is reported after
      // four views, divider through progress, were found.
      id = R.id.progress_group;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_hint;
      MyAppCompatTextView progressHint = rootView.findViewById(id);
      if (progressHint == null) {
        break missingId;
      }

      id = R.id.progress_mask;
      View progressMask = rootView.findViewById(id);
      if (progressMask == null) {
        break missingId;
      }

      id = R.id.tv_example;
      MyAppCompatTextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance already stored as
      // clBg.
      return new ItemTakeCustomerHairBinding((ConstraintLayout) rootView, clBg, divider, ivPic,
          ivStroke, progress, progressGroup, progressHint, progressMask, tvExample, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
