/*
 * Holds direct references to the views of the course details screen so that callers do not repeat
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * required view by ID, wraps the included title bar in its own binding, and builds the instance
 * through the private constructor. getRoot then returns the top RelativeLayout for setContentView
 * or a parent. Since bind is the only caller of the constructor, every field is non-null on any
 * instance, and a layout that lacks one of the seven IDs fails inside bind rather than later.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under include_title, so callers reach the title bar's
   * inner views through its fields rather than through a raw View.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivStartStop;

  @NonNull
  public final ImageView ivVideoHint;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final MyAppCompatTextView tvContentMsg;

  @NonNull
  public final MyAppCompatTextView tvDoHomework;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivStartStop,
      @NonNull ImageView ivVideoHint, @NonNull RelativeLayout rlContent,
      @NonNull SuperPlayerView superPlayerView, @NonNull MyAppCompatTextView tvContentMsg,
      @NonNull MyAppCompatTextView tvDoHomework) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivStartStop = ivStartStop;
    this.ivVideoHint = ivVideoHint;
    this.rlContent = rlContent;
    this.superPlayerView = superPlayerView;
    this.tvContentMsg = tvContentMsg;
    this.tvDoHomework = tvDoHomework;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; the returned value is therefore the layout's own root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that was not
    // found; for example, if iv_video_hint is absent the search stops with id equal to
    // R.id.iv_video_hint and the later views are never searched. IDs are checked in alphabetical
    // order of their names.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_start_stop;
      ImageView ivStartStop = rootView.findViewById(id);
      if (ivStartStop == null) {
        break missingId;
      }

      id = R.id.iv_video_hint;
      ImageView ivVideoHint = rootView.findViewById(id);
      if (ivVideoHint == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.super_player_view;
      SuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_content_msg;
      MyAppCompatTextView tvContentMsg = rootView.findViewById(id);
      if (tvContentMsg == null) {
        break missingId;
      }

      id = R.id.tv_do_homework;
      MyAppCompatTextView tvDoHomework = rootView.findViewById(id);
      if (tvDoHomework == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, binding_includeTitle,
          ivStartStop, ivVideoHint, rlContent, superPlayerView, tvContentMsg, tvDoHomework);
    }
    // getResourceName turns the numeric ID into its full resource name, so the error names the
    // missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
