/*
 * Holds a typed reference to the rounded image inside one inflated item_company_module layout. The
 * inflate overloads inflate the layout, attach it on request and pass the root to bind. bind looks
 * up rciv_img and either returns the holder with the RelativeLayout root or throws a
 * NullPointerException that names the missing id.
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
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemCompanyModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView rcivImg;

  private ItemCompanyModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView rcivImg) {
    this.rootView = rootView;
    this.rcivImg = rcivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, so inflate returns the new root; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_company_module, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rciv_img;
      // The search covers the root and all its descendants. A view under this id that is not a
      // RoundCornerImageView throws ClassCastException.
      RoundCornerImageView rcivImg = rootView.findViewById(id);
      if (rcivImg == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ItemCompanyModuleBinding((RelativeLayout) rootView, rcivImg);
    }
    // With a single lookup, id here is always rciv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
