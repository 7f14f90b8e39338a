/*
 * Binds the include_change_edittext layout, a RelativeLayout root holding an EditText and two
 * ImageViews, to typed final fields. inflate creates the tree and forwards it to bind. bind looks
 * up the three ids in order and returns a holder only if all exist, otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;

public final class IncludeChangeEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as an EditText. The holder only references the view, so any text typed into it is
   * read from the view itself.
   */
  @NonNull
  public final EditText edNum;

  @NonNull
  public final ImageView ivLeftSubtract;

  @NonNull
  public final ImageView ivRightAdd;

  private IncludeChangeEdittextBinding(@NonNull RelativeLayout rootView, @NonNull EditText edNum,
      @NonNull ImageView ivLeftSubtract, @NonNull ImageView ivRightAdd) {
    this.rootView = rootView;
    this.edNum = edNum;
    this.ivLeftSubtract = ivLeftSubtract;
    this.ivRightAdd = ivRightAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChangeEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChangeEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes layout params only. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.include_change_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChangeEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run ed_num, then iv_left_subtract, then iv_right_add. If the EditText and both
      // images are all absent, the message names ed_num.
      id = R.id.ed_num;
      EditText edNum = rootView.findViewById(id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.iv_left_subtract;
      ImageView ivLeftSubtract = rootView.findViewById(id);
      if (ivLeftSubtract == null) {
        break missingId;
      }

      id = R.id.iv_right_add;
      ImageView ivRightAdd = rootView.findViewById(id);
      if (ivRightAdd == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must still be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new IncludeChangeEdittextBinding((RelativeLayout) rootView, edNum, ivLeftSubtract,
          ivRightAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ed_num and iv_left_subtract exist but iv_right_add does not, id holds R.id.iv_right_add,
    // and its full resource name completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
