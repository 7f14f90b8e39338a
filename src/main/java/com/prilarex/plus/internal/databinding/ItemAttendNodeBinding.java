/*
 * Gives typed, final references to the six required children of the item_attend_node layout and to
 * its LinearLayout root. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id under the root and builds the holder only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id that failed. Fields are set once
 * in the private constructor, so bind is the only way to get an instance.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAttendNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final View lineView;

  @NonNull
  public final MyAppCompatTextView tvIcon;

  @NonNull
  public final MyAppCompatTextView tvNodeMsg;

  @NonNull
  public final MyAppCompatTextView tvNodeTimes;

  @NonNull
  public final MyAppCompatTextView tvReasonMsg;

  private ItemAttendNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopView,
      @NonNull View lineView, @NonNull MyAppCompatTextView tvIcon,
      @NonNull MyAppCompatTextView tvNodeMsg, @NonNull MyAppCompatTextView tvNodeTimes,
      @NonNull MyAppCompatTextView tvReasonMsg) {
    this.rootView = rootView;
    this.ivTopView = ivTopView;
    this.lineView = lineView;
    this.tvIcon = tvIcon;
    this.tvNodeMsg = tvNodeMsg;
    this.tvNodeTimes = tvNodeTimes;
    this.tvReasonMsg = tvReasonMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the root, and addView does the attaching,
    // so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_attend_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendNodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest:
    // if line_view and tv_icon are both missing, id still holds R.id.line_view at the break.
    missingId: {
      id = R.id.iv_top_view;
      ImageView ivTopView = rootView.findViewById(id);
      if (ivTopView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      MyAppCompatTextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_node_msg;
      MyAppCompatTextView tvNodeMsg = rootView.findViewById(id);
      if (tvNodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_node_times;
      MyAppCompatTextView tvNodeTimes = rootView.findViewById(id);
      if (tvNodeTimes == null) {
        break missingId;
      }

      id = R.id.tv_reason_msg;
      MyAppCompatTextView tvReasonMsg = rootView.findViewById(id);
      if (tvReasonMsg == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout gives
      // ClassCastException only once every child was found.
      return new ItemAttendNodeBinding((LinearLayout) rootView, ivTopView, lineView, tvIcon,
          tvNodeMsg, tvNodeTimes, tvReasonMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
