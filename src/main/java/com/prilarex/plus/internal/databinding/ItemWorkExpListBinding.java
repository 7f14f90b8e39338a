/*
 * Inflates or wraps the item_work_exp_list layout and exposes its RelativeLayout root, six
 * MyAppCompatTextView children and one plain View as final fields. Each inflate overload hands the
 * inflated root to bind, which finds every child once and builds the instance; a missing id makes
 * bind throw instead of returning a partial binding.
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

public final class ItemWorkExpListBinding implements ViewBinding {
  /**
   * The root bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvContentMsg;

  @NonNull
  public final MyAppCompatTextView tvExpInfo;

  @NonNull
  public final MyAppCompatTextView tvRightContent;

  @NonNull
  public final MyAppCompatTextView tvRightContentMsg;

  @NonNull
  public final MyAppCompatTextView tvTimeNode;

  /**
   * Only the existence of this id is checked; no View subclass is required.
   */
  @NonNull
  public final View viewPoint;

  /**
   * Stores the seven children; reached only from bind after none of them was null.
   */
  private ItemWorkExpListBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvContent, @NonNull MyAppCompatTextView tvContentMsg,
      @NonNull MyAppCompatTextView tvExpInfo, @NonNull MyAppCompatTextView tvRightContent,
      @NonNull MyAppCompatTextView tvRightContentMsg, @NonNull MyAppCompatTextView tvTimeNode,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentMsg = tvContentMsg;
    this.tvExpInfo = tvExpInfo;
    this.tvRightContent = tvRightContent;
    this.tvRightContentMsg = tvRightContentMsg;
    this.tvTimeNode = tvTimeNode;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root stays detached and gets no parent-derived LayoutParams.
   */
  @NonNull
  public static ItemWorkExpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams; attaching happens below by addView,
    // never inside the inflater.
    View root = inflater.inflate(R.layout.item_work_exp_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so only one missing id is ever
   * reported; a view of the wrong class throws ClassCastException on its typed assignment.
   */
  @NonNull
  public static ItemWorkExpListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_content;
      MyAppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_msg;
      MyAppCompatTextView tvContentMsg = rootView.findViewById(id);
      if (tvContentMsg == null) {
        break missingId;
      }

      id = R.id.tv_exp_info;
      MyAppCompatTextView tvExpInfo = rootView.findViewById(id);
      if (tvExpInfo == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      MyAppCompatTextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_right_content_msg;
      MyAppCompatTextView tvRightContentMsg = rootView.findViewById(id);
      if (tvRightContentMsg == null) {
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

      // The root is cast to RelativeLayout only after all seven children were found.
      return new ItemWorkExpListBinding((RelativeLayout) rootView, tvContent, tvContentMsg,
          tvExpInfo, tvRightContent, tvRightContentMsg, tvTimeNode, viewPoint);
    }
    // Only a break reaches this: e.g. tv_content and tv_content_msg found but tv_exp_info absent
    // leaves id at R.id.tv_exp_info, whose package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
