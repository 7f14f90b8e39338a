/*
 * Plays one video, whose address comes from the "videoPath" intent extra, in a SuperPlayerView and
 * keeps the player in step with the activity lifecycle. initData binds the view and starts
 * playback, and only then registers the callback that switches the back icon and status bar as
 * full-screen play starts or stops. onPause, onResume and onDestroy pause, resume or release the
 * player, and they skip or adjust steps while it is in float mode.
 */
package com.prilarex.plus.internal.ui.activity;

import android.text.TextUtils;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.prilarex.plus.internal.databinding.ActivityQueryVideoScreenBinding;
import com.prilarex.plus.internal.utils.StatusBarUtils;

public class QueryVideoScreenActivity extends BaseSwipeBackActivity<ActivityQueryVideoScreenBinding> {

    private SuperPlayerView playerView;


    // 播放器初始化
    private void initPlayerView() {
        // The lifecycle overrides below use this field without a null check, so initData has to
        // assign it before any of them runs.
        playerView = binding.superPlayerView;
    }

    private void setPlayerCallback(){
        playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                playerView.setWindowIvBackShow(false);
                StatusBarUtils.setFullDis(QueryVideoScreenActivity.this, true);
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onStopFullScreenPlay() {
                playerView.setWindowIvBackShow(true);
                StatusBarUtils.setFullDis(QueryVideoScreenActivity.this, true);
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
                // The small return button closes the whole screen instead of only leaving a player
                // mode.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setFullDis(this, true);
        initPlayerView();
        String videoPath = getIntent().getStringExtra("videoPath");
        // With a missing or empty path nothing plays and the callback is never registered, so
        // full-screen changes and the return button have no effect here.
        if (!TextUtils.isEmpty(videoPath)) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = videoPath;
            playerView.setWindowIvBackShow(true);
            playerView.playWithModel(model);
            setPlayerCallback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerView.release();
        // The player is released in every case, but it is reset only when it is not floating.
        if (playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.resetPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A player that never started is left alone; one that was playing or paused resumes, and a
        // floating one is brought back to window mode.
        if (playerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING || playerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            playerView.onResume();
            if (playerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                playerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
    }
}
