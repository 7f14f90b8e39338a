package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban's OnCompressListener (an image compressor served by no registry here). */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
