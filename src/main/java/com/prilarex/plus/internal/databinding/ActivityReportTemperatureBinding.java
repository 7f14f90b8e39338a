/*
 * Binds the activity_report_temperature layout: two start images, a rounded photo view, selection
 * rows and their texts, a divider, and title and bottom-button includes. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up fourteen ids in declaration order,
 * binds each include as soon as it is found, and builds the object only when all are present.
 * Otherwise it throws NullPointerException naming the first id it could not find. The object holds
 * only these final references.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ActivityReportTemperatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imageViewStart and imageViewStart1 map to ids written in mixed case, imageView_start and
   * imageView_start1, unlike the other ids in this layout.
   */
  @NonNull
  public final ImageView imageViewStart;

  @NonNull
  public final ImageView imageViewStart1;

  /**
   * Nested binding for the bottom-button section; its own required views were checked by
   * IncludeBottomBigBtnBinding.bind.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Typed as RoundCornerImageView, so the view under iv_temp_photo must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RoundCornerImageView ivTempPhoto;

  @NonNull
  public final LinearLayout llTopHide;

  @NonNull
  public final RelativeLayout rlSelectBarber;

  @NonNull
  public final RelativeLayout rlSelectTemperature;

  @NonNull
  public final MyAppCompatTextView tvBarberTitle;

  @NonNull
  public final MyAppCompatTextView tvSelectBarber;

  @NonNull
  public final MyAppCompatTextView tvTemperatureData;

  @NonNull
  public final MyAppCompatTextView tvTemperaturePhoto;

  @NonNull
  public final MyAppCompatTextView tvTemperatureTitle;

  @NonNull
  public final View viewBigLine;

  /**
   * Private; bind calls it once every lookup has produced a view, which is why every parameter can
   * be NonNull.
   */
  private ActivityReportTemperatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewStart, @NonNull ImageView imageViewStart1,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RoundCornerImageView ivTempPhoto,
      @NonNull LinearLayout llTopHide, @NonNull RelativeLayout rlSelectBarber,
      @NonNull RelativeLayout rlSelectTemperature, @NonNull MyAppCompatTextView tvBarberTitle,
      @NonNull MyAppCompatTextView tvSelectBarber, @NonNull MyAppCompatTextView tvTemperatureData,
      @NonNull MyAppCompatTextView tvTemperaturePhoto,
      @NonNull MyAppCompatTextView tvTemperatureTitle, @NonNull View viewBigLine) {
    this.rootView = rootView;
    this.imageViewStart = imageViewStart;
    this.imageViewStart1 = imageViewStart1;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.ivTempPhoto = ivTempPhoto;
    this.llTopHide = llTopHide;
    this.rlSelectBarber = rlSelectBarber;
    this.rlSelectTemperature = rlSelectTemperature;
    this.tvBarberTitle = tvBarberTitle;
    this.tvSelectBarber = tvSelectBarber;
    this.tvTemperatureData = tvTemperatureData;
    this.tvTemperaturePhoto = tvTemperaturePhoto;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.viewBigLine = viewBigLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding root type to the RelativeLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityReportTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_report_temperature, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException; the view
      // is added before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTemperatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // id is set before each search, so a break leaves it on the failing view. Example: with
    // ll_top_hide missing, the two images, both includes and the photo are found, id becomes
    // R.id.ll_top_hide, and the message names ll_top_hide whatever else is missing.
    missingId: {
      id = R.id.imageView_start;
      ImageView imageViewStart = rootView.findViewById(id);
      if (imageViewStart == null) {
        break missingId;
      }

      id = R.id.imageView_start1;
      ImageView imageViewStart1 = rootView.findViewById(id);
      if (imageViewStart1 == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // May throw from inside the included layout before any later id in this block is checked.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_temp_photo;
      // findViewById casts on assignment, so a different view class under this id throws
      // ClassCastException rather than breaking out.
      RoundCornerImageView ivTempPhoto = rootView.findViewById(id);
      if (ivTempPhoto == null) {
        break missingId;
      }

      id = R.id.ll_top_hide;
      LinearLayout llTopHide = rootView.findViewById(id);
      if (llTopHide == null) {
        break missingId;
      }

      id = R.id.rl_select_barber;
      RelativeLayout rlSelectBarber = rootView.findViewById(id);
      if (rlSelectBarber == null) {
        break missingId;
      }

      id = R.id.rl_select_temperature;
      RelativeLayout rlSelectTemperature = rootView.findViewById(id);
      if (rlSelectTemperature == null) {
        break missingId;
      }

      id = R.id.tv_barber_title;
      MyAppCompatTextView tvBarberTitle = rootView.findViewById(id);
      if (tvBarberTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_barber;
      MyAppCompatTextView tvSelectBarber = rootView.findViewById(id);
      if (tvSelectBarber == null) {
        break missingId;
      }

      id = R.id.tv_temperature_data;
      MyAppCompatTextView tvTemperatureData = rootView.findViewById(id);
      if (tvTemperatureData == null) {
        break missingId;
      }

      id = R.id.tv_temperature_photo;
      MyAppCompatTextView tvTemperaturePhoto = rootView.findViewById(id);
      if (tvTemperaturePhoto == null) {
        break missingId;
      }

      id = R.id.tv_temperature_title;
      MyAppCompatTextView tvTemperatureTitle = rootView.findViewById(id);
      if (tvTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.view_big_line;
      View viewBigLine = rootView.findViewById(id);
      if (viewBigLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the cast fails with ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityReportTemperatureBinding((RelativeLayout) rootView, imageViewStart,
          imageViewStart1, binding_includeBottomBigBtn, binding_includeTitle, ivTempPhoto,
          llTopHide, rlSelectBarber, rlSelectTemperature, tvBarberTitle, tvSelectBarber,
          tvTemperatureData, tvTemperaturePhoto, tvTemperatureTitle, viewBigLine);
    }
    // getResourceName gives the package:type/entry form, so the message ends with text such as
    // id/ll_top_hide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
