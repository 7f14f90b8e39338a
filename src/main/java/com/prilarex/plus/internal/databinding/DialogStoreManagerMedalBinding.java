/*
 * Binds the views of the dialog_store_manager_medal layout to typed fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves twelve children by id, text views,
 * image views and a card, and throws on the first absent one. If all are found, it casts the root
 * to RelativeLayout and builds the instance. Unlike several sibling bindings, there is no loading
 * field, so the root is cast only once, at construction.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogStoreManagerMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLightBeam;

  @NonNull
  public final ImageView ivPennantBg;

  @NonNull
  public final ImageView ivPennantBgAnim;

  /**
   * Typed as CardView despite the rl prefix; bind's lookup assigns to this type, so a layout whose
   * rl_bottom view is not a CardView fails with ClassCastException.
   */
  @NonNull
  public final CardView rlBottom;

  @NonNull
  public final MyAppCompatTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvContentThree;

  @NonNull
  public final MyAppCompatTextView tvContentTwo;

  @NonNull
  public final MyAppCompatTextView tvFooter;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind; every argument has already been checked non-null
   * there, and the fields never change afterwards.
   */
  private DialogStoreManagerMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull ImageView ivBg, @NonNull ImageView ivLightBeam, @NonNull ImageView ivPennantBg,
      @NonNull ImageView ivPennantBgAnim, @NonNull CardView rlBottom,
      @NonNull MyAppCompatTextView tvContent, @NonNull MyAppCompatTextView tvContentThree,
      @NonNull MyAppCompatTextView tvContentTwo, @NonNull MyAppCompatTextView tvFooter,
      @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ivBg = ivBg;
    this.ivLightBeam = ivLightBeam;
    this.ivPennantBg = ivPennantBg;
    this.ivPennantBgAnim = ivPennantBgAnim;
    this.rlBottom = rlBottom;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreManagerMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root is returned unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreManagerMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams and attaches afterwards, so the binding
    // always wraps the inflated root; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_store_manager_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreManagerMedalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, with id still set to
    // the view that failed, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.cancel_button;
      MyAppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MyAppCompatTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_light_beam;
      ImageView ivLightBeam = rootView.findViewById(id);
      if (ivLightBeam == null) {
        break missingId;
      }

      id = R.id.iv_pennant_bg;
      ImageView ivPennantBg = rootView.findViewById(id);
      if (ivPennantBg == null) {
        break missingId;
      }

      id = R.id.iv_pennant_bg_anim;
      ImageView ivPennantBgAnim = rootView.findViewById(id);
      if (ivPennantBgAnim == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      CardView rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Lookups follow field-name order, so tv_content_three is checked before tv_content_two; if
      // both are missing, tv_content_three is the one reported.
      id = R.id.tv_content_three;
      MyAppCompatTextView tvContentThree = rootView.findViewById(id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      MyAppCompatTextView tvContentTwo = rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      MyAppCompatTextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a root that is not a
      // RelativeLayout but lacks a child still reports the missing view first.
      return new DialogStoreManagerMedalBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, ivBg, ivLightBeam, ivPennantBg, ivPennantBgAnim, rlBottom, tvContent,
          tvContentThree, tvContentTwo, tvFooter, tvTitle);
    }
    // Turns the failing id into its package, type and entry name for a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
