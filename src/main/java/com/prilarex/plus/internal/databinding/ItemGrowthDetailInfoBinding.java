/*
 * Binds the item_growth_detail_info layout: three text views and a plain View under a
 * RelativeLayout root. Inflation goes through inflate to bind, which resolves the four ids in a
 * fixed order. bind either returns a binding with final, non-null fields or throws naming the
 * first missing id.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemGrowthDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvDescDetail;

  @NonNull
  public final MyAppCompatTextView tvDescStr;

  @NonNull
  public final MyAppCompatTextView tvTimeNode;

  @NonNull
  public final View viewPoint;

  private ItemGrowthDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvDescDetail, @NonNull MyAppCompatTextView tvDescStr,
      @NonNull MyAppCompatTextView tvTimeNode, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvDescDetail = tvDescDetail;
    this.tvDescStr = tvDescStr;
    this.tvTimeNode = tvTimeNode;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. The addView below attaches it only on request,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_growth_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthDetailInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out with id left at that lookup. If only view_point is missing,
    // the three text views were found and the message names view_point.
    missingId: {
      id = R.id.tv_desc_detail;
      MyAppCompatTextView tvDescDetail = rootView.findViewById(id);
      if (tvDescDetail == null) {
        break missingId;
      }

      id = R.id.tv_desc_str;
      MyAppCompatTextView tvDescStr = rootView.findViewById(id);
      if (tvDescStr == null) {
        break missingId;
      }

      id = R.id.tv_time_node;
      MyAppCompatTextView tvTimeNode = rootView.findViewById(id);
      if (tvTimeNode == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemGrowthDetailInfoBinding((RelativeLayout) rootView, tvDescDetail, tvDescStr,
          tvTimeNode, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
