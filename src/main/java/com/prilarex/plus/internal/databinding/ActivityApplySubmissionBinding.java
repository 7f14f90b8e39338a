/*
 * Binds the activity_apply_submission layout: its RelativeLayout root and twenty required children
 * found by id, two of them wrapped as nested bindings for included layouts. inflate builds the
 * tree, optionally attaching it to a parent, and then defers to bind. bind performs the lookups in
 * field order and calls the private constructor only when all of them succeed. The first absent id
 * aborts bind with a NullPointerException carrying that id's resource name, so a constructed
 * binding never has a null field.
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

public final class ActivityApplySubmissionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its RelativeLayout type, which bind establishes by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewEnd;

  @NonNull
  public final ImageView imageViewStart;

  @NonNull
  public final ImageView imgResonRight;

  /**
   * A nested binding, not a view: built by IncludeTitleBinding.bind from the view found under
   * R.id.include_title.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Also a nested binding; the view with id rl_bottom_btn is the root handed to
   * IncludeBottomBigBtnBinding.bind.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding rlBottomBtn;

  @NonNull
  public final RelativeLayout rlSelectBarber;

  @NonNull
  public final RelativeLayout rlSelectResonType;

  @NonNull
  public final RelativeLayout rlSelectShop;

  @NonNull
  public final RelativeLayout rlSelectType;

  @NonNull
  public final MyAppCompatTextView tvSelectBarber;

  @NonNull
  public final MyAppCompatTextView tvSelectBarberTitle;

  @NonNull
  public final MyAppCompatTextView tvSelectResonType;

  @NonNull
  public final MyAppCompatTextView tvSelectResonTypeTitle;

  @NonNull
  public final MyAppCompatTextView tvSelectShop;

  @NonNull
  public final MyAppCompatTextView tvSelectShopTitle;

  @NonNull
  public final MyAppCompatTextView tvSelectType;

  @NonNull
  public final MyAppCompatTextView tvSelectTypeTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so the only path to an instance is bind after all twenty lookups; the constructor
   * itself does not re-check its arguments.
   */
  private ActivityApplySubmissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewEnd, @NonNull ImageView imageViewStart,
      @NonNull ImageView imgResonRight, @NonNull IncludeTitleBinding includeTitle,
      @NonNull IncludeBottomBigBtnBinding rlBottomBtn, @NonNull RelativeLayout rlSelectBarber,
      @NonNull RelativeLayout rlSelectResonType, @NonNull RelativeLayout rlSelectShop,
      @NonNull RelativeLayout rlSelectType, @NonNull MyAppCompatTextView tvSelectBarber,
      @NonNull MyAppCompatTextView tvSelectBarberTitle,
      @NonNull MyAppCompatTextView tvSelectResonType,
      @NonNull MyAppCompatTextView tvSelectResonTypeTitle,
      @NonNull MyAppCompatTextView tvSelectShop, @NonNull MyAppCompatTextView tvSelectShopTitle,
      @NonNull MyAppCompatTextView tvSelectType, @NonNull MyAppCompatTextView tvSelectTypeTitle,
      @NonNull View view3, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imageViewEnd = imageViewEnd;
    this.imageViewStart = imageViewStart;
    this.imgResonRight = imgResonRight;
    this.includeTitle = includeTitle;
    this.rlBottomBtn = rlBottomBtn;
    this.rlSelectBarber = rlSelectBarber;
    this.rlSelectResonType = rlSelectResonType;
    this.rlSelectShop = rlSelectShop;
    this.rlSelectType = rlSelectType;
    this.tvSelectBarber = tvSelectBarber;
    this.tvSelectBarberTitle = tvSelectBarberTitle;
    this.tvSelectResonType = tvSelectResonType;
    this.tvSelectResonTypeTitle = tvSelectResonTypeTitle;
    this.tvSelectShop = tvSelectShop;
    this.tvSelectShopTitle = tvSelectShopTitle;
    this.tvSelectType = tvSelectType;
    this.tvSelectTypeTitle = tvSelectTypeTitle;
    this.view3 = view3;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without container
    // LayoutParams; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: the parent, when given, only lets it build fitting
    // LayoutParams, and addView below does the attaching. attachToParent true with a null parent
    // makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing child throws only after root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplySubmissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Searches follow field order and stop at the first miss, so with both view_one and view_two
      // absent only view_one is named. A view of a different class under the right id fails with
      // ClassCastException at the generic findViewById assignment.
      id = R.id.imageView_end;
      ImageView imageViewEnd = rootView.findViewById(id);
      if (imageViewEnd == null) {
        break missingId;
      }

      id = R.id.imageView_start;
      ImageView imageViewStart = rootView.findViewById(id);
      if (imageViewStart == null) {
        break missingId;
      }

      id = R.id.img_reson_right;
      ImageView imgResonRight = rootView.findViewById(id);
      if (imgResonRight == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title is bound as soon as it is found, before the remaining ids are searched,
      // so any exception from IncludeTitleBinding.bind comes first.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      // Same pattern for the bottom button include: its binding is built immediately from the
      // found view, before the select rows are searched.
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      id = R.id.rl_select_barber;
      RelativeLayout rlSelectBarber = rootView.findViewById(id);
      if (rlSelectBarber == null) {
        break missingId;
      }

      id = R.id.rl_select_reson_type;
      RelativeLayout rlSelectResonType = rootView.findViewById(id);
      if (rlSelectResonType == null) {
        break missingId;
      }

      id = R.id.rl_select_shop;
      RelativeLayout rlSelectShop = rootView.findViewById(id);
      if (rlSelectShop == null) {
        break missingId;
      }

      id = R.id.rl_select_type;
      RelativeLayout rlSelectType = rootView.findViewById(id);
      if (rlSelectType == null) {
        break missingId;
      }

      id = R.id.tv_select_barber;
      MyAppCompatTextView tvSelectBarber = rootView.findViewById(id);
      if (tvSelectBarber == null) {
        break missingId;
      }

      id = R.id.tv_select_barber_title;
      MyAppCompatTextView tvSelectBarberTitle = rootView.findViewById(id);
      if (tvSelectBarberTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_reson_type;
      MyAppCompatTextView tvSelectResonType = rootView.findViewById(id);
      if (tvSelectResonType == null) {
        break missingId;
      }

      id = R.id.tv_select_reson_type_title;
      MyAppCompatTextView tvSelectResonTypeTitle = rootView.findViewById(id);
      if (tvSelectResonTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_shop;
      MyAppCompatTextView tvSelectShop = rootView.findViewById(id);
      if (tvSelectShop == null) {
        break missingId;
      }

      id = R.id.tv_select_shop_title;
      MyAppCompatTextView tvSelectShopTitle = rootView.findViewById(id);
      if (tvSelectShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      MyAppCompatTextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_select_type_title;
      MyAppCompatTextView tvSelectTypeTitle = rootView.findViewById(id);
      if (tvSelectTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after every lookup; the cast of rootView to RelativeLayout is the last check
      // and throws ClassCastException for any other root type.
      return new ActivityApplySubmissionBinding((RelativeLayout) rootView, imageViewEnd,
          imageViewStart, imgResonRight, binding_includeTitle, binding_rlBottomBtn, rlSelectBarber,
          rlSelectResonType, rlSelectShop, rlSelectType, tvSelectBarber, tvSelectBarberTitle,
          tvSelectResonType, tvSelectResonTypeTitle, tvSelectShop, tvSelectShopTitle, tvSelectType,
          tvSelectTypeTitle, view3, viewOne, viewTwo);
    }
    // Example: if img_reson_right is absent, id still holds R.id.img_reson_right after the break,
    // getResourceName yields its package:id/img_reson_right name, and concat appends it to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
