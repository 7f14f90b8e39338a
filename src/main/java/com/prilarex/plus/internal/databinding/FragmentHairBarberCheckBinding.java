/*
 * Holds typed references to the views of the fragment_hair_barber_check layout, so screen code can
 * use them without its own id lookups. The inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up each required id under the root, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor. An
 * instance exists only once all twenty required views were found; the first absent id stops the
 * search and raises an exception naming it.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot, which is
 * exposed here as a RelativeLayout.
 */
public final class FragmentHairBarberCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included view with id above, made by IncludeBottomBigBtnBinding.bind; that
   * sub-layout's views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding above;

  @NonNull
  public final EditText editCusMobile;

  @NonNull
  public final EditText editCusName;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final ImageButton itnCallCus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rcvCheckList;

  @NonNull
  public final RecyclerView rcvDetailsInfo;

  @NonNull
  public final RelativeLayout rlCusInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MyAppCompatTextView tvCusMobile;

  @NonNull
  public final MyAppCompatTextView tvCusName;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTitleFour;

  @NonNull
  public final MyAppCompatTextView tvTitleThree;

  @NonNull
  public final MyAppCompatTextView tvTitleTwo;

  @NonNull
  public final MyAppCompatTextView tvTopTitles;

  @NonNull
  public final MyAppCompatTextView tvUploadPhotoHint;

  @NonNull
  public final MyAppCompatTextView tvUploadPhotoTitle;

  @NonNull
  public final View viewTopCornerBg;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; this constructor just stores them.
   */
  private FragmentHairBarberCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding above, @NonNull EditText editCusMobile,
      @NonNull EditText editCusName, @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull ImageButton itnCallCus, @NonNull ImageView ivMore,
      @NonNull RecyclerView rcvCheckList, @NonNull RecyclerView rcvDetailsInfo,
      @NonNull RelativeLayout rlCusInfo, @NonNull RelativeLayout rlTitle,
      @NonNull MyAppCompatTextView tvCusMobile, @NonNull MyAppCompatTextView tvCusName,
      @NonNull MyAppCompatTextView tvTitle, @NonNull MyAppCompatTextView tvTitleFour,
      @NonNull MyAppCompatTextView tvTitleThree, @NonNull MyAppCompatTextView tvTitleTwo,
      @NonNull MyAppCompatTextView tvTopTitles, @NonNull MyAppCompatTextView tvUploadPhotoHint,
      @NonNull MyAppCompatTextView tvUploadPhotoTitle, @NonNull View viewTopCornerBg) {
    this.rootView = rootView;
    this.above = above;
    this.editCusMobile = editCusMobile;
    this.editCusName = editCusName;
    this.includeListNoData = includeListNoData;
    this.itnCallCus = itnCallCus;
    this.ivMore = ivMore;
    this.rcvCheckList = rcvCheckList;
    this.rcvDetailsInfo = rcvDetailsInfo;
    this.rlCusInfo = rlCusInfo;
    this.rlTitle = rlTitle;
    this.tvCusMobile = tvCusMobile;
    this.tvCusName = tvCusName;
    this.tvTitle = tvTitle;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTopTitles = tvTopTitles;
    this.tvUploadPhotoHint = tvUploadPhotoHint;
    this.tvUploadPhotoTitle = tvUploadPhotoTitle;
    this.viewTopCornerBg = viewTopCornerBg;
  }

  /**
   * Returns the exact view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML get no LayoutParams until the caller
   * adds the root somewhere.
   */
  @NonNull
  public static FragmentHairBarberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairBarberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent. parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_hair_barber_check, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when findViewById returns null the break leaves the block
   * with id still naming the failed view. findViewById searches rootView and all its descendants.
   * Example: if edit_cus_name is absent, above and edit_cus_mobile are found, the break fires with
   * id equal to R.id.edit_cus_name, and the message names that id.
   */
  @NonNull
  public static FragmentHairBarberCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.above;
      View above = rootView.findViewById(id);
      if (above == null) {
        break missingId;
      }
      // The included view is bound at once, so an exception from that bind surfaces before any
      // later missing id is checked.
      IncludeBottomBigBtnBinding binding_above = IncludeBottomBigBtnBinding.bind(above);

      id = R.id.edit_cus_mobile;
      EditText editCusMobile = rootView.findViewById(id);
      if (editCusMobile == null) {
        break missingId;
      }

      id = R.id.edit_cus_name;
      EditText editCusName = rootView.findViewById(id);
      if (editCusName == null) {
        break missingId;
      }

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.itn_call_cus;
      ImageButton itnCallCus = rootView.findViewById(id);
      if (itnCallCus == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rcv_check_list;
      RecyclerView rcvCheckList = rootView.findViewById(id);
      if (rcvCheckList == null) {
        break missingId;
      }

      id = R.id.rcv_details_info;
      RecyclerView rcvDetailsInfo = rootView.findViewById(id);
      if (rcvDetailsInfo == null) {
        break missingId;
      }

      id = R.id.rl_cus_info;
      RelativeLayout rlCusInfo = rootView.findViewById(id);
      if (rlCusInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cus_mobile;
      MyAppCompatTextView tvCusMobile = rootView.findViewById(id);
      if (tvCusMobile == null) {
        break missingId;
      }

      id = R.id.tv_cus_name;
      MyAppCompatTextView tvCusName = rootView.findViewById(id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_four;
      MyAppCompatTextView tvTitleFour = rootView.findViewById(id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      MyAppCompatTextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_top_titles;
      MyAppCompatTextView tvTopTitles = rootView.findViewById(id);
      if (tvTopTitles == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_hint;
      MyAppCompatTextView tvUploadPhotoHint = rootView.findViewById(id);
      if (tvUploadPhotoHint == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_title;
      MyAppCompatTextView tvUploadPhotoTitle = rootView.findViewById(id);
      if (tvUploadPhotoTitle == null) {
        break missingId;
      }

      id = R.id.view_top_corner_bg;
      View viewTopCornerBg = rootView.findViewById(id);
      if (viewTopCornerBg == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here
      // even though every id was found.
      return new FragmentHairBarberCheckBinding((RelativeLayout) rootView, binding_above,
          editCusMobile, editCusName, binding_includeListNoData, itnCallCus, ivMore, rcvCheckList,
          rcvDetailsInfo, rlCusInfo, rlTitle, tvCusMobile, tvCusName, tvTitle, tvTitleFour,
          tvTitleThree, tvTitleTwo, tvTopTitles, tvUploadPhotoHint, tvUploadPhotoTitle,
          viewTopCornerBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
