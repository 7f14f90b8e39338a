/*
 * Binds an item layout whose root is a LinearLayout to four final fields: three text children and
 * the root itself under a second name. Callers reach it through inflate, which inflates the layout
 * and then binds it, or through bind on a tree they already have. Construction happens only after
 * all three text children are found. Otherwise bind throws a NullPointerException that names the
 * first absent one.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDataManagerListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind casts the root instead of searching for
   * a child.
   */
  public final LinearLayout llLayout;

  public final MyAppCompatTextView tvFontOne;

  public final MyAppCompatTextView tvFontThree;

  public final MyAppCompatTextView tvFontTwo;

  private ItemDataManagerListBinding(LinearLayout rootView,
      LinearLayout llLayout, MyAppCompatTextView tvFontOne,
      MyAppCompatTextView tvFontThree, MyAppCompatTextView tvFontTwo) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvFontOne = tvFontOne;
    this.tvFontThree = tvFontThree;
    this.tvFontTwo = tvFontTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDataManagerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the item root and the parent only supplies
   * layout params. A true attachToParent then adds it, and a null parent fails at that call.
   */
  public static ItemDataManagerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDataManagerListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup happens.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_font_one;
      MyAppCompatTextView tvFontOne = rootView.findViewById(id);
      if (tvFontOne == null) {
        break missingId;
      }

      // The lookups run one, three, two, following the field order rather than the numbering. If
      // both tv_font_two and tv_font_three are missing, tv_font_three is the one reported, because
      // its break comes first.
      id = R.id.tv_font_three;
      MyAppCompatTextView tvFontThree = rootView.findViewById(id);
      if (tvFontThree == null) {
        break missingId;
      }

      id = R.id.tv_font_two;
      MyAppCompatTextView tvFontTwo = rootView.findViewById(id);
      if (tvFontTwo == null) {
        break missingId;
      }

      return new ItemDataManagerListBinding((LinearLayout) rootView, llLayout, tvFontOne,
          tvFontThree, tvFontTwo);
    }
    // Only a break reaches this point, and id then holds the failing lookup's resource id.
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
