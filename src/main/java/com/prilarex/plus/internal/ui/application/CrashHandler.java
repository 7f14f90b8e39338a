/*
 * Process-wide handler for uncaught exceptions. register installs it as the default handler and
 * keeps the previous one. On a crash it shows a toast from a helper thread, waits 1.5 seconds and
 * exits the app.
 */
package com.prilarex.plus.internal.ui.application;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.os.Looper;

import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * Description：全局异常捕获
 */
class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    static CrashHandler getInstance() {
        return INSTANCE;
    }

    private boolean handleUncaught(Throwable e) {
        if (e == null) {
            return false;
        }
        new Thread(this::showCrashToast).start();
        return true;
    }

    /**
     * Runs on its own thread, which needs a prepared Looper to show a toast; loop() keeps the
     * thread alive so the toast can appear.
     */
    private void showCrashToast() {
        Looper.prepare();
        ToastUtils.showToast(context, context.getString(R.string.crash_toast), 3);
        Looper.loop();
    }

    void register(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 异常时执行的方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Only a null throwable with a saved previous handler is passed on; in every other case
        // the crashing thread sleeps so the toast can show, then exits.
        if (!handleUncaught(ex) && defaultHandler != null) {
            //系统默认的异常处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                //延时杀死线程(延时1.5秒)
                Thread.sleep(1500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //退出程序
            AppActivityManager.getInstance().AppExit(context);
        }
    }
}
