package com.tencent.smtt.sdk;

/** Plain stand-in for the Tencent X5 (TBS) web core (not rebuilt here), over android.webkit: a value handed back later, e.g. the files a page asked for. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
