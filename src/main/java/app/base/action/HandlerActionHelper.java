/*
 * Schedules and cancels Runnables on the single static HandlerAction.HANDLER. post turns into
 * postDelayed with 0, and postDelayed turns into an absolute postAtTime. postAtTime tags each
 * message with the HandlerAction as its token, which lets removeAllCallbacks drop only that
 * owner's pending work.
 */
package app.base.action;

import android.os.Handler;
import android.os.SystemClock;

import com.project.yuyang.lib.base.action.HandlerAction;

public final class HandlerActionHelper {

    public static Handler getHandler(HandlerAction handlerAction) {
        return HandlerAction.HANDLER;
    }

    public static boolean postDelayed(HandlerAction handlerAction, Runnable runnable, long j) {
        // Negative delays are clamped, so at uptime 1000 a delay of -5 runs at 1000 and a delay of
        // 250 at 1250.
        if (j < 0) {
            j = 0;
        }
        return handlerAction.postAtTime(runnable, SystemClock.uptimeMillis() + j);
    }

    public static boolean postAtTime(HandlerAction handlerAction, Runnable runnable, long j) {
        return HandlerAction.HANDLER.postAtTime(runnable, handlerAction, j);
    }

    public static void removeAllCallbacks(HandlerAction handlerAction) {
        HandlerAction.HANDLER.removeCallbacksAndMessages(handlerAction);
    }

    public static boolean post(HandlerAction handlerAction, Runnable runnable) {
        return handlerAction.postDelayed(runnable, 0L);
    }

    public static void removeCallback(HandlerAction handlerAction, Runnable runnable) {
        // This removes the runnable's pending posts whatever token they carry.
        HandlerAction.HANDLER.removeCallbacks(runnable);
    }
}
