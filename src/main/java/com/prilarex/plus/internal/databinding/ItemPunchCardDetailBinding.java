/*
 * Binds the item_punch_card_detail layout: inflate builds it, and bind resolves a rounded photo
 * view, a RecyclerView, a photo container and three text views by id, in declaration order. The
 * first absent child ends bind with a NullPointerException that names it. A returned instance
 * therefore has all six children and the RelativeLayout root set.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemPunchCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivRecordPhoto;

  /**
   * Only located by bind; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rcvDetailNode;

  /**
   * Found by id as a child, not aliased to the root, so it must exist as its own view in the
   * layout.
   */
  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvIconCount;

  @NonNull
  public final MyAppCompatTextView tvWorkStatus;

  private ItemPunchCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivRecordPhoto, @NonNull RecyclerView rcvDetailNode,
      @NonNull RelativeLayout rlPhoto, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvIconCount, @NonNull MyAppCompatTextView tvWorkStatus) {
    this.rootView = rootView;
    this.ivRecordPhoto = ivRecordPhoto;
    this.rcvDetailNode = rcvDetailNode;
    this.rlPhoto = rlPhoto;
    this.tvBarberName = tvBarberName;
    this.tvIconCount = tvIconCount;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false so that attaching
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.item_punch_card_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchCardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_record_photo;
      // The lookup order fixes which id is reported when several views are missing: only the first
      // one in this sequence is named.
      RoundCornerImageView ivRecordPhoto = rootView.findViewById(id);
      if (ivRecordPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_detail_node;
      RecyclerView rcvDetailNode = rootView.findViewById(id);
      if (rcvDetailNode == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_icon_count;
      MyAppCompatTextView tvIconCount = rootView.findViewById(id);
      if (tvIconCount == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      MyAppCompatTextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // The root is cast after every lookup succeeds; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemPunchCardDetailBinding((RelativeLayout) rootView, ivRecordPhoto, rcvDetailNode,
          rlPhoto, tvBarberName, tvIconCount, tvWorkStatus);
    }
    // Example: if the first four views are present and tv_icon_count is not, id is
    // R.id.tv_icon_count at the break, tv_work_status is never searched, and the message names
    // tv_icon_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
