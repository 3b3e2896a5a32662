package com.project.yuyang.mine;


import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.project.yuyang.AppTest;
import com.project.yuyang.LoginActivityTest;
import com.project.yuyang.MainActivity;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.mine.ui.LoginActivity;
import com.project.yuyang.mine.ui.MineFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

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
}
