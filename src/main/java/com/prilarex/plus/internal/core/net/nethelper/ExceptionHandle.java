/*
 * Maps a network or parsing Throwable to a localized message. The string is read from the app's
 * resources through PrilarexPlusApplication's context, which must be available when this runs. The
 * instanceof checks run in a fixed order: HTTP status errors, then ServerException, then parse
 * failures, refused connections and timeouts, with a generic network message as the fallback.
 * ApiObserver.onError passes the result to onFailure.
 */
package com.prilarex.plus.internal.core.net.nethelper;

import com.prilarex.plus.internal.R;
import com.alibaba.fastjson.JSONException;
import com.prilarex.plus.internal.ui.application.PrilarexPlusApplication;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import retrofit2.HttpException;

class ExceptionHandle {

    /**
     * 获取网络请求异常信息
     * @param e Throwable
     * @return String
     */
    static String getErrorMessage(Throwable e){
        String message;
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            // Wraps the cause with its status code only to carry the chosen message. The wrapper
            // is never thrown or returned.
            ResponeThrowable responeThrowable = new ResponeThrowable(e, httpException.code());
            switch (httpException.code()) {
                case 401:
                    responeThrowable.message = PrilarexPlusApplication.getmContext().getString(R.string.msg_login_error);
                    break;
                case 404:
                    responeThrowable.message = PrilarexPlusApplication.getmContext().getString(R.string.msg_url_error);
                    break;
                case 408:
                    responeThrowable.message = PrilarexPlusApplication.getmContext().getString(R.string.msg_timeout_error);
                    break;
                // 500 and 504 share the no-connection message. Any status not listed, such as 503,
                // falls to default and gets the server-error message.
                case 500:
                case 504:
                    responeThrowable.message = PrilarexPlusApplication.getmContext().getString(R.string.msg_no_connection_error);
                    break;
                default:
                    responeThrowable.message = PrilarexPlusApplication.getmContext().getString(R.string.msg_server_error);
                    break;
            }
            message =  responeThrowable.message;
        }else if (e instanceof ServerException){
            message = PrilarexPlusApplication.getmContext().getString(R.string.msg_server_error);
        }else if (e instanceof JSONException || e instanceof  ParseException || e instanceof EOFException){
            message = PrilarexPlusApplication.getmContext().getString(R.string.msg_parse_error);
        }else if (e instanceof ConnectException){
            message = PrilarexPlusApplication.getmContext().getString(R.string.msg_no_connection_error);
        }else if (e instanceof SocketTimeoutException){
            message = PrilarexPlusApplication.getmContext().getString(R.string.msg_timeout_error);
        }else{
            message = PrilarexPlusApplication.getmContext().getString(R.string.msg_net_server_error);
        }

        return message;
    }


    /**
     * 服务请求异常类
     */
    public static class ResponeThrowable extends Exception{
        int code;
        /**
         * A separate field from Throwable's own message. getErrorMessage writes and reads it
         * directly.
         */
        String message;

        ResponeThrowable(Throwable e, int code){
            super(e);
            this.code = code;
        }
    }

    /**
     * 服务器返回数据异常
     */
    public static class ServerException extends RuntimeException{
        /**
         * getErrorMessage ignores both fields of this type and returns the fixed server-error
         * string.
         */
        int code;
        String message;
        public ServerException(int code, String message){
            this.code = code;
            this.message = message;
        }
    }
}
