package com.tencent.smtt.export.external.interfaces;

/** Plain stand-in for the Tencent X5 (TBS) web core (not rebuilt here), over android.webkit: the answer to an SSL error (go on or stop). */
public interface SslErrorHandler {
    void proceed();

    void cancel();
}
