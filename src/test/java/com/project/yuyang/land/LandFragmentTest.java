/*
 * Tests the land tab's list of the signed-in user's plots, with a plot count and a total area.
 * Plots are added on the server first, and one of them belongs to another user. After switching
 * tabs and adding a plot elsewhere, the tab is shown again and must reload.
 */
package com.project.yuyang.land;

import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.MainActivity;
import com.project.yuyang.R;
import com.project.yuyang.land.ui.LandFragment;

import java.util.List;

import org.junit.Test;

public class LandFragmentTest extends LandAppTest {

    @Test
    public void showsTheUsersPlotsWithCountAndAreaAndReloadsWhenShownAgain() throws Exception {
        String token = serverSession("13900000901");
        addPlot(token, "东头地", "12.5", "2");
        addPlot(token, "北坡地", "3", "1");
        // A second user's plot must never show in this user's list.
        addPlot(serverSession("13900000902"), "别人的地", "8", "1");
        MainActivity main = signIn("13900000901");
        LandFragment land = openLandTab(main);
        // Two plots give a count of "2" and an area of 12.5 + 3 = "15.5".
        idleUntil(() -> visibleTexts(land.getView()).containsAll(List.of(
                "地块：东头地", "12.5亩", "玉米", "地块：北坡地", "3亩", "马铃薯", "2", "15.5")));
        assertFalse(visibleTexts(land.getView()).contains("地块：别人的地"));

        // another tab, a plot added elsewhere, back to 土地
        RadioGroup tabs = main.findViewById(R.id.rg_main_tab);
        ((RadioButton) tabs.getChildAt(tabs.getChildCount() - 1)).performClick();
        addPlot(token, "河滩地", "4.5", "3");
        openLandTab(main);
        RecyclerView plots = land.getView().findViewById(com.project.yuyang.land.R.id.recycler_view);
        // After reloading, the third plot makes the count "3" and the area 15.5 + 4.5 = "20".
        idleUntil(() -> plots.getAdapter().getItemCount() == 3 && visibleTexts(land.getView()).containsAll(List.of("3", "20")));
        // The third row may be off screen, and the list only binds rows it shows, so it is
        // scrolled into view before its texts are read.
        plots.scrollToPosition(2);
        idleUntil(() -> visibleTexts(plots).containsAll(List.of("地块：河滩地", "4.5亩", "小米")));
    }
}
