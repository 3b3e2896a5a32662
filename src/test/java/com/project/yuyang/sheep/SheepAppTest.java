package com.project.yuyang.sheep;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.project.yuyang.LoginActivityTest;
import com.project.yuyang.MainActivity;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.MineAppTest;
import com.project.yuyang.mine.ui.LoginActivity;
import com.project.yuyang.sheep.ui.SheepFragment;

import org.robolectric.Robolectric;

import java.io.IOException;

/** Signs in, keeps sheds and sheep on the server as the user, and opens the sheep tab. */
public abstract class SheepAppTest extends MineAppTest {

    protected static void signIn(String phone) {
        LoginActivityTest.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    /** The main screen the sign-in leads to, on the sheep tab. */
    protected static SheepFragment openSheepTab() {
        MainActivity main = startNext(MainActivity.class);
        openTab(main, "羊场");
        idleUntil(() -> sheepTab(main) != null && sheepTab(main).isResumed());
        return sheepTab(main);
    }

    private static SheepFragment sheepTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SheepFragment) {
                return (SheepFragment) fragment;
            }
        }
        return null;
    }

    /** A call to the server as the signed-in user. */
    protected static JsonElement server(String path, String json) throws IOException {
        return call(path, json, MMKVUtils.INSTANCE.getUserToken());
    }

    /** Adds a shed and its sheep (breed code, age, sex) as the user; returns the shed's id. */
    protected static String shedWithSheep(String name, String... sheep) throws IOException {
        String id = server("/agriculture-web/sheep/house/insert", "{\"houseName\":\"" + name + "\"}").getAsJsonObject().get("id").getAsString();
        for (String one : sheep) {
            String[] f = one.split(" ");
            server("/agriculture-web/sheep/sheep/insert", "{\"houseName\":\"" + name + "\",\"varietyName\":\"" + f[0] + "\",\"age\":\"" + f[1]
                    + "\",\"sex\":" + f[2] + ",\"earmark\":\"" + f[3] + "\",\"sheepNum\":1}");
        }
        return id;
    }

    /** The popup shown last, once it is one with this view (not a loading dialog). */
    protected static Dialog popupWith(int viewId) {
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(viewId) != null);
        return shownDialog();
    }

    /** The list's row at this position, once the list has it (laid out at full height, as scrolled to). */
    protected static View row(RecyclerView list, int position) {
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
