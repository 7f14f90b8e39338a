/*
 * Wraps a message row made of three text views: a code message, a date and a phone number. inflate
 * builds the row from the layout resource and returns the result of bind. bind checks the three
 * ids in that order and returns a holder, or throws with the resource name of the first one that
 * is missing.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCheckMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvCodeMsg;

  @NonNull
  public final MyAppCompatTextView tvMsgDates;

  @NonNull
  public final MyAppCompatTextView tvPhoneNumber;

  private ItemCheckMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvCodeMsg, @NonNull MyAppCompatTextView tvMsgDates,
      @NonNull MyAppCompatTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.tvCodeMsg = tvCodeMsg;
    this.tvMsgDates = tvMsgDates;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload takes no parent, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If tv_code_msg and tv_msg_dates are found but tv_phone_number is not, id still equals
      // R.id.tv_phone_number when the break leaves the block.
      id = R.id.tv_code_msg;
      MyAppCompatTextView tvCodeMsg = rootView.findViewById(id);
      if (tvCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_dates;
      MyAppCompatTextView tvMsgDates = rootView.findViewById(id);
      if (tvMsgDates == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      MyAppCompatTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ItemCheckMsgBinding((RelativeLayout) rootView, tvCodeMsg, tvMsgDates,
          tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind never see a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
