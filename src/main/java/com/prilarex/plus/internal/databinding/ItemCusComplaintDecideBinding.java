/*
 * Binds the three children of one inflated item layout, whose root is a RelativeLayout, to typed
 * fields so callers need no lookups of their own. Callers either pass an existing tree to bind, or
 * call inflate, which builds the tree and then calls bind. Every field is set once in the private
 * constructor and never changes. A missing child stops construction with a NullPointerException,
 * so a returned binding holds no null views.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCusComplaintDecideBinding implements ViewBinding {
  /**
   * getRoot returns this same root, so callers can attach or reuse the whole item.
   */
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvLeftMsgFour;

  public final MyAppCompatTextView tvRightMsgTwo;

  public final View viewLine3;

  /**
   * Private so that bind is the only creator, and only after every lookup has succeeded.
   */
  private ItemCusComplaintDecideBinding(RelativeLayout rootView,
      MyAppCompatTextView tvLeftMsgFour, MyAppCompatTextView tvRightMsgTwo,
      View viewLine3) {
    this.rootView = rootView;
    this.tvLeftMsgFour = tvLeftMsgFour;
    this.tvRightMsgTwo = tvRightMsgTwo;
    this.viewLine3 = viewLine3;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent.
   */
  public static ItemCusComplaintDecideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCusComplaintDecideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. Attaching is left to the explicit addView, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_cus_complaint_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCusComplaintDecideBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_left_msg_four;
      MyAppCompatTextView tvLeftMsgFour = rootView.findViewById(id);
      if (tvLeftMsgFour == null) {
        break missingId;
      }

      id = R.id.tv_right_msg_two;
      MyAppCompatTextView tvRightMsgTwo = rootView.findViewById(id);
      if (tvRightMsgTwo == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout. It runs only
      // after all three lookups succeed.
      return new ItemCusComplaintDecideBinding((RelativeLayout) rootView, tvLeftMsgFour,
          tvRightMsgTwo, viewLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
