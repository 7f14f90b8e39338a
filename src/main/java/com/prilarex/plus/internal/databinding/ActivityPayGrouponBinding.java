/*
 * Binds the activity_pay_groupon layout into typed final fields: an input field, a scan image, a
 * radio group with four radio buttons, text views, a divider view and two included layouts held as
 * binding objects. inflate creates the layout and hands its root to bind. bind checks each
 * required id in a fixed order and returns an instance only when none is missing; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPayGrouponBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; the cast in bind is what makes getRoot return that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etGrouponCode;

  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  /**
   * Wraps the included title layout; its inner views are reached through this object, not through
   * rootView.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivScanQrCode;

  @NonNull
  public final RelativeLayout relInputCode;

  @NonNull
  public final RadioGroup rgPlatformType;

  /**
   * Each RadioButton is looked up by its own id, apart from rgPlatformType, so one missing button
   * stops binding even when the group exists.
   */
  @NonNull
  public final RadioButton tabDZDP;

  @NonNull
  public final RadioButton tabGiftCard;

  @NonNull
  public final RadioButton tabKB;

  @NonNull
  public final RadioButton tabMT;

  @NonNull
  public final MyAppCompatTextView tvOrderPrice;

  @NonNull
  public final MyAppCompatTextView tvPlatformType;

  @NonNull
  public final View viewOne;

  private ActivityPayGrouponBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etGrouponCode, @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivScanQrCode,
      @NonNull RelativeLayout relInputCode, @NonNull RadioGroup rgPlatformType,
      @NonNull RadioButton tabDZDP, @NonNull RadioButton tabGiftCard, @NonNull RadioButton tabKB,
      @NonNull RadioButton tabMT, @NonNull MyAppCompatTextView tvOrderPrice,
      @NonNull MyAppCompatTextView tvPlatformType, @NonNull View viewOne) {
    this.rootView = rootView;
    this.etGrouponCode = etGrouponCode;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.ivScanQrCode = ivScanQrCode;
    this.relInputCode = relInputCode;
    this.rgPlatformType = rgPlatformType;
    this.tabDZDP = tabDZDP;
    this.tabGiftCard = tabGiftCard;
    this.tabKB = tabKB;
    this.tabMT = tabMT;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPlatformType = tvPlatformType;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayGrouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayGrouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because inflate would otherwise return the parent; attaching is
    // done by addView below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_pay_groupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayGrouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if every view up to rg_platform_type is found but tab_gift_card is absent, the
    // block exits with id equal to R.id.tab_gift_card and the remaining lookups never run.
    missingId: {
      id = R.id.et_groupon_code;
      EditText etGrouponCode = rootView.findViewById(id);
      if (etGrouponCode == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // The include is found by the id it has in this layout and then bound as its own unit,
      // before the next lookup runs.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_scan_qr_code;
      ImageView ivScanQrCode = rootView.findViewById(id);
      if (ivScanQrCode == null) {
        break missingId;
      }

      id = R.id.rel_input_code;
      RelativeLayout relInputCode = rootView.findViewById(id);
      if (relInputCode == null) {
        break missingId;
      }

      id = R.id.rg_platform_type;
      RadioGroup rgPlatformType = rootView.findViewById(id);
      if (rgPlatformType == null) {
        break missingId;
      }

      id = R.id.tab_DZDP;
      RadioButton tabDZDP = rootView.findViewById(id);
      if (tabDZDP == null) {
        break missingId;
      }

      id = R.id.tab_gift_card;
      RadioButton tabGiftCard = rootView.findViewById(id);
      if (tabGiftCard == null) {
        break missingId;
      }

      id = R.id.tab_KB;
      RadioButton tabKB = rootView.findViewById(id);
      if (tabKB == null) {
        break missingId;
      }

      id = R.id.tab_MT;
      RadioButton tabMT = rootView.findViewById(id);
      if (tabMT == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      MyAppCompatTextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_platform_type;
      MyAppCompatTextView tvPlatformType = rootView.findViewById(id);
      if (tvPlatformType == null) {
        break missingId;
      }

      id = R.id.view_one;
      // view_one is read as a plain View, so any view class with this id satisfies the lookup.
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityPayGrouponBinding((RelativeLayout) rootView, etGrouponCode,
          binding_includeBottomBigBtn, binding_includeTitle, ivScanQrCode, relInputCode,
          rgPlatformType, tabDZDP, tabGiftCard, tabKB, tabMT, tvOrderPrice, tvPlatformType,
          viewOne);
    }
    // getResourceName turns the integer id into its package-qualified name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
