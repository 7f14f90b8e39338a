/*
 * Plays the model's url in Android's VideoView instead of the LiteAV player and draws only two
 * text buttons, so switching mode resizes nothing: it records the mode and tells the callback,
 * leaving any resizing to it.
 */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Plain stand-in for the SuperPlayer module of the Tencent LiteAV demo (a video player not rebuilt here): a FrameLayout around a system VideoView. A tap pauses or resumes; the corner buttons leave the
 * small window (back) and switch between window and full screen, which the callback hears.
 */
public class SuperPlayerView extends FrameLayout {
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        /**
         * Never called here, since the stub draws no float window or close button; the module's
         * float window calls it.
         */
        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    private final VideoView videoView;
    private final TextView backView;
    private final TextView fullScreenView;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            if (playerState == SuperPlayerDef.PlayerState.LOADING) {
                playerState = SuperPlayerDef.PlayerState.PLAYING;
            }
        });
        videoView.setOnCompletionListener(mp -> playerState = SuperPlayerDef.PlayerState.END);
        videoView.setOnErrorListener((mp, what, extra) -> {
            playerState = SuperPlayerDef.PlayerState.END;
            return true;
        });
        backView = button(context, "‹", Gravity.TOP | Gravity.START);
        backView.setOnClickListener(v -> {
            if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            } else if (callback != null) {
                callback.onClickSmallReturnBtn();
            }
        });
        fullScreenView = button(context, "⤢", Gravity.BOTTOM | Gravity.END);
        fullScreenView.setOnClickListener(v -> switchPlayMode(playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN
                ? SuperPlayerDef.PlayerMode.WINDOW : SuperPlayerDef.PlayerMode.FULLSCREEN));
        setOnClickListener(v -> {
            if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
                onPause();
            } else if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
                onResume();
            }
        });
    }

    private TextView button(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        // Only a url can be played here; an empty one is ignored without any error, and the state
        // stays as it was.
        if (model == null || model.url == null || model.url.isEmpty()) {
            return;
        }
        playerState = SuperPlayerDef.PlayerState.LOADING;
        videoView.setVideoURI(Uri.parse(model.url));
        videoView.start();
    }

    /** Shows or hides the back button of the small window. */
    public void setWindowIvBackShow(boolean show) {
        backView.setVisibility(show ? VISIBLE : GONE);
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == null || mode == playerMode) {
            return;
        }
        SuperPlayerDef.PlayerMode old = playerMode;
        playerMode = mode;
        if (callback == null) {
            return;
        }
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            callback.onStartFullScreenPlay();
        } else if (mode == SuperPlayerDef.PlayerMode.FLOAT) {
            callback.onStartFloatWindowPlay();
        } else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            callback.onStopFullScreenPlay();
        }
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING || playerState == SuperPlayerDef.PlayerState.LOADING) {
            videoView.pause();
            playerState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    public void onResume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
            videoView.start();
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    /** Stops playback and frees the player. */
    public void release() {
        videoView.stopPlayback();
    }

    /** Back to the start: nothing loaded, in the small window. */
    public void resetPlayer() {
        videoView.stopPlayback();
        playerState = SuperPlayerDef.PlayerState.END;
        playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    }
}
