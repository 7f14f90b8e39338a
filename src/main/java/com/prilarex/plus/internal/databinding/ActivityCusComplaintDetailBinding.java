/*
 * Binds the activity_cus_complaint_detail layout. inflate builds the view tree, and bind looks up
 * its required children by ID, wrapping the two included layouts in their own binding classes. The
 * private constructor then stores them as final fields. A child that cannot be found stops binding
 * with an exception that names its ID.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;

/**
 * View binding for the {@code activity_cus_complaint_detail} layout.
 */
public final class ActivityCusComplaintDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTabIcon;

  /**
   * A nested binding built from the view with ID rl_bottom_btn, so its type is
   * IncludeBottomBigBtnBinding rather than a layout class.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding rlBottomBtn;

  @NonNull
  public final MyAppCompatTextView tvSelectCheck;

  @NonNull
  public final MyAppCompatTextView tvSelectDecide;

  @NonNull
  public final MyAppCompatTextView tvSelectDetail;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityCusComplaintDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llTabIcon,
      @NonNull IncludeBottomBigBtnBinding rlBottomBtn,
      @NonNull MyAppCompatTextView tvSelectCheck, @NonNull MyAppCompatTextView tvSelectDecide,
      @NonNull MyAppCompatTextView tvSelectDetail, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llTabIcon = llTabIcon;
    this.rlBottomBtn = rlBottomBtn;
    this.tvSelectCheck = tvSelectCheck;
    this.tvSelectDecide = tvSelectDecide;
    this.tvSelectDetail = tvSelectDetail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attaching is done by
    // addView below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cus_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusComplaintDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order of the fields. The first null breaks out with id still set to that
    // view's ID, so only the earliest absent view is reported.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_tab_icon;
      LinearLayout llTabIcon = rootView.findViewById(id);
      if (llTabIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      // The bottom button include is found as a plain View and only then wrapped, so if it is
      // absent the error names rl_bottom_btn before its inner binding is attempted.
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      id = R.id.tv_select_check;
      MyAppCompatTextView tvSelectCheck = rootView.findViewById(id);
      if (tvSelectCheck == null) {
        break missingId;
      }

      id = R.id.tv_select_decide;
      MyAppCompatTextView tvSelectDecide = rootView.findViewById(id);
      if (tvSelectDecide == null) {
        break missingId;
      }

      id = R.id.tv_select_detail;
      MyAppCompatTextView tvSelectDetail = rootView.findViewById(id);
      if (tvSelectDetail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a layout whose top element is another type
      // fails with a ClassCastException even when every child is present.
      return new ActivityCusComplaintDetailBinding((RelativeLayout) rootView, binding_includeTitle,
          llTabIcon, binding_rlBottomBtn, tvSelectCheck, tvSelectDecide, tvSelectDetail, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
