/*
 * Holds typed references to the views of the activity_mine_media layout, whose root is a
 * MyScrollView rather than a plain layout. inflate builds the layout and passes the resulting tree
 * to bind, and bind may also wrap a tree inflated elsewhere. bind looks up every id under the
 * root, stops at the first absent one and throws with its resource name. Only when all are found
 * does it cast the root and call the private constructor, and each view field is final and set
 * once.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityMineMediaBinding implements ViewBinding {
  /**
   * Typed as MyScrollView because bind casts the root to it; a root of any other class throws
   * ClassCastException when the binding is built.
   */
  private final MyScrollView rootView;

  public final FrameLayout fmHeadIcon;

  public final AvatarView ivHeadIcon;

  public final ImageView ivMediaOne;

  public final ImageView ivMediaThree;

  public final ImageView ivMediaTwo;

  public final RelativeLayout rlLeft;

  public final RelativeLayout rlRight;

  public final RelativeLayout rlTitle;

  public final RelativeLayout rlTop;

  public final MyAppCompatTextView tvBack;

  public final MyAppCompatTextView tvBarberName;

  public final MyAppCompatTextView tvLightBg;

  public final MyAppCompatTextView tvMediaCount;

  public final MyAppCompatTextView tvMediaOne;

  public final MyAppCompatTextView tvMediaOneLittle;

  public final MyAppCompatTextView tvMediaThree;

  public final MyAppCompatTextView tvMediaThreeLittle;

  public final MyAppCompatTextView tvMediaTwo;

  public final MyAppCompatTextView tvMediaTwoLittle;

  /**
   * Reached only from bind, once all nineteen views are non-null.
   */
  private ActivityMineMediaBinding(MyScrollView rootView, FrameLayout fmHeadIcon,
      AvatarView ivHeadIcon, ImageView ivMediaOne,
      ImageView ivMediaThree, ImageView ivMediaTwo,
      RelativeLayout rlLeft, RelativeLayout rlRight,
      RelativeLayout rlTitle, RelativeLayout rlTop,
      MyAppCompatTextView tvBack, MyAppCompatTextView tvBarberName,
      MyAppCompatTextView tvLightBg, MyAppCompatTextView tvMediaCount,
      MyAppCompatTextView tvMediaOne, MyAppCompatTextView tvMediaOneLittle,
      MyAppCompatTextView tvMediaThree, MyAppCompatTextView tvMediaThreeLittle,
      MyAppCompatTextView tvMediaTwo, MyAppCompatTextView tvMediaTwoLittle) {
    this.rootView = rootView;
    this.fmHeadIcon = fmHeadIcon;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMediaOne = ivMediaOne;
    this.ivMediaThree = ivMediaThree;
    this.ivMediaTwo = ivMediaTwo;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvBarberName = tvBarberName;
    this.tvLightBg = tvLightBg;
    this.tvMediaCount = tvMediaCount;
    this.tvMediaOne = tvMediaOne;
    this.tvMediaOneLittle = tvMediaOneLittle;
    this.tvMediaThree = tvMediaThree;
    this.tvMediaThreeLittle = tvMediaThreeLittle;
    this.tvMediaTwo = tvMediaTwo;
    this.tvMediaTwoLittle = tvMediaTwoLittle;
  }

  /**
   * Returns the same root object that bind received, narrowed to MyScrollView.
   */
  @Override
  public MyScrollView getRoot() {
    return rootView;
  }

  public static ActivityMineMediaBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent to build layout parameters from and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMineMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects;
    // passing true would make LayoutInflater return the parent. When attachToParent is true,
    // attaching is done by hand and the parent must not be null.
    View root = inflater.inflate(R.layout.activity_mine_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is checked by the same lookups as any other, so an id removed from the layout
    // fails here on first use.
    return bind(root);
  }

  public static ActivityMineMediaBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break below leaves this block with id naming the view that was not found; reaching the
    // return at the end means every lookup succeeded.
    missingId: {
      id = R.id.fm_head_icon;
      // findViewById searches the root and all its descendants; the implicit cast to FrameLayout
      // means a different view class under this id throws ClassCastException rather than breaking
      // to the error path.
      FrameLayout fmHeadIcon = rootView.findViewById(id);
      if (fmHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      AvatarView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // Lookups follow alphabetical order, so iv_media_three is checked before iv_media_two and is
      // the one reported if both are absent.
      id = R.id.iv_media_one;
      ImageView ivMediaOne = rootView.findViewById(id);
      if (ivMediaOne == null) {
        break missingId;
      }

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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_back;
      MyAppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_light_bg;
      MyAppCompatTextView tvLightBg = rootView.findViewById(id);
      if (tvLightBg == null) {
        break missingId;
      }

      id = R.id.tv_media_count;
      MyAppCompatTextView tvMediaCount = rootView.findViewById(id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.tv_media_one;
      MyAppCompatTextView tvMediaOne = rootView.findViewById(id);
      if (tvMediaOne == null) {
        break missingId;
      }

      id = R.id.tv_media_one_little;
      MyAppCompatTextView tvMediaOneLittle = rootView.findViewById(id);
      if (tvMediaOneLittle == null) {
        break missingId;
      }

      id = R.id.tv_media_three;
      MyAppCompatTextView tvMediaThree = rootView.findViewById(id);
      if (tvMediaThree == null) {
        break missingId;
      }

      id = R.id.tv_media_three_little;
      MyAppCompatTextView tvMediaThreeLittle = rootView.findViewById(id);
      if (tvMediaThreeLittle == null) {
        break missingId;
      }

      id = R.id.tv_media_two;
      MyAppCompatTextView tvMediaTwo = rootView.findViewById(id);
      if (tvMediaTwo == null) {
        break missingId;
      }

      id = R.id.tv_media_two_little;
      MyAppCompatTextView tvMediaTwoLittle = rootView.findViewById(id);
      if (tvMediaTwoLittle == null) {
        break missingId;
      }

      return new ActivityMineMediaBinding((MyScrollView) rootView, fmHeadIcon, ivHeadIcon,
          ivMediaOne, ivMediaThree, ivMediaTwo, rlLeft, rlRight, rlTitle, rlTop, tvBack,
          tvBarberName, tvLightBg, tvMediaCount, tvMediaOne, tvMediaOneLittle, tvMediaThree,
          tvMediaThreeLittle, tvMediaTwo, tvMediaTwoLittle);
    }
    // getResourceName gives the id's full package:type/entry name; if the id has no resource name
    // it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
