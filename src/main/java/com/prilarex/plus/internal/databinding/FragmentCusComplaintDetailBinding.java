/*
 * Binds the fragment_cus_complaint_detail layout to an object whose final fields point at its
 * child views, so callers use fields instead of repeated findViewById calls. The inflate overloads
 * create the view tree and delegate to bind. bind resolves each child by id once and passes the
 * results to the private constructor, or fails on the first id it cannot find. The object keeps
 * nothing but these references, and getRoot hands back the bound root.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class FragmentCusComplaintDetailBinding implements ViewBinding {
  /**
   * Typed as MyScrollView rather than View, so getRoot needs no cast. bind casts its argument to
   * this type, so passing a root of any other class ends in a ClassCastException.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final RecyclerView rcvPhotoList;

  /**
   * The three fields declared as ExpandableTextView (five, six and three) require matching view
   * classes in the layout. findViewById's result is cast to the declared type when bind assigns
   * it.
   */
  @NonNull
  public final ExpandableTextView tvLeftMsgFive;

  @NonNull
  public final MyAppCompatTextView tvLeftMsgFour;

  @NonNull
  public final MyAppCompatTextView tvLeftMsgOne;

  @NonNull
  public final ExpandableTextView tvLeftMsgSix;

  @NonNull
  public final ExpandableTextView tvLeftMsgThree;

  @NonNull
  public final MyAppCompatTextView tvLeftMsgTwo;

  @NonNull
  public final MyAppCompatTextView tvNoPhoto;

  @NonNull
  public final MyAppCompatTextView tvRightMsgOne;

  @NonNull
  public final MyAppCompatTextView tvRightMsgThree;

  @NonNull
  public final MyAppCompatTextView tvRightMsgTwo;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTitle1;

  @NonNull
  public final MyAppCompatTextView tvTitle2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Reachable only through bind, which guarantees no argument is null. Each parameter is stored
   * once in the field of the same name.
   */
  private FragmentCusComplaintDetailBinding(@NonNull MyScrollView rootView,
      @NonNull RecyclerView rcvPhotoList, @NonNull ExpandableTextView tvLeftMsgFive,
      @NonNull MyAppCompatTextView tvLeftMsgFour, @NonNull MyAppCompatTextView tvLeftMsgOne,
      @NonNull ExpandableTextView tvLeftMsgSix, @NonNull ExpandableTextView tvLeftMsgThree,
      @NonNull MyAppCompatTextView tvLeftMsgTwo, @NonNull MyAppCompatTextView tvNoPhoto,
      @NonNull MyAppCompatTextView tvRightMsgOne, @NonNull MyAppCompatTextView tvRightMsgThree,
      @NonNull MyAppCompatTextView tvRightMsgTwo, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvTitle1, @NonNull MyAppCompatTextView tvTitle2,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.rcvPhotoList = rcvPhotoList;
    this.tvLeftMsgFive = tvLeftMsgFive;
    this.tvLeftMsgFour = tvLeftMsgFour;
    this.tvLeftMsgOne = tvLeftMsgOne;
    this.tvLeftMsgSix = tvLeftMsgSix;
    this.tvLeftMsgThree = tvLeftMsgThree;
    this.tvLeftMsgTwo = tvLeftMsgTwo;
    this.tvNoPhoto = tvNoPhoto;
    this.tvRightMsgOne = tvRightMsgOne;
    this.tvRightMsgThree = tvRightMsgThree;
    this.tvRightMsgTwo = tvRightMsgTwo;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The returned root is
   * detached, and it has no parent layout params applied.
   */
  @NonNull
  public static FragmentCusComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, because inflate always receives
   * false. The view is added manually afterwards when attachToParent is true, which requires a
   * non-null parent or addView throws.
   */
  @NonNull
  public static FragmentCusComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cus_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, since inflating without attaching returns that root
    // rather than the parent.
    return bind(root);
  }

  /**
   * Resolves nineteen ids in the listed order beneath rootView. The first null lookup leaves the
   * labeled block with id still set to that view's id, and later ids are never checked. For
   * example, if rcv_photo_list is present but tv_left_msg_five is absent, the loop exits with id
   * equal to R.id.tv_left_msg_five, and no further views are searched.
   */
  @NonNull
  public static FragmentCusComplaintDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The assignment to id has to come before each findViewById. Otherwise the break would leave
      // the earlier id behind and report the wrong view.
      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_five;
      ExpandableTextView tvLeftMsgFive = rootView.findViewById(id);
      if (tvLeftMsgFive == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_four;
      MyAppCompatTextView tvLeftMsgFour = rootView.findViewById(id);
      if (tvLeftMsgFour == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_one;
      MyAppCompatTextView tvLeftMsgOne = rootView.findViewById(id);
      if (tvLeftMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_six;
      ExpandableTextView tvLeftMsgSix = rootView.findViewById(id);
      if (tvLeftMsgSix == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_three;
      ExpandableTextView tvLeftMsgThree = rootView.findViewById(id);
      if (tvLeftMsgThree == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_two;
      MyAppCompatTextView tvLeftMsgTwo = rootView.findViewById(id);
      if (tvLeftMsgTwo == null) {
        break missingId;
      }

      id = R.id.tv_no_photo;
      MyAppCompatTextView tvNoPhoto = rootView.findViewById(id);
      if (tvNoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_right_msg_one;
      MyAppCompatTextView tvRightMsgOne = rootView.findViewById(id);
      if (tvRightMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_right_msg_three;
      MyAppCompatTextView tvRightMsgThree = rootView.findViewById(id);
      if (tvRightMsgThree == null) {
        break missingId;
      }

      id = R.id.tv_right_msg_two;
      MyAppCompatTextView tvRightMsgTwo = rootView.findViewById(id);
      if (tvRightMsgTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      MyAppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      MyAppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Only reached after every lookup has succeeded. The root is not searched for but cast to
      // MyScrollView, so it must already be that type.
      return new FragmentCusComplaintDetailBinding((MyScrollView) rootView, rcvPhotoList,
          tvLeftMsgFive, tvLeftMsgFour, tvLeftMsgOne, tvLeftMsgSix, tvLeftMsgThree, tvLeftMsgTwo,
          tvNoPhoto, tvRightMsgOne, tvRightMsgThree, tvRightMsgTwo, tvTitle, tvTitle1, tvTitle2,
          viewLine, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName resolves the id through rootView's resources into a readable name that is
    // appended to the message. The error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
