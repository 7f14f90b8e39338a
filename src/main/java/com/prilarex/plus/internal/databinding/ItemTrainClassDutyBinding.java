/*
 * Binds an item_train_class_duty row made of an ImageView and two text views found by id under a
 * RelativeLayout root. The root itself also fills rlItemClick, so the binding exposes the same
 * RelativeLayout under two names. bind scans the children in order, and the first missing one
 * stops the scan and raises NullPointerException naming it.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTrainClassDutyBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassIcon;

  /**
   * Not looked up by id: bind passes the root cast to RelativeLayout, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemClick;

  @NonNull
  public final MyAppCompatTextView tvClassName;

  @NonNull
  public final MyAppCompatTextView tvTrainCity;

  private ItemTrainClassDutyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClassIcon, @NonNull RelativeLayout rlItemClick,
      @NonNull MyAppCompatTextView tvClassName, @NonNull MyAppCompatTextView tvTrainCity) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.rlItemClick = rlItemClick;
    this.tvClassName = tvClassName;
    this.tvTrainCity = tvTrainCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainClassDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainClassDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_class_duty, parent, false);
    // Throws NullPointerException here if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainClassDutyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivClassIcon = rootView.findViewById(R.id.iv_class_icon);
      if (ivClassIcon == null) {
        id = R.id.iv_class_icon;
        break missingId;
      }

      // The cast comes after the icon check, so a missing iv_class_icon is reported even when the
      // root has the wrong type.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      MyAppCompatTextView tvClassName = rootView.findViewById(R.id.tv_class_name);
      if (tvClassName == null) {
        id = R.id.tv_class_name;
        break missingId;
      }

      MyAppCompatTextView tvTrainCity = rootView.findViewById(R.id.tv_train_city);
      if (tvTrainCity == null) {
        id = R.id.tv_train_city;
        break missingId;
      }

      return new ItemTrainClassDutyBinding((RelativeLayout) rootView, ivClassIcon, rlItemClick,
          tvClassName, tvTrainCity);
    }
    // Example: the icon and tv_class_name are found but tv_train_city is absent, so the message
    // ends in id/tv_train_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
