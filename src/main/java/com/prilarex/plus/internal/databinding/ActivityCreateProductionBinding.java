/*
 * Wraps an inflated activity_create_production view tree in an object that holds a typed reference
 * to each required child view, so callers reach them as fields instead of repeating lookups.
 * Either inflate overload builds the tree with LayoutInflater and hands the root to bind. bind
 * finds every child by ID in a fixed order and passes them all to the private constructor. A
 * binding is created only when every looked-up view exists, and the first ID not found aborts with
 * an exception naming it. The instance keeps no state beyond these final references.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * View binding for the {@code activity_create_production} layout.
 */
public final class ActivityCreateProductionBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout, so the layout's top element
   * must be one or the cast fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etTitle;

  /**
   * Nested binding for the included title layout, built from the view with ID include_title rather
   * than stored as a raw view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout linMyPhoto;

  @NonNull
  public final RecyclerView recycleViewProduction;

  @NonNull
  public final RelativeLayout relDescribe;

  @NonNull
  public final RelativeLayout relItemsDetail;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final MyAppCompatTextView tvDescribeKey;

  @NonNull
  public final MyAppCompatTextView tvFaceType;

  @NonNull
  public final MyAppCompatTextView tvFaceTypeKey;

  @NonNull
  public final MyAppCompatTextView tvHairAmount;

  @NonNull
  public final MyAppCompatTextView tvHairAmountKey;

  @NonNull
  public final MyAppCompatTextView tvHairQuality;

  @NonNull
  public final MyAppCompatTextView tvHairQualityKey;

  @NonNull
  public final MyAppCompatTextView tvItems;

  @NonNull
  public final MyAppCompatTextView tvItemsKey;

  @NonNull
  public final MyAppCompatTextView tvSelectFaceType;

  @NonNull
  public final MyAppCompatTextView tvSelectHairAmount;

  @NonNull
  public final MyAppCompatTextView tvSelectHairQuality;

  @NonNull
  public final MyAppCompatTextView tvSelectItems;

  @NonNull
  public final MyAppCompatTextView tvTitleKey;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor does not check again.
   */
  private ActivityCreateProductionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etTitle,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RelativeLayout linMyPhoto,
      @NonNull RecyclerView recycleViewProduction, @NonNull RelativeLayout relDescribe,
      @NonNull RelativeLayout relItemsDetail, @NonNull RelativeLayout relTitle,
      @NonNull MyAppCompatTextView tvDescribeKey, @NonNull MyAppCompatTextView tvFaceType,
      @NonNull MyAppCompatTextView tvFaceTypeKey, @NonNull MyAppCompatTextView tvHairAmount,
      @NonNull MyAppCompatTextView tvHairAmountKey, @NonNull MyAppCompatTextView tvHairQuality,
      @NonNull MyAppCompatTextView tvHairQualityKey, @NonNull MyAppCompatTextView tvItems,
      @NonNull MyAppCompatTextView tvItemsKey, @NonNull MyAppCompatTextView tvSelectFaceType,
      @NonNull MyAppCompatTextView tvSelectHairAmount,
      @NonNull MyAppCompatTextView tvSelectHairQuality,
      @NonNull MyAppCompatTextView tvSelectItems, @NonNull MyAppCompatTextView tvTitleKey,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etTitle = etTitle;
    this.includeTitle = includeTitle;
    this.linMyPhoto = linMyPhoto;
    this.recycleViewProduction = recycleViewProduction;
    this.relDescribe = relDescribe;
    this.relItemsDetail = relItemsDetail;
    this.relTitle = relTitle;
    this.tvDescribeKey = tvDescribeKey;
    this.tvFaceType = tvFaceType;
    this.tvFaceTypeKey = tvFaceTypeKey;
    this.tvHairAmount = tvHairAmount;
    this.tvHairAmountKey = tvHairAmountKey;
    this.tvHairQuality = tvHairQuality;
    this.tvHairQualityKey = tvHairQualityKey;
    this.tvItems = tvItems;
    this.tvItemsKey = tvItemsKey;
    this.tvSelectFaceType = tvSelectFaceType;
    this.tvSelectHairAmount = tvSelectHairAmount;
    this.tvSelectHairQuality = tvSelectHairQuality;
    this.tvSelectItems = tvSelectItems;
    this.tvTitleKey = tvTitleKey;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the view passed to bind, which is the same object that inflate may have added to the
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so placing getRoot() in a hierarchy or using it
   * as content view is left to the caller.
   */
  @NonNull
  public static ActivityCreateProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while forcing attach to false lets the root's layout parameters
   * be built for that parent, and the separate addView call then attaches it only on request. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCreateProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProductionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null and can be named in the exception.
    int id;
    // Each lookup runs in turn and breaks out at the first null, so reaching the return means
    // every required view was found. If et_title and tv_items are both absent, for example, the
    // break at et_title fires first and only et_title is reported.
    missingId: {
      id = R.id.et_describe;
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the check.
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped in its own binding class before the
      // next lookup runs.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.lin_my_photo;
      RelativeLayout linMyPhoto = rootView.findViewById(id);
      if (linMyPhoto == null) {
        break missingId;
      }

      id = R.id.recycle_view_production;
      RecyclerView recycleViewProduction = rootView.findViewById(id);
      if (recycleViewProduction == null) {
        break missingId;
      }

      id = R.id.rel_describe;
      RelativeLayout relDescribe = rootView.findViewById(id);
      if (relDescribe == null) {
        break missingId;
      }

      id = R.id.rel_items_detail;
      RelativeLayout relItemsDetail = rootView.findViewById(id);
      if (relItemsDetail == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_describe_key;
      MyAppCompatTextView tvDescribeKey = rootView.findViewById(id);
      if (tvDescribeKey == null) {
        break missingId;
      }

      id = R.id.tv_face_type;
      MyAppCompatTextView tvFaceType = rootView.findViewById(id);
      if (tvFaceType == null) {
        break missingId;
      }

      id = R.id.tv_face_type_key;
      MyAppCompatTextView tvFaceTypeKey = rootView.findViewById(id);
      if (tvFaceTypeKey == null) {
        break missingId;
      }

      id = R.id.tv_hair_amount;
      MyAppCompatTextView tvHairAmount = rootView.findViewById(id);
      if (tvHairAmount == null) {
        break missingId;
      }

      id = R.id.tv_hair_amount_key;
      MyAppCompatTextView tvHairAmountKey = rootView.findViewById(id);
      if (tvHairAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_hair_quality;
      MyAppCompatTextView tvHairQuality = rootView.findViewById(id);
      if (tvHairQuality == null) {
        break missingId;
      }

      id = R.id.tv_hair_quality_key;
      MyAppCompatTextView tvHairQualityKey = rootView.findViewById(id);
      if (tvHairQualityKey == null) {
        break missingId;
      }

      id = R.id.tv_items;
      MyAppCompatTextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_items_key;
      MyAppCompatTextView tvItemsKey = rootView.findViewById(id);
      if (tvItemsKey == null) {
        break missingId;
      }

      id = R.id.tv_select_face_type;
      MyAppCompatTextView tvSelectFaceType = rootView.findViewById(id);
      if (tvSelectFaceType == null) {
        break missingId;
      }

      id = R.id.tv_select_hair_amount;
      MyAppCompatTextView tvSelectHairAmount = rootView.findViewById(id);
      if (tvSelectHairAmount == null) {
        break missingId;
      }

      id = R.id.tv_select_hair_quality;
      MyAppCompatTextView tvSelectHairQuality = rootView.findViewById(id);
      if (tvSelectHairQuality == null) {
        break missingId;
      }

      id = R.id.tv_select_items;
      MyAppCompatTextView tvSelectItems = rootView.findViewById(id);
      if (tvSelectItems == null) {
        break missingId;
      }

      id = R.id.tv_title_key;
      MyAppCompatTextView tvTitleKey = rootView.findViewById(id);
      if (tvTitleKey == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbours share a type,
      // so a swap would still compile but bind the wrong view to a field; tvFaceType and
      // tvFaceTypeKey, for example, are both MyAppCompatTextView.
      return new ActivityCreateProductionBinding((RelativeLayout) rootView, etDescribe, etTitle,
          binding_includeTitle, linMyPhoto, recycleViewProduction, relDescribe, relItemsDetail,
          relTitle, tvDescribeKey, tvFaceType, tvFaceTypeKey, tvHairAmount, tvHairAmountKey,
          tvHairQuality, tvHairQualityKey, tvItems, tvItemsKey, tvSelectFaceType, tvSelectHairAmount,
          tvSelectHairQuality, tvSelectItems, tvTitleKey, vLine1, vLine2, vLine3);
    }
    // Only reached by a break. The numeric ID is turned into its resource name in
    // package:type/entry form, so the message identifies the absent view by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time rather than later,
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
