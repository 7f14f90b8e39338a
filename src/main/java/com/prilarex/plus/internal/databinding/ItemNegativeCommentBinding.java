/*
 * Binds the item_negative_comment layout, a RelativeLayout root holding a header LinearLayout and
 * three text views, to typed final fields. Both inflate overloads pass their root to bind, which
 * checks each required id in order. The first id that is absent ends the checks and produces a
 * NullPointerException naming its resource.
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

public final class ItemNegativeCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llHeader;

  public final MyAppCompatTextView tvCountOne;

  public final MyAppCompatTextView tvCountTwo;

  public final MyAppCompatTextView tvQuestion;

  /**
   * Private, so instances exist only when bind has found all four children.
   */
  private ItemNegativeCommentBinding(RelativeLayout rootView,
      LinearLayout llHeader, MyAppCompatTextView tvCountOne,
      MyAppCompatTextView tvCountTwo, MyAppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvCountOne = tvCountOne;
    this.tvCountTwo = tvCountTwo;
    this.tvQuestion = tvQuestion;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemNegativeCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNegativeCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand and not by the inflater, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_negative_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNegativeCommentBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to the id being searched for; for
    // example, a missing tv_count_two leaves id as R.id.tv_count_two, and tv_question is never
    // looked up.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_count_one;
      MyAppCompatTextView tvCountOne = rootView.findViewById(id);
      if (tvCountOne == null) {
        break missingId;
      }

      id = R.id.tv_count_two;
      MyAppCompatTextView tvCountTwo = rootView.findViewById(id);
      if (tvCountTwo == null) {
        break missingId;
      }

      id = R.id.tv_question;
      MyAppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even when all children exist.
      return new ItemNegativeCommentBinding((RelativeLayout) rootView, llHeader, tvCountOne,
          tvCountTwo, tvQuestion);
    }
    // getResourceName turns the recorded id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
