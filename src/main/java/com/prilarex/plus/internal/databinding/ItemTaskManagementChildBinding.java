/*
 * Wraps one inflated item_task_management_child layout, whose root is a RelativeLayout, and holds
 * typed references to its four text views so callers need no findViewById of their own. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by id
 * and throws on the first one absent, so every returned binding has all its fields non-null.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.TaskTextView;

public final class ItemTaskManagementChildBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvNum;

  public final TaskTextView tvNumLeft;

  public final MyAppCompatTextView tvRedCircle;

  private ItemTaskManagementChildBinding(RelativeLayout rootView,
      MyAppCompatTextView tvName, MyAppCompatTextView tvNum,
      TaskTextView tvNumLeft, MyAppCompatTextView tvRedCircle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumLeft = tvNumLeft;
    this.tvRedCircle = tvRedCircle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params until a container
   * adds it.
   */
  public static ItemTaskManagementChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskManagementChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. The
    // parent is still passed so suitable layout params are built, and attaching, when asked, is
    // done separately.
    View root = inflater.inflate(R.layout.item_task_management_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskManagementChildBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left set to the view that was missing.
    missingId: {
      id = R.id.tv_name;
      MyAppCompatTextView tvName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      MyAppCompatTextView tvNum = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_left;
      TaskTextView tvNumLeft = (TaskTextView) rootView.findViewById(id);
      if (tvNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_red_circle;
      MyAppCompatTextView tvRedCircle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvRedCircle == null) {
        break missingId;
      }

      return new ItemTaskManagementChildBinding((RelativeLayout) rootView, tvName, tvNum,
          tvNumLeft, tvRedCircle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_num
    // gives a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
