/*
 * Gives typed access to the views of the activity_user_info layout, which is mostly text: an
 * AvatarView, two RelativeLayout containers, one included title sub-layout, and a run of
 * MyAppCompatTextViews. Most of the text views come in pairs, a value view and a same-named Hint
 * view. The inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind checks every ID in declaration order and stops at the first one that is absent. Only a
 * fully resolved set of views reaches the private constructor, so no public field is ever null on
 * a returned object.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The same object is cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by IncludeTitleBinding.bind from the view found under include_title, not looked up again
   * from the root.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Held as an AvatarView; the assignment in bind fails with ClassCastException if a view of
   * another type carries this ID.
   */
  @NonNull
  public final AvatarView ivCircleShader;

  @NonNull
  public final RelativeLayout rlContentOne;

  @NonNull
  public final RelativeLayout rlContentTwo;

  /**
   * Pairs with tvBirthdayHint; the other value fields below follow the same pattern with their own
   * Hint fields, and bind looks up each value view just before its hint.
   */
  @NonNull
  public final MyAppCompatTextView tvBirthday;

  @NonNull
  public final MyAppCompatTextView tvBirthdayHint;

  @NonNull
  public final MyAppCompatTextView tvCraft;

  @NonNull
  public final MyAppCompatTextView tvCraftHint;

  @NonNull
  public final MyAppCompatTextView tvHealthCard;

  @NonNull
  public final MyAppCompatTextView tvHealthCardHint;

  /**
   * Has no Hint partner, unlike the neighbouring text fields.
   */
  @NonNull
  public final MyAppCompatTextView tvImg;

  @NonNull
  public final MyAppCompatTextView tvJobNumber;

  @NonNull
  public final MyAppCompatTextView tvJobNumberHint;

  @NonNull
  public final MyAppCompatTextView tvMineStore;

  @NonNull
  public final MyAppCompatTextView tvMineStoreHint;

  @NonNull
  public final MyAppCompatTextView tvMobilePhone;

  @NonNull
  public final MyAppCompatTextView tvMobilePhoneHint;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvNameHint;

  @NonNull
  public final MyAppCompatTextView tvRank;

  @NonNull
  public final MyAppCompatTextView tvRankHint;

  @NonNull
  public final MyAppCompatTextView tvWorkRecord;

  @NonNull
  public final MyAppCompatTextView tvWorkRecordHint;

  /**
   * All nineteen text views share the MyAppCompatTextView type and are passed by position, so
   * swapping any two arguments in the call inside bind still compiles but wires the views to the
   * wrong fields; keep this parameter list and that call in the same order.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull AvatarView ivCircleShader,
      @NonNull RelativeLayout rlContentOne, @NonNull RelativeLayout rlContentTwo,
      @NonNull MyAppCompatTextView tvBirthday, @NonNull MyAppCompatTextView tvBirthdayHint,
      @NonNull MyAppCompatTextView tvCraft, @NonNull MyAppCompatTextView tvCraftHint,
      @NonNull MyAppCompatTextView tvHealthCard, @NonNull MyAppCompatTextView tvHealthCardHint,
      @NonNull MyAppCompatTextView tvImg, @NonNull MyAppCompatTextView tvJobNumber,
      @NonNull MyAppCompatTextView tvJobNumberHint, @NonNull MyAppCompatTextView tvMineStore,
      @NonNull MyAppCompatTextView tvMineStoreHint, @NonNull MyAppCompatTextView tvMobilePhone,
      @NonNull MyAppCompatTextView tvMobilePhoneHint, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvNameHint, @NonNull MyAppCompatTextView tvRank,
      @NonNull MyAppCompatTextView tvRankHint, @NonNull MyAppCompatTextView tvWorkRecord,
      @NonNull MyAppCompatTextView tvWorkRecordHint) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivCircleShader = ivCircleShader;
    this.rlContentOne = rlContentOne;
    this.rlContentTwo = rlContentTwo;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayHint = tvBirthdayHint;
    this.tvCraft = tvCraft;
    this.tvCraftHint = tvCraftHint;
    this.tvHealthCard = tvHealthCard;
    this.tvHealthCardHint = tvHealthCardHint;
    this.tvImg = tvImg;
    this.tvJobNumber = tvJobNumber;
    this.tvJobNumberHint = tvJobNumberHint;
    this.tvMineStore = tvMineStore;
    this.tvMineStoreHint = tvMineStoreHint;
    this.tvMobilePhone = tvMobilePhone;
    this.tvMobilePhoneHint = tvMobilePhoneHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvRank = tvRank;
    this.tvRankHint = tvRankHint;
    this.tvWorkRecord = tvWorkRecord;
    this.tvWorkRecordHint = tvWorkRecordHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so root layout attributes that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params, while attaching is left to
    // addView below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out of this labeled block, leaving id set to the ID
    // that failed; the code after the block turns it into the error message.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include is wrapped before the remaining lookups, so an exception from its
      // wrapper appears before any later ID is checked.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_circle_shader;
      // findViewById is generic and casts at this assignment, so a wrong-typed view under this ID
      // throws ClassCastException rather than reaching the missing-view path.
      AvatarView ivCircleShader = rootView.findViewById(id);
      if (ivCircleShader == null) {
        break missingId;
      }

      id = R.id.rl_content_one;
      RelativeLayout rlContentOne = rootView.findViewById(id);
      if (rlContentOne == null) {
        break missingId;
      }

      id = R.id.rl_content_two;
      RelativeLayout rlContentTwo = rootView.findViewById(id);
      if (rlContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      // Every text-view lookup from here on follows the same pattern; a new pair must add both a
      // lookup here and a field, a parameter and an argument in matching positions.
      MyAppCompatTextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_hint;
      MyAppCompatTextView tvBirthdayHint = rootView.findViewById(id);
      if (tvBirthdayHint == null) {
        break missingId;
      }

      id = R.id.tv_craft;
      MyAppCompatTextView tvCraft = rootView.findViewById(id);
      if (tvCraft == null) {
        break missingId;
      }

      id = R.id.tv_craft_hint;
      MyAppCompatTextView tvCraftHint = rootView.findViewById(id);
      if (tvCraftHint == null) {
        break missingId;
      }

      id = R.id.tv_health_card;
      MyAppCompatTextView tvHealthCard = rootView.findViewById(id);
      if (tvHealthCard == null) {
        break missingId;
      }

      id = R.id.tv_health_card_hint;
      MyAppCompatTextView tvHealthCardHint = rootView.findViewById(id);
      if (tvHealthCardHint == null) {
        break missingId;
      }

      id = R.id.tv_img;
      MyAppCompatTextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_job_number;
      MyAppCompatTextView tvJobNumber = rootView.findViewById(id);
      if (tvJobNumber == null) {
        break missingId;
      }

      id = R.id.tv_job_number_hint;
      MyAppCompatTextView tvJobNumberHint = rootView.findViewById(id);
      if (tvJobNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_mine_store;
      MyAppCompatTextView tvMineStore = rootView.findViewById(id);
      if (tvMineStore == null) {
        break missingId;
      }

      id = R.id.tv_mine_store_hint;
      MyAppCompatTextView tvMineStoreHint = rootView.findViewById(id);
      if (tvMineStoreHint == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      MyAppCompatTextView tvMobilePhone = rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone_hint;
      MyAppCompatTextView tvMobilePhoneHint = rootView.findViewById(id);
      if (tvMobilePhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      MyAppCompatTextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      MyAppCompatTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_hint;
      MyAppCompatTextView tvRankHint = rootView.findViewById(id);
      if (tvRankHint == null) {
        break missingId;
      }

      id = R.id.tv_work_record;
      MyAppCompatTextView tvWorkRecord = rootView.findViewById(id);
      if (tvWorkRecord == null) {
        break missingId;
      }

      id = R.id.tv_work_record_hint;
      MyAppCompatTextView tvWorkRecordHint = rootView.findViewById(id);
      if (tvWorkRecordHint == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, binding_includeTitle,
          ivCircleShader, rlContentOne, rlContentTwo, tvBirthday, tvBirthdayHint, tvCraft,
          tvCraftHint, tvHealthCard, tvHealthCardHint, tvImg, tvJobNumber, tvJobNumberHint,
          tvMineStore, tvMineStoreHint, tvMobilePhone, tvMobilePhoneHint, tvName, tvNameHint, tvRank,
          tvRankHint, tvWorkRecord, tvWorkRecordHint);
    }
    // For example, a layout lacking tv_rank_hint stops at that lookup, leaving id at
    // R.id.tv_rank_hint, and the message ends in ":id/tv_rank_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
