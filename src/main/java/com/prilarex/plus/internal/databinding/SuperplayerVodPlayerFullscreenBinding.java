/*
 * Inflates the superplayer_vod_player_fullscreen layout, or wraps a view already inflated from it,
 * and binds twenty-three of its views as final fields. They are image views, text views, linear
 * layouts, a progress bar, a nested relative layout and five views of the imported player view
 * types. bind looks each id up in the order the fields are declared, stops at the first one not
 * found and throws with its resource name. So a returned binding has every field non-null.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VodMoreView;
import com.tencent.liteav.demo.superplayer.ui.view.VodQualityView;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class SuperplayerVodPlayerFullscreenBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, which runs only after all twenty-three
   * lookups succeed.
   */
  private final RelativeLayout rootView;

  /**
   * This view is looked up first, so if it is absent the exception names it no matter which other
   * views are missing too.
   */
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  public final ImageView superplayerIvBack;

  public final ImageView superplayerIvDanmuku;

  public final ImageView superplayerIvLock;

  public final ImageView superplayerIvMore;

  public final ImageView superplayerIvPause;

  public final ImageView superplayerIvReplay;

  public final ImageView superplayerIvSnapshot;

  public final ImageView superplayerLargeIvWaterMark;

  public final MyAppCompatTextView superplayerLargeTvVttText;

  public final LinearLayout superplayerLlBottom;

  public final LinearLayout superplayerLlReplay;

  public final ProgressBar superplayerPbLive;

  public final RelativeLayout superplayerRlTop;

  public final PointSeekBar superplayerSeekbarProgress;

  public final MyAppCompatTextView superplayerTvBackToLive;

  public final MyAppCompatTextView superplayerTvCurrent;

  public final MyAppCompatTextView superplayerTvDuration;

  public final MyAppCompatTextView superplayerTvQuality;

  public final MyAppCompatTextView superplayerTvTitle;

  public final VideoProgressLayout superplayerVideoProgressLayout;

  public final VodMoreView superplayerVodMore;

  public final VodQualityView superplayerVodQuality;

  /**
   * The constructor only stores the references and does no checks. That is why bind must
   * null-check every view before calling it.
   */
  private SuperplayerVodPlayerFullscreenBinding(RelativeLayout rootView,
      VolumeBrightnessProgressLayout superplayerGestureProgress, ImageView superplayerIvBack,
      ImageView superplayerIvDanmuku, ImageView superplayerIvLock, ImageView superplayerIvMore,
      ImageView superplayerIvPause, ImageView superplayerIvReplay, ImageView superplayerIvSnapshot,
      ImageView superplayerLargeIvWaterMark, MyAppCompatTextView superplayerLargeTvVttText,
      LinearLayout superplayerLlBottom, LinearLayout superplayerLlReplay,
      ProgressBar superplayerPbLive, RelativeLayout superplayerRlTop,
      PointSeekBar superplayerSeekbarProgress, MyAppCompatTextView superplayerTvBackToLive,
      MyAppCompatTextView superplayerTvCurrent, MyAppCompatTextView superplayerTvDuration,
      MyAppCompatTextView superplayerTvQuality, MyAppCompatTextView superplayerTvTitle,
      VideoProgressLayout superplayerVideoProgressLayout, VodMoreView superplayerVodMore,
      VodQualityView superplayerVodQuality) {
    this.rootView = rootView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvDanmuku = superplayerIvDanmuku;
    this.superplayerIvLock = superplayerIvLock;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerIvSnapshot = superplayerIvSnapshot;
    this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
    this.superplayerLargeTvVttText = superplayerLargeTvVttText;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvQuality = superplayerTvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodQuality = superplayerVodQuality;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperplayerVodPlayerFullscreenBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  public static SuperplayerVodPlayerFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root instead of the
    // parent, and that root is what bind must cast. The parent is passed only to supply layout
    // parameters.
    View root = inflater.inflate(R.layout.superplayer_vod_player_fullscreen, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. addView on a null parent throws NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperplayerVodPlayerFullscreenBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each check sets id right before its lookup, so at any break id is exactly the id that was
      // not found.
      id = R.id.superplayer_gesture_progress;
      // findViewById is generic, so a view with this id that is not a
      // VolumeBrightnessProgressLayout throws ClassCastException on this assignment rather than
      // taking the missing-id path. The same holds for each typed lookup below.
      VolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = rootView.findViewById(id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_danmuku;
      ImageView superplayerIvDanmuku = rootView.findViewById(id);
      if (superplayerIvDanmuku == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_lock;
      ImageView superplayerIvLock = rootView.findViewById(id);
      if (superplayerIvLock == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      ImageView superplayerIvMore = rootView.findViewById(id);
      if (superplayerIvMore == null) {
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

      id = R.id.superplayer_iv_snapshot;
      ImageView superplayerIvSnapshot = rootView.findViewById(id);
      if (superplayerIvSnapshot == null) {
        break missingId;
      }

      // For example, if every view up to superplayer_iv_snapshot is found but this one is not, the
      // break leaves with id equal to R.id.superplayer_large_iv_water_mark, and the remaining
      // fourteen lookups never run.
      id = R.id.superplayer_large_iv_water_mark;
      ImageView superplayerLargeIvWaterMark = rootView.findViewById(id);
      if (superplayerLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_large_tv_vtt_text;
      MyAppCompatTextView superplayerLargeTvVttText = rootView.findViewById(id);
      if (superplayerLargeTvVttText == null) {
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

      // findViewById searches the whole tree under the root, so this nested RelativeLayout is
      // found wherever it sits below rootView, not only among its direct children.
      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = rootView.findViewById(id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
      if (superplayerSeekbarProgress == null) {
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

      id = R.id.superplayer_tv_quality;
      MyAppCompatTextView superplayerTvQuality = rootView.findViewById(id);
      if (superplayerTvQuality == null) {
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

      id = R.id.superplayer_vod_more;
      VodMoreView superplayerVodMore = rootView.findViewById(id);
      if (superplayerVodMore == null) {
        break missingId;
      }

      // This is the last check; once it passes, all twenty-three views are known to be non-null.
      id = R.id.superplayer_vod_quality;
      VodQualityView superplayerVodQuality = rootView.findViewById(id);
      if (superplayerVodQuality == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so when a view is missing, the
      // NullPointerException below is thrown before any ClassCastException for a wrong root type.
      return new SuperplayerVodPlayerFullscreenBinding((RelativeLayout) rootView,
          superplayerGestureProgress, superplayerIvBack, superplayerIvDanmuku, superplayerIvLock,
          superplayerIvMore, superplayerIvPause, superplayerIvReplay, superplayerIvSnapshot,
          superplayerLargeIvWaterMark, superplayerLargeTvVttText, superplayerLlBottom,
          superplayerLlReplay, superplayerPbLive, superplayerRlTop, superplayerSeekbarProgress,
          superplayerTvBackToLive, superplayerTvCurrent, superplayerTvDuration,
          superplayerTvQuality, superplayerTvTitle, superplayerVideoProgressLayout,
          superplayerVodMore, superplayerVodQuality);
    }
    // This point is reached only by break, since the block otherwise returns. getResourceName
    // turns the numeric id into a package:id/entry name, such as one ending in
    // id/superplayer_vod_quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
