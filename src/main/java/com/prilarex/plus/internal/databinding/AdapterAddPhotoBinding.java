/*
 * Wraps the add-photo item layout in a holder: a FrameLayout root with a rounded image view and an
 * upload progress bar. The holder is built either by inflating the layout or by binding an
 * existing view tree. bind checks both children in turn and throws on the first one that is
 * missing, so a constructed instance never holds a null view.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class AdapterAddPhotoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundCornerImageView ivPhoto;

  public final ProgressBar pbUpload;

  private AdapterAddPhotoBinding(FrameLayout rootView,
      RoundCornerImageView ivPhoto, ProgressBar pbUpload) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.pbUpload = pbUpload;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterAddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterAddPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterAddPhotoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      RoundCornerImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only when the image view was found; if both views are missing, the message names
      // iv_photo rather than this id.
      id = R.id.pb_upload;
      ProgressBar pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws a ClassCastException; the child lookups
      // do not check the root's own type.
      return new AdapterAddPhotoBinding((FrameLayout) rootView, ivPhoto, pbUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
