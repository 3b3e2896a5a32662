/*
 * Delegates each call to HandlerActionHelper with the implementer itself; BaseDialog.Builder calls
 * removeAllCallbacks when its dialog is dismissed.
 */
package com.project.yuyang.lib.base.action;

import android.os.Handler;
import android.os.Looper;

import app.base.action.HandlerActionHelper;

/**
 * 主线程延时任务，以自身为标记，可一并移除
 */
public interface HandlerAction {

    /**
     * One Handler on the main looper is shared by every implementer, so posted tasks run on the
     * main thread.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerActionHelper.postDelayed(this, runnable, delayMillis);
    }

    default boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HandlerActionHelper.postAtTime(this, runnable, uptimeMillis);
    }

    default void removeAllCallbacks() {
        HandlerActionHelper.removeAllCallbacks(this);
    }
}
