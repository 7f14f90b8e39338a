/*
 * Wraps the views of the activity_pay_cash layout in typed final fields so callers use them
 * without their own lookups. Both inflate overloads create the layout and pass the new root to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind finds each
 * required id under the root and turns the two included layouts into their own binding objects.
 * Only after every lookup succeeds does it build the instance through the private constructor;
 * otherwise it throws.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPayCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etReasonMsg;

  /**
   * Holds a binding object for the included layout rather than a View; the included layout's inner
   * views are reached through it.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivExample;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final MyAppCompatTextView tvExample;

  @NonNull
  public final MyAppCompatTextView tvFlow;

  @NonNull
  public final MyAppCompatTextView tvInquire;

  @NonNull
  public final MyAppCompatTextView tvInquireHint;

  @NonNull
  public final MyAppCompatTextView tvOrderPrice;

  @NonNull
  public final MyAppCompatTextView tvUploadPhoto;

  @NonNull
  public final MyAppCompatTextView tvWriteReason;

  @NonNull
  public final View viewThree;

  private ActivityPayCashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etReasonMsg, @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull AppCompatImageView ivExample,
      @NonNull LinearLayout llNoResult, @NonNull RecyclerView rvImg,
      @NonNull MyAppCompatTextView tvExample, @NonNull MyAppCompatTextView tvFlow,
      @NonNull MyAppCompatTextView tvInquire, @NonNull MyAppCompatTextView tvInquireHint,
      @NonNull MyAppCompatTextView tvOrderPrice, @NonNull MyAppCompatTextView tvUploadPhoto,
      @NonNull MyAppCompatTextView tvWriteReason, @NonNull View viewThree) {
    this.rootView = rootView;
    this.etReasonMsg = etReasonMsg;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.ivExample = ivExample;
    this.llNoResult = llNoResult;
    this.rvImg = rvImg;
    this.tvExample = tvExample;
    this.tvFlow = tvFlow;
    this.tvInquire = tvInquire;
    this.tvInquireHint = tvInquireHint;
    this.tvOrderPrice = tvOrderPrice;
    this.tvUploadPhoto = tvUploadPhoto;
    this.tvWriteReason = tvWriteReason;
    this.viewThree = viewThree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return the parent
    // instead of the new root, and bind must receive the layout's own root; the parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_cash, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if et_reason_msg is found but include_bottom_big_btn is absent, the block exits
    // with id equal to R.id.include_bottom_big_btn and no later lookup runs.
    missingId: {
      id = R.id.et_reason_msg;
      // findViewById searches the root and its descendants; assigning the result to a typed local
      // means a view with this id but another class fails here with ClassCastException.
      EditText etReasonMsg = rootView.findViewById(id);
      if (etReasonMsg == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so this work is done and then discarded if a
      // later lookup fails.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_example;
      AppCompatImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.ll_no_result;
      LinearLayout llNoResult = rootView.findViewById(id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_example;
      MyAppCompatTextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      MyAppCompatTextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_inquire;
      MyAppCompatTextView tvInquire = rootView.findViewById(id);
      if (tvInquire == null) {
        break missingId;
      }

      id = R.id.tv_inquire_hint;
      MyAppCompatTextView tvInquireHint = rootView.findViewById(id);
      if (tvInquireHint == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      MyAppCompatTextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      MyAppCompatTextView tvUploadPhoto = rootView.findViewById(id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_write_reason;
      MyAppCompatTextView tvWriteReason = rootView.findViewById(id);
      if (tvWriteReason == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only once every required id was found.
      return new ActivityPayCashBinding((LinearLayoutCompat) rootView, etReasonMsg,
          binding_includeBottomBigBtn, binding_includeTitle, ivExample, llNoResult, rvImg,
          tvExample, tvFlow, tvInquire, tvInquireHint, tvOrderPrice, tvUploadPhoto, tvWriteReason,
          viewThree);
    }
    // Reached only through a break; getResourceName gives the id's full name, such as one ending
    // in id/tv_flow, for the message. The local missingId does not clash with the label because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
