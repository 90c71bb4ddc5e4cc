/*
 * Stand-in for com.perimeterx.mobile_sdk.main.PXInterceptor (the PerimeterX / HUMAN bot-defence SDK, not
 * served here): an OkHttp interceptor that passes each request on unchanged.
 */
package com.perimeterx.mobile_sdk.main;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PXInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
