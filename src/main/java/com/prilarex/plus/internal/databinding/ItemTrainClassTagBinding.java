/*
 * Binds item_train_class_tag, a RelativeLayout root with one text view, tvTagName. Both inflate
 * overloads end in bind, which either returns the binding or throws NullPointerException naming
 * tv_tag_name.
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

public final class ItemTrainClassTagBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTagName;

  private ItemTrainClassTagBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainClassTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainClassTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the return value; a parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_train_class_tag, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainClassTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      MyAppCompatTextView tvTagName = rootView.findViewById(R.id.tv_tag_name);
      if (tvTagName == null) {
        id = R.id.tv_tag_name;
        break missingId;
      }

      // With only one lookup, reaching this line means tv_tag_name was found; a root that is not a
      // RelativeLayout throws ClassCastException at the cast.
      return new ItemTrainClassTagBinding((RelativeLayout) rootView, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
