package com.prilarex.plus.internal.core.net.nethelper;

/**
 * T 为实体泛型
 */
public interface ProgressCallback<T> {


    /**
     * 进度回调
     * @param totalLength 文件总长度
     * @param bytesWritten 写入长度
     */
    void onLoading(long totalLength, long bytesWritten);

    /**
     * 上传成功回调数据
     * @param data  T
     */
    void onSuccess(T data);

    /**
     * 出现异常
     * @param errMsg 错误信息
     */
    void onFailed(String errMsg);
}
