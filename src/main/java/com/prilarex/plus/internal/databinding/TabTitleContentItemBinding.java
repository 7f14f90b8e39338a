/*
 * Binds the tab_title_content_item layout with the same fields and lookup order as
 * TabTitleContentCountItemBinding. The root is cast to LinearLayout and kept as both rootView and
 * llTab, then tab_text and tab_view are found by id. The first one that is missing stops bind with
 * an exception.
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

public final class TabTitleContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MyAppCompatTextView tabText;

  /**
   * A plain View reference; a caller needing a subclass must cast it.
   */
  @NonNull
  public final View tabView;

  private TabTitleContentItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull MyAppCompatTextView tabText, @NonNull View tabView) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tabText = tabText;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent depends on attachToRoot being false;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_title_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleContentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // llTab is the root itself, so the cast throws ClassCastException for a non-LinearLayout
      // root before tab_text is searched.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.tab_text;
      MyAppCompatTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_view;
      View tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      return new TabTitleContentItemBinding((LinearLayout) rootView, llTab, tabText, tabView);
    }
    // Example: if tab_text is missing, the break happens with id set to R.id.tab_text, tab_view is
    // never searched, and the message names tab_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
