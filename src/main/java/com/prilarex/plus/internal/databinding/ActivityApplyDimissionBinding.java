/*
 * Maps the activity_apply_dimission layout onto typed, non-null fields. These cover an input
 * field, four image views, four RelativeLayout rows, ten text views, four plain views and two
 * included layouts held as nested bindings. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up all of these views in a fixed order and either constructs a complete
 * instance or throws, naming the first id it could not find. Nothing is changed after
 * construction, and getRoot hands back the RelativeLayout that bind received.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityApplyDimissionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting the root view, not by an id
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final ImageView imageViewEnd;

  @NonNull
  public final ImageView imageViewStart;

  @NonNull
  public final ImageView imgResonRight;

  @NonNull
  public final ImageView imgRight;

  /**
   * Nested binding for the included title layout; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Nested binding for the layout included under rl_bottom_btn, wrapped the same way as
   * includeTitle.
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
  public final MyAppCompatTextView tvInputReason;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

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

  /**
   * Bound from the id view3, while view4 comes from view_4, so field names do not map to id names
   * by a single rule; renaming an id in the layout must be mirrored in bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Takes 26 views in a fixed order; ten of them are MyAppCompatTextView, so swapping two of those
   * in a call still compiles and silently binds the wrong field.
   */
  private ActivityApplyDimissionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReason, @NonNull ImageView imageViewEnd,
      @NonNull ImageView imageViewStart, @NonNull ImageView imgResonRight,
      @NonNull ImageView imgRight, @NonNull IncludeTitleBinding includeTitle,
      @NonNull IncludeBottomBigBtnBinding rlBottomBtn, @NonNull RelativeLayout rlSelectBarber,
      @NonNull RelativeLayout rlSelectResonType, @NonNull RelativeLayout rlSelectShop,
      @NonNull RelativeLayout rlSelectType, @NonNull MyAppCompatTextView tvInputReason,
      @NonNull MyAppCompatTextView tvReasonCount, @NonNull MyAppCompatTextView tvSelectBarber,
      @NonNull MyAppCompatTextView tvSelectBarberTitle,
      @NonNull MyAppCompatTextView tvSelectResonType,
      @NonNull MyAppCompatTextView tvSelectResonTypeTitle,
      @NonNull MyAppCompatTextView tvSelectShop, @NonNull MyAppCompatTextView tvSelectShopTitle,
      @NonNull MyAppCompatTextView tvSelectType, @NonNull MyAppCompatTextView tvSelectTypeTitle,
      @NonNull View view3, @NonNull View view4, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.imageViewEnd = imageViewEnd;
    this.imageViewStart = imageViewStart;
    this.imgResonRight = imgResonRight;
    this.imgRight = imgRight;
    this.includeTitle = includeTitle;
    this.rlBottomBtn = rlBottomBtn;
    this.rlSelectBarber = rlSelectBarber;
    this.rlSelectResonType = rlSelectResonType;
    this.rlSelectShop = rlSelectShop;
    this.rlSelectType = rlSelectType;
    this.tvInputReason = tvInputReason;
    this.tvReasonCount = tvReasonCount;
    this.tvSelectBarber = tvSelectBarber;
    this.tvSelectBarberTitle = tvSelectBarberTitle;
    this.tvSelectResonType = tvSelectResonType;
    this.tvSelectResonTypeTitle = tvSelectResonTypeTitle;
    this.tvSelectShop = tvSelectShop;
    this.tvSelectShopTitle = tvSelectShopTitle;
    this.tvSelectType = tvSelectType;
    this.tvSelectTypeTitle = tvSelectTypeTitle;
    this.view3 = view3;
    this.view4 = view4;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDimissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters; attaching is always done
    // separately below.
    View root = inflater.inflate(R.layout.activity_apply_dimission, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null because
      // it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDimissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips construction and leaves id pointing at the missing
    // view for the error message.
    missingId: {
      id = R.id.edit_reason;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type; a view of the wrong class under this id throws ClassCastException rather than the
      // missing-view error.
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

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

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout is found as a plain view first and then wrapped, so a missing include
      // is reported under include_title before the nested binding runs.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      // The four RelativeLayout rows are looked up by id, unlike the root, which is taken from the
      // argument itself.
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

      id = R.id.tv_input_reason;
      MyAppCompatTextView tvInputReason = rootView.findViewById(id);
      if (tvInputReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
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

      // This is the only id here with no underscore between its name and number, unlike view_4
      // below; the id constant must match the layout exactly.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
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

      // Runs only after all 25 lookups succeed; casting the root here means a non-RelativeLayout
      // root fails only at this point, and the argument order must match the constructor exactly.
      return new ActivityApplyDimissionBinding((RelativeLayout) rootView, editReason, imageViewEnd,
          imageViewStart, imgResonRight, imgRight, binding_includeTitle, binding_rlBottomBtn,
          rlSelectBarber, rlSelectResonType, rlSelectShop, rlSelectType, tvInputReason,
          tvReasonCount, tvSelectBarber, tvSelectBarberTitle, tvSelectResonType,
          tvSelectResonTypeTitle, tvSelectShop, tvSelectShopTitle, tvSelectType, tvSelectTypeTitle,
          view3, view4, viewOne, viewTwo);
    }
    // getResourceName turns the stored id into its full package:type/entry form, so a missing
    // view_two is reported by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends here, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
