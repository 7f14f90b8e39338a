/*
 * Turns an inflated guid_view2 layout into a holder with typed references to its root
 * RelativeLayout, one ImageView and two text views. Both inflate overloads end in bind, and bind
 * can also take a root that was inflated elsewhere. bind resolves every view by id before it
 * builds the holder, so a returned binding never has a null field.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class GuidView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final MyAppCompatTextView tvTextOne;

  @NonNull
  public final MyAppCompatTextView tvTextTwo;

  private GuidView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull MyAppCompatTextView tvTextOne, @NonNull MyAppCompatTextView tvTextTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root for that parent
    // without adding it. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.guid_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidView2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.tv_text_one;
      MyAppCompatTextView tvTextOne = rootView.findViewById(id);
      if (tvTextOne == null) {
        break missingId;
      }

      id = R.id.tv_text_two;
      MyAppCompatTextView tvTextTwo = rootView.findViewById(id);
      if (tvTextTwo == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type gets past
      // the id checks and then fails here with ClassCastException.
      return new GuidView2Binding((RelativeLayout) rootView, ivOne, tvTextOne, tvTextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_one is found but tv_text_one is not, id still holds R.id.tv_text_one, and the message
    // ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
