/*
 * Logs each call passing through the OkHttp chain under one tag, with the detail set by setLevel.
 * At NONE the request goes on unlogged. Otherwise the request line is logged before the call
 * proceeds and the status line after it returns, as two separate entries.
 */
package com.project.yuyang.lib.net.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** Logs each request and its response: the line and status, headers from HEADERS on, bodies at BODY. */
public class HttpLogInterceptor implements Interceptor {
    private static final String TAG = "ViseHttp";

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private Level level = Level.NONE;

    public HttpLogInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder("--> " + request.method() + " " + request.url());
        // Enum order makes this true for both HEADERS and BODY.
        if (level.compareTo(Level.HEADERS) >= 0) {
            log.append('\n').append(request.headers());
        }
        if (level == Level.BODY && request.body() != null) {
            MediaType type = request.body().contentType();
            // Multipart bodies such as file uploads are not copied into memory; only their
            // declared length is logged.
            if (type != null && "multipart".equals(type.type())) {
                log.append("\n(multipart, ").append(request.body().contentLength()).append(" bytes)");
            } else {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                log.append('\n').append(buffer.readUtf8());
            }
        }
        Log.d(TAG, log.toString());
        Response response = chain.proceed(request);
        log = new StringBuilder("<-- " + response.code() + " " + request.url());
        if (level.compareTo(Level.HEADERS) >= 0) {
            log.append('\n').append(response.headers());
        }
        if (level == Level.BODY) {
            // peekBody copies at most 1 MiB and leaves the real body unread for the caller.
            log.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        Log.d(TAG, log.toString());
        return response;
    }
}
