/*
 * Shares an image or a link to the app named by OriShareApiUtil.WEIXIN_PACKAGE_NAME through
 * OriShareApiUtil, and does nothing when that app isn't installed. An image is first written as a
 * JPEG to a fixed file under CameraUtils.BASE_PATH, and that file is then passed on. getCallName
 * maps the scene string to the share target.
 */
package com.prilarex.plus.internal.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 分享到微信：scene "wxh" 为好友，"wxq" 为朋友圈。经系统分享（OriShareApiUtil）交给微信，
 * api 只为与调用方的接口一致
 */
public class ShareUtils {

    public static void shareImg(Context context, IWXAPI api, Bitmap bitmap, String scene) {
        if (bitmap == null || !OriShareApiUtil.checkInstall(context, OriShareApiUtil.WEIXIN_PACKAGE_NAME)) return;
        // 调用方随后会回收 bitmap，所以这里同步写入文件
        File file = new File(CameraUtils.BASE_PATH, "share_wx.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "分享失败", 2);
            return;
        }
        OriShareApiUtil.shareImg(context, OriShareApiUtil.WEIXIN_PACKAGE_NAME, getCallName(scene), file, null);
    }

    public static void shareWeb(Context context, IWXAPI api, String url, String title, String description, String scene) {
        if (!OriShareApiUtil.checkInstall(context, OriShareApiUtil.WEIXIN_PACKAGE_NAME)) return;
        // The text sent is the title, the description and the url on separate lines.
        OriShareApiUtil.shareUrl(context, OriShareApiUtil.WEIXIN_PACKAGE_NAME, getCallName(scene),
                title + "\n" + description + "\n" + url, title, description);
    }

    private static String getCallName(String scene) {
        // Only "wxq" selects the moments target; any other value, null included, selects a friend.
        return "wxq".equals(scene) ? OriShareApiUtil.WX_FRIEND_CIR : OriShareApiUtil.WX_FRIEND;
    }
}
