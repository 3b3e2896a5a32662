/*
 * install replaces the process-wide default handler. The handler and getAllErrorDetailsFromIntent
 * share one extra key, so the error screen can read back the trace the handler wrote.
 */
package com.project.yuyang.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.project.yuyang.BuildConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Crash capture: an uncaught exception opens DefaultErrorActivity with the stack trace, then ends
 * the crashed process.
 */
public final class CustomActivityOnCrash {
    private static final String EXTRA_STACK_TRACE = "com.project.yuyang.crash.EXTRA_STACK_TRACE";

    private CustomActivityOnCrash() {
    }

    public static void install(Context context) {
        // The application context outlives any activity and can still start one after the crashed
        // activity is gone.
        Context app = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // drops the crashed task's activities.
            app.startActivity(new Intent(app, DefaultErrorActivity.class)
                    .putExtra(EXTRA_STACK_TRACE, stackTrace.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Process.killProcess(Process.myPid());
        });
    }

    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        // A missing extra gives null from getStringExtra, which then reads as "null" below the
        // version line.
        return "版本: " + BuildConfig.VERSION_NAME + "\n\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }
}
