package com.tencent.liteav.demo.superplayer;

/** Plain stand-in for the SuperPlayer module of the Tencent LiteAV demo (a video player not rebuilt here): what to play. */
public class SuperPlayerModel {
    public String url = "";
    public String title = "";
}
