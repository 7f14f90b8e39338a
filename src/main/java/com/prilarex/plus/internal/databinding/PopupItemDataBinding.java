/*
 * Holds typed references into popup_item_data: a RelativeLayout root with two MyAppCompatTextView
 * children, tv_content and tv_title. bind looks them up in that order and throws with the name of
 * the first one absent. inflate only creates the view tree and defers to bind.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class PopupItemDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private PopupItemDataBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvContent, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: nothing is attached, so the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static PopupItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the optional attach happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tv_content is checked before tv_title, so if both are missing the message names
      // tv_content.
      id = R.id.tv_content;
      MyAppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a RelativeLayout but has
      // both children fails here with ClassCastException.
      return new PopupItemDataBinding((RelativeLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
