/*
 * Binds the activity_edit_health_card layout. Its nineteen public final fields include four
 * RoundCornerImageView instances and a nested IncludeTitleBinding for the included title layout.
 * inflate inflates the resource detached and then, if asked, adds the root to the parent itself.
 * Either way it passes the root to bind, which is also the entry point for a root inflated
 * elsewhere. bind checks the required ids one after another and builds the binding only after all
 * are found. The first absent id ends the method with a NullPointerException whose message carries
 * that id's resource name.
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

public final class ActivityEditHealthCardBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts it to RelativeLayout, so the layout's outermost
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the title layout's own binding object. Its views come from IncludeTitleBinding.bind,
   * called on the include's root during bind below.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RoundCornerImageView ivLeftCard;

  @NonNull
  public final RoundCornerImageView ivLeftPhoto;

  @NonNull
  public final RoundCornerImageView ivRightCard;

  @NonNull
  public final RoundCornerImageView ivRightPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LinearLayout llPhotoShow;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlTopDate;

  @NonNull
  public final MyAppCompatTextView tv2Title;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final MyAppCompatTextView tvOne;

  @NonNull
  public final MyAppCompatTextView tvTitleFour;

  @NonNull
  public final MyAppCompatTextView tvTitleOne;

  @NonNull
  public final MyAppCompatTextView tvTitleThree;

  @NonNull
  public final MyAppCompatTextView tvTitleTop;

  @NonNull
  public final MyAppCompatTextView tvTitleTwo;

  /**
   * Reachable only from bind. Several neighbouring parameters share a type (four
   * RoundCornerImageView, eight MyAppCompatTextView), so the argument order in bind must match
   * this list. The compiler would not catch a swap between them.
   */
  private ActivityEditHealthCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RoundCornerImageView ivLeftCard, @NonNull RoundCornerImageView ivLeftPhoto,
      @NonNull RoundCornerImageView ivRightCard, @NonNull RoundCornerImageView ivRightPhoto,
      @NonNull LinearLayout llAddPhoto, @NonNull LinearLayout llPhotoShow,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlTopDate, @NonNull MyAppCompatTextView tv2Title,
      @NonNull MyAppCompatTextView tvDate, @NonNull MyAppCompatTextView tvOne,
      @NonNull MyAppCompatTextView tvTitleFour, @NonNull MyAppCompatTextView tvTitleOne,
      @NonNull MyAppCompatTextView tvTitleThree, @NonNull MyAppCompatTextView tvTitleTop,
      @NonNull MyAppCompatTextView tvTitleTwo) {
    this.rootView = rootView;
    this.image = image;
    this.includeTitle = includeTitle;
    this.ivLeftCard = ivLeftCard;
    this.ivLeftPhoto = ivLeftPhoto;
    this.ivRightCard = ivRightCard;
    this.ivRightPhoto = ivRightPhoto;
    this.llAddPhoto = llAddPhoto;
    this.llPhotoShow = llPhotoShow;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlTopDate = rlTopDate;
    this.tv2Title = tv2Title;
    this.tvDate = tvDate;
    this.tvOne = tvOne;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTop = tvTitleTop;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The root has no parent, so its layout attributes
   * are not applied against any container until the caller adds it.
   */
  @NonNull
  public static ActivityEditHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to the inflater makes it return the layout's own root instead of the parent,
   * which is what bind needs. Attaching is then done by addView, only when attachToParent is true,
   * and a non-null parent is needed in that case. Any exception from bind comes after the root has
   * already been added to the parent.
   */
  @NonNull
  public static ActivityEditHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHealthCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A labeled block acts as the single failure exit. Each null check breaks here, skipping the
    // constructor, and the code after the block reads id to report which lookup failed. With
    // ivRightPhoto and tvTitleTwo both absent, id equals R.id.iv_right_photo at the break, and
    // tvTitleTwo is never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The include's root is taken as a plain View. Only its presence is checked here, and its
      // own children are resolved by the nested bind that follows.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Called only after the include was found, so the nested bind never receives null. A missing
      // view inside the title layout is reported by IncludeTitleBinding.bind itself.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_left_card;
      RoundCornerImageView ivLeftCard = rootView.findViewById(id);
      if (ivLeftCard == null) {
        break missingId;
      }

      id = R.id.iv_left_photo;
      RoundCornerImageView ivLeftPhoto = rootView.findViewById(id);
      if (ivLeftPhoto == null) {
        break missingId;
      }

      id = R.id.iv_right_card;
      RoundCornerImageView ivRightCard = rootView.findViewById(id);
      if (ivRightCard == null) {
        break missingId;
      }

      id = R.id.iv_right_photo;
      RoundCornerImageView ivRightPhoto = rootView.findViewById(id);
      if (ivRightPhoto == null) {
        break missingId;
      }

      id = R.id.ll_add_photo;
      LinearLayout llAddPhoto = rootView.findViewById(id);
      if (llAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo_show;
      LinearLayout llPhotoShow = rootView.findViewById(id);
      if (llPhotoShow == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_top_date;
      RelativeLayout rlTopDate = rootView.findViewById(id);
      if (rlTopDate == null) {
        break missingId;
      }

      // The id is tv_2_title while the field is tv2Title. The underscore before the digit is
      // dropped in the Java name, which matters when searching the layout for this view.
      id = R.id.tv_2_title;
      MyAppCompatTextView tv2Title = rootView.findViewById(id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_one;
      MyAppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_title_four;
      MyAppCompatTextView tvTitleFour = rootView.findViewById(id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      MyAppCompatTextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      MyAppCompatTextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      MyAppCompatTextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. It runs only after all
      // nineteen lookups passed, so a different root type fails with ClassCastException rather
      // than the missing-view message.
      return new ActivityEditHealthCardBinding((RelativeLayout) rootView, image,
          binding_includeTitle, ivLeftCard, ivLeftPhoto, ivRightCard, ivRightPhoto, llAddPhoto,
          llPhotoShow, rlLeft, rlRight, rlTopDate, tv2Title, tvDate, tvOne, tvTitleFour,
          tvTitleOne, tvTitleThree, tvTitleTop, tvTitleTwo);
    }
    // Only reached through a break, with id naming the first view not found. getResourceName maps
    // it to a readable name for the exception message. The method never returns null: it either
    // returns a complete binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
