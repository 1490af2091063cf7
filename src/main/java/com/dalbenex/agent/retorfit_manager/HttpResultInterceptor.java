/*
 * Hands each request unchanged to the next OkHttp step and returns the response that step
 * produces.
 */
package com.dalbenex.agent.retorfit_manager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 直接转发请求，不做额外处理
 */
public class HttpResultInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
