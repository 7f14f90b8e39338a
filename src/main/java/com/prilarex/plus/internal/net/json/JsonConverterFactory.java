/*
 * Retrofit converter factory that encodes request bodies and decodes response bodies with
 * fastjson, for every type.
 */
package com.prilarex.plus.internal.net.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Description   : 自定义fastjson工厂
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Never returns null, so this factory claims every type. Retrofit asks factories in order,
        // so any converter factory added after this one is never consulted.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        // Passes Retrofit's declared return type on, so parsing targets the exact generic type.
        return new JsonResponseBodyConverter<>(type);
    }

}
