/*
 * RxJava Scheduler that runs work on Android's main thread. The lazily created singleton wraps
 * itself with Schedulers.from, and each task the scheduler hands to execute is posted to a Handler
 * on the main Looper.
 */
package com.prilarex.plus.internal.core.net.nethelper;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * 主线程调度器
 */

public class MainThreadExecutor implements Executor {
  private static MainThreadExecutor instance;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Scheduler scheduler = Schedulers.from(this);

  private MainThreadExecutor() {
  }

  /**
   * 获取主线程分发调度器
   *
   * @return Scheduler
   */
  public static synchronized Scheduler mainThread() {
    // The method is synchronized on the class, so concurrent first calls still build one instance
    // and share one scheduler.
    if (instance == null) {
      instance = new MainThreadExecutor();
    }
    return instance.scheduler;
  }

  /**
   * 主线程处理
   *
   * @param runnable Runnable
   */
  @Override public void execute(Runnable runnable) {
    // post queues the task, so even a call made on the main thread runs it later rather than
    // inline.
    mainHandler.post(runnable);
  }
}
