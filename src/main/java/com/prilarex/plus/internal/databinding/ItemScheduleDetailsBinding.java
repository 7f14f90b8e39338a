/*
 * Wraps the item_schedule_details layout so its child views can be reached through typed fields
 * instead of repeated findViewById calls. The inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and pass its root to bind. bind finds eight children by
 * ID and stores them with the LinearLayout root in final fields set once by the private
 * constructor. bind either returns a binding with every field filled or throws, so no partly
 * filled object ever exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemScheduleDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower LinearLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final MyAppCompatTextView tvImageTitle;

  @NonNull
  public final MyAppCompatTextView tvSchedule;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemScheduleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull RelativeLayout rlImg, @NonNull RecyclerView rvImg,
      @NonNull MyAppCompatTextView tvImageTitle, @NonNull MyAppCompatTextView tvSchedule,
      @NonNull MyAppCompatTextView tvTime, @NonNull MyAppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rlImg = rlImg;
    this.rvImg = rvImg;
    this.tvImageTitle = tvImageTitle;
    this.tvSchedule = tvSchedule;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit the
    // parent while still returning the layout's own root, which bind needs; attaching afterwards
    // through addView keeps that root as the value handed on.
    View root = inflater.inflate(R.layout.item_schedule_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block, skips the constructor call and reaches the throw below;
    // id still holds the ID of the lookup that failed, so a missing tv_time leaves id equal to
    // R.id.tv_time.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_image_title;
      MyAppCompatTextView tvImageTitle = rootView.findViewById(id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      MyAppCompatTextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other type raises
      // ClassCastException, and that happens only after all eight children have been found.
      return new ItemScheduleDetailsBinding((LinearLayout) rootView, ivState, rlImg, rvImg,
          tvImageTitle, tvSchedule, tvTime, tvTitle, viewLine);
    }
    // The integer ID is turned into its resource name so the message names the absent view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
