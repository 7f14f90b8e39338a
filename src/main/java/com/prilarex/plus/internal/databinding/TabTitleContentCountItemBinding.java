/*
 * Binds the tab_title_content_count_item layout. inflate builds the tree and gives its root to
 * bind, which casts that root to LinearLayout and then requires tab_text and tab_view below it,
 * throwing for the first one missing. The root is stored both as rootView and as llTab, so
 * getRoot() and llTab return one object.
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

public final class TabTitleContentCountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MyAppCompatTextView tabText;

  /**
   * Typed as plain View, so callers cast it if they need more than View methods.
   */
  @NonNull
  public final View tabView;

  private TabTitleContentCountItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull MyAppCompatTextView tabText, @NonNull View tabView) {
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
  public static TabTitleContentCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleContentCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned for bind to cast; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_title_content_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleContentCountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException before
      // any id is searched; id is still unassigned here, but every break follows an assignment.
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

      return new TabTitleContentCountItemBinding((LinearLayout) rootView, llTab, tabText, tabView);
    }
    // Example: if tab_text is found and tab_view is not, id holds R.id.tab_view and the message
    // gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
