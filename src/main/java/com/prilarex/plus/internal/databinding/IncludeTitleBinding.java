/*
 * Binds the views of the include_title layout to final typed fields. The layout's RelativeLayout
 * root holds image views and buttons, a TabLayout, text views, a nested RelativeLayout and a plain
 * view. The inflate methods inflate the layout and hand the root to bind, which also works on a
 * root the caller already holds. bind takes the root itself as includeTitle, then looks up
 * thirteen children by id in a fixed order and builds the binding only if all are found. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MarqueTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * A view binding for an include layout that holds the title.
 * <p>
 * Wraps the inflated layout and provides access to its views.
 */
public final class IncludeTitleBinding implements ViewBinding {
  /**
   * Same object as includeTitle. getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup. It holds the root view passed to bind, so it refers to the whole included
   * layout.
   */
  @NonNull
  public final RelativeLayout includeTitle;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final CircleImageView ivWorkStatus;

  @NonNull
  public final ImageButton ivnOperaQueued;

  @NonNull
  public final RelativeLayout rlLeftWorkStatus;

  @NonNull
  public final TabLayout tbLayoutService;

  /**
   * Typed ImageView, so the view with id tv_back must be an ImageView or a subclass, or bind
   * throws ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final MyAppCompatTextView tvFiltrateSet;

  @NonNull
  public final MyAppCompatTextView tvSave;

  @NonNull
  public final MarqueTextView tvShowEatTime;

  @NonNull
  public final MyAppCompatTextView tvTimeSet;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvWorkStatus;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances come only from bind after all thirteen lookups returned non-null. The
   * parameter order must match the argument order in bind's return.
   */
  private IncludeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout includeTitle, @NonNull ImageButton ivSearch,
      @NonNull CircleImageView ivWorkStatus, @NonNull ImageButton ivnOperaQueued,
      @NonNull RelativeLayout rlLeftWorkStatus, @NonNull TabLayout tbLayoutService,
      @NonNull ImageView tvBack, @NonNull MyAppCompatTextView tvFiltrateSet,
      @NonNull MyAppCompatTextView tvSave, @NonNull MarqueTextView tvShowEatTime,
      @NonNull MyAppCompatTextView tvTimeSet, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvWorkStatus, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivSearch = ivSearch;
    this.ivWorkStatus = ivWorkStatus;
    this.ivnOperaQueued = ivnOperaQueued;
    this.rlLeftWorkStatus = rlLeftWorkStatus;
    this.tbLayoutService = tbLayoutService;
    this.tvBack = tvBack;
    this.tvFiltrateSet = tvFiltrateSet;
    this.tvSave = tvSave;
    this.tvShowEatTime = tvShowEatTime;
    this.tvTimeSet = tvTimeSet;
    this.tvTitle = tvTitle;
    this.tvWorkStatus = tvWorkStatus;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params, and attaching is done by the addView
    // below. That call dereferences parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // Each break jumps past the return to the throw, with id set to the lookup that failed. The
    // remaining lookups are skipped.
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any absent view can be reported. No break can run before id is first assigned,
      // which keeps id definitely assigned at the throw.
      RelativeLayout includeTitle = (RelativeLayout) rootView;

      id = R.id.iv_search;
      ImageButton ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_work_status;
      CircleImageView ivWorkStatus = rootView.findViewById(id);
      if (ivWorkStatus == null) {
        break missingId;
      }

      id = R.id.ivn_opera_queued;
      ImageButton ivnOperaQueued = rootView.findViewById(id);
      if (ivnOperaQueued == null) {
        break missingId;
      }

      id = R.id.rl_left_work_status;
      RelativeLayout rlLeftWorkStatus = rootView.findViewById(id);
      if (rlLeftWorkStatus == null) {
        break missingId;
      }

      id = R.id.tb_layout_service;
      // Material TabLayout. Like the other lookups, the generic result is cast on assignment, so
      // the view must be a TabLayout or a subclass.
      TabLayout tbLayoutService = rootView.findViewById(id);
      if (tbLayoutService == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_set;
      MyAppCompatTextView tvFiltrateSet = rootView.findViewById(id);
      if (tvFiltrateSet == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MyAppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show_eat_time;
      MarqueTextView tvShowEatTime = rootView.findViewById(id);
      if (tvShowEatTime == null) {
        break missingId;
      }

      id = R.id.tv_time_set;
      MyAppCompatTextView tvTimeSet = rootView.findViewById(id);
      if (tvTimeSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      MyAppCompatTextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and it is the same object held in
      // includeTitle.
      return new IncludeTitleBinding((RelativeLayout) rootView, includeTitle, ivSearch,
          ivWorkStatus, ivnOperaQueued, rlLeftWorkStatus, tbLayoutService, tvBack, tvFiltrateSet,
          tvSave, tvShowEatTime, tvTimeSet, tvTitle, tvWorkStatus, viewBottomLine);
    }
    // If iv_search is absent, the break happens on the first lookup, id is R.id.iv_search, and the
    // message ends with package:id/iv_search. The other twelve ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
