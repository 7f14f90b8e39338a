/*
 * Binds the item_server_manager layout so its views can be used through typed fields. The inflate
 * overloads create the tree from that layout, add it to a parent only when asked, and pass the
 * root to bind. bind looks up sixteen children by ID, among them an AvatarView, two nested
 * RelativeLayouts, a Button, twelve text views and a plain View. It then stores them with the
 * RelativeLayout root through the private constructor. The constructor takes its arguments in the
 * same order as bind looks them up, and bind throws at the first child it cannot find, so a
 * binding is never returned with a field unset.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemServerManagerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avHeadIcon;

  /**
   * rlRightBtn and rlTopInfo are looked up by their own IDs, so they are children of the root
   * rather than the root itself.
   */
  @NonNull
  public final RelativeLayout rlRightBtn;

  @NonNull
  public final RelativeLayout rlTopInfo;

  /**
   * Typed as Button, not MyAppCompatTextView, though its name has the same tv prefix; bind casts
   * the lookup result to Button.
   */
  @NonNull
  public final Button tvAgreeBtn;

  @NonNull
  public final MyAppCompatTextView tvBadCount;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvDateTime;

  @NonNull
  public final MyAppCompatTextView tvDetail;

  @NonNull
  public final MyAppCompatTextView tvManagerQuestion;

  @NonNull
  public final MyAppCompatTextView tvOne;

  @NonNull
  public final MyAppCompatTextView tvOperateSet;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  @NonNull
  public final MyAppCompatTextView tvStatus;

  @NonNull
  public final MyAppCompatTextView tvTell;

  @NonNull
  public final MyAppCompatTextView tvThree;

  @NonNull
  public final MyAppCompatTextView tvTwo;

  /**
   * Declared as a plain View, so any view type with the view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemServerManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avHeadIcon, @NonNull RelativeLayout rlRightBtn,
      @NonNull RelativeLayout rlTopInfo, @NonNull Button tvAgreeBtn,
      @NonNull MyAppCompatTextView tvBadCount, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvDateTime, @NonNull MyAppCompatTextView tvDetail,
      @NonNull MyAppCompatTextView tvManagerQuestion, @NonNull MyAppCompatTextView tvOne,
      @NonNull MyAppCompatTextView tvOperateSet, @NonNull MyAppCompatTextView tvShopName,
      @NonNull MyAppCompatTextView tvStatus, @NonNull MyAppCompatTextView tvTell,
      @NonNull MyAppCompatTextView tvThree, @NonNull MyAppCompatTextView tvTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.rlRightBtn = rlRightBtn;
    this.rlTopInfo = rlTopInfo;
    this.tvAgreeBtn = tvAgreeBtn;
    this.tvBadCount = tvBadCount;
    this.tvBarberName = tvBarberName;
    this.tvDateTime = tvDateTime;
    this.tvDetail = tvDetail;
    this.tvManagerQuestion = tvManagerQuestion;
    this.tvOne = tvOne;
    this.tvOperateSet = tvOperateSet;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTell = tvTell;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent; the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; parent only supplies layout
    // params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_server_manager, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id holding the
    // ID of the failed lookup; a missing tv_status leaves id at R.id.tv_status, even if later
    // views are absent too.
    missingId: {
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      id = R.id.rl_right_btn;
      RelativeLayout rlRightBtn = rootView.findViewById(id);
      if (rlRightBtn == null) {
        break missingId;
      }

      id = R.id.rl_top_info;
      RelativeLayout rlTopInfo = rootView.findViewById(id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_agree_btn;
      // A view with this ID that is not a Button raises ClassCastException at this assignment
      // instead of reaching the null check.
      Button tvAgreeBtn = rootView.findViewById(id);
      if (tvAgreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_bad_count;
      MyAppCompatTextView tvBadCount = rootView.findViewById(id);
      if (tvBadCount == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      MyAppCompatTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      MyAppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_manager_question;
      MyAppCompatTextView tvManagerQuestion = rootView.findViewById(id);
      if (tvManagerQuestion == null) {
        break missingId;
      }

      id = R.id.tv_one;
      MyAppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_operate_set;
      MyAppCompatTextView tvOperateSet = rootView.findViewById(id);
      if (tvOperateSet == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MyAppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tell;
      MyAppCompatTextView tvTell = rootView.findViewById(id);
      if (tvTell == null) {
        break missingId;
      }

      id = R.id.tv_three;
      MyAppCompatTextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      MyAppCompatTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, this lookup can fail only when no view with this ID
      // exists.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; many share the
      // MyAppCompatTextView type, so swapping two would still compile but put views in the wrong
      // fields. The root cast raises ClassCastException if the root is not a RelativeLayout.
      return new ItemServerManagerBinding((RelativeLayout) rootView, avHeadIcon, rlRightBtn,
          rlTopInfo, tvAgreeBtn, tvBadCount, tvBarberName, tvDateTime, tvDetail,
          tvManagerQuestion, tvOne, tvOperateSet, tvShopName, tvStatus, tvTell, tvThree, tvTwo,
          viewLine);
    }
    // Converting id to its resource name makes the message name the missing view's ID rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
