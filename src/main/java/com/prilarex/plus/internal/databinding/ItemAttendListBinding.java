/*
 * Binds the item_attend_list layout, whose root is a CardView, and keeps typed references to
 * thirty child views: lists, cards, images, layouts, text views and two plain views. inflate
 * builds the tree and passes the root to bind. bind looks up every child by ID in field order and
 * returns the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID. Because every lookup must succeed, each public field is non-null on any
 * binding that exists.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemAttendListBinding implements ViewBinding {
  /**
   * getRoot returns this field: the view bind received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind only finds this view. No adapter or layout manager is set here, so callers must supply
   * them.
   */
  @NonNull
  public final RecyclerView attendNodeList;

  /**
   * This is a CardView found by the cardView_status ID inside the tree. It is a separate lookup
   * from the root, even though both are CardViews.
   */
  @NonNull
  public final CardView cardViewStatus;

  /**
   * This is typed as RoundCornerImageView. A view with this ID of another class would make the
   * generic assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView ivAddPhoto;

  /**
   * This is typed as AvatarView and is subject to the same class check as the other typed lookups.
   */
  @NonNull
  public final AvatarView ivHeaderIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * This and the three RelativeLayout fields below are container views, each required by ID like
   * the rest.
   */
  @NonNull
  public final LinearLayout llMineBtn;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlExamine;

  @NonNull
  public final RelativeLayout rlRcvNode;

  /**
   * This starts the run of MyAppCompatTextView fields. Those with a 1 suffix are bound from their
   * own IDs, such as tv_remark1, separate from the unsuffixed ones.
   */
  @NonNull
  public final MyAppCompatTextView tvAddPhoto;

  @NonNull
  public final MyAppCompatTextView tvAgree;

  @NonNull
  public final MyAppCompatTextView tvAttendTimes;

  @NonNull
  public final MyAppCompatTextView tvAttendTitle;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvBarberShopName;

  /**
   * This binds tv_barber_shop_name1, a different ID from tv_barber_shop_name above, so the two may
   * hold different views.
   */
  @NonNull
  public final MyAppCompatTextView tvBarberShopName1;

  @NonNull
  public final MyAppCompatTextView tvDisagree;

  @NonNull
  public final MyAppCompatTextView tvEndTime;

  @NonNull
  public final MyAppCompatTextView tvEndTime1;

  @NonNull
  public final MyAppCompatTextView tvExamineStatus;

  @NonNull
  public final MyAppCompatTextView tvHistory;

  @NonNull
  public final MyAppCompatTextView tvMore;

  @NonNull
  public final MyAppCompatTextView tvRemark;

  @NonNull
  public final MyAppCompatTextView tvRemark1;

  @NonNull
  public final MyAppCompatTextView tvStartTime;

  @NonNull
  public final MyAppCompatTextView tvStartTime1;

  @NonNull
  public final MyAppCompatTextView tvTimeLength;

  @NonNull
  public final MyAppCompatTextView tvTimeLength1;

  /**
   * This is typed as plain View, so the lookup accepts whatever view class the layout uses under
   * the view ID.
   */
  @NonNull
  public final View view;

  /**
   * This is also typed as plain View and is bound from view1.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share the MyAppCompatTextView type, so changing their order here or in the call in
   * bind still compiles but silently binds the wrong views.
   */
  private ItemAttendListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView attendNodeList, @NonNull CardView cardViewStatus,
      @NonNull RoundCornerImageView ivAddPhoto, @NonNull AvatarView ivHeaderIcon,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMineBtn,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlExamine,
      @NonNull RelativeLayout rlRcvNode, @NonNull MyAppCompatTextView tvAddPhoto,
      @NonNull MyAppCompatTextView tvAgree, @NonNull MyAppCompatTextView tvAttendTimes,
      @NonNull MyAppCompatTextView tvAttendTitle, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvBarberShopName,
      @NonNull MyAppCompatTextView tvBarberShopName1, @NonNull MyAppCompatTextView tvDisagree,
      @NonNull MyAppCompatTextView tvEndTime, @NonNull MyAppCompatTextView tvEndTime1,
      @NonNull MyAppCompatTextView tvExamineStatus, @NonNull MyAppCompatTextView tvHistory,
      @NonNull MyAppCompatTextView tvMore, @NonNull MyAppCompatTextView tvRemark,
      @NonNull MyAppCompatTextView tvRemark1, @NonNull MyAppCompatTextView tvStartTime,
      @NonNull MyAppCompatTextView tvStartTime1, @NonNull MyAppCompatTextView tvTimeLength,
      @NonNull MyAppCompatTextView tvTimeLength1, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.attendNodeList = attendNodeList;
    this.cardViewStatus = cardViewStatus;
    this.ivAddPhoto = ivAddPhoto;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivMore = ivMore;
    this.llMineBtn = llMineBtn;
    this.rlBottomBtn = rlBottomBtn;
    this.rlExamine = rlExamine;
    this.rlRcvNode = rlRcvNode;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAgree = tvAgree;
    this.tvAttendTimes = tvAttendTimes;
    this.tvAttendTitle = tvAttendTitle;
    this.tvBarberName = tvBarberName;
    this.tvBarberShopName = tvBarberShopName;
    this.tvBarberShopName1 = tvBarberShopName1;
    this.tvDisagree = tvDisagree;
    this.tvEndTime = tvEndTime;
    this.tvEndTime1 = tvEndTime1;
    this.tvExamineStatus = tvExamineStatus;
    this.tvHistory = tvHistory;
    this.tvMore = tvMore;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvStartTime = tvStartTime;
    this.tvStartTime1 = tvStartTime1;
    this.tvTimeLength = tvTimeLength;
    this.tvTimeLength1 = tvTimeLength1;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that was passed to bind. It is not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemAttendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent and leaves it detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the card take layout params from the container without being
    // added to it yet.
    View root = inflater.inflate(R.layout.item_attend_list, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The thirty child lookups run in field order. A break at any step leaves id holding the ID
    // that failed, which the code after the block reports.
    missingId: {
      // attend_node_list is checked first. If it is missing, none of the other twenty-nine IDs are
      // looked up.
      id = R.id.attend_node_list;
      RecyclerView attendNodeList = rootView.findViewById(id);
      if (attendNodeList == null) {
        break missingId;
      }

      // The ID name is mixed-case, unlike the others, and must match the layout exactly as
      // written.
      id = R.id.cardView_status;
      CardView cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      RoundCornerImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_mine_btn;
      LinearLayout llMineBtn = rootView.findViewById(id);
      if (llMineBtn == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_examine;
      RelativeLayout rlExamine = rootView.findViewById(id);
      if (rlExamine == null) {
        break missingId;
      }

      id = R.id.rl_rcv_node;
      RelativeLayout rlRcvNode = rootView.findViewById(id);
      if (rlRcvNode == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      MyAppCompatTextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      MyAppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_attend_times;
      MyAppCompatTextView tvAttendTimes = rootView.findViewById(id);
      if (tvAttendTimes == null) {
        break missingId;
      }

      id = R.id.tv_attend_title;
      MyAppCompatTextView tvAttendTitle = rootView.findViewById(id);
      if (tvAttendTitle == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      MyAppCompatTextView tvBarberShopName = rootView.findViewById(id);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name1;
      MyAppCompatTextView tvBarberShopName1 = rootView.findViewById(id);
      if (tvBarberShopName1 == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MyAppCompatTextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyAppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time1;
      MyAppCompatTextView tvEndTime1 = rootView.findViewById(id);
      if (tvEndTime1 == null) {
        break missingId;
      }

      id = R.id.tv_examine_status;
      MyAppCompatTextView tvExamineStatus = rootView.findViewById(id);
      if (tvExamineStatus == null) {
        break missingId;
      }

      id = R.id.tv_history;
      MyAppCompatTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MyAppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MyAppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      MyAppCompatTextView tvRemark1 = rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyAppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time1;
      MyAppCompatTextView tvStartTime1 = rootView.findViewById(id);
      if (tvStartTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_length;
      MyAppCompatTextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_time_length1;
      MyAppCompatTextView tvTimeLength1 = rootView.findViewById(id);
      if (tvTimeLength1 == null) {
        break missingId;
      }

      // view and view1 are the last two lookups, so a failure here means all twenty-eight earlier
      // views were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups pass. A root that is not a CardView
      // therefore throws ClassCastException, not the missing-view error.
      return new ItemAttendListBinding((CardView) rootView, attendNodeList, cardViewStatus,
          ivAddPhoto, ivHeaderIcon, ivMore, llMineBtn, rlBottomBtn, rlExamine, rlRcvNode,
          tvAddPhoto, tvAgree, tvAttendTimes, tvAttendTitle, tvBarberName, tvBarberShopName,
          tvBarberShopName1, tvDisagree, tvEndTime, tvEndTime1, tvExamineStatus, tvHistory, tvMore,
          tvRemark, tvRemark1, tvStartTime, tvStartTime1, tvTimeLength, tvTimeLength1, view,
          view1);
    }
    // For example, if tv_remark is absent, the first twenty-two lookups pass, id holds
    // R.id.tv_remark, and the message ends with "<package>:id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
