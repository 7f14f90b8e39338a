/*
 * Binds item_train_file_info and gives typed access to fifteen child views of its RelativeLayout
 * root: an ImageView, a RecyclerView, a nested RelativeLayout and twelve text views. Both inflate
 * overloads create the root and pass it to bind. bind resolves each child by id in the same order
 * the fields are declared and stops at the first one that is absent, throwing NullPointerException
 * with its resource name. Once built, a binding never changes, because every field is final and
 * only bind can call the private constructor.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * 档案明细item
 */
public final class ItemTrainFileInfoBinding
    implements ViewBinding {
  /**
   * Returned unchanged by getRoot; never reassigned after construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnManager;

  @NonNull
  public final RecyclerView rcvTrainPhoto;

  /**
   * Looked up by id, not taken from the root; it can be the root only if the root itself carries
   * the rl_check_content id.
   */
  @NonNull
  public final RelativeLayout rlCheckContent;

  @NonNull
  public final MyAppCompatTextView tvCheckComment;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final MyAppCompatTextView tvNoComment;

  @NonNull
  public final MyAppCompatTextView tvNoContent;

  @NonNull
  public final MyAppCompatTextView tvNodeTitle;

  @NonNull
  public final MyAppCompatTextView tvResult;

  @NonNull
  public final MyAppCompatTextView tvTagTrain;

  @NonNull
  public final MyAppCompatTextView tvTeacherAdv;

  @NonNull
  public final MyAppCompatTextView tvTeacherComment;

  /**
   * tvTitle1 to tvTitle3 map to tv_title1 to tv_title3 in that order; swapping those ids in the
   * layout silently swaps which view each field holds.
   */
  @NonNull
  public final MyAppCompatTextView tvTitle1;

  @NonNull
  public final MyAppCompatTextView tvTitle2;

  @NonNull
  public final MyAppCompatTextView tvTitle3;

  /**
   * Parameter order matches field order and lookup order, so adding or removing a view means
   * updating the field, this signature and the lookup in bind together.
   */
  private ItemTrainFileInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtnManager, @NonNull RecyclerView rcvTrainPhoto,
      @NonNull RelativeLayout rlCheckContent, @NonNull MyAppCompatTextView tvCheckComment,
      @NonNull MyAppCompatTextView tvDate, @NonNull MyAppCompatTextView tvNoComment,
      @NonNull MyAppCompatTextView tvNoContent, @NonNull MyAppCompatTextView tvNodeTitle,
      @NonNull MyAppCompatTextView tvResult, @NonNull MyAppCompatTextView tvTagTrain,
      @NonNull MyAppCompatTextView tvTeacherAdv, @NonNull MyAppCompatTextView tvTeacherComment,
      @NonNull MyAppCompatTextView tvTitle1, @NonNull MyAppCompatTextView tvTitle2,
      @NonNull MyAppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.ivBtnManager = ivBtnManager;
    this.rcvTrainPhoto = rcvTrainPhoto;
    this.rlCheckContent = rlCheckContent;
    this.tvCheckComment = tvCheckComment;
    this.tvDate = tvDate;
    this.tvNoComment = tvNoComment;
    this.tvNoContent = tvNoContent;
    this.tvNodeTitle = tvNodeTitle;
    this.tvResult = tvResult;
    this.tvTagTrain = tvTagTrain;
    this.tvTeacherAdv = tvTeacherAdv;
    this.tvTeacherComment = tvTeacherComment;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed on, so the inflated item root is what
    // reaches bind.
    View root = inflater.inflate(R.layout.item_train_file_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainFileInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fifteen sequential lookups; each null check writes its own id just before breaking, so id on
    // leaving the block always names the view that stopped the scan.
    missingId: {
      // findViewById returns a generic type, so a view with this id but the wrong class throws
      // ClassCastException here instead of reaching the null check.
      ImageView ivBtnManager = rootView.findViewById(R.id.iv_btn_manager);
      if (ivBtnManager == null) {
        id = R.id.iv_btn_manager;
        break missingId;
      }

      RecyclerView rcvTrainPhoto = rootView.findViewById(R.id.rcv_train_photo);
      if (rcvTrainPhoto == null) {
        id = R.id.rcv_train_photo;
        break missingId;
      }

      RelativeLayout rlCheckContent = rootView.findViewById(R.id.rl_check_content);
      if (rlCheckContent == null) {
        id = R.id.rl_check_content;
        break missingId;
      }

      MyAppCompatTextView tvCheckComment = rootView.findViewById(R.id.tv_check_comment);
      if (tvCheckComment == null) {
        id = R.id.tv_check_comment;
        break missingId;
      }

      MyAppCompatTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      MyAppCompatTextView tvNoComment = rootView.findViewById(R.id.tv_no_comment);
      if (tvNoComment == null) {
        id = R.id.tv_no_comment;
        break missingId;
      }

      MyAppCompatTextView tvNoContent = rootView.findViewById(R.id.tv_no_content);
      if (tvNoContent == null) {
        id = R.id.tv_no_content;
        break missingId;
      }

      MyAppCompatTextView tvNodeTitle = rootView.findViewById(R.id.tv_node_title);
      if (tvNodeTitle == null) {
        id = R.id.tv_node_title;
        break missingId;
      }

      MyAppCompatTextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        id = R.id.tv_result;
        break missingId;
      }

      MyAppCompatTextView tvTagTrain = rootView.findViewById(R.id.tv_tag_train);
      if (tvTagTrain == null) {
        id = R.id.tv_tag_train;
        break missingId;
      }

      MyAppCompatTextView tvTeacherAdv = rootView.findViewById(R.id.tv_teacher_adv);
      if (tvTeacherAdv == null) {
        id = R.id.tv_teacher_adv;
        break missingId;
      }

      MyAppCompatTextView tvTeacherComment = rootView.findViewById(R.id.tv_teacher_comment);
      if (tvTeacherComment == null) {
        id = R.id.tv_teacher_comment;
        break missingId;
      }

      MyAppCompatTextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        id = R.id.tv_title1;
        break missingId;
      }

      MyAppCompatTextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        id = R.id.tv_title2;
        break missingId;
      }

      MyAppCompatTextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        id = R.id.tv_title3;
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ItemTrainFileInfoBinding((RelativeLayout) rootView, ivBtnManager, rcvTrainPhoto,
          rlCheckContent, tvCheckComment, tvDate, tvNoComment, tvNoContent, tvNodeTitle, tvResult,
          tvTagTrain, tvTeacherAdv, tvTeacherComment, tvTitle1, tvTitle2, tvTitle3);
    }
    // Example: iv_btn_manager through tv_teacher_comment are present but tv_title1 is missing, so
    // the scan stops at the thirteenth lookup, the message ends in id/tv_title1, and tv_title2 and
    // tv_title3 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
