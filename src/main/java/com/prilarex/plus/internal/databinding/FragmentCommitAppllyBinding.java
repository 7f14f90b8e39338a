/*
 * Holds typed references to the views of the fragment_commit_applly layout, whose root is a
 * ScrollView. The two inflate methods build the view tree and pass it to bind. Callers that
 * already have the tree call bind directly. bind looks up each child by id in a fixed order and
 * either returns an instance with every field set or throws. An instance never changes afterwards,
 * since every field is final and is set only by the private constructor.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

/**
 * Instances come only from bind, and bind constructs one only after every lookup returned
 * non-null, so no public view field of a returned instance is null.
 */
public final class FragmentCommitAppllyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to ScrollView, so a root of any other
   * type fails with ClassCastException even when every child was found.
   */
  private final ScrollView rootView;

  public final EditText etReasonMsg;

  public final RoundCornerImageView ivAddPhoto;

  public final MyAppCompatTextView tvApplyTypes;

  public final MyAppCompatTextView tvApplyTypesHint;

  public final MyAppCompatTextView tvCommitAttention;

  public final MyAppCompatTextView tvCommitBtn;

  public final MyAppCompatTextView tvCommitNames;

  public final MyAppCompatTextView tvCommitNamesHint;

  public final MyAppCompatTextView tvCommitShopNames;

  public final MyAppCompatTextView tvCommitShopNamesHint;

  public final MyAppCompatTextView tvEndTime;

  public final MyAppCompatTextView tvEndTimeHint;

  public final MyAppCompatTextView tvPhoto;

  public final MyAppCompatTextView tvReasonCount;

  public final MyAppCompatTextView tvStartTimes;

  public final MyAppCompatTextView tvStartTimesHint;

  public final MyAppCompatTextView tvTotalTimes;

  public final MyAppCompatTextView tvTotalTimesHint;

  /**
   * Private so that bind, after all its null checks, is the only way to get an instance. It only
   * stores its arguments.
   */
  private FragmentCommitAppllyBinding(ScrollView rootView, EditText etReasonMsg,
      RoundCornerImageView ivAddPhoto, MyAppCompatTextView tvApplyTypes,
      MyAppCompatTextView tvApplyTypesHint, MyAppCompatTextView tvCommitAttention,
      MyAppCompatTextView tvCommitBtn, MyAppCompatTextView tvCommitNames,
      MyAppCompatTextView tvCommitNamesHint, MyAppCompatTextView tvCommitShopNames,
      MyAppCompatTextView tvCommitShopNamesHint, MyAppCompatTextView tvEndTime,
      MyAppCompatTextView tvEndTimeHint, MyAppCompatTextView tvPhoto,
      MyAppCompatTextView tvReasonCount, MyAppCompatTextView tvStartTimes,
      MyAppCompatTextView tvStartTimesHint, MyAppCompatTextView tvTotalTimes,
      MyAppCompatTextView tvTotalTimesHint) {
    this.rootView = rootView;
    this.etReasonMsg = etReasonMsg;
    this.ivAddPhoto = ivAddPhoto;
    this.tvApplyTypes = tvApplyTypes;
    this.tvApplyTypesHint = tvApplyTypesHint;
    this.tvCommitAttention = tvCommitAttention;
    this.tvCommitBtn = tvCommitBtn;
    this.tvCommitNames = tvCommitNames;
    this.tvCommitNamesHint = tvCommitNamesHint;
    this.tvCommitShopNames = tvCommitShopNames;
    this.tvCommitShopNamesHint = tvCommitShopNamesHint;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.tvPhoto = tvPhoto;
    this.tvReasonCount = tvReasonCount;
    this.tvStartTimes = tvStartTimes;
    this.tvStartTimesHint = tvStartTimesHint;
    this.tvTotalTimes = tvTotalTimes;
    this.tvTotalTimesHint = tvTotalTimesHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommitAppllyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitAppllyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. With a non-null parent, the
    // inflater still uses that parent to build the root's layout params. Attaching is done by hand
    // below, which calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_commit_applly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same lookups and failure rules apply
    // to both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentCommitAppllyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step stores the id first, then searches rootView's subtree for it and breaks out on
    // null. The first missing view ends the checks, so views after it are never looked up.
    missingId: {
      id = R.id.et_reason_msg;
      EditText etReasonMsg = rootView.findViewById(id);
      if (etReasonMsg == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      RoundCornerImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_apply_types;
      MyAppCompatTextView tvApplyTypes = rootView.findViewById(id);
      if (tvApplyTypes == null) {
        break missingId;
      }

      id = R.id.tv_apply_types_hint;
      MyAppCompatTextView tvApplyTypesHint = rootView.findViewById(id);
      if (tvApplyTypesHint == null) {
        break missingId;
      }

      id = R.id.tv_commit_attention;
      MyAppCompatTextView tvCommitAttention = rootView.findViewById(id);
      if (tvCommitAttention == null) {
        break missingId;
      }

      id = R.id.tv_commit_btn;
      MyAppCompatTextView tvCommitBtn = rootView.findViewById(id);
      if (tvCommitBtn == null) {
        break missingId;
      }

      id = R.id.tv_commit_names;
      MyAppCompatTextView tvCommitNames = rootView.findViewById(id);
      if (tvCommitNames == null) {
        break missingId;
      }

      id = R.id.tv_commit_names_hint;
      MyAppCompatTextView tvCommitNamesHint = rootView.findViewById(id);
      if (tvCommitNamesHint == null) {
        break missingId;
      }

      id = R.id.tv_commit_shop_names;
      MyAppCompatTextView tvCommitShopNames = rootView.findViewById(id);
      if (tvCommitShopNames == null) {
        break missingId;
      }

      id = R.id.tv_commit_shop_names_hint;
      MyAppCompatTextView tvCommitShopNamesHint = rootView.findViewById(id);
      if (tvCommitShopNamesHint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyAppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hint;
      MyAppCompatTextView tvEndTimeHint = rootView.findViewById(id);
      if (tvEndTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      MyAppCompatTextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_start_times;
      MyAppCompatTextView tvStartTimes = rootView.findViewById(id);
      if (tvStartTimes == null) {
        break missingId;
      }

      id = R.id.tv_start_times_hint;
      MyAppCompatTextView tvStartTimesHint = rootView.findViewById(id);
      if (tvStartTimesHint == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      MyAppCompatTextView tvTotalTimes = rootView.findViewById(id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.tv_total_times_hint;
      MyAppCompatTextView tvTotalTimesHint = rootView.findViewById(id);
      if (tvTotalTimesHint == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The cast is the last check made.
      return new FragmentCommitAppllyBinding((ScrollView) rootView, etReasonMsg, ivAddPhoto,
          tvApplyTypes, tvApplyTypesHint, tvCommitAttention, tvCommitBtn, tvCommitNames,
          tvCommitNamesHint, tvCommitShopNames, tvCommitShopNamesHint, tvEndTime, tvEndTimeHint,
          tvPhoto, tvReasonCount, tvStartTimes, tvStartTimesHint, tvTotalTimes, tvTotalTimesHint);
    }
    // Example: if tv_end_time is absent, the first ten lookups pass and id holds the tv_end_time
    // id. getResourceName turns that into a full name of the form package:id/tv_end_time, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these views fails here, at binding time, with the missing view's
    // name, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
