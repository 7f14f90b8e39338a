/*
 * Binds the edit_imageview layout, whose RelativeLayout root holds a DataImageView and a close
 * ImageView. inflate builds the views and passes the root to bind. bind resolves both children, or
 * throws NullPointerException naming the first ID it could not find.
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
import com.prilarex.plus.internal.ui.viewutils.richtextedittext.DataImageView;

public final class EditImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataImageView editImageView;

  @NonNull
  public final ImageView imageClose;

  private EditImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DataImageView editImageView, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is returned; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.edit_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are missing the error names edit_imageView.
      id = R.id.edit_imageView;
      DataImageView editImageView = rootView.findViewById(id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new EditImageviewBinding((RelativeLayout) rootView, editImageView, imageClose);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
