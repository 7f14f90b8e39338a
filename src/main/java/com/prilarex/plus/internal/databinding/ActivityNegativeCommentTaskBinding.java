/*
 * Holds typed references to the three required views of the activity_negative_comment_task layout,
 * the included title, a LinearLayout and a ViewPager. inflate builds the tree and calls bind on
 * its root. bind returns an instance only after finding all three; otherwise it throws naming the
 * first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;

public final class ActivityNegativeCommentTaskBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts its argument to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding created in bind from the include_title view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTitleChild;

  @NonNull
  public final ViewPager vpLayout;

  private ActivityNegativeCommentTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llTitleChild,
      @NonNull ViewPager vpLayout) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llTitleChild = llTitleChild;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegativeCommentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegativeCommentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value for bind; the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_negative_comment_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegativeCommentTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null lookup breaks here to the throw, reporting the id of that first missing view.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_title_child;
      LinearLayout llTitleChild = rootView.findViewById(id);
      if (llTitleChild == null) {
        break missingId;
      }

      id = R.id.vp_layout;
      ViewPager vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityNegativeCommentTaskBinding((RelativeLayout) rootView, binding_includeTitle,
          llTitleChild, vpLayout);
    }
    // The name has the package:type/entry form, e.g. ending in id/vp_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
