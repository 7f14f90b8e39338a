/*
 * Wraps the view tree of the layout item_store_accept_commit_list and exposes eleven of its child
 * views as final public fields. Instances come only from bind, which both inflate overloads call
 * after inflating. bind looks up each child by ID in a fixed order, stops at the first one it
 * cannot find and throws, so a returned object always has every field set. The root must be a
 * RelativeLayout, because bind casts it and getRoot returns it with that type.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ItemStoreAcceptCommitListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns this same object on every
   * call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReasonMsg;

  @NonNull
  public final ImageView ivEgPhoto;

  @NonNull
  public final RecyclerView rcvDetailsInfo;

  @NonNull
  public final RelativeLayout rlEditRemark;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyAppCompatTextView tvCommitApply;

  @NonNull
  public final MyAppCompatTextView tvLastDesc;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

  @NonNull
  public final MyAppCompatTextView tvRemarkTitle;

  @NonNull
  public final MyAppCompatTextView tvTitleNames;

  @NonNull
  public final MyAppCompatTextView tvUploadPhoto;

  /**
   * Private, so bind is the only place instances are built; it stores the views bind has already
   * checked and does no lookups of its own.
   */
  private ItemStoreAcceptCommitListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReasonMsg, @NonNull ImageView ivEgPhoto,
      @NonNull RecyclerView rcvDetailsInfo, @NonNull RelativeLayout rlEditRemark,
      @NonNull MyScrollView scrollView, @NonNull MyAppCompatTextView tvCommitApply,
      @NonNull MyAppCompatTextView tvLastDesc, @NonNull MyAppCompatTextView tvReasonCount,
      @NonNull MyAppCompatTextView tvRemarkTitle, @NonNull MyAppCompatTextView tvTitleNames,
      @NonNull MyAppCompatTextView tvUploadPhoto) {
    this.rootView = rootView;
    this.etReasonMsg = etReasonMsg;
    this.ivEgPhoto = ivEgPhoto;
    this.rcvDetailsInfo = rcvDetailsInfo;
    this.rlEditRemark = rlEditRemark;
    this.scrollView = scrollView;
    this.tvCommitApply = tvCommitApply;
    this.tvLastDesc = tvLastDesc;
    this.tvReasonCount = tvReasonCount;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitleNames = tvTitleNames;
    this.tvUploadPhoto = tvUploadPhoto;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAcceptCommitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAcceptCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root;
    // attachToRoot is false here and attaching is done below, so when attachToParent is true
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_store_accept_commit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the root is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemStoreAcceptCommitListBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // Each lookup below leaves this block on a null result and skips the return. For example, if
    // tv_last_desc is absent, the six earlier lookups succeed, id is left as R.id.tv_last_desc,
    // and control falls to the throw after the block.
    missingId: {
      id = R.id.et_reason_msg;
      EditText etReasonMsg = rootView.findViewById(id);
      if (etReasonMsg == null) {
        break missingId;
      }

      id = R.id.iv_eg_photo;
      ImageView ivEgPhoto = rootView.findViewById(id);
      if (ivEgPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_details_info;
      RecyclerView rcvDetailsInfo = rootView.findViewById(id);
      if (rcvDetailsInfo == null) {
        break missingId;
      }

      id = R.id.rl_edit_remark;
      RelativeLayout rlEditRemark = rootView.findViewById(id);
      if (rlEditRemark == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_commit_apply;
      MyAppCompatTextView tvCommitApply = rootView.findViewById(id);
      if (tvCommitApply == null) {
        break missingId;
      }

      id = R.id.tv_last_desc;
      MyAppCompatTextView tvLastDesc = rootView.findViewById(id);
      if (tvLastDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      MyAppCompatTextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_names;
      MyAppCompatTextView tvTitleNames = rootView.findViewById(id);
      if (tvTitleNames == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      MyAppCompatTextView tvUploadPhoto = rootView.findViewById(id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root passed in is not a RelativeLayout.
      return new ItemStoreAcceptCommitListBinding((RelativeLayout) rootView, etReasonMsg,
          ivEgPhoto, rcvDetailsInfo, rlEditRemark, scrollView, tvCommitApply, tvLastDesc,
          tvReasonCount, tvRemarkTitle, tvTitleNames, tvUploadPhoto);
    }
    // getResourceName gives the full name of the ID, including its package and type, so the
    // message names the exact missing entry; it throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String reuses the label's name; Java keeps labels and variables in separate
    // namespaces, so here the name refers to the String.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
