/*
 * Copies one file through an 8 KB buffer and reports success as a boolean instead of throwing.
 */
package com.prilarex.plus.internal.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作
 */
public class FileUtils {
    /**
     * 复制文件，目标已存在时覆盖
     *
     * @return 复制成功返回 true
     */
    public static boolean copy(File src, File dst) {
        // Try-with-resources closes both streams even when the copy fails; opening dst truncates
        // any earlier content.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
