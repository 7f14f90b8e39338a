/*
 * Holds typed references to the nine views of the activity_customer_hair_preview layout: a
 * CropImageView, a DecalView, two ImageViews, two RelativeLayout containers and three
 * MyAppCompatTextView labels. inflate creates the tree from the layout resource and delegates to
 * bind. bind looks up each view by id in a fixed order, then either builds the object through the
 * private constructor or throws. The layout has no included sub-layouts, so every field is a plain
 * view found directly under the root.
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
import com.prilarex.plus.internal.ui.viewutils.cropimage.CropImageView;
import com.prilarex.plus.internal.ui.viewutils.cropimage.decals.DecalView;

public final class ActivityCustomerHairPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that should be set as the screen content or added to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImg;

  @NonNull
  public final DecalView decalView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final MyAppCompatTextView tvCrop;

  @NonNull
  public final MyAppCompatTextView tvDecals;

  @NonNull
  public final MyAppCompatTextView tvFinish;

  private ActivityCustomerHairPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImg, @NonNull DecalView decalView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlImg,
      @NonNull MyAppCompatTextView tvCrop, @NonNull MyAppCompatTextView tvDecals,
      @NonNull MyAppCompatTextView tvFinish) {
    this.rootView = rootView;
    this.cropImg = cropImg;
    this.decalView = decalView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rlBottom = rlBottom;
    this.rlImg = rlImg;
    this.tvCrop = tvCrop;
    this.tvDecals = tvDecals;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityCustomerHairPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerHairPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree; the parent, if given, is used only to
    // produce layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_customer_hair_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerHairPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it naming the failed view. For example,
    // if tv_decals is absent, crop_img through tv_crop are found and id ends as R.id.tv_decals.
    missingId: {
      id = R.id.crop_img;
      // The generic findViewById casts to the declared type, so a view with this id but a
      // different class throws ClassCastException instead of yielding null.
      CropImageView cropImg = rootView.findViewById(id);
      if (cropImg == null) {
        break missingId;
      }

      id = R.id.decal_view;
      DecalView decalView = rootView.findViewById(id);
      if (decalView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      MyAppCompatTextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_decals;
      MyAppCompatTextView tvDecals = rootView.findViewById(id);
      if (tvDecals == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      MyAppCompatTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the argument order must match the
      // constructor, where several parameters share a type.
      return new ActivityCustomerHairPreviewBinding((RelativeLayout) rootView, cropImg, decalView,
          ivBack, ivImg, rlBottom, rlImg, tvCrop, tvDecals, tvFinish);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
