/*
 * Binds the item_negative_comment_task layout to typed references for a title LinearLayout, five
 * text views, a divider view and the row itself. Both inflate overloads end in bind, which checks
 * six required ids in order and throws a NullPointerException naming the first missing one.
 * rlLayout is not looked up: it is the root cast to RelativeLayout, so the constructor receives
 * the same object twice, once as the root and once as rlLayout.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemNegativeCommentTaskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llTitleChild;

  public final RelativeLayout rlLayout;

  public final MyAppCompatTextView tvFollowUpNum;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvNegativeCommentNum;

  public final MyAppCompatTextView tvStoreName;

  public final MyAppCompatTextView tvToInn;

  public final View viewLine;

  /**
   * rootView and rlLayout are always the same instance when built by bind, the only caller of this
   * private constructor.
   */
  private ItemNegativeCommentTaskBinding(RelativeLayout rootView,
      LinearLayout llTitleChild, RelativeLayout rlLayout,
      MyAppCompatTextView tvFollowUpNum, MyAppCompatTextView tvName,
      MyAppCompatTextView tvNegativeCommentNum, MyAppCompatTextView tvStoreName,
      MyAppCompatTextView tvToInn, View viewLine) {
    this.rootView = rootView;
    this.llTitleChild = llTitleChild;
    this.rlLayout = rlLayout;
    this.tvFollowUpNum = tvFollowUpNum;
    this.tvName = tvName;
    this.tvNegativeCommentNum = tvNegativeCommentNum;
    this.tvStoreName = tvStoreName;
    this.tvToInn = tvToInn;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemNegativeCommentTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNegativeCommentTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that parent can still supply layout params;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_negative_comment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNegativeCommentTaskBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was missing, so the
    // message names exactly that view and no later lookup runs.
    missingId: {
      id = R.id.ll_title_child;
      LinearLayout llTitleChild = rootView.findViewById(id);
      if (llTitleChild == null) {
        break missingId;
      }

      // The cast happens right after the first lookup; a root that is not a RelativeLayout throws
      // ClassCastException even if the remaining ids would be found.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_follow_up_num;
      MyAppCompatTextView tvFollowUpNum = rootView.findViewById(id);
      if (tvFollowUpNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_negative_comment_num;
      MyAppCompatTextView tvNegativeCommentNum = rootView.findViewById(id);
      if (tvNegativeCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_to_inn;
      MyAppCompatTextView tvToInn = rootView.findViewById(id);
      if (tvToInn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rlLayout is passed both as the root and as the rlLayout field, so getRoot and rlLayout
      // return the same view.
      return new ItemNegativeCommentTaskBinding(rlLayout, llTitleChild, rlLayout, tvFollowUpNum,
          tvName, tvNegativeCommentNum, tvStoreName, tvToInn, viewLine);
    }
    // getResourceName resolves the id recorded before the failed lookup into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
