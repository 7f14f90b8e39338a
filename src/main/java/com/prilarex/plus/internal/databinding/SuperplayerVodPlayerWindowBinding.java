/*
 * Wraps one inflated superplayer_vod_player_window layout and holds direct references to its
 * seventeen child views, so callers avoid repeated id lookups. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind finds every child by id in a
 * fixed order and passes them all to the private constructor. Callers that already have the tree
 * can call bind directly. The binding keeps no state besides these final references, and the root
 * must be a RelativeLayout containing every listed id, or bind throws.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; instances come
 * only from the static inflate and bind factories because the constructor is private.
 */
public final class SuperplayerVodPlayerWindowBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; bind fills it
   * by casting the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public child fields are final and set once in the constructor, so each keeps pointing at the
   * view found during bind even if the hierarchy changes later.
   */
  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvFullscreen;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvReplay;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlReplay;

  @NonNull
  public final ProgressBar superplayerPbLive;

  /**
   * Declared as a LinearLayout, so bind casts whatever findViewById returns for superplayer_rl_top
   * to that type, and a layout using another class for that id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout superplayerRlTop;

  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final ImageView superplayerSmallIvBackground;

  @NonNull
  public final ImageView superplayerSmallIvWaterMark;

  @NonNull
  public final MyAppCompatTextView superplayerTvBackToLive;

  @NonNull
  public final MyAppCompatTextView superplayerTvCurrent;

  @NonNull
  public final MyAppCompatTextView superplayerTvDuration;

  @NonNull
  public final MyAppCompatTextView superplayerTvTitle;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  private SuperplayerVodPlayerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvFullscreen,
      @NonNull ImageView superplayerIvPause, @NonNull ImageView superplayerIvReplay,
      @NonNull LinearLayout superplayerLlBottom, @NonNull LinearLayout superplayerLlReplay,
      @NonNull ProgressBar superplayerPbLive, @NonNull LinearLayout superplayerRlTop,
      @NonNull PointSeekBar superplayerSeekbarProgress,
      @NonNull ImageView superplayerSmallIvBackground, @NonNull ImageView superplayerSmallIvWaterMark,
      @NonNull MyAppCompatTextView superplayerTvBackToLive,
      @NonNull MyAppCompatTextView superplayerTvCurrent,
      @NonNull MyAppCompatTextView superplayerTvDuration,
      @NonNull MyAppCompatTextView superplayerTvTitle,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout) {
    this.rootView = rootView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvFullscreen = superplayerIvFullscreen;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerSmallIvBackground = superplayerSmallIvBackground;
    this.superplayerSmallIvWaterMark = superplayerSmallIvWaterMark;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
  }

  /**
   * Returns the same RelativeLayout instance bind received, so adding it to a parent or setting it
   * as content shows all the bound children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes get no parent to build
   * layout params from; the caller must add the root to a container itself.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it; when attachToParent is true, parent
   * must be non-null because it receives addView.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while still returning the inflated root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.superplayer_vod_player_window, parent, false);
    // Attaching is done by hand after inflation so the value above is always the layout root; when
    // true, the root is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout missing any required id throws here before the
    // caller gets a binding.
    return bind(root);
  }

  /**
   * Looks up the seventeen children under rootView in a fixed order and stops at the first id that
   * is absent; rootView itself must be a RelativeLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step first stores the id in the shared variable and then looks it up, so at the
      // moment of a break the variable names the view that was not found.
      id = R.id.superplayer_gesture_progress;
      // findViewById checks rootView and its descendants and returns the first match or null; the
      // result is cast to the declared type of the local variable.
      VolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = rootView.findViewById(id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen;
      ImageView superplayerIvFullscreen = rootView.findViewById(id);
      if (superplayerIvFullscreen == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView superplayerIvPause = rootView.findViewById(id);
      if (superplayerIvPause == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_replay;
      ImageView superplayerIvReplay = rootView.findViewById(id);
      if (superplayerIvReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = rootView.findViewById(id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout superplayerLlReplay = rootView.findViewById(id);
      if (superplayerLlReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = rootView.findViewById(id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      LinearLayout superplayerRlTop = rootView.findViewById(id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
      if (superplayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_background;
      ImageView superplayerSmallIvBackground = rootView.findViewById(id);
      if (superplayerSmallIvBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_water_mark;
      ImageView superplayerSmallIvWaterMark = rootView.findViewById(id);
      if (superplayerSmallIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      MyAppCompatTextView superplayerTvBackToLive = rootView.findViewById(id);
      if (superplayerTvBackToLive == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      MyAppCompatTextView superplayerTvCurrent = rootView.findViewById(id);
      if (superplayerTvCurrent == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      MyAppCompatTextView superplayerTvDuration = rootView.findViewById(id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      MyAppCompatTextView superplayerTvTitle = rootView.findViewById(id);
      if (superplayerTvTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = rootView.findViewById(id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView happens
      // only here, so a wrong root type surfaces after every lookup has succeeded.
      return new SuperplayerVodPlayerWindowBinding((RelativeLayout) rootView,
          superplayerGestureProgress, superplayerIvBack, superplayerIvFullscreen,
          superplayerIvPause, superplayerIvReplay, superplayerLlBottom, superplayerLlReplay,
          superplayerPbLive, superplayerRlTop, superplayerSeekbarProgress,
          superplayerSmallIvBackground, superplayerSmallIvWaterMark, superplayerTvBackToLive,
          superplayerTvCurrent, superplayerTvDuration, superplayerTvTitle,
          superplayerVideoProgressLayout);
    }
    // Example: if the first six lookups succeed and superplayer_ll_replay is missing, id still
    // holds R.id.superplayer_ll_replay, so the message gives its full resource name and no later
    // id is searched. Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying text, raised for a layout that lacks a
    // required view rather than for a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
