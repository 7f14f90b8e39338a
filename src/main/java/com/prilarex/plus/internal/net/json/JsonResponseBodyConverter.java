/*
 * Reads the whole response body as UTF-8 text, then parses it into the type that Retrofit handed
 * to the factory.
 */
package com.prilarex.plus.internal.net.json;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * Description  返回数据fastjson转换器
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type type;

    JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource source = Okio.buffer(value.source());
        String json = source.readUtf8();
        // The source is closed before parsing, so the stream is released even if the JSON turns
        // out to be malformed.
        source.close();
        return JSON.parseObject(json, type);
    }
}
