/*
 * OkHttp interceptor that passes the request on unchanged and rebuilds the response around a
 * ProgressResponseBody, so the listener hears read progress, keyed by the request URL, as the
 * caller consumes the body.
 */
package com.selvidex.cunlintao.ui.update;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 把响应体换成报告下载进度的 ProgressResponseBody
 */
public class ProgressInterceptor implements Interceptor {

    private final ProgressResponseBody.ProgressListener listener;

    public ProgressInterceptor(ProgressResponseBody.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(chain.request().url().toString(), response.body(), listener))
                .build();
    }
}
