/*
 * Binds item_usalon_service_tag to a ViewBinding: a RelativeLayout root holding an ImageView,
 * iv_delete_btn, and a MyAppCompatTextView, tv_service_tag. bind checks the image first and the
 * text second, and returns a binding only when both are present. inflate creates the tree before
 * calling bind.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonServiceTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as a plain ImageView; this class attaches no listener to it.
   */
  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final MyAppCompatTextView tvServiceTag;

  private ItemUsalonServiceTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteBtn, @NonNull MyAppCompatTextView tvServiceTag) {
    this.rootView = rootView;
    this.ivDeleteBtn = ivDeleteBtn;
    this.tvServiceTag = tvServiceTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonServiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached here; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_usalon_service_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonServiceTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A view of another class under this id fails the typed assignment with ClassCastException,
      // not with the missing-id message.
      id = R.id.iv_delete_btn;
      ImageView ivDeleteBtn = rootView.findViewById(id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_service_tag;
      MyAppCompatTextView tvServiceTag = rootView.findViewById(id);
      if (tvServiceTag == null) {
        break missingId;
      }

      return new ItemUsalonServiceTagBinding((RelativeLayout) rootView, ivDeleteBtn, tvServiceTag);
    }
    // Only the first absent id reaches the message; a missing tv_service_tag is reported only when
    // iv_delete_btn was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
