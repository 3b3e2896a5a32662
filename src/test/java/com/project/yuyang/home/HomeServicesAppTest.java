package com.project.yuyang.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.MainActivity;
import com.project.yuyang.lib.business.util.MMKVUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 15's screens: reached from the Home tab's tiles, started as their routes start them. */
public abstract class HomeServicesAppTest extends HomeAppTest {

    /**
     * Signs in, with a town and village in the profile (the finance and recruitment tiles ask for
     * them), and returns the Home tab's tile of that id.
     */
    protected static View signInToTile(String phone, int tile) {
        MainActivity main = signInToHomeTab(phone);
        MMKVUtils.INSTANCE.setTown("鱼河镇");
        MMKVUtils.INSTANCE.setVillage("河口村");
        scrollTo(main, 0);
        return main.findViewById(tile);
    }

    protected static String token() {
        return MMKVUtils.INSTANCE.getUserToken();
    }

    /** Starts a screen as its route does, with the route's extras. */
    protected static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list of the screen's page (its pages' fragments in the order they were added). */
    protected static RecyclerView pageList(androidx.fragment.app.FragmentActivity screen, int index) {
        java.util.List<androidx.fragment.app.Fragment> pages = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.project.yuyang.lib.base.BaseFragment) {
                pages.add(fragment);
            }
        }
        return ((com.project.yuyang.home.databinding.HomeFragmentCommonListBinding) binding(pages.get(index))).recyclerView;
    }

    /** The row of a list that shows the text (null while there is none). */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static View waitForRow(RecyclerView list, String text) {
        idleUntil(() -> row(list, text) != null);
        return row(list, text);
    }

    /** The shown dialog that holds a view of that id (a loading dialog may have come after it). */
    protected static Dialog dialogWith(int id) {
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id) != null));
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().get();
    }

    /** Picks the row with that text in the shown picker and confirms it with the view of that id. */
    protected static void pick(String text, int confirm) {
        Dialog dialog = dialogWith(confirm);
        RecyclerView rows = findList(dialog.getWindow().getDecorView());
        waitForRow(rows, text).performClick();
        dialog.findViewById(confirm).performClick();
        idleUntil(() -> !dialog.isShowing());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
