package com.project.yuyang.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.databinding.HomeActivityInformationHallBinding;
import com.project.yuyang.home.ui.activity.InformationHallActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the information hall from the Home tab's tile; screens behind it start as their routes would. */
public abstract class InformationHallAppTest extends HomeAppTest {

    protected static JsonElement seed(String resource, String json) throws Exception {
        return call("/" + resource + "/insert", json, null);
    }

    protected static InformationHallActivity openHall(String phone) throws Exception {
        MainActivity main = signInToHomeTab(phone);
        scrollTo(main, 0);
        assertAsksForRoute("/home/informationn_hall", () -> main.findViewById(R.id.u1).performClick());
        InformationHallActivity hall = Robolectric.buildActivity(InformationHallActivity.class).setup().get();
        return hall;
    }

    /** Asks the hall's tile for its route, then starts that screen as the route would. */
    protected static <T extends Activity> T fromHall(InformationHallActivity hall, String route, Class<T> screen) throws Exception {
        HomeActivityInformationHallBinding b = binding(hall);
        View tile = route.endsWith("reservation_order") ? b.clHall : route.endsWith("price_index") ? b.clIndex
                : route.endsWith("processing_hall") ? b.clSupply : b.cllogistics;
        assertAsksForRoute(route, tile::performClick);
        return start(screen, new Intent());
    }

    /** Starts a screen on a tall display (so a list shows all its rows; the Home tab is opened before, on the usual one). */
    protected static <T extends Activity> T start(Class<T> screen, Intent extras) {
        RuntimeEnvironment.setQualifiers("h1600dp");
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The list row showing that text, once the list shows it. */
    protected static View row(RecyclerView list, String text) {
        idleUntil(() -> find(list, text) != null);
        return find(list, text);
    }

    protected static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
