/*
 * Exposes six child views of item_store_accept_edit_list through final fields, alongside the
 * RelativeLayout root. bind is the single entry that builds an instance. It searches the given
 * root for each child ID in a fixed order and throws a NullPointerException naming the first ID it
 * does not find. Both inflate overloads inflate the layout and then delegate to bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemStoreAcceptEditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtOthers;

  /**
   * Typed as plain View, so bind accepts any view class at R.id.line, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyAppCompatTextView tvCheckFalse;

  @NonNull
  public final MyAppCompatTextView tvCheckTrue;

  @NonNull
  public final MyAppCompatTextView tvTitleDesc;

  @NonNull
  public final MyAppCompatTextView tvTitleStr;

  /**
   * Assigns without checks; the non-null guarantee comes from bind, the only caller.
   */
  private ItemStoreAcceptEditListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtOthers, @NonNull View line, @NonNull MyAppCompatTextView tvCheckFalse,
      @NonNull MyAppCompatTextView tvCheckTrue, @NonNull MyAppCompatTextView tvTitleDesc,
      @NonNull MyAppCompatTextView tvTitleStr) {
    this.rootView = rootView;
    this.edtOthers = edtOthers;
    this.line = line;
    this.tvCheckFalse = tvCheckFalse;
    this.tvCheckTrue = tvCheckTrue;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleStr = tvTitleStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAcceptEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAcceptEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so one code path serves both cases; attaching is a
    // separate addView step.
    View root = inflater.inflate(R.layout.item_store_accept_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAcceptEditListBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // The order is edt_others, line, tv_check_false, tv_check_true, tv_title_desc, tv_title_str.
    // If line is absent, edt_others has already been found but id is R.id.line at the break, so
    // the message names line.
    missingId: {
      id = R.id.edt_others;
      EditText edtOthers = rootView.findViewById(id);
      if (edtOthers == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById also checks rootView itself, so if the root carried this ID, the root would
      // be returned here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_check_false;
      MyAppCompatTextView tvCheckFalse = rootView.findViewById(id);
      if (tvCheckFalse == null) {
        break missingId;
      }

      id = R.id.tv_check_true;
      MyAppCompatTextView tvCheckTrue = rootView.findViewById(id);
      if (tvCheckTrue == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      MyAppCompatTextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      MyAppCompatTextView tvTitleStr = rootView.findViewById(id);
      if (tvTitleStr == null) {
        break missingId;
      }

      return new ItemStoreAcceptEditListBinding((RelativeLayout) rootView, edtOthers, line,
          tvCheckFalse, tvCheckTrue, tvTitleDesc, tvTitleStr);
    }
    // Reached only through a break; getResourceName turns the int ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
