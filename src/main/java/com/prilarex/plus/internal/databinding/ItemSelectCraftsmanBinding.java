/*
 * Binds the item_select_craftsman layout, keeping its RelativeLayout root and four children, one
 * an AvatarView, in final fields. inflate creates the tree and, when asked, adds it to a parent,
 * then calls bind, which finds each child by ID. bind returns a complete binding or throws, naming
 * the first child it could not find.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemSelectCraftsmanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView civImg;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvQuery;

  private ItemSelectCraftsmanBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView civImg, @NonNull ImageView ivSelectImg,
      @NonNull MyAppCompatTextView tvName, @NonNull MyAppCompatTextView tvQuery) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivSelectImg = ivSelectImg;
    this.tvName = tvName;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCraftsmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCraftsmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it gives the root layout params suited to that
    // parent, while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_select_craftsman, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCraftsmanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.civ_img;
      // A view with this ID that is not an AvatarView raises ClassCastException at this assignment
      // rather than the missing-ID error below.
      AvatarView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      ImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_query;
      MyAppCompatTextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout and is checked only after all four children are
      // found.
      return new ItemSelectCraftsmanBinding((RelativeLayout) rootView, civImg, ivSelectImg, tvName,
          tvQuery);
    }
    // id holds the ID of the lookup that returned null; for example, a missing tv_query reports
    // R.id.tv_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
