/*
 * Holds typed references to the views of the activity_pay_qrcode layout: one included title layout
 * kept as a binding object, two image views, a TabLayout, a text view and a divider view. inflate
 * builds the layout and delegates to bind. bind finds each required id under the root and either
 * returns a complete instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;

public final class ActivityPayQrcodeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; the cast in bind makes that type hold.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclableImageView ivQrCode;

  @NonNull
  public final RecyclableImageView ivQrLogo;

  @NonNull
  public final TabLayout tabLayoutPay;

  @NonNull
  public final MyAppCompatTextView tvOrderPrice;

  @NonNull
  public final View viewLine;

  private ActivityPayQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclableImageView ivQrCode,
      @NonNull RecyclableImageView ivQrLogo, @NonNull TabLayout tabLayoutPay,
      @NonNull MyAppCompatTextView tvOrderPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivQrCode = ivQrCode;
    this.ivQrLogo = ivQrLogo;
    this.tabLayoutPay = tabLayoutPay;
    this.tvOrderPrice = tvOrderPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root and not the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_pay_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The title include is looked up first, so a layout without it fails before any image or tab
    // lookup.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_qr_code;
      // ivQrCode and ivQrLogo have separate ids and both are required; each is read as
      // RecyclableImageView, so a view of another class with that id fails with
      // ClassCastException.
      RecyclableImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_logo;
      RecyclableImageView ivQrLogo = rootView.findViewById(id);
      if (ivQrLogo == null) {
        break missingId;
      }

      id = R.id.tab_layout_pay;
      TabLayout tabLayoutPay = rootView.findViewById(id);
      if (tabLayoutPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      MyAppCompatTextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeeded.
      return new ActivityPayQrcodeBinding((RelativeLayout) rootView, binding_includeTitle, ivQrCode,
          ivQrLogo, tabLayoutPay, tvOrderPrice, viewLine);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/tab_layout_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
