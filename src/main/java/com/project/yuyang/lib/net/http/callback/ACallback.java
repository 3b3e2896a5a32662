package com.project.yuyang.lib.net.http.callback;

/**
 * Result of a request, on the main thread. T is read from the subclass's declaration, so
 * callers write new ACallback<ArrayList<Bean>>() { ... }.
 */
public abstract class ACallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFail(int errCode, String errMsg);
}
