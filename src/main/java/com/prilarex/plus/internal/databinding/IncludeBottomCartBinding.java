/*
 * Binds the include_bottom_cart layout to typed fields: a BadgeView, an ImageView, two text views,
 * and the RelativeLayout root, which is exposed both through getRoot and as rlBottomBtn. inflate
 * creates and optionally attaches the tree, then calls bind. bind checks four ids in order and
 * builds the holder only when all are present. Otherwise it reports the first missing id in a
 * NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.BadgeView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeBottomCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView bdgRedCircle;

  @NonNull
  public final ImageView ivShopCar;

  /**
   * Not looked up by id. It is the root view cast to RelativeLayout, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final MyAppCompatTextView tvClick;

  @NonNull
  public final MyAppCompatTextView tvGoComfirm;

  private IncludeBottomCartBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView bdgRedCircle, @NonNull ImageView ivShopCar,
      @NonNull RelativeLayout rlBottomBtn, @NonNull MyAppCompatTextView tvClick,
      @NonNull MyAppCompatTextView tvGoComfirm) {
    this.rootView = rootView;
    this.bdgRedCircle = bdgRedCircle;
    this.ivShopCar = ivShopCar;
    this.rlBottomBtn = rlBottomBtn;
    this.tvClick = tvClick;
    this.tvGoComfirm = tvGoComfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent, while the attach step below is explicit. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.include_bottom_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bdg_red_circle;
      BadgeView bdgRedCircle = rootView.findViewById(id);
      if (bdgRedCircle == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = rootView.findViewById(id);
      if (ivShopCar == null) {
        break missingId;
      }

      // The root is cast between the lookups. A missing bdg_red_circle or iv_shop_car is reported
      // before a wrongly typed root is, but a bad root type is caught before tv_click is checked.
      RelativeLayout rlBottomBtn = (RelativeLayout) rootView;

      id = R.id.tv_click;
      MyAppCompatTextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_go_comfirm;
      MyAppCompatTextView tvGoComfirm = rootView.findViewById(id);
      if (tvGoComfirm == null) {
        break missingId;
      }

      return new IncludeBottomCartBinding((RelativeLayout) rootView, bdgRedCircle, ivShopCar,
          rlBottomBtn, tvClick, tvGoComfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If bdg_red_circle and iv_shop_car exist but tv_click does not, id holds R.id.tv_click and
    // the message names it. A missing tv_go_comfirm is reported only when the other three are
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
