/*
 * Holds typed references to the views of one inflated item_company_nature layout: a rounded image,
 * a time text view, a justified title view and the root. The inflate overloads inflate the layout,
 * attach it on request and pass the root to bind. bind resolves three children by id in order and
 * breaks out at the first one that is absent. The field rlLayout is the RelativeLayout root itself
 * rather than a looked-up child.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CustomTextJustifyView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemCompanyNatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView rcivImg;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvQueryTime;

  @NonNull
  public final CustomTextJustifyView tvTitle;

  private ItemCompanyNatureBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView rcivImg, @NonNull RelativeLayout rlLayout,
      @NonNull MyAppCompatTextView tvQueryTime, @NonNull CustomTextJustifyView tvTitle) {
    this.rootView = rootView;
    this.rcivImg = rcivImg;
    this.rlLayout = rlLayout;
    this.tvQueryTime = tvQueryTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so inflate returns the new root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_company_nature, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyNatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rciv_img;
      RoundCornerImageView rcivImg = rootView.findViewById(id);
      if (rcivImg == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out. A root that is not a RelativeLayout throws
      // ClassCastException here, before tv_query_time is checked.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_query_time;
      MyAppCompatTextView tvQueryTime = rootView.findViewById(id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // If the view under tv_title has another class than CustomTextJustifyView, this throws
      // ClassCastException instead of breaking out.
      CustomTextJustifyView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlLayout receive the same object here.
      return new ItemCompanyNatureBinding((RelativeLayout) rootView, rcivImg, rlLayout,
          tvQueryTime, tvTitle);
    }
    // id holds whichever of rciv_img, tv_query_time or tv_title failed first. For example, if
    // tv_query_time is absent, tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
