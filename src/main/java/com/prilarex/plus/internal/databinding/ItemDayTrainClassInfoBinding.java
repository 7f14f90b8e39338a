/*
 * Binds two text children and a plain view of an item layout whose root is a RelativeLayout to
 * final fields. inflate creates the tree and passes it on, while bind searches for each child in
 * turn and constructs the binding only when all three exist. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDayTrainClassInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvTimeNode;

  public final MyAppCompatTextView tvTimePlan;

  /**
   * Typed as plain View, so its lookup accepts any view class found under view_point.
   */
  public final View viewPoint;

  private ItemDayTrainClassInfoBinding(RelativeLayout rootView,
      MyAppCompatTextView tvTimeNode, MyAppCompatTextView tvTimePlan,
      View viewPoint) {
    this.rootView = rootView;
    this.tvTimeNode = tvTimeNode;
    this.tvTimePlan = tvTimePlan;
    this.viewPoint = viewPoint;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDayTrainClassInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params but not attached during inflation. The explicit addView
   * attaches it only on request, and that call needs a non-null parent.
   */
  public static ItemDayTrainClassInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_train_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDayTrainClassInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If tv_time_plan is absent, this first lookup succeeds, and id changes to tv_time_plan
      // before the failing search. The view_point lookup never runs.
      id = R.id.tv_time_node;
      MyAppCompatTextView tvTimeNode = rootView.findViewById(id);
      if (tvTimeNode == null) {
        break missingId;
      }

      id = R.id.tv_time_plan;
      MyAppCompatTextView tvTimePlan = rootView.findViewById(id);
      if (tvTimePlan == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, but only once all
      // three children are found.
      return new ItemDayTrainClassInfoBinding((RelativeLayout) rootView, tvTimeNode, tvTimePlan,
          viewPoint);
    }
    // Reached only by a break. getResourceName gives the readable name for the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
