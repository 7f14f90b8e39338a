/*
 * Gives typed access to the R.layout.item_quick_search_word layout. The inflate overloads inflate
 * it and pass the root to bind, which looks up the single required text view. bind then either
 * returns a binding holding that view and the RelativeLayout root, or throws a
 * NullPointerException naming the missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemQuickSearchWordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvTagTime;

  private ItemQuickSearchWordBinding(RelativeLayout rootView,
      MyAppCompatTextView tvTagTime) {
    this.rootView = rootView;
    this.tvTagTime = tvTagTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemQuickSearchWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuickSearchWordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is always false. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_quick_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuickSearchWordBinding bind(View rootView) {
    int id;
    // With only one lookup, any failure in this block always reports tv_tag_time.
    missingId: {
      id = R.id.tv_tag_time;
      MyAppCompatTextView tvTagTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTagTime == null) {
        break missingId;
      }

      // The root cast happens only after tv_tag_time is found, so a root that is not a
      // RelativeLayout causes a ClassCastException here.
      return new ItemQuickSearchWordBinding((RelativeLayout) rootView, tvTagTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
