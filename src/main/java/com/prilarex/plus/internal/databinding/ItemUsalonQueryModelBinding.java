/*
 * Wraps an inflated item_usalon_query_model tree as a ViewBinding whose final fields hold its
 * views, so callers need no lookups of their own. inflate creates the tree and hands it to bind.
 * bind casts the root, looks up tv_check_btn and then tv_model_name, and either builds the binding
 * or throws, naming the first id it could not find. The root itself serves as rlCheck, so that
 * field and getRoot return the same RelativeLayout.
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

public final class ItemUsalonQueryModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final MyAppCompatTextView tvCheckBtn;

  @NonNull
  public final MyAppCompatTextView tvModelName;

  private ItemUsalonQueryModelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCheck, @NonNull MyAppCompatTextView tvCheckBtn,
      @NonNull MyAppCompatTextView tvModelName) {
    this.rootView = rootView;
    this.rlCheck = rlCheck;
    this.tvCheckBtn = tvCheckBtn;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonQueryModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root have no parent to resolve
    // against, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonQueryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // it detached. It is attached below only on request, and that case needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_usalon_query_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonQueryModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before either child is checked.
      RelativeLayout rlCheck = (RelativeLayout) rootView;

      id = R.id.tv_check_btn;
      MyAppCompatTextView tvCheckBtn = rootView.findViewById(id);
      if (tvCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      MyAppCompatTextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      return new ItemUsalonQueryModelBinding((RelativeLayout) rootView, rlCheck, tvCheckBtn,
          tvModelName);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_model_name
    // yields a message ending in id/tv_model_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
