package com.project.yuyang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.mine.ui.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): launches the app from the launcher activity its manifest declares
 * and prints the screen it shows. With -Droute=/some/route it agrees to the privacy popup, signs in
 * with -Dphone (default 13900000000) and the SMS code the stand-in server issues, opens the route
 * and prints that screen.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        print(screen);
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            shownDialog().findViewById(R.id.tv_confirm).performClick();
            LoginActivityTest.signIn(startNext(LoginActivity.class), System.getProperty("phone", "13900000000"));
            ARouter.getInstance().build(route).navigation(startNext());
            screen = startNext();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        System.out.println(visibleTexts(screen.getWindow().getDecorView()));
        Dialog dialog = shownDialog();
        if (dialog != null) {
            System.out.println("== popup " + visibleTexts(dialog.getWindow().getDecorView()));
        }
    }
}
