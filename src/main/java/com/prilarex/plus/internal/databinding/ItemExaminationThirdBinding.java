/*
 * Binds the item_examination_third layout, a ConstraintLayout root with an AppCompatImageView and
 * a MyAppCompatTextView, to final fields. bind finds both by id and throws a NullPointerException
 * naming the missing one. The inflate overloads only build the tree and pass its root to bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemExaminationThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final MyAppCompatTextView tvText;

  private ItemExaminationThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull MyAppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached below only when asked. In that case parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_examination_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationThirdBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // iv_status is checked before tv_text, so if both are absent the message names iv_status.
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MyAppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. A root other than ConstraintLayout makes the cast
      // throw ClassCastException.
      return new ItemExaminationThirdBinding((ConstraintLayout) rootView, ivStatus, tvText);
    }
    // Runs only after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
