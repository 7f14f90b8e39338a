/*
 * Binds the item_usalon_rectangle_liquid_model tree to a ViewBinding whose only required child is
 * the tv_tag_time text view. inflate creates the tree and passes it to bind. bind either returns a
 * binding holding the RelativeLayout root and that view, or throws naming the missing id.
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

public final class ItemUsalonRectangleLiquidModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTagTime;

  private ItemUsalonRectangleLiquidModelBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTagTime) {
    this.rootView = rootView;
    this.tvTagTime = tvTagTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonRectangleLiquidModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonRectangleLiquidModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_usalon_rectangle_liquid_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonRectangleLiquidModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tag_time;
      // findViewById searches the root and all its descendants, so the text view may sit at any
      // depth.
      MyAppCompatTextView tvTagTime = rootView.findViewById(id);
      if (tvTagTime == null) {
        break missingId;
      }

      // The root is cast only after tv_tag_time is found, so a missing child is reported by id
      // before a wrong root type can raise ClassCastException.
      return new ItemUsalonRectangleLiquidModelBinding((RelativeLayout) rootView, tvTagTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on the fields, since no binding is ever built with
    // a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
