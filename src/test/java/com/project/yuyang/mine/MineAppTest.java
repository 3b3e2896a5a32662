package com.project.yuyang.mine;


import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.project.yuyang.AppTest;
import com.project.yuyang.LoginActivityTest;
import com.project.yuyang.MainActivity;
import com.project.yuyang.databinding.ActivityMainBinding;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.mine.ui.LoginActivity;
import com.project.yuyang.mine.ui.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Signs in through the login screen and opens the Mine tab, as a user does. */
public abstract class MineAppTest extends AppTest {

    /** Signs in with the server's SMS code and returns the main screen on the Mine tab. */
    protected static MainActivity signInToMineTab(String phone) {
        LoginActivityTest.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
        MainActivity main = startNext(MainActivity.class);
        openTab(main, "我的");
        idleUntil(() -> mineTab(main).isResumed());
        return main;
    }

    /** Taps the main screen's tab with this title. */
    protected static void openTab(MainActivity main, String title) {
        RadioGroup tabs = main.findViewById(com.project.yuyang.R.id.rg_main_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.contentEquals(((RadioButton) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    protected static MineFragment mineTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** The data binding of a screen or tab. */
    protected static <B> B binding(Object screen) {
        return field(screen, "binding");
    }

    /** The view model of a screen or tab. */
    protected static <M> M viewModel(Object screen) {
        return field(screen, "viewModel");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object screen, String name) {
        try {
            Field field = (screen instanceof Activity ? BaseActivity.class : BaseFragment.class).getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the action and checks that it asked the router for the path: the route's screen starts,
     * or, while the route's module is not in the build, the router's notice names the path.
     */
    protected static void assertAsksForRoute(String path, Runnable action) throws Exception {
        Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
        debuggable.setAccessible(true);
        debuggable.set(null, true);
        try {
            // only what this action starts counts
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            }
            action.run();
            Map<String, RouteMeta> group = new HashMap<>();
            try {
                ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + path.split("/")[1])
                        .getDeclaredConstructor().newInstance()).loadInto(group);
            } catch (ClassNotFoundException notInTheBuild) {
                // no screen of that module yet
            }
            if (group.containsKey(path)) {
                assertEquals(group.get(path).getDestination().getName(), nextStarted().getComponent().getClassName());
            } else {
                idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Path = [" + path + "]"));
            }
        } finally {
            debuggable.set(null, false);
        }
    }
}
