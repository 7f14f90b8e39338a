/*
 * Serializes any value to fastjson bytes and sends them as a UTF-8 JSON request body.
 */
package com.prilarex.plus.internal.net.json;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Description  请求数据fastjson转换器
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        return RequestBody.create(JSON_MEDIA_TYPE, JSON.toJSONBytes(value));
    }

}
