/*
 * Builds share and view intents for audio, images, video, text and links and hands them to the
 * system chooser. Each share method targets the same way. With both a package and a class name it
 * sets an explicit component, with only a package it restricts the intent to that package, and
 * with neither any app may answer. File-based methods prefer a given Uri, derive one from the File
 * otherwise, and stop with a toast when neither exists. checkInstall reports whether a package is
 * on the device.
 */
package com.prilarex.plus.internal.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public class OriShareApiUtil {

    private static Bitmap mBitmap;
    public static final String WX_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String WX_FRIEND_CIR = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    public static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    public static final String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
    public static final String WX_DOWNLOAD = "http://weixin.qq.com/download";

    //检查指定包名的应用是否在手机上
    public static boolean checkInstall(Context context, String packageName) {
        try {
            // Any package name that resolves counts as installed; an unknown one shows a toast
            // before returning false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(context,"文件不存在");
            return false;
        }
    }

    //分享音频至指定平台
    public static void shareAudio(Context context, String packageName, String callName, File file, Uri uri) {
        // file is dereferenced before uri is tested, so it must not be null even when a Uri is
        // passed; the method stops only when the file is absent and no Uri is given.
        if (!file.exists() && null == uri) {
            ToastUtils.showToast(context,"文件不存在");
            return;
        }
        // A supplied Uri wins over the file; the file is converted only when no Uri was given.
        if (null == uri) uri = PhotoUtil.getUriForFile(context, file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("audio/*");
        // Package plus class name selects one activity, a package alone lets that app choose, and
        // neither leaves the choice to the user.
        if (stringCheck(packageName) && stringCheck(callName)) {
            intent.setComponent(new ComponentName(packageName, callName));
        } else if (stringCheck(packageName)) {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "分享到:"));
    }

    //分享图片至指定平台
    public static void shareImg(Context context, String packageName, String callName, File file, Uri uri) {
        if (!file.exists() && null == uri) {
            ToastUtils.showToast(context,"文件不存在");
            return;
        }
        if (null == uri) uri = PhotoUtil.getUriForFile(context, file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        if (stringCheck(packageName) && stringCheck(callName)) {
            intent.setComponent(new ComponentName(packageName, callName));
        } else if (stringCheck(packageName)) {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "分享到:"));
    }

    //分享多张图片到指定平台
    public static void shareImgToWXCircle(Context context, String title, String packageName, String callName, ArrayList<File> iconFiles, ArrayList<Uri> imgUris) {
        // Stops only when neither list passes StringUtils.listIsNotEmpty, so whenever imgUris
        // fails the check below, iconFiles has passed it.
        if (!StringUtils.listIsNotEmpty(iconFiles) && !StringUtils.listIsNotEmpty(imgUris)) {
            ToastUtils.showToast(context,"文件不存在");
            return;
        }

        if (!StringUtils.listIsNotEmpty(imgUris)) {
            imgUris = new ArrayList<>();
            // From API 24 a file: Uri sent to another app raises FileUriExposedException, so files
            // are wrapped by the FileProvider whose authority must match the provider declared in
            // the manifest; older versions use plain file Uris.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                for (File file : iconFiles) {
                    imgUris.add(FileProvider.getUriForFile(
                            context.getApplicationContext(),
                            "com.prilarex.plus.internal.fileprovider", file));
                }
            } else {
                for (File file:iconFiles) {
                    imgUris.add(Uri.fromFile(file));
                }
            }
        }
        Intent intent = new Intent();
        if (stringCheck(packageName) && stringCheck(callName)) {
            intent.setComponent(new ComponentName(packageName, callName));
        } else if (stringCheck(packageName)) {
            intent.setPackage(packageName);
        }
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // Grants the receiving app temporary access to the content Uris in the extra.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imgUris); //设置要分享的文件
        // The caller's title heads the chooser, unlike the fixed chooser title of the other
        // methods.
        context.startActivity(Intent.createChooser(intent, title));
    }

    //分享文本内容到指定平台
    public static void shareText(Context context, String packageName, String callName, String content, String toolbarTitle, String recipient) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        if (stringCheck(callName) && stringCheck(packageName)) {
            intent.setComponent(new ComponentName(packageName, callName));
        } else if (stringCheck(packageName)) {
            intent.setPackage(packageName);
        }
        // content travels as EXTRA_TEXT; the recipient argument is sent as EXTRA_SUBJECT.
        intent.putExtra(Intent.EXTRA_TEXT , content);
        if (toolbarTitle != null && !TextUtils.isEmpty(toolbarTitle)) {
            intent.putExtra(Intent.EXTRA_TITLE, toolbarTitle);
        }
        if (recipient != null && !TextUtils.isEmpty(recipient)){
            intent.putExtra(Intent.EXTRA_SUBJECT, recipient);
        }
        intent.putExtra(Intent.EXTRA_TITLE, toolbarTitle);
        context.startActivity(Intent.createChooser(intent, "分享到："));
    }

    //分享URL到指定平台
    public static void shareUrl(Context context, String packageName, String callName, String content, String toolbarTitle, String recipient) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        if (stringCheck(callName) && stringCheck(packageName)) {
            intent.setComponent(new ComponentName(packageName, callName));
        } else if (stringCheck(packageName)) {
            intent.setPackage(packageName);
        }
        // The link is passed as plain text, exactly as shareText sends its content.
        intent.putExtra(Intent.EXTRA_TEXT , content);
        if (toolbarTitle != null && !TextUtils.isEmpty(toolbarTitle)) {
            intent.putExtra(Intent.EXTRA_TITLE, toolbarTitle);
        }
        if (recipient != null && !TextUtils.isEmpty(recipient)){
            intent.putExtra(Intent.EXTRA_SUBJECT, recipient);
        }
        intent.putExtra(Intent.EXTRA_TITLE, toolbarTitle);
        context.startActivity(Intent.createChooser(intent, "分享到："));
    }

    //分享视频至指定平台
    public static void shareVideo(Context context, String packageName, String callName, File file, Uri uri) {
        // Same checks and Uri choice as shareAudio, with a video MIME type.
        if (!file.exists() && null == uri) {
            ToastUtils.showToast(context,"文件不存在");
            return;
        }
        if (null == uri) uri = PhotoUtil.getUriForFile(context, file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("video/*");
        if (stringCheck(packageName) && stringCheck(callName)) {
            intent.setComponent(new ComponentName(packageName, callName));
        } else if (stringCheck(packageName)) {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "分享到:"));
    }

    private static boolean stringCheck(String s) {
        // True for any non-null, non-empty string; whitespace alone still counts as content.
        return !TextUtils.isEmpty(s);
    }

    //用浏览器打开指定链接
    public static void toInstallWebView(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Opens the link in whichever app handles ACTION_VIEW for it, usually a browser.
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    //分享图片至指定平台
    public static void shareImg(Context context, String packageName, String callName, Uri uri) {
        // Uses the Uri as given, with no existence check or toast, unlike the File overload.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        if (stringCheck(packageName)&&stringCheck(callName)){
            intent.setComponent(new ComponentName(packageName, callName));
        } else if (stringCheck(packageName)) {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_STREAM,uri);
        context.startActivity(Intent.createChooser(intent,"分享到:"));
    }
}
