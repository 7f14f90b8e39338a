/*
 * Collects the widgets of the fragment_mine_layout layout into final fields: header and avatar
 * images, a scroll container, a card, a list and several text views. inflate builds the view tree
 * and passes its root to bind. bind checks each required id in a fixed order and builds the
 * binding through the private constructor only when every lookup has succeeded. None of these
 * views is optional, so a layout missing any of these ids cannot be bound, and the error names the
 * first absent id in lookup order.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

/**
 * {@link ViewBinding} class for {@link R.layout#fragment_mine_layout}.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final RelativeLayout rootView;

  /**
   * {@code android:id=@+id/head_bg}
   */
  public final CircleImageView headBg;

  /**
   * {@code android:id=@+id/head_bg1}
   */
  public final AppCompatImageView headBg1;

  /**
   * {@code android:id=@+id/iv_circle_shader}
   */
  public final AvatarView ivCircleShader;

  /**
   * {@code android:id=@+id/iv_light_beam}
   */
  public final ImageView ivLightBeam;

  /**
   * {@code android:id=@+id/iv_media_one}
   */
  public final ImageView ivMediaOne;

  /**
   * {@code android:id=@+id/iv_media_three}
   */
  public final ImageView ivMediaThree;

  /**
   * {@code android:id=@+id/iv_media_two}
   */
  public final ImageView ivMediaTwo;

  /**
   * {@code android:id=@+id/iv_qr_code}
   */
  public final ImageView ivQrCode;

  /**
   * {@code android:id=@+id/iv_service_map}
   */
  public final ImageView ivServiceMap;

  /**
   * {@code android:id=@+id/myScrollView}
   */
  public final MyScrollView myScrollView;

  /**
   * {@code android:id=@+id/rl_barber_level}
   */
  public final CardView rlBarberLevel;

  /**
   * {@code android:id=@+id/rl_circle_shader}
   */
  public final ConstraintLayout rlCircleShader;

  /**
   * {@code android:id=@+id/rl_media_dis}
   */
  public final RelativeLayout rlMediaDis;

  /**
   * {@code android:id=@+id/rl_mine_bg}
   */
  public final RelativeLayout rlMineBg;

  /**
   * {@code android:id=@+id/rv_content}
   */
  public final RecyclerView rvContent;

  /**
   * {@code android:id=@+id/tv_barber_level}
   */
  public final MyAppCompatTextView tvBarberLevel;

  /**
   * {@code android:id=@+id/tv_barber_names}
   */
  public final MyAppCompatTextView tvBarberNames;

  /**
   * {@code android:id=@+id/tv_barber_shops}
   */
  public final MyAppCompatTextView tvBarberShops;

  /**
   * {@code android:id=@+id/tv_notify_msg}
   */
  public final MyAppCompatTextView tvNotifyMsg;

  /**
   * {@code android:id=@+id/tv_progress_state}
   */
  public final MyAppCompatTextView tvProgressState;

  /**
   * {@code android:id=@+id/tv_store_name}
   */
  public final MyAppCompatTextView tvStoreName;

  /**
   * Reachable only from bind after all 21 lookups have returned non-null views, so none of the
   * public fields is null. Several parameters share the ImageView or MyAppCompatTextView type, so
   * reordering them would compile but silently swap widgets.
   */
  private FragmentMineLayoutBinding(RelativeLayout rootView, CircleImageView headBg,
      AppCompatImageView headBg1, AvatarView ivCircleShader, ImageView ivLightBeam,
      ImageView ivMediaOne, ImageView ivMediaThree, ImageView ivMediaTwo, ImageView ivQrCode,
      ImageView ivServiceMap, MyScrollView myScrollView, CardView rlBarberLevel,
      ConstraintLayout rlCircleShader, RelativeLayout rlMediaDis, RelativeLayout rlMineBg,
      RecyclerView rvContent, MyAppCompatTextView tvBarberLevel, MyAppCompatTextView tvBarberNames,
      MyAppCompatTextView tvBarberShops, MyAppCompatTextView tvNotifyMsg,
      MyAppCompatTextView tvProgressState, MyAppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.headBg1 = headBg1;
    this.ivCircleShader = ivCircleShader;
    this.ivLightBeam = ivLightBeam;
    this.ivMediaOne = ivMediaOne;
    this.ivMediaThree = ivMediaThree;
    this.ivMediaTwo = ivMediaTwo;
    this.ivQrCode = ivQrCode;
    this.ivServiceMap = ivServiceMap;
    this.myScrollView = myScrollView;
    this.rlBarberLevel = rlBarberLevel;
    this.rlCircleShader = rlCircleShader;
    this.rlMediaDis = rlMediaDis;
    this.rlMineBg = rlMineBg;
    this.rvContent = rvContent;
    this.tvBarberLevel = tvBarberLevel;
    this.tvBarberNames = tvBarberNames;
    this.tvBarberShops = tvBarberShops;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvProgressState = tvProgressState;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the view bind was given, cast to RelativeLayout; it is the top of the inflated tree,
   * not a container it was added to.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentMineLayoutBinding}.
   */
  public static FragmentMineLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the result is detached and its root gets no LayoutParams from a container,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentMineLayoutBinding}.
   */
  public static FragmentMineLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the return value stays the layout's own root, which bind needs; a
    // given parent is still used to build its layout params. parent must be non-null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} tree.
   */
  public static FragmentMineLayoutBinding bind(View rootView) {
    int id;
    // Every failed check breaks out of this labeled block; only the return at its end avoids the
    // throw that follows it.
    missingId: {
      id = R.id.head_bg;
      // id was assigned just above, so if this lookup returns null, the value left in id
      // identifies head_bg for the error message.
      CircleImageView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_bg1;
      AppCompatImageView headBg1 = rootView.findViewById(id);
      if (headBg1 == null) {
        break missingId;
      }

      id = R.id.iv_circle_shader;
      AvatarView ivCircleShader = rootView.findViewById(id);
      if (ivCircleShader == null) {
        break missingId;
      }

      id = R.id.iv_light_beam;
      ImageView ivLightBeam = rootView.findViewById(id);
      if (ivLightBeam == null) {
        break missingId;
      }

      id = R.id.iv_media_one;
      ImageView ivMediaOne = rootView.findViewById(id);
      if (ivMediaOne == null) {
        break missingId;
      }

      // Lookups run in the order written, not by name: iv_media_three is checked before
      // iv_media_two, so if both are missing the error names iv_media_three and iv_media_two is
      // never searched.
      id = R.id.iv_media_three;
      ImageView ivMediaThree = rootView.findViewById(id);
      if (ivMediaThree == null) {
        break missingId;
      }

      id = R.id.iv_media_two;
      ImageView ivMediaTwo = rootView.findViewById(id);
      if (ivMediaTwo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_service_map;
      ImageView ivServiceMap = rootView.findViewById(id);
      if (ivServiceMap == null) {
        break missingId;
      }

      // The resource checked is my_scrollView; the field it fills is named myScrollView.
      id = R.id.my_scrollView;
      MyScrollView myScrollView = rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      // The layout must declare a CardView under this id and a ConstraintLayout under
      // rl_circle_shader. A different widget class there makes the typed assignment throw a
      // ClassCastException instead of reaching the missing-view error.
      id = R.id.rl_barber_level;
      CardView rlBarberLevel = rootView.findViewById(id);
      if (rlBarberLevel == null) {
        break missingId;
      }

      id = R.id.rl_circle_shader;
      ConstraintLayout rlCircleShader = rootView.findViewById(id);
      if (rlCircleShader == null) {
        break missingId;
      }

      id = R.id.rl_media_dis;
      RelativeLayout rlMediaDis = rootView.findViewById(id);
      if (rlMediaDis == null) {
        break missingId;
      }

      id = R.id.rl_mine_bg;
      RelativeLayout rlMineBg = rootView.findViewById(id);
      if (rlMineBg == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_barber_level;
      MyAppCompatTextView tvBarberLevel = rootView.findViewById(id);
      if (tvBarberLevel == null) {
        break missingId;
      }

      id = R.id.tv_barber_names;
      MyAppCompatTextView tvBarberNames = rootView.findViewById(id);
      if (tvBarberNames == null) {
        break missingId;
      }

      id = R.id.tv_barber_shops;
      MyAppCompatTextView tvBarberShops = rootView.findViewById(id);
      if (tvBarberShops == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg;
      MyAppCompatTextView tvNotifyMsg = rootView.findViewById(id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      id = R.id.tv_progress_state;
      MyAppCompatTextView tvProgressState = rootView.findViewById(id);
      if (tvProgressState == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The cast of rootView requires the layout's top
      // element to be a RelativeLayout, and any other type throws a ClassCastException here.
      return new FragmentMineLayoutBinding((RelativeLayout) rootView, headBg, headBg1,
          ivCircleShader, ivLightBeam, ivMediaOne, ivMediaThree, ivMediaTwo, ivQrCode,
          ivServiceMap, myScrollView, rlBarberLevel, rlCircleShader, rlMediaDis, rlMineBg,
          rvContent, tvBarberLevel, tvBarberNames, tvBarberShops, tvNotifyMsg, tvProgressState,
          tvStoreName);
    }
    // id still holds the lookup that broke out. getResourceName gives its full package:id/entry
    // name, for example one ending in id/tv_store_name when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries that name, so no partly filled binding ever reaches the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
