/*
 * Wraps the item_attend_tag layout, a RelativeLayout root holding one required text view,
 * tv_tag_type. inflate builds the tree and hands it to bind, which finds that child or throws a
 * NullPointerException carrying its resource name.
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

public final class ItemAttendTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTagType;

  private ItemAttendTagBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTagType) {
    this.rootView = rootView;
    this.tvTagType = tvTagType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params from that container;
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attend_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendTagBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tv_tag_type;
      MyAppCompatTextView tvTagType = rootView.findViewById(id);
      if (tvTagType == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new ItemAttendTagBinding((RelativeLayout) rootView, tvTagType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
