/*
 * Opens the farm-service screen from its Home tile. It checks that each category page lists only
 * its own videos and that tapping a row asks for the feed route. A video seeded with category "3"
 * shows on page index 2 and one with "4" on page index 3.
 */
package com.project.yuyang.home.video;

import static org.junit.Assert.assertFalse;

import com.project.yuyang.MainActivity;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeActivityAgricultureServiceBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.AgricultureServiceActivity;
import com.project.yuyang.lib.base.FragmentStateAdapter;

import java.util.Arrays;

import org.junit.Test;

/** Farm service videos by category, from the Home tab's service tile. */
public class AgricultureServiceActivityTest extends VideoAppTest {

    @Test
    public void eachCategoryShowsItsVideosAndATapOpensTheFeed() throws Exception {
        seedVideo("玉米螟防治", "e1", "3", "/v/1.mp4");
        seedVideo("播种机调试", "e1", "4", "/v/2.mp4");
        MainActivity main = signInToHomeTab("13900001441");
        scrollTo(main, 0);
        assertAsksForRoute("/home/agricultural_service", () -> main.findViewById(R.id.C1).performClick());
        AgricultureServiceActivity service = open(AgricultureServiceActivity.class);
        HomeActivityAgricultureServiceBinding b = binding(service);

        // The indicator labels arrive after loading, so the wait covers all four before any page
        // is chosen.
        idleUntil(() -> visibleTexts(b.magicIndicator).containsAll(Arrays.asList("种植技术", "养殖技术", "病虫害防治", "农机使用")));
        b.viewPager.setCurrentItem(2);
        idleUntil(() -> visibleTexts(b.viewPager).contains("玉米螟防治"));
        assertFalse(visibleTexts(b.viewPager).contains("播种机调试"));
        b.viewPager.setCurrentItem(3);
        idleUntil(() -> visibleTexts(b.viewPager).contains("播种机调试"));
        // The fragment for page 3 is taken from the adapter to reach its list binding and click
        // its first row.
        HomeFragmentCommonListBinding list = binding(((FragmentStateAdapter) b.viewPager.getAdapter()).getItem(3));
        assertAsksForRoute("/home/video_play_tiktok_show", () -> list.recyclerView.getChildAt(0).performClick());
    }
}
