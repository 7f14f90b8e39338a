package com.tencent.liteav.demo.superplayer;

/** Plain stand-in for the SuperPlayer module of the Tencent LiteAV demo (a video player not rebuilt here): the player's modes and states. */
public class SuperPlayerDef {
    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT
    }

    public enum PlayerState {
        PLAYING,
        PAUSE,
        LOADING,
        END
    }
}
