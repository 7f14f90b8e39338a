package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

/** Plain stand-in for the Tencent X5 (TBS) web core (not rebuilt here), over android.webkit: the extra calls of the X5 core, which is never present here. */
public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle data);
}
