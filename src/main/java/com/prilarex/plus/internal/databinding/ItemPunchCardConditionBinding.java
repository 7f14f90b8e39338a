/*
 * Binds the item_punch_card_condition layout, including an included header exposed as its own
 * binding object. bind resolves an image hint, an arrow, the included header, two text views and a
 * divider by id in declaration order. It stops with a NullPointerException at the first one
 * absent, so no field of a returned instance is null. The root is stored twice, as rootView and as
 * rlParent.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemPunchCardConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civRedHint;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * A nested binding rather than a View; the header's child views are reached through this object.
   */
  @NonNull
  public final IncludeCommentTopBinding rlTitle;

  @NonNull
  public final MyAppCompatTextView tvStatistics;

  @NonNull
  public final MyAppCompatTextView tvWorkRoom;

  /**
   * Required like the other children: its absence fails the whole bind.
   */
  @NonNull
  public final View viewLine;

  private ItemPunchCardConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civRedHint, @NonNull ImageView ivArrowRight,
      @NonNull RelativeLayout rlParent, @NonNull IncludeCommentTopBinding rlTitle,
      @NonNull MyAppCompatTextView tvStatistics, @NonNull MyAppCompatTextView tvWorkRoom,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.civRedHint = civRedHint;
    this.ivArrowRight = ivArrowRight;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.tvStatistics = tvStatistics;
    this.tvWorkRoom = tvWorkRoom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchCardConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchCardConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the optional addView below decides attachment; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_punch_card_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchCardConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_red_hint;
      CircleImageView civRedHint = rootView.findViewById(id);
      if (civRedHint == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // The root is cast here without an id check; id still holds R.id.iv_arrow_right, but nothing
      // breaks after this step, so the value is overwritten before any failure can use it.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_title;
      // Looked up as a plain View because it is the root of the include and is bound separately on
      // the next step.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // This nested bind runs before tv_statistics is searched, and any exception it throws
      // propagates directly; only the lookups in this method report through the missing-id
      // message.
      IncludeCommentTopBinding binding_rlTitle = IncludeCommentTopBinding.bind(rlTitle);

      id = R.id.tv_statistics;
      MyAppCompatTextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_work_room;
      MyAppCompatTextView tvWorkRoom = rootView.findViewById(id);
      if (tvWorkRoom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The second cast of the same root; both casts succeed or fail together, and the first would
      // already have thrown.
      return new ItemPunchCardConditionBinding((RelativeLayout) rootView, civRedHint, ivArrowRight,
          rlParent, binding_rlTitle, tvStatistics, tvWorkRoom, viewLine);
    }
    // Example: with civ_red_hint and iv_arrow_right found and rl_title missing, the message names
    // rl_title, and IncludeCommentTopBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
