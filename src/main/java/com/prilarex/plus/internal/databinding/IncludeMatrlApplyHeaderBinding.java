/*
 * Binds the include_matrl_apply_header layout, a RelativeLayout root with six custom text views.
 * bind first takes the root as rlLayout, then resolves the text views in a fixed order. It builds
 * the binding only when all six are found. The inflate overloads just create the tree and delegate
 * to bind.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeMatrlApplyHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the private rootView, since bind assigns the cast root to both.
   */
  public final RelativeLayout rlLayout;

  public final MyAppCompatTextView tvAgree;

  public final MyAppCompatTextView tvAttendTimes;

  public final MyAppCompatTextView tvAttendTitle;

  public final MyAppCompatTextView tvBarberShopName;

  public final MyAppCompatTextView tvDisagree;

  public final MyAppCompatTextView tvModifyCount;

  private IncludeMatrlApplyHeaderBinding(RelativeLayout rootView,
      RelativeLayout rlLayout, MyAppCompatTextView tvAgree,
      MyAppCompatTextView tvAttendTimes, MyAppCompatTextView tvAttendTitle,
      MyAppCompatTextView tvBarberShopName, MyAppCompatTextView tvDisagree,
      MyAppCompatTextView tvModifyCount) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvAgree = tvAgree;
    this.tvAttendTimes = tvAttendTimes;
    this.tvAttendTitle = tvAttendTitle;
    this.tvBarberShopName = tvBarberShopName;
    this.tvDisagree = tvDisagree;
    this.tvModifyCount = tvModifyCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeMatrlApplyHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMatrlApplyHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the root joins it
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_matrl_apply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeMatrlApplyHeaderBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of the wrong class throws ClassCastException
    // even when every child is present, before the missing-view check can report anything.
    RelativeLayout rlLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_agree;
      MyAppCompatTextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_attend_times;
      MyAppCompatTextView tvAttendTimes = rootView.findViewById(R.id.tv_attend_times);
      if (tvAttendTimes == null) {
        break missingId;
      }

      id = R.id.tv_attend_title;
      MyAppCompatTextView tvAttendTitle = rootView.findViewById(R.id.tv_attend_title);
      if (tvAttendTitle == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      MyAppCompatTextView tvBarberShopName = rootView.findViewById(R.id.tv_barber_shop_name);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      MyAppCompatTextView tvDisagree = rootView.findViewById(R.id.tv_disagree);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_modify_count;
      MyAppCompatTextView tvModifyCount = rootView.findViewById(R.id.tv_modify_count);
      if (tvModifyCount == null) {
        break missingId;
      }

      return new IncludeMatrlApplyHeaderBinding((RelativeLayout) rootView, rlLayout, tvAgree,
          tvAttendTimes, tvAttendTitle, tvBarberShopName, tvDisagree, tvModifyCount);
    }
    // The break leaves id on the ID that failed. For example, a layout lacking tv_disagree passes
    // the first four lookups and throws a NullPointerException whose message ends in that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
