/*
 * Binds the layout item_store_duty_bottom: the root must be a RelativeLayout, and five children
 * found by ID are kept as final public fields, among them an AvatarView, a RecyclerView and a
 * nested RelativeLayout. Callers inflate through either inflate overload, which ends in bind. bind
 * stops at the first ID it cannot resolve and throws, so no instance exists with a missing view.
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
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemStoreDutyBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivHeaderIcon;

  @NonNull
  public final RecyclerView rcvRightList;

  /**
   * A second RelativeLayout, separate from the root; getRoot returns the root, not this one.
   */
  @NonNull
  public final RelativeLayout rlBarberInfo;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ItemStoreDutyBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivHeaderIcon, @NonNull RecyclerView rcvRightList,
      @NonNull RelativeLayout rlBarberInfo, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeaderIcon = ivHeaderIcon;
    this.rcvRightList = rcvRightList;
    this.rlBarberInfo = rlBarberInfo;
    this.tvBarberName = tvBarberName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDutyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, a combination in which a null parent
    // is allowed because nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDutyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_duty_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDutyBottomBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // Lookups go iv_header_icon, rcv_right_list, rl_barber_info, tv_barber_name, view_line. A view
    // found with the right ID but of an unrelated class fails with ClassCastException at the
    // assignment instead of reaching the throw below.
    missingId: {
      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.rcv_right_list;
      RecyclerView rcvRightList = rootView.findViewById(id);
      if (rcvRightList == null) {
        break missingId;
      }

      id = R.id.rl_barber_info;
      RelativeLayout rlBarberInfo = rootView.findViewById(id);
      if (rlBarberInfo == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemStoreDutyBottomBinding((RelativeLayout) rootView, ivHeaderIcon, rcvRightList,
          rlBarberInfo, tvBarberName, viewLine);
    }
    // The message is built from the ID current at the break, so it names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
