/*
 * RequestBody decorator that reports upload progress. Size and content type come from the wrapped
 * body. writeTo routes the wrapped body's bytes through a ForwardingSink that counts them and
 * calls the ProgressCallback's onLoading after each write. Only onLoading is called here.
 */
package com.prilarex.plus.internal.core.net.nethelper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 包装RequestBody，回调上传进度
 */
public class ProgressRequestBody<T> extends RequestBody {
    private final RequestBody body; //实际的待包装请求体
    private final ProgressCallback<T> listener; //进度回调接口

    public ProgressRequestBody(RequestBody body, ProgressCallback<T> listener){
        this.body = body;
        this.listener = listener;
    }
    
    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 重写进行写入
     *
     * @param sink BufferedSink
     * @throws IOException 异常
     */
    @Override public void writeTo(BufferedSink sink) throws IOException {
        // A fresh counting sink is built on each call, so if the body is written again the counts
        // restart at 0.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        body.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would never reach the counting sink,
        // and the final progress report would be missing.
        bufferedSink.flush();
    }

    /**
     * 包装
     *
     * @param sink Sink
     * @return Sink
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is fetched on the first write, and fetched again on every write while
                // it stays 0. For a 20000-byte body written as 8192, 8192 and 3616 bytes,
                // onLoading receives (20000, 8192), (20000, 16384) and (20000, 20000).
                if (totalLength == 0){
                    totalLength = contentLength();
                }
                bytesWritten += byteCount;
                listener.onLoading(totalLength, bytesWritten);
            }
        };
    }
}
