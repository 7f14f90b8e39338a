/*
 * Binds the tab_left_btn_bg layout, whose LinearLayout root holds one required text view,
 * tab_text_left. Either inflate overload builds the tree and hands its root to bind, which looks
 * the view up and throws if it is absent.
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

public final class TabLeftBtnBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView tabTextLeft;

  private TabLeftBtnBgBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView tabTextLeft) {
    this.rootView = rootView;
    this.tabTextLeft = tabTextLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLeftBtnBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLeftBtnBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_left_btn_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLeftBtnBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_text_left;
      MyAppCompatTextView tabTextLeft = rootView.findViewById(id);
      if (tabTextLeft == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even when tab_text_left exists.
      return new TabLeftBtnBgBinding((LinearLayout) rootView, tabTextLeft);
    }
    // With a single lookup, id can only be R.id.tab_text_left here, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
