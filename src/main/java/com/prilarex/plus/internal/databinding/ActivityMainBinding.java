/*
 * Connects the main screen layout R.layout.activity_main to typed references, following an
 * inflate-then-bind path. The layout is inflated without attaching, optionally added to a parent,
 * and passed to bind. bind resolves nine children in a fixed order and throws on the first missing
 * one. The included tab menu is wrapped in its own IncludeTabMenuBinding, while every other field
 * is a direct view reference kept for the life of the instance.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.DragFloatActionButton;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragFloatActionButton dfabBtn;

  @NonNull
  public final FrameLayout homeContainer;

  /**
   * A nested binding for the included tab layout, not a View; its own fields give access to the
   * views inside it.
   */
  @NonNull
  public final IncludeTabMenuBinding includeTabMenu;

  @NonNull
  public final ImageView ivBtnLeft;

  @NonNull
  public final ImageView ivBtnRight;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtnBg;

  @NonNull
  public final MyAppCompatTextView tvBtnDfab;

  @NonNull
  public final MyAppCompatTextView tvNotifyMsg;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton dfabBtn, @NonNull FrameLayout homeContainer,
      @NonNull IncludeTabMenuBinding includeTabMenu, @NonNull ImageView ivBtnLeft,
      @NonNull ImageView ivBtnRight, @NonNull View line, @NonNull LinearLayout llBtnBg,
      @NonNull MyAppCompatTextView tvBtnDfab, @NonNull MyAppCompatTextView tvNotifyMsg) {
    this.rootView = rootView;
    this.dfabBtn = dfabBtn;
    this.homeContainer = homeContainer;
    this.includeTabMenu = includeTabMenu;
    this.ivBtnLeft = ivBtnLeft;
    this.ivBtnRight = ivBtnRight;
    this.line = line;
    this.llBtnBg = llBtnBg;
    this.tvBtnDfab = tvBtnDfab;
    this.tvNotifyMsg = tvNotifyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The view is added before bind runs, so a
   * failed bind leaves it already inside parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind and
    // the RelativeLayout cast rely on.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dfab_btn;
      DragFloatActionButton dfabBtn = rootView.findViewById(id);
      if (dfabBtn == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.include_tab_menu;
      View includeTabMenu = rootView.findViewById(id);
      if (includeTabMenu == null) {
        break missingId;
      }
      // Runs only after the include tag's view was found, so a missing include is reported under
      // include_tab_menu.
      IncludeTabMenuBinding binding_includeTabMenu = IncludeTabMenuBinding.bind(includeTabMenu);

      id = R.id.iv_btn_left;
      ImageView ivBtnLeft = rootView.findViewById(id);
      if (ivBtnLeft == null) {
        break missingId;
      }

      id = R.id.iv_btn_right;
      ImageView ivBtnRight = rootView.findViewById(id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btn_bg;
      LinearLayout llBtnBg = rootView.findViewById(id);
      if (llBtnBg == null) {
        break missingId;
      }

      id = R.id.tv_btn_dfab;
      MyAppCompatTextView tvBtnDfab = rootView.findViewById(id);
      if (tvBtnDfab == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg;
      MyAppCompatTextView tvNotifyMsg = rootView.findViewById(id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, dfabBtn, homeContainer,
          binding_includeTabMenu, ivBtnLeft, ivBtnRight, line, llBtnBg, tvBtnDfab, tvNotifyMsg);
    }
    // For example, if tv_btn_dfab is missing, id still equals R.id.tv_btn_dfab here and the
    // message ends in id/tv_btn_dfab. The later lookup for tv_notify_msg is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
