/*
 * Holds typed references to the seven required views of the activity_tag_detail layout. The
 * inflate overloads build the tree and delegate to bind. bind looks up each id in order, wraps
 * include_title in a nested binding, and either returns the instance or throws for the first
 * missing id. Fields are final and assigned once in the private constructor.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityTagDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Checked first in bind, so a layout without content_viewpager reports that id even if other
   * views are missing too.
   */
  public final ViewPager contentViewpager;

  public final IncludeTitleBinding includeTitle;

  public final ImageView ivLeftPage;

  public final ImageView ivRightPage;

  public final MyAppCompatTextView tvIndexChange;

  public final MyAppCompatTextView tvLeftBtn;

  public final MyAppCompatTextView tvRightBtn;

  private ActivityTagDetailBinding(RelativeLayout rootView,
      ViewPager contentViewpager, IncludeTitleBinding includeTitle,
      ImageView ivLeftPage, ImageView ivRightPage,
      MyAppCompatTextView tvIndexChange, MyAppCompatTextView tvLeftBtn,
      MyAppCompatTextView tvRightBtn) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.includeTitle = includeTitle;
    this.ivLeftPage = ivLeftPage;
    this.ivRightPage = ivRightPage;
    this.tvIndexChange = tvIndexChange;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTagDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout's own root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityTagDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts; attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_tag_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTagDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      ViewPager contentViewpager = rootView.findViewById(R.id.content_viewpager);
      if (contentViewpager == null) {
        id = R.id.content_viewpager;
        break missingId;
      }

      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        id = R.id.include_title;
        break missingId;
      }
      // Wraps the included title layout; its lookups search only that subtree.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      ImageView ivLeftPage = rootView.findViewById(R.id.iv_left_page);
      if (ivLeftPage == null) {
        id = R.id.iv_left_page;
        break missingId;
      }

      ImageView ivRightPage = rootView.findViewById(R.id.iv_right_page);
      if (ivRightPage == null) {
        id = R.id.iv_right_page;
        break missingId;
      }

      MyAppCompatTextView tvIndexChange = rootView.findViewById(R.id.tv_index_change);
      if (tvIndexChange == null) {
        id = R.id.tv_index_change;
        break missingId;
      }

      MyAppCompatTextView tvLeftBtn = rootView.findViewById(R.id.tv_left_btn);
      if (tvLeftBtn == null) {
        id = R.id.tv_left_btn;
        break missingId;
      }

      MyAppCompatTextView tvRightBtn = rootView.findViewById(R.id.tv_right_btn);
      if (tvRightBtn == null) {
        id = R.id.tv_right_btn;
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityTagDetailBinding((RelativeLayout) rootView, contentViewpager,
          binding_includeTitle, ivLeftPage, ivRightPage, tvIndexChange, tvLeftBtn, tvRightBtn);
    }
    // Example: if tv_left_btn is missing, id is R.id.tv_left_btn and the message ends in
    // ":id/tv_left_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
