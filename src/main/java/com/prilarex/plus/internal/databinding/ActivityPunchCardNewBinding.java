/*
 * Gives typed access to the views of the activity_punch_card_new layout. The inflate methods build
 * the view tree and pass it to bind, or a caller can give bind a tree that is already inflated.
 * bind looks up five required children by id and wraps the included tab menu in its own binding.
 * It builds the instance only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. All fields are final, so an instance keeps the same views for its whole life.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPunchCardNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final IncludeTabMenuBinding includeTabMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyAppCompatTextView tvRightTitle;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityPunchCardNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout homeContainer, @NonNull IncludeTabMenuBinding includeTabMenu,
      @NonNull Toolbar toolbar, @NonNull MyAppCompatTextView tvRightTitle,
      @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.includeTabMenu = includeTabMenu;
    this.toolbar = toolbar;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and must be added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while attaching
    // is left to the next step; if attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_punch_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchCardNewBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into one jump to the shared error path below, so
    // success is the only way to reach the return.
    missingId: {
      id = R.id.home_container;
      FrameLayout homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.include_tab_menu;
      View includeTabMenu = rootView.findViewById(id);
      if (includeTabMenu == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so any exception it throws surfaces ahead
      // of a missing toolbar or title.
      IncludeTabMenuBinding binding_includeTabMenu = IncludeTabMenuBinding.bind(includeTabMenu);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      MyAppCompatTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPunchCardNewBinding((RelativeLayout) rootView, homeContainer,
          binding_includeTabMenu, toolbar, tvRightTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
