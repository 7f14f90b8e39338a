/*
 * Saves remote images to the device and queues file downloads through Android's system
 * DownloadManager. downloadPic fetches an image with Glide on an IO thread, copies it into a
 * folder under CameraUtils.BASE_PATH and broadcasts a media-scan intent so the gallery picks it
 * up. init turns a ParamsModuler into a DownloadManager request and returns the enqueued id.
 * getCompleteReceiver registers a CompleteReceiver that hands each finished download's id to a
 * DownloadManagerListener, where it can be matched against the id from init. Unregistering the
 * returned receiver is left to the caller.
 */
package com.prilarex.plus.internal.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.prilarex.plus.internal.ui.application.GlideApp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;

public class DownloadManagerUtil {
    /**
     *  下载图片到系统相册
     */
    @SuppressLint("CheckResult")
    public static void downloadPic(Context context, String url) {
        // Glide's get() blocks until the file is cached, so the fetch runs on Schedulers.io();
        // Integer.MIN_VALUE for both sizes requests the original image size rather than a resized
        // one.
        Observable.<File>create(emitter -> {
            File file = GlideApp.with(context)
                    .load(url)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            emitter.onNext(file);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(file -> {
                    File sdCard = Environment.getExternalStorageDirectory();
                    // The target folder is created on first use; the copy below writes into it.
                    File picDir = new File(CameraUtils.BASE_PATH + "/PrilaRexBarber/ZPSC/");
                    if (!picDir.exists()) {
                        picDir.mkdirs();
                    }
                    // The name joins the current time with a random value so that two saves in the
                    // same millisecond are unlikely to clash.
                    String randomFileName = System.currentTimeMillis() + CommonHelper.getRandom(0, 10000000) + ".jpg";
                    File newPic = new File(picDir, randomFileName);
                    FileUtils.copy(file, newPic);
                    // Both branches broadcast the same file URI; the fallback builds it by hand
                    // from the path if Uri.fromFile throws.
                    try {
                        Uri uri = Uri.fromFile(new File(newPic.getPath()));
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } catch (Exception ex) {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newPic.getPath())));
                    }
                }, Throwable::printStackTrace);
    }


    /**
     * 监听下载完成状态
     * @param mContext 上下文
     * @param listener 监听事件
     * @return receiver
     */
    public static CompleteReceiver getCompleteReceiver(Context mContext, DownloadManagerListener listener) {
        // The receiver is registered for download-complete and notification-click broadcasts, but
        // onReceive acts only on download-complete.
        CompleteReceiver receiver = new CompleteReceiver(listener);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(android.app.DownloadManager.ACTION_NOTIFICATION_CLICKED);
        mContext.registerReceiver(receiver, filter);
        return receiver;
    }

    /**
     * Forwards completed-download broadcasts to the listener supplied at construction.
     */
    public static class CompleteReceiver extends BroadcastReceiver {
        private final DownloadManagerListener listener;

        public CompleteReceiver(DownloadManagerListener listener){
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                //得到当前下载任务的id
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,0);
                // The manager is passed along so the listener can query the status or file of this
                // id.
                listener.CompeletListener(mDownloadManager, id);
            }
        }
    }

    public interface DownloadManagerListener{
        void CompeletListener(final DownloadManager downloadManager,long id);
    }


    /**
     * Plain holder for the settings init copies into a DownloadManager.Request; pathName is used
     * as the file extension.
     */
    public static class ParamsModuler {
        private String description;//下载描述
        private String mimeType;//下载媒体类型
        private String title;//下载标题
        private String directoryType;//储存文件夹
        private String pathName;//文件扩展名
        private String resUrl;//下载地址

        public String getDescription() {
            return description;
        }

        public String getDirectoryType() {
            return directoryType;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getPathName() {
            return pathName;
        }

        public String getResUrl() {
            return resUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDirectoryType(String directoryType) {
            this.directoryType = directoryType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public void setPathName(String pathName) {
            this.pathName = pathName;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    public static long init(Context mContext, ParamsModuler paramsModuler) {
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri resource = Uri.parse(paramsModuler.getResUrl());
        DownloadManager.Request request = new DownloadManager.Request(resource);
        // The file lands in the public directory named by directoryType as
        // zpsc_<timestamp>.<pathName>; for example, pathName "apk" gives zpsc_<timestamp>.apk.
        request.setDestinationInExternalPublicDir(paramsModuler.getDirectoryType(), MessageFormat.format("zpsc_{0}.{1}", DateUtils.getCurrTimeStemp(), paramsModuler.pathName));
        request.setMimeType(paramsModuler.getMimeType());
        request.setTitle(paramsModuler.getTitle());
        request.setDescription(paramsModuler.getDescription());
        // Downloads may run over either mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //在通知栏显示下载进度，完成后保留通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        // The returned id is the same value later delivered to CompeletListener when this download
        // finishes.
        return downloadManager.enqueue(request);
    }

    //查看已下载的文件
    private void lookDownload(Context mContext) {
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        // The activity is started only if something can handle the downloads view, which avoids
        // ActivityNotFoundException on devices without one.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
    }

}
