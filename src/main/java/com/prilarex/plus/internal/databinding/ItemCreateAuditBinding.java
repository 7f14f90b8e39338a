/*
 * Binds the fourteen child views of the item_create_audit layout to typed public fields. inflate
 * builds the view tree from that resource and passes its root to bind, and bind can also wrap an
 * existing tree. bind looks up each id under the root in field order and calls the private
 * constructor only when all are found, so callers never get a binding with a null view. Otherwise
 * it throws a NullPointerException naming the first absent id. The root must be a RelativeLayout
 * for the final cast to succeed.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCreateAuditBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot as a RelativeLayout. Callers adding the item to a
   * container use getRoot, not a child field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * editReason, rlEdit and tvFontCount use the same ids as in ItemComplaintCheckBinding. Each bind
   * searches only the subtree under the view it is given, so the two bindings find only their own
   * views.
   */
  @NonNull
  public final EditText editReason;

  /**
   * llProgressImg and llProgressVideo must be LinearLayout instances, since the assignment in bind
   * casts the found view to the declared type.
   */
  @NonNull
  public final LinearLayout llProgressImg;

  @NonNull
  public final LinearLayout llProgressVideo;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEvaluate;

  /**
   * rvListImg and rvListVideo are only found here. bind sets no adapter or layout manager, so a
   * RecyclerView shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvListImg;

  @NonNull
  public final RecyclerView rvListVideo;

  @NonNull
  public final MyAppCompatTextView tvDelete;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvSelectSort;

  @NonNull
  public final MyAppCompatTextView tvSort;

  @NonNull
  public final MyAppCompatTextView upLoadImg;

  @NonNull
  public final MyAppCompatTextView upLoadVideo;

  /**
   * Only bind calls this, after every lookup succeeded. It stores the references and does no
   * further checks.
   */
  private ItemCreateAuditBinding(@NonNull RelativeLayout rootView, @NonNull EditText editReason,
      @NonNull LinearLayout llProgressImg, @NonNull LinearLayout llProgressVideo,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlEvaluate,
      @NonNull RecyclerView rvListImg, @NonNull RecyclerView rvListVideo,
      @NonNull MyAppCompatTextView tvDelete, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvSelectSort,
      @NonNull MyAppCompatTextView tvSort, @NonNull MyAppCompatTextView upLoadImg,
      @NonNull MyAppCompatTextView upLoadVideo) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.llProgressImg = llProgressImg;
    this.llProgressVideo = llProgressVideo;
    this.rlEdit = rlEdit;
    this.rlEvaluate = rlEvaluate;
    this.rvListImg = rvListImg;
    this.rvListVideo = rvListVideo;
    this.tvDelete = tvDelete;
    this.tvFontCount = tvFontCount;
    this.tvHint = tvHint;
    this.tvSelectSort = tvSelectSort;
    this.tvSort = tvSort;
    this.upLoadImg = upLoadImg;
    this.upLoadVideo = upLoadVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root has no layout params from
   * a container until it is added to one.
   */
  @NonNull
  public static ItemCreateAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. The
    // optional parent is used only to build layout params here.
    View root = inflater.inflate(R.layout.item_create_audit, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from edit_reason to up_load_video. The cast of the root to RelativeLayout happens
   * only after all of them succeed.
   */
  @NonNull
  public static ItemCreateAuditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.edit_reason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.ll_progress_img;
      LinearLayout llProgressImg = rootView.findViewById(id);
      if (llProgressImg == null) {
        break missingId;
      }

      id = R.id.ll_progress_video;
      LinearLayout llProgressVideo = rootView.findViewById(id);
      if (llProgressVideo == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = rootView.findViewById(id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_list_img;
      RecyclerView rvListImg = rootView.findViewById(id);
      if (rvListImg == null) {
        break missingId;
      }

      id = R.id.rv_list_video;
      RecyclerView rvListVideo = rootView.findViewById(id);
      if (rvListVideo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MyAppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_select_sort;
      MyAppCompatTextView tvSelectSort = rootView.findViewById(id);
      if (tvSelectSort == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      MyAppCompatTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.up_load_img;
      MyAppCompatTextView upLoadImg = rootView.findViewById(id);
      if (upLoadImg == null) {
        break missingId;
      }

      id = R.id.up_load_video;
      MyAppCompatTextView upLoadVideo = rootView.findViewById(id);
      if (upLoadVideo == null) {
        break missingId;
      }

      return new ItemCreateAuditBinding((RelativeLayout) rootView, editReason, llProgressImg,
          llProgressVideo, rlEdit, rlEvaluate, rvListImg, rvListVideo, tvDelete, tvFontCount, tvHint,
          tvSelectSort, tvSort, upLoadImg, upLoadVideo);
    }
    // Only a break from the block reaches here, with id holding the lookup that failed. The
    // message carries its resource name, e.g. one ending in id/up_load_video when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
