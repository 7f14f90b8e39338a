/*
 * Binds the item_negative_comment_list layout, a LinearLayout holding a CircleImageView and one
 * text view, to typed references. Both inflate overloads end in bind, which checks the two ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemNegativeCommentListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView avHint;

  public final MyAppCompatTextView tvContent;

  private ItemNegativeCommentListBinding(LinearLayout rootView,
      CircleImageView avHint, MyAppCompatTextView tvContent) {
    this.rootView = rootView;
    this.avHint = avHint;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNegativeCommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNegativeCommentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_negative_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNegativeCommentListBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If av_hint is missing, the block is left with id set to R.id.av_hint and tv_content is never
    // searched; if only tv_content is missing, id names tv_content instead.
    missingId: {
      id = R.id.av_hint;
      CircleImageView avHint = rootView.findViewById(id);
      if (avHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemNegativeCommentListBinding((LinearLayout) rootView, avHint, tvContent);
    }
    // getResourceName supplies the readable id name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
