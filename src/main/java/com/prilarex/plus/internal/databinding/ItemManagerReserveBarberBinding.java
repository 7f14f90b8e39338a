/*
 * Binds the item_manager_reserve_barber layout to six typed child views plus its RelativeLayout
 * root. inflate creates the view tree and defers to bind, which can also be used on a view
 * inflated elsewhere. bind resolves the button, avatar and four text ids in order. Any absent id
 * stops it with a NullPointerException rather than leaving a partly filled binding.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemManagerReserveBarberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final AvatarView ivHeaderIcon;

  @NonNull
  public final MyAppCompatTextView tvBarberLevel;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvBarberStatus;

  @NonNull
  public final MyAppCompatTextView tvDayNum;

  /**
   * Four MyAppCompatTextView parameters sit side by side, so their order must match the call in
   * bind; a swap would still compile.
   */
  private ItemManagerReserveBarberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChange, @NonNull AvatarView ivHeaderIcon,
      @NonNull MyAppCompatTextView tvBarberLevel, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvBarberStatus, @NonNull MyAppCompatTextView tvDayNum) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvBarberLevel = tvBarberLevel;
    this.tvBarberName = tvBarberName;
    this.tvBarberStatus = tvBarberStatus;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerReserveBarberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerReserveBarberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind requires, while parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_manager_reserve_barber, parent, false);
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerReserveBarberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id still names the missing
      // view. For example, it is R.id.tv_day_num when only the last lookup fails.
      id = R.id.btn_change;
      Button btnChange = rootView.findViewById(R.id.btn_change);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(R.id.iv_header_icon);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tv_barber_level;
      MyAppCompatTextView tvBarberLevel = rootView.findViewById(R.id.tv_barber_level);
      if (tvBarberLevel == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(R.id.tv_barber_name);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_barber_status;
      MyAppCompatTextView tvBarberStatus = rootView.findViewById(R.id.tv_barber_status);
      if (tvBarberStatus == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      MyAppCompatTextView tvDayNum = rootView.findViewById(R.id.tv_day_num);
      if (tvDayNum == null) {
        break missingId;
      }

      // The root cast is checked only after all six children were found.
      return new ItemManagerReserveBarberBinding((RelativeLayout) rootView, btnChange, ivHeaderIcon,
          tvBarberLevel, tvBarberName, tvBarberStatus, tvDayNum);
    }
    // getResourceName yields the full resource name for the message, and the thrown exception
    // means bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
