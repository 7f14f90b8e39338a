/*
 * Gives typed access to ten child views of item_store_duty_bottom_right under a RelativeLayout
 * root: three ImageViews, one LinearLayout, two nested RelativeLayouts and four
 * MyAppCompatTextView fields. An instance can only be built through bind, reached directly or from
 * either inflate overload. bind resolves the IDs one by one, and a null result jumps out of a
 * labelled block to a throw naming that ID. The instance is immutable after construction, and
 * getRoot hands back the same root each time.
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
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemStoreDutyBottomRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDutyIcon;

  @NonNull
  public final ImageView ivDutyIconCopy;

  @NonNull
  public final ImageView ivIsLate;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomDay;

  @NonNull
  public final RelativeLayout rlTopDay;

  @NonNull
  public final MyAppCompatTextView tvDuty;

  @NonNull
  public final MyAppCompatTextView tvDutyInfo;

  @NonNull
  public final MyAppCompatTextView tvDutyInfoCopy;

  @NonNull
  public final MyAppCompatTextView tvShadownBg;

  /**
   * Takes the views in the same order bind finds them and stores the arguments as given.
   */
  private ItemStoreDutyBottomRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDutyIcon, @NonNull ImageView ivDutyIconCopy,
      @NonNull ImageView ivIsLate, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlBottomDay, @NonNull RelativeLayout rlTopDay,
      @NonNull MyAppCompatTextView tvDuty, @NonNull MyAppCompatTextView tvDutyInfo,
      @NonNull MyAppCompatTextView tvDutyInfoCopy, @NonNull MyAppCompatTextView tvShadownBg) {
    this.rootView = rootView;
    this.ivDutyIcon = ivDutyIcon;
    this.ivDutyIconCopy = ivDutyIconCopy;
    this.ivIsLate = ivIsLate;
    this.llItem = llItem;
    this.rlBottomDay = rlBottomDay;
    this.rlTopDay = rlTopDay;
    this.tvDuty = tvDuty;
    this.tvDutyInfo = tvDutyInfo;
    this.tvDutyInfoCopy = tvDutyInfoCopy;
    this.tvShadownBg = tvShadownBg;
  }

  /**
   * Returns the view that was passed to bind, the same reference every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDutyBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDutyBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added after inflation with addView, so parent must
    // then be non-null; when a parent is provided, it is still used to build the root's layout
    // parameters either way.
    View root = inflater.inflate(R.layout.item_store_duty_bottom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root stays in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemStoreDutyBottomRightBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // Ten lookups run in the order of the fields. If, say, ll_item is missing, the three ImageView
    // lookups succeed, id is R.id.ll_item at the break, and the remaining six IDs are never
    // searched.
    missingId: {
      id = R.id.iv_duty_icon;
      ImageView ivDutyIcon = rootView.findViewById(id);
      if (ivDutyIcon == null) {
        break missingId;
      }

      id = R.id.iv_duty_icon_copy;
      ImageView ivDutyIconCopy = rootView.findViewById(id);
      if (ivDutyIconCopy == null) {
        break missingId;
      }

      id = R.id.iv_is_late;
      ImageView ivIsLate = rootView.findViewById(id);
      if (ivIsLate == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_bottom_day;
      RelativeLayout rlBottomDay = rootView.findViewById(id);
      if (rlBottomDay == null) {
        break missingId;
      }

      id = R.id.rl_top_day;
      RelativeLayout rlTopDay = rootView.findViewById(id);
      if (rlTopDay == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      MyAppCompatTextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_duty_info;
      MyAppCompatTextView tvDutyInfo = rootView.findViewById(id);
      if (tvDutyInfo == null) {
        break missingId;
      }

      id = R.id.tv_duty_info_copy;
      MyAppCompatTextView tvDutyInfoCopy = rootView.findViewById(id);
      if (tvDutyInfoCopy == null) {
        break missingId;
      }

      id = R.id.tv_shadown_bg;
      MyAppCompatTextView tvShadownBg = rootView.findViewById(id);
      if (tvShadownBg == null) {
        break missingId;
      }

      // All ten views are non-null here; the root cast is the last check and fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new ItemStoreDutyBottomRightBinding((RelativeLayout) rootView, ivDutyIcon,
          ivDutyIconCopy, ivIsLate, llItem, rlBottomDay, rlTopDay, tvDuty, tvDutyInfo,
          tvDutyInfoCopy, tvShadownBg);
    }
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
