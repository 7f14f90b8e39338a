/*
 * Binds the item_negative_comment_data layout to typed references for a hellocharts PieChartView,
 * a RecyclerView and a title text view, under a LinearLayout root. Both inflate overloads hand
 * their root to bind. bind checks the three ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

import lecho.lib.hellocharts.view.PieChartView;

public final class ItemNegativeCommentDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PieChartView pcvPhoto;

  public final RecyclerView rvDataList;

  public final MyAppCompatTextView tvTitle;

  private ItemNegativeCommentDataBinding(LinearLayout rootView,
      PieChartView pcvPhoto, RecyclerView rvDataList,
      MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.pcvPhoto = pcvPhoto;
    this.rvDataList = rvDataList;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNegativeCommentDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNegativeCommentDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attaching is done
    // separately and only when asked.
    View root = inflater.inflate(R.layout.item_negative_comment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNegativeCommentDataBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id still naming it; for example, if pcv_photo
    // is absent, the error names that id and the list and title are never looked up.
    missingId: {
      id = R.id.pcv_photo;
      PieChartView pcvPhoto = rootView.findViewById(id);
      if (pcvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = rootView.findViewById(id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemNegativeCommentDataBinding((LinearLayout) rootView, pcvPhoto, rvDataList,
          tvTitle);
    }
    // Reached only through a break; getResourceName resolves the missing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
