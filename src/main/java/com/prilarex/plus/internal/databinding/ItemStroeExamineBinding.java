/*
 * Binds the item_stroe_examine layout into final public fields: a RelativeLayout root with an
 * AvatarView, a LinearLayout, seven MyAppCompatTextView children and one plain View. Both inflate
 * overloads inflate the root detached and then hand it to bind, so every entry point shares one
 * validation path. bind looks up the ten children in declaration order. A binding exists only if
 * every one is present; otherwise a NullPointerException names the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemStroeExamineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivHeaderIcon;

  @NonNull
  public final LinearLayout llMineBtn;

  @NonNull
  public final MyAppCompatTextView tvAgree;

  @NonNull
  public final MyAppCompatTextView tvApproveDate;

  @NonNull
  public final MyAppCompatTextView tvApproveMsg;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvCallBarber;

  @NonNull
  public final MyAppCompatTextView tvDisagree;

  @NonNull
  public final MyAppCompatTextView tvExamineStatus;

  /**
   * Typed only as View, so bind accepts any view type that carries this id, and callers must cast
   * for widget-specific methods.
   */
  @NonNull
  public final View view;

  private ItemStroeExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivHeaderIcon, @NonNull LinearLayout llMineBtn,
      @NonNull MyAppCompatTextView tvAgree, @NonNull MyAppCompatTextView tvApproveDate,
      @NonNull MyAppCompatTextView tvApproveMsg, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvCallBarber, @NonNull MyAppCompatTextView tvDisagree,
      @NonNull MyAppCompatTextView tvExamineStatus, @NonNull View view) {
    this.rootView = rootView;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llMineBtn = llMineBtn;
    this.tvAgree = tvAgree;
    this.tvApproveDate = tvApproveDate;
    this.tvApproveMsg = tvApproveMsg;
    this.tvBarberName = tvBarberName;
    this.tvCallBarber = tvCallBarber;
    this.tvDisagree = tvDisagree;
    this.tvExamineStatus = tvExamineStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStroeExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStroeExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only so it can build the root's layout params; whether the
    // root is attached is decided solely by attachToParent below.
    View root = inflater.inflate(R.layout.item_stroe_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStroeExamineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still set to the view it was looking for.
    missingId: {
      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.ll_mine_btn;
      LinearLayout llMineBtn = rootView.findViewById(id);
      if (llMineBtn == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      MyAppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_approve_date;
      MyAppCompatTextView tvApproveDate = rootView.findViewById(id);
      if (tvApproveDate == null) {
        break missingId;
      }

      id = R.id.tv_approve_msg;
      MyAppCompatTextView tvApproveMsg = rootView.findViewById(id);
      if (tvApproveMsg == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_call_barber;
      MyAppCompatTextView tvCallBarber = rootView.findViewById(id);
      if (tvCallBarber == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MyAppCompatTextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_examine_status;
      MyAppCompatTextView tvExamineStatus = rootView.findViewById(id);
      if (tvExamineStatus == null) {
        break missingId;
      }

      // Last in the sequence, so this lookup runs only after the nine views above are found. With
      // tv_agree missing, the lookups stop there and this line never runs.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast to RelativeLayout is the one remaining requirement on
      // rootView.
      return new ItemStroeExamineBinding((RelativeLayout) rootView, ivHeaderIcon, llMineBtn,
          tvAgree, tvApproveDate, tvApproveMsg, tvBarberName, tvCallBarber, tvDisagree,
          tvExamineStatus, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, when
    // tv_call_barber is absent the message ends in id/tv_call_barber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
