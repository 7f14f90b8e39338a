package com.tencent.smtt.export.external.interfaces;

/** Plain stand-in for the Tencent X5 (TBS) web core (not rebuilt here), over android.webkit: an SSL error of a page load. */
public interface SslError {
    int getPrimaryError();

    String getUrl();
}
