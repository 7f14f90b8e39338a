/*
 * Process-wide singleton holding one CompositeDisposable that collects the subscriptions
 * ApiObserver registers. cancel disposes a single one, and cancelall disposes all of them at once
 * while leaving the container reusable for later additions.
 */
package com.prilarex.plus.internal.core.net.nethelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {
    private static  DisposableManager instance = null;
    private CompositeDisposable disposables;
    /**
     * 私有化构造方法，创建CompositeDisposable对象
     */
    private DisposableManager(){
        if(null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * 获取当前instance对象， 双重校验
     * @return DisposableManager.
     */
    public static DisposableManager getInstance(){
        if (null == instance) {
            // The second null check inside the lock keeps two racing threads from each building an
            // instance.
            synchronized (DisposableManager.class) {
                if (null == instance) {
                    instance = new DisposableManager();
                }
            }
        }
        return instance;
    }


    /**
     * 将当前Disposable对象添加到CompositeDisposable中
     * @param disposable Disposable
     */
    public void add(Disposable disposable){
        // A null disposable is ignored rather than handed to CompositeDisposable.
        if (null == disposable) return;
        disposables.add(disposable);
    }

    /**
     * 取消指定的事件
     */
    public void cancel(Disposable disposable) {
        if (null != disposables){
            // remove takes the disposable out of the set and disposes it.
            disposables.remove(disposable);
        }
    }

    /**
     * 取消所有的事件
     */
    public void cancelall(){
        if (null != disposables){
            disposables.clear();
        }
    }




}
