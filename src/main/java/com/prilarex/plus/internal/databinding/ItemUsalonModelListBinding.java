/*
 * Holds typed references to an EditText and three text views from one inflated row layout. inflate
 * creates the tree and passes it to bind, which checks ids in declaration order. bind either
 * throws a NullPointerException naming the first missing id or wraps the RelativeLayout root with
 * the views it found. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonModelListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText edtModelCount;

  public final MyAppCompatTextView tvDeleteModel;

  public final MyAppCompatTextView tvModelNames;

  public final MyAppCompatTextView tvUnit;

  /**
   * Private, so instances come only from bind after every view has been found, which keeps every
   * public field non-null.
   */
  private ItemUsalonModelListBinding(RelativeLayout rootView,
      EditText edtModelCount, MyAppCompatTextView tvDeleteModel,
      MyAppCompatTextView tvModelNames, MyAppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.edtModelCount = edtModelCount;
    this.tvDeleteModel = tvDeleteModel;
    this.tvModelNames = tvModelNames;
    this.tvUnit = tvUnit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemUsalonModelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUsalonModelListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand, so
    // bind always gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_usalon_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUsalonModelListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_model_count;
      // The cast to EditText throws ClassCastException if a view with this id exists but has
      // another type; only a missing view takes the null path.
      EditText edtModelCount = (EditText) rootView.findViewById(id);
      if (edtModelCount == null) {
        break missingId;
      }

      id = R.id.tv_delete_model;
      MyAppCompatTextView tvDeleteModel = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDeleteModel == null) {
        break missingId;
      }

      id = R.id.tv_model_names;
      MyAppCompatTextView tvModelNames = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvModelNames == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MyAppCompatTextView tvUnit = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemUsalonModelListBinding((RelativeLayout) rootView, edtModelCount, tvDeleteModel,
          tvModelNames, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
