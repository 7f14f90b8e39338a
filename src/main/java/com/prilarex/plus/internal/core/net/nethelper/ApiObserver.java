/*
 * Base RxJava observer that reduces a request to either onSuccess or onFailure. onSubscribe
 * registers each Disposable with the shared DisposableManager so it can be cancelled from one
 * place. onNext sends three kinds of value to onFailure with the server's retMsg: null, a
 * BaseModule whose isSuccess is false, or a JSONObject whose success is false. Everything else
 * goes to onSuccess. onError first maps the exception through ExceptionHandle.
 */
package com.prilarex.plus.internal.core.net.nethelper;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.core.bean.BaseModule;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {
        DisposableManager.getInstance().add(d);
    }

    @Override
    public void onNext(T t) {
        if (t == null){
            onFailure(null,"\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
        } else{
            if (t instanceof BaseModule){
                BaseModule module = (BaseModule) t;
                if (!module.isSuccess()){
                    onFailure(t,module.getRetMsg());
                    return;
                }
            }

            if (t instanceof JSONObject){
                JSONObject module = (JSONObject) t;
                // getBooleanValue treats a missing success key as false, so such an object also
                // goes to onFailure.
                if (!module.getBooleanValue("success")){
                    onFailure(t,module.getString("retMsg"));
                    return;
                }
            }

            onSuccess(t);
        }
    }


    @Override
    public void onError(Throwable e) {
        // Runs the completion hook first, because RxJava never calls onComplete after onError. The
        // exception's message text is then passed as t.
        onComplete();
        String errorMessage = ExceptionHandle.getErrorMessage(e);

        onFailure((T)e.getMessage(),errorMessage);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求成功回调处理
     * @param t T
     */
    protected abstract void onSuccess(T t);


    /**
     * 请求异常回调处理
     * @param errorMsg String
     */
    protected abstract void onFailure(T t,String errorMsg);

}
