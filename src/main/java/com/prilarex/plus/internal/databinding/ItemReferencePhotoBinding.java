/*
 * Wraps the item_reference_photo layout in a binding of eight child views under a RelativeLayout
 * root. Unlike the other item bindings, every field here is found by a lookup, including the
 * RelativeLayout rlBigPhoto, and none reuses the root. Both inflate overloads end in bind, which
 * checks the eight IDs in alphabetical order and throws on the first missing one. A returned
 * binding therefore has every field set. The root must be a RelativeLayout, because bind casts it
 * when constructing the binding.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemReferencePhotoBinding implements ViewBinding {
  /**
   * The layout root, stored separately from rlBigPhoto, which bind obtains with a child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivBtnTopRight;

  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final RoundCornerImageView ivLittlePhoto;

  @NonNull
  public final RoundCornerImageView ivReferencePhoto;

  @NonNull
  public final ImageView ivReferencePhotoVideo;

  @NonNull
  public final ImageView ivVideoImg;

  /**
   * Found by ID, so it differs from rootView unless the root itself carries rl_big_photo, since
   * findViewById also checks the root.
   */
  @NonNull
  public final RelativeLayout rlBigPhoto;

  private ItemReferencePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ivBtnTopRight, @NonNull ImageView ivDeleteBtn,
      @NonNull ImageView ivDislike, @NonNull RoundCornerImageView ivLittlePhoto,
      @NonNull RoundCornerImageView ivReferencePhoto, @NonNull ImageView ivReferencePhotoVideo,
      @NonNull ImageView ivVideoImg, @NonNull RelativeLayout rlBigPhoto) {
    this.rootView = rootView;
    this.ivBtnTopRight = ivBtnTopRight;
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivDislike = ivDislike;
    this.ivLittlePhoto = ivLittlePhoto;
    this.ivReferencePhoto = ivReferencePhoto;
    this.ivReferencePhotoVideo = ivReferencePhotoVideo;
    this.ivVideoImg = ivVideoImg;
    this.rlBigPhoto = rlBigPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferencePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferencePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_reference_photo, parent, false);
    // A null parent together with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferencePhotoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports the view that was not found.
    int id;
    // Eight lookups run in sequence. The first null ends the block, so later IDs are not checked
    // and are not reported even if they are absent too.
    missingId: {
      id = R.id.iv_btn_top_right;
      ImageButton ivBtnTopRight = rootView.findViewById(id);
      if (ivBtnTopRight == null) {
        break missingId;
      }

      id = R.id.iv_delete_btn;
      ImageView ivDeleteBtn = rootView.findViewById(id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = rootView.findViewById(id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_little_photo;
      RoundCornerImageView ivLittlePhoto = rootView.findViewById(id);
      if (ivLittlePhoto == null) {
        break missingId;
      }

      id = R.id.iv_reference_photo;
      RoundCornerImageView ivReferencePhoto = rootView.findViewById(id);
      if (ivReferencePhoto == null) {
        break missingId;
      }

      id = R.id.iv_reference_photo_video;
      ImageView ivReferencePhotoVideo = rootView.findViewById(id);
      if (ivReferencePhotoVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = rootView.findViewById(id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.rl_big_photo;
      RelativeLayout rlBigPhoto = rootView.findViewById(id);
      if (rlBigPhoto == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemReferencePhotoBinding((RelativeLayout) rootView, ivBtnTopRight, ivDeleteBtn,
          ivDislike, ivLittlePhoto, ivReferencePhoto, ivReferencePhotoVideo, ivVideoImg,
          rlBigPhoto);
    }
    // Produces a qualified name in package:type/entry form for the exception message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
