/*
 * Binds the tab_content_item layout to four looked-up views plus its root. inflate creates the
 * tree from the resource and sends the root to bind, which finds ll_tab, tab_text, tab_view and
 * tv_num by id in that order and throws on the first one missing. The root RelativeLayout is
 * stored twice, as rootView and as rlTabTitle, so getRoot() and rlTabTitle return the same object.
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

public final class TabContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTab;

  /**
   * Same instance as the root, so changes to it such as padding or visibility apply to the whole
   * item.
   */
  @NonNull
  public final RelativeLayout rlTabTitle;

  @NonNull
  public final MyAppCompatTextView tabText;

  /**
   * Typed only as View, so callers cast it if they need a subclass.
   */
  @NonNull
  public final View tabView;

  @NonNull
  public final MyAppCompatTextView tvNum;

  private TabContentItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llTab,
      @NonNull RelativeLayout rlTabTitle, @NonNull MyAppCompatTextView tabText,
      @NonNull View tabView, @NonNull MyAppCompatTextView tvNum) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.rlTabTitle = rlTabTitle;
    this.tabText = tabText;
    this.tabView = tabView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, which bind casts, is what comes back; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // ll_tab is the first required id, so its absence is the one reported even if later views
      // are missing too.
      id = R.id.ll_tab;
      RelativeLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast to RelativeLayout, so a root of another type throws
      // ClassCastException here, after ll_tab was already found.
      RelativeLayout rlTabTitle = (RelativeLayout) rootView;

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

      id = R.id.tv_num;
      MyAppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new TabContentItemBinding((RelativeLayout) rootView, llTab, rlTabTitle, tabText,
          tabView, tvNum);
    }
    // Example: if ll_tab and tab_text are found but tab_view is not, id holds R.id.tab_view at the
    // break, the message gives that name, and tv_num is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
