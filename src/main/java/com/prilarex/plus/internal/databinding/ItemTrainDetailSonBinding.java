/*
 * Binds item_train_detail_son, whose root is a LinearLayout holding two text views, tvTimeNode and
 * tvTimePlan. inflate hands the new root to bind. bind finds both views by id, node first, and
 * throws naming the first one that is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTrainDetailSonBinding
    implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout and the cast in bind fails for a root of
   * any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTimeNode;

  @NonNull
  public final MyAppCompatTextView tvTimePlan;

  private ItemTrainDetailSonBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView tvTimeNode, @NonNull MyAppCompatTextView tvTimePlan) {
    this.rootView = rootView;
    this.tvTimeNode = tvTimeNode;
    this.tvTimePlan = tvTimePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainDetailSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDetailSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this item's root, which bind expects.
    View root = inflater.inflate(R.layout.item_train_detail_son, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDetailSonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      MyAppCompatTextView tvTimeNode = rootView.findViewById(R.id.tv_time_node);
      if (tvTimeNode == null) {
        id = R.id.tv_time_node;
        break missingId;
      }

      // Reached only once tv_time_node was found, so a layout missing both views reports
      // tv_time_node.
      MyAppCompatTextView tvTimePlan = rootView.findViewById(R.id.tv_time_plan);
      if (tvTimePlan == null) {
        id = R.id.tv_time_plan;
        break missingId;
      }

      return new ItemTrainDetailSonBinding((LinearLayout) rootView, tvTimeNode, tvTimePlan);
    }
    // Produces the full resource name, for example one ending in id/tv_time_plan, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
