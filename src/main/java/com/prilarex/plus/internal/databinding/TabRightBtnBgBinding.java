/*
 * Binds the tab_right_btn_bg layout: a LinearLayout root with one required text view,
 * tab_text_right. inflate creates the tree and passes its root to bind, which finds that view by
 * id or throws naming it.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class TabRightBtnBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView tabTextRight;

  private TabRightBtnBgBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView tabTextRight) {
    this.rootView = rootView;
    this.tabTextRight = tabTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRightBtnBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRightBtnBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, comes back because attachToRoot is false; attaching happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_right_btn_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRightBtnBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_text_right;
      MyAppCompatTextView tabTextRight = rootView.findViewById(id);
      if (tabTextRight == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root of another type throws ClassCastException
      // even when tab_text_right was found.
      return new TabRightBtnBgBinding((LinearLayout) rootView, tabTextRight);
    }
    // Only one id is ever assigned, so reaching this line means tab_text_right is absent from the
    // root and its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
