/*
 * Gives typed access to two text views and one plain view inside one inflated row layout. Both
 * inflate overloads end in bind, which resolves the three ids in order. It stops at the first
 * missing one and throws a NullPointerException naming it. Otherwise it returns a holder around
 * the RelativeLayout root whose fields never change.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonHairIntitutionResultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvItemNames;

  public final MyAppCompatTextView tvResult;

  public final View viewLineUsalon;

  private ItemUsalonHairIntitutionResultBinding(RelativeLayout rootView,
      MyAppCompatTextView tvItemNames, MyAppCompatTextView tvResult,
      View viewLineUsalon) {
    this.rootView = rootView;
    this.tvItemNames = tvItemNames;
    this.tvResult = tvResult;
    this.viewLineUsalon = viewLineUsalon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach, so the returned root
   * gets no layout params from a container.
   */
  public static ItemUsalonHairIntitutionResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUsalonHairIntitutionResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usalon_hair_intitution_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUsalonHairIntitutionResultBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_names;
      MyAppCompatTextView tvItemNames = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvItemNames == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MyAppCompatTextView tvResult = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // This is the last lookup. If both tv_result and view_line_usalon are absent, the message
      // names tv_result, since bind breaks at the first failure.
      id = R.id.view_line_usalon;
      View viewLineUsalon = rootView.findViewById(id);
      if (viewLineUsalon == null) {
        break missingId;
      }

      return new ItemUsalonHairIntitutionResultBinding((RelativeLayout) rootView, tvItemNames,
          tvResult, viewLineUsalon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
