/*
 * Binds the table_left_item layout, whose RelativeLayout root holds one required text view.
 * inflate builds the tree and passes its root to bind, which looks up tv_table_content_item_left
 * and gives it, with the root, to the private constructor, or throws naming the id when it is
 * absent.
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

@SuppressWarnings("all")
public final class TableLeftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTableContentItemLeft;

  private TableLeftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTableContentItemLeft) {
    this.rootView = rootView;
    this.tvTableContentItemLeft = tvTableContentItemLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.table_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view when it is missing.
    int id;
    missingId: {
      id = R.id.tv_table_content_item_left;
      MyAppCompatTextView tvTableContentItemLeft = rootView.findViewById(id);
      if (tvTableContentItemLeft == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root throws ClassCastException after
      // the lookup has passed.
      return new TableLeftItemBinding((RelativeLayout) rootView, tvTableContentItemLeft);
    }
    // Reached only through the break, with id still holding tv_table_content_item_left's resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
