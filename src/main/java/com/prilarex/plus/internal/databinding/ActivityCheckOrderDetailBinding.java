/*
 * Binds the activity_check_order_detail layout, which consists of three included sub-layouts under
 * a RelativeLayout root. bind finds each include's root by id and wraps it in that include's own
 * binding, so the views inside are reached through includeOrderDetail, includeTitle and
 * rlBottomBtn. inflate always inflates detached, then optionally adds the view, and then calls
 * bind; a missing include id makes bind throw with that id's name.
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

public final class ActivityCheckOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeOrderDetailBinding includeOrderDetail;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * The rl_bottom_btn id is bound here as a whole included bottom-button layout, so this field is
   * a nested binding rather than a view.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding rlBottomBtn;

  private ActivityCheckOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOrderDetailBinding includeOrderDetail,
      @NonNull IncludeTitleBinding includeTitle, @NonNull IncludeBottomBigBtnBinding rlBottomBtn) {
    this.rootView = rootView;
    this.includeOrderDetail = includeOrderDetail;
    this.includeTitle = includeTitle;
    this.rlBottomBtn = rlBottomBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root even when attaching to a parent.
    View root = inflater.inflate(R.layout.activity_check_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_order_detail;
      View includeOrderDetail = rootView.findViewById(id);
      if (includeOrderDetail == null) {
        break missingId;
      }
      // Errors from the nested bind surface before include_title and rl_bottom_btn are checked.
      IncludeOrderDetailBinding binding_includeOrderDetail = IncludeOrderDetailBinding.bind(includeOrderDetail);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      return new ActivityCheckOrderDetailBinding((RelativeLayout) rootView,
          binding_includeOrderDetail, binding_includeTitle, binding_rlBottomBtn);
    }
    // id is the last value set before the break, so the message names exactly the include that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
