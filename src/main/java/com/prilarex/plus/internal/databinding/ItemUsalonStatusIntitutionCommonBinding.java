/*
 * Binds item_usalon_status_intitution_common to a ViewBinding with two MyAppCompatTextView fields
 * and a plain View. inflate produces the tree. bind checks tv_item_name, tv_right_content and
 * view_line in that order. It throws at the first one absent; otherwise it wraps the three views
 * together with the root, which must be a RelativeLayout.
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

public final class ItemUsalonStatusIntitutionCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvItemName;

  @NonNull
  public final MyAppCompatTextView tvRightContent;

  /**
   * Declared as View, so bind accepts any view type under view_line.
   */
  @NonNull
  public final View viewLine;

  private ItemUsalonStatusIntitutionCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvItemName, @NonNull MyAppCompatTextView tvRightContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvRightContent = tvRightContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonStatusIntitutionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonStatusIntitutionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching follows below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_usalon_status_intitution_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonStatusIntitutionCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      MyAppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      MyAppCompatTextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      // This is the final lookup; reaching it means both text views were found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another type then
      // throws ClassCastException.
      return new ItemUsalonStatusIntitutionCommonBinding((RelativeLayout) rootView, tvItemName,
          tvRightContent, viewLine);
    }
    // Resolves the int id left by the break into its package:type/entry name, for example one
    // ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
