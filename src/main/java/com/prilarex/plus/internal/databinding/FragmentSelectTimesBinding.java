/*
 * Wraps the inflated fragment_select_times layout: sixteen child views are found once and held in
 * final fields, and getRoot returns the RelativeLayout root. Inflation goes through inflate, which
 * hands the new root to bind. bind checks each id in a fixed order and calls the private
 * constructor only after every lookup is non-null. A missing id ends the search at once and is
 * reported by its resource name in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentSelectTimesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewStart;

  @NonNull
  public final ImageView imageViewStart1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTopHide;

  @NonNull
  public final RelativeLayout rlEndTimes;

  @NonNull
  public final RelativeLayout rlSpringFestival;

  @NonNull
  public final RelativeLayout rlStartTimes;

  @NonNull
  public final RelativeLayout rlTotalTimes;

  @NonNull
  public final MyAppCompatTextView tvBottomMsg;

  @NonNull
  public final MyAppCompatTextView tvBtnNext;

  @NonNull
  public final MyAppCompatTextView tvEndTime;

  @NonNull
  public final MyAppCompatTextView tvPaternityRemark;

  @NonNull
  public final MyAppCompatTextView tvStartTime;

  @NonNull
  public final MyAppCompatTextView tvTagTypeOne;

  @NonNull
  public final MyAppCompatTextView tvTagTypeTwo;

  @NonNull
  public final MyAppCompatTextView tvTotalTimes;

  /**
   * Private, so every instance comes from bind, which passes only references it has checked for
   * null.
   */
  private FragmentSelectTimesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewStart, @NonNull ImageView imageViewStart1,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llTopHide,
      @NonNull RelativeLayout rlEndTimes, @NonNull RelativeLayout rlSpringFestival,
      @NonNull RelativeLayout rlStartTimes, @NonNull RelativeLayout rlTotalTimes,
      @NonNull MyAppCompatTextView tvBottomMsg, @NonNull MyAppCompatTextView tvBtnNext,
      @NonNull MyAppCompatTextView tvEndTime, @NonNull MyAppCompatTextView tvPaternityRemark,
      @NonNull MyAppCompatTextView tvStartTime, @NonNull MyAppCompatTextView tvTagTypeOne,
      @NonNull MyAppCompatTextView tvTagTypeTwo, @NonNull MyAppCompatTextView tvTotalTimes) {
    this.rootView = rootView;
    this.imageViewStart = imageViewStart;
    this.imageViewStart1 = imageViewStart1;
    this.linearLayout = linearLayout;
    this.llTopHide = llTopHide;
    this.rlEndTimes = rlEndTimes;
    this.rlSpringFestival = rlSpringFestival;
    this.rlStartTimes = rlStartTimes;
    this.rlTotalTimes = rlTotalTimes;
    this.tvBottomMsg = tvBottomMsg;
    this.tvBtnNext = tvBtnNext;
    this.tvEndTime = tvEndTime;
    this.tvPaternityRemark = tvPaternityRemark;
    this.tvStartTime = tvStartTime;
    this.tvTagTypeOne = tvTagTypeOne;
    this.tvTagTypeTwo = tvTagTypeTwo;
    this.tvTotalTimes = tvTotalTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root has no container LayoutParams and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentSelectTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. The inflater
   * never attaches by itself here; a given parent only supplies LayoutParams, and attaching is
   * done afterward by hand.
   */
  @NonNull
  public static FragmentSelectTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants. The generic findViewById result is cast to
   * the declared type at assignment, so a view of the wrong class under one of these ids throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSelectTimesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Order decides what is reported: a layout lacking both imageView_start1 and tv_total_times
      // reports imageView_start1, because its lookup comes second and stops the block before the
      // last one runs.
      id = R.id.imageView_start;
      ImageView imageViewStart = rootView.findViewById(id);
      if (imageViewStart == null) {
        break missingId;
      }

      id = R.id.imageView_start1;
      ImageView imageViewStart1 = rootView.findViewById(id);
      if (imageViewStart1 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_hide;
      LinearLayout llTopHide = rootView.findViewById(id);
      if (llTopHide == null) {
        break missingId;
      }

      id = R.id.rl_end_times;
      RelativeLayout rlEndTimes = rootView.findViewById(id);
      if (rlEndTimes == null) {
        break missingId;
      }

      id = R.id.rl_spring_festival;
      RelativeLayout rlSpringFestival = rootView.findViewById(id);
      if (rlSpringFestival == null) {
        break missingId;
      }

      id = R.id.rl_start_times;
      RelativeLayout rlStartTimes = rootView.findViewById(id);
      if (rlStartTimes == null) {
        break missingId;
      }

      id = R.id.rl_total_times;
      RelativeLayout rlTotalTimes = rootView.findViewById(id);
      if (rlTotalTimes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      MyAppCompatTextView tvBottomMsg = rootView.findViewById(id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      MyAppCompatTextView tvBtnNext = rootView.findViewById(id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyAppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_paternity_remark;
      MyAppCompatTextView tvPaternityRemark = rootView.findViewById(id);
      if (tvPaternityRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyAppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_type_one;
      MyAppCompatTextView tvTagTypeOne = rootView.findViewById(id);
      if (tvTagTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_tag_type_two;
      MyAppCompatTextView tvTagTypeTwo = rootView.findViewById(id);
      if (tvTagTypeTwo == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all sixteen views were found.
      id = R.id.tv_total_times;
      MyAppCompatTextView tvTotalTimes = rootView.findViewById(id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSelectTimesBinding((RelativeLayout) rootView, imageViewStart,
          imageViewStart1, linearLayout, llTopHide, rlEndTimes, rlSpringFestival, rlStartTimes,
          rlTotalTimes, tvBottomMsg, tvBtnNext, tvEndTime, tvPaternityRemark, tvStartTime,
          tvTagTypeOne, tvTagTypeTwo, tvTotalTimes);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name such as one ending in id/tv_btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
