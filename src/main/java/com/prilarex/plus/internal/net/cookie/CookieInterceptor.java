/*
 * OkHttp interceptor that adds the stored cookie to each outgoing request and saves the token
 * cookie from each response, so later requests carry it.
 */
package com.prilarex.plus.internal.net.cookie;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Cookie拦截器
 */
public class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Skips the header when nothing is stored yet.
        if (!TextUtils.isEmpty(PreferencesUtils.getString("Cookie"))) {//添加cookie
            builder.addHeader("Cookie", PreferencesUtils.getString("Cookie"));
        }

        Response originalResponse = chain.proceed(builder.build());

        //这里获取请求返回的cookie
        for (String cookie : originalResponse.headers("Set-Cookie")) {
        // Keeps only the text from craftsmanToken onwards, so 'a=1; craftsmanToken=x' is saved as
        // 'craftsmanToken=x'. When several headers match, the last one saved wins.
        if (!TextUtils.isEmpty(cookie) && cookie.contains("craftsmanToken")) {
            PreferencesUtils.put("Cookie", cookie.substring(cookie.indexOf("craftsmanToken")));
            Logger.e("get--cookies------->");
        }
        }


        return originalResponse;
    }
}
