/*
 * Drives the Home tab's expert-video section against the backend. addVideo inserts records, and
 * then the test signs in, scrolls the Home list to its third section and reads the video list from
 * the fragment found at r0. A click on a video must ask for the player route, with that video's
 * title and index as extras. The section's more button must ask for the expert search. A
 * pull-to-refresh must pick up a video inserted after the list first loaded.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.project.yuyang.MainActivity;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.databinding.HomeFragmentMainBinding;
import com.project.yuyang.home.databinding.HomeSubArgiculBinding;
import com.project.yuyang.home.ui.fragment.HomeVideoListFragment;

import java.time.Duration;

import org.junit.Test;

public class HomeVideosTest extends HomeAppTest {

    private static void addVideo(String title) throws Exception {
        // Each title gets its own video URL from its hashCode. The token argument is null here,
        // and the first of these inserts runs before the test signs in.
        call("/agriculture-web/agriculture/expertVideo/insert", "{\"title\":\"" + title + "\",\"videoUrl\":\"http://127.0.0.1/" + title.hashCode()
                + ".mp4\",\"videoCoverUrl\":\"http://127.0.0.1/cover.png\",\"playViewNumber\":\"12\",\"isDelete\":\"0\"}", null);
    }

    @Test
    public void homeVideosOpenThePlayerAndMoreOpensTheSearch() throws Exception {
        addVideo("春季羊只防疫");
        addVideo("马铃薯储藏要点");
        MainActivity main = signInToHomeTab("13900000401");
        HomeFragmentMainBinding home = binding(homeTab(main));
        scrollTo(main, 2);
        HomeFragmentCommonListBinding list = binding(main.getSupportFragmentManager().findFragmentById(R.id.r0));
        // Waits for the later title, the one the click below expects to find at the last adapter
        // position.
        idleUntil(() -> visibleTexts(list.recyclerView).contains("马铃薯储藏要点"));

        // The last data position, size() - 1, is clicked. The extras asserted below must then name
        // that video and give the same last index.
        View item = list.recyclerView.getLayoutManager().findViewByPosition(
                ((HomeVideoListFragment.MAdapter) list.recyclerView.getAdapter()).getData().size() - 1);
        item.performClick();
        assertEquals("/home/video_play_tiktok_show", lastRoute());
        assertEquals("马铃薯储藏要点", lastPostcard.getExtras().getString("videoTitle"));
        assertEquals(list.recyclerView.getAdapter().getItemCount() - 1, lastPostcard.getExtras().getInt("videoIndex"));

        HomeSubArgiculBinding.bind(home.recyclerView.findViewHolderForAdapterPosition(2).itemView).ivMoreVideo.performClick();
        assertEquals("/home/video_expert_search", lastRoute());

        // pull to refresh reloads the list and ends when the videos are in
        addVideo("冬季大棚保温");
        home.refreshLayout.autoRefresh();
        // Runs at most 100 rounds, each advancing the main looper by 100 ms and sleeping 10 ms of
        // real time for background work. That allows about 10 s of looper time; if it runs out,
        // the asserts after the loop report the refresh that never finished.
        for (int i = 0; i < 100 && (home.refreshLayout.isRefreshing() || !visibleTexts(list.recyclerView).contains("冬季大棚保温")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(visibleTexts(list.recyclerView).contains("冬季大棚保温"));
        assertFalse(home.refreshLayout.isRefreshing());
    }
}
