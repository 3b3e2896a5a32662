/*
 * Checks the video and expert search screen end to end against the test server. The first test
 * seeds two videos and two experts, signs in, and reaches the search screen from the Home tab. It
 * then checks that the short-video list loads, that a hot tag filters it, and that the expert page
 * searches with the typed words. The second test checks that the search field is visible again
 * after a quick tab switch. Both tests wait for HTTP calls to finish before acting, so a late
 * answer cannot overwrite the list being checked.
 */
package com.project.yuyang.home.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.VideoDetailsBean2;
import com.project.yuyang.home.databinding.HomeActivityVideoSearchBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.databinding.HomeFragmentDspListBinding;
import com.project.yuyang.home.ui.activity.VideoSearchActivity;
import com.project.yuyang.home.ui.fragment.ExpertListFragment;
import com.project.yuyang.home.ui.fragment.VideoListFragment;
import com.project.yuyang.lib.net.http.ViseHttp;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The video and expert search, opened from the Home tab's videos. */
public class VideoSearchActivityTest extends VideoAppTest {

    /**
     * Reads the titles straight from the video fragment's adapter data rather than from the views,
     * so rows scrolled off screen still count.
     */
    private static List<String> titles(RecyclerView list) {
        return ((VideoListFragment.MAdapter) list.getAdapter()).getData().stream().map(VideoDetailsBean2::getTitle).collect(Collectors.toList());
    }

    /** Scrolls the view on screen and touches it in its middle, as a finger does. */
    private static void tap(View view) {
        // Passing true for immediate means any scrolling parent moves the view into sight at once,
        // before its window position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates, so the hit test in
        // dispatchTouchEvent lands on this view and not on an overlapping one.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down followed 50 ms later by an up at the same point is delivered to the root view, so
        // the click goes through the same touch path a real finger takes.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void hotTagsAndTypedWordsSearchVideosThenExperts() throws Exception {
        // Both videos belong to expert e1 and category 1; only the first title matches the hot tag
        // tapped later.
        seedVideo("玉米出苗", "e1", "1", "/v/1.mp4");
        seedVideo("马铃薯", "e1", "1", "/v/2.mp4");
        seedExpert("李明", "玉米栽培");
        seedExpert("王芳", "湖羊养殖");
        // Only "王芳" is searched for later; the other expert must not appear in that result.
        MainActivity main = signInToHomeTab("13900001421");
        scrollTo(main, 2);
        // Tapping the Home tab's more-videos text must ask for the search route; open then starts
        // the screen with that route's extras.
        assertAsksForRoute("/home/video_expert_search", () -> tap(main.findViewById(R.id.more_video_text)));
        VideoSearchActivity search = open(VideoSearchActivity.class);
        HomeActivityVideoSearchBinding b = binding(search);

        // short videos: all at first, then the tapped hot tag's
        RecyclerView videos = ((HomeFragmentDspListBinding) binding(find(search.getSupportFragmentManager(), VideoListFragment.class))).recyclerView;
        // The list starts with every video, so waiting for the second seeded title shows that the
        // unfiltered load has arrived.
        idleUntil(() -> titles(videos).contains("马铃薯"));
        // the tabs leave the pages room: the results are on screen
        assertTrue(videos.getHeight() > 0);
        assertTrue(visibleTexts(b.getRoot()).contains("换一批"));
        assertEquals("搜索视频或专家", String.valueOf(b.etSearch.getHint()));
        // the field's first (empty) words are searched once more after the 500 ms pause: let that answer first
        Thread.sleep(600);
        // Waits until the HTTP client has no calls in flight, so the delayed empty search cannot
        // answer after the tag search and replace its results.
        idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0);
        b.tvText1.performClick();
        // The non-empty check is needed because allMatch is true on an empty list; together the
        // checks demand at least one row, all titled like the tag.
        idleUntil(() -> !titles(videos).isEmpty() && titles(videos).stream().allMatch("玉米出苗"::equals));
        assertEquals("玉米出苗", b.etSearch.getText().toString());
        // One press of the change button replaces the hot tags with the next set, which puts a
        // different word in the first tag.
        b.change.performClick();
        assertEquals("数字化小米", b.tvText1.getText().toString());

        // experts: the page searches with the field's words
        b.viewPager.setCurrentItem(1);
        b.etSearch.setText("王芳");
        RecyclerView experts = ((HomeFragmentCommonListBinding) binding(find(search.getSupportFragmentManager(), ExpertListFragment.class))).recyclerView;
        ExpertListFragment.MAdapter found = (ExpertListFragment.MAdapter) experts.getAdapter();
        // Both the count and the name are checked, so a list still holding both experts, or only
        // the other one, keeps the wait going.
        idleUntil(() -> found.getData().size() == 1 && "王芳".equals(found.getData().get(0).getExpertName()));
    }

    @Test
    public void theSearchFieldShowsAgainWhenTheVideoTabIsPickedBackQuickly() throws Exception {
        // This test needs no seeded data; it only watches the field's visibility while the tabs
        // switch.
        signInToHomeTab("13900001422");
        ARouter.getInstance().build("/home/video_expert_search").navigation();
        HomeActivityVideoSearchBinding b = binding(open(VideoSearchActivity.class));
        idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0);
        b.viewPager.setCurrentItem(1);
        b.viewPager.setCurrentItem(0); // before the field's fade-out has ended
        // One second of main-looper time lets any running fade finish, so the assertion sees the
        // field's final state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, b.viewSearch.getVisibility());
    }
}
