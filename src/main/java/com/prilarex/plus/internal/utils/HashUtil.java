/*
 * Computes lowercase hexadecimal MD5 digests of a string or of a file's contents. Both
 * getMD5String overloads feed bytes to MessageDigest and pass the 16-byte digest to
 * convertToHexString, which gives 32 characters. Each returns null when MD5 is unavailable, and
 * the file overload also returns null on any error while opening or reading.
 */
package com.prilarex.plus.internal.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串、文件MD5 HashCode工具
 */
public class HashUtil{

    /**
     * Lowercase digits, indexed by a 4-bit nibble value from 0 to 15.
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 转换字节数组为16进制字串
     * @param b 字节数组
     * @return 16进制字串
     */
    private static String convertToHexString(byte[] b) {
        // Each byte becomes two characters, high nibble first. Masking with 0xf0 before the
        // unsigned shift keeps sign-extended negative bytes in range. For example, byte 0xA7 (-89)
        // gives 'a' then '7'.
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            // 高位
            sb.append(HEX_DIGITS[(value & 0xf0) >>> 4]);
            // 低位
            sb.append(HEX_DIGITS[value & 0x0f]);
        }
        return sb.toString();
    }


    /**
     * The text is encoded with the platform default charset before hashing.
     */
    public static String getMD5String(String clearText){
        byte[] secretBytes = null;
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算摘要
            md.update(clearText.getBytes());
            // 得到摘要
            secretBytes = md.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return convertToHexString(secretBytes);
    }


    /**
     * 计算文件的MD5有效哈希码值
     * @param file 文件
     * @return 哈希码字串
     */
    public static String getMD5String(File file) {
        byte[] secretBytes;
        MessageDigest messageDigest;
        try {
            // 生成一个MD5加密计算摘要
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // Reads in 1 KB blocks until read returns -1. An empty file yields the digest of zero
        // bytes.
        byte[] buf = new byte[1024];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            int bytes;
            while ((bytes = in.read(buf)) > 0)
                messageDigest.update(buf, 0, bytes);
            secretBytes = messageDigest.digest();
            return convertToHexString(secretBytes);
        } catch (Exception e) {
            return null;
        } finally {
            // This finally runs after both the return in the try and the return in the catch, so
            // the stream is closed on every path. A close error is only printed.
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
