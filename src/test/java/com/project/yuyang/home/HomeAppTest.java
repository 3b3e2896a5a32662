/*
 * Base class for Home-tab tests. Before each test, recordRoutes registers RouteRecorder in
 * ARouter's Warehouse maps by reflection, so each navigation's path lands in ROUTES and its
 * postcard in lastPostcard. signInToHomeTab signs in through LoginActivity, takes the MainActivity
 * that sign-in starts, and waits for the Home fragment to resume. homeTab and scrollTo then reach
 * that fragment and its list.
 */
package com.project.yuyang.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.project.yuyang.LoginActivityTest;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.databinding.HomeFragmentMainBinding;
import com.project.yuyang.home.ui.HomeFragment;
import com.project.yuyang.mine.MineAppTest;
import com.project.yuyang.mine.ui.LoginActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Signs in through the login screen; the main screen opens on the Home tab. */
public abstract class HomeAppTest extends MineAppTest {
    /** Every route the app asked ARouter for, found or not (the home route group joins with the home screens). */
    protected static final List<String> ROUTES = new CopyOnWriteArrayList<>();
    /**
     * Volatile because ARouter writes it during navigation while the test thread reads it.
     */
    protected static volatile Postcard lastPostcard;

    /** Sees each navigation before ARouter looks its route up (ARouter's PretreatmentService). */
    public static class RouteRecorder implements PretreatmentService {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            lastPostcard = postcard;
            ROUTES.add(postcard.getPath());
            // Returning true lets the navigation go on after it is recorded, so the route still
            // opens or fails as it otherwise would.
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }

    @Before
    @SuppressWarnings("unchecked")
    public void recordRoutes() throws Exception {
        // ROUTES is static, so it is emptied before each test to keep earlier tests' routes out.
        ROUTES.clear();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, "/test/routes", "test", null, -1, Integer.MIN_VALUE);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        // The same meta goes into providersIndex under PretreatmentService's class name and into
        // routes under its path. A lookup of that service then resolves to RouteRecorder.
        for (String name : new String[]{"providersIndex", "routes"}) {
            Field field = warehouse.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<String, RouteMeta>) field.get(null)).put(name.equals("routes") ? "/test/routes" : PretreatmentService.class.getName(), meta);
        }
    }

    /** The last route asked for. */
    protected static String lastRoute() {
        // Waits for at least one recorded route, because a click's navigation may not have run
        // yet.
        idleUntil(() -> !ROUTES.isEmpty());
        return ROUTES.get(ROUTES.size() - 1);
    }

    protected static MainActivity signInToHomeTab(String phone) {
        LoginActivityTest.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
        MainActivity main = startNext(MainActivity.class);
        // Waiting for the resume means the Home fragment's views exist before callers use them.
        idleUntil(() -> homeTab(main).isResumed());
        return main;
    }

    protected static HomeFragment homeTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        // Thrown as an AssertionError, so a missing tab fails the test with this message.
        throw new AssertionError("no Home tab");
    }

    /** Scrolls the Home tab's list to one of its parts (0 top, 1 cameras, 2 videos). */
    protected static void scrollTo(MainActivity main, int part) {
        RecyclerView list = ((HomeFragmentMainBinding) binding(homeTab(main))).recyclerView;
        list.scrollToPosition(part);
        idleUntil(() -> list.findViewHolderForAdapterPosition(part) != null);
    }
}
