/*
 * Binds the six child views of an attendance list item whose root is a CardView. inflate produces
 * the root and passes it to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException with the resource name of the first id it cannot find. The root is cast to
 * CardView only after every lookup has succeeded.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAbnormalAttendanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final MyAppCompatTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvEndTime;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvStartTime;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  /**
   * Private, so an instance exists only through bind, with all six views already checked for null.
   */
  private ItemAbnormalAttendanceBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivHead, @NonNull MyAppCompatTextView tvContent,
      @NonNull MyAppCompatTextView tvEndTime, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvStartTime, @NonNull MyAppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; attaching, if asked for, happens only through addView below.
    View root = inflater.inflate(R.layout.item_abnormal_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar lookup comes first, so if it is missing no later id is checked and tv_head's
      // absence is what gets reported.
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyAppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyAppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling tv_storeName, and this reference must match the
      // layout's id exactly or the lookup returns null and bind throws.
      id = R.id.tv_storeName;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child has been
      // found.
      return new ItemAbnormalAttendanceBinding((CardView) rootView, ivHead, tvContent, tvEndTime,
          tvName, tvStartTime, tvStoreName);
    }
    // Reached only through a break, so id names the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
