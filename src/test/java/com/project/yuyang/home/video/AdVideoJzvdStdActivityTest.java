/*
 * Checks the video player reached from the user's favourites. A video is seeded on the server and
 * collected through AgricultureServiceViewModel before the favourites screen opens. The first test
 * follows the route from the Mine tab and checks the title, follow state and URL, the toast on a
 * repeat collect, the toast when the expert has no other videos, and sharing when the share app is
 * absent. The second test starts the player by building its route with extras, picks a related
 * video in the dialog, and checks that the player switches to that video and collects it.
 */
package com.project.yuyang.home.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.project.yuyang.MainActivity;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeActivityAdJzvdStdBinding;
import com.project.yuyang.home.ui.activity.AdVideoJzvdStdActivity;
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCollectBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.activity.CollectManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One video played from the user's favourites. */
public class AdVideoJzvdStdActivityTest extends VideoAppTest {

    private static String toast() {
        // String.valueOf turns an absent toast into "null", so equals checks on the result never
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouritePlaysWithItsDetailsIsNotCollectedTwiceAndShares() throws Exception {
        String id = seedVideo("春耕玉米", "fav-expert", "1", "/v/1.mp4");
        MainActivity main = signInToMineTab("13900001411");
        String token = MMKVUtils.INSTANCE.getUserToken();
        // Collects through the view model directly, then waits until the server reports the video
        // collected before the favourites screen opens.
        new AgricultureServiceViewModel(RuntimeEnvironment.getApplication()).collectVideo(id, false);
        idleUntil(() -> collected(token, id));
        ((MineFragmentMainBinding) binding(mineTab(main))).layoutSales.performClick();
        MineActivityCollectBinding favourites = binding(startNext(CollectManageActivity.class));
        idleUntil(() -> visibleTexts(favourites.recyclerView).contains("春耕玉米"));
        assertAsksForRoute("/home/video_play_show", () -> favourites.recyclerView.getChildAt(0).performClick());

        AdVideoJzvdStdActivity player = open(AdVideoJzvdStdActivity.class);
        HomeActivityAdJzvdStdBinding b = binding(player);
        assertEquals("春耕玉米", b.tvTitle.getText().toString());
        // The follow state arrives after loading. It must read "1" before the collect tap below is
        // expected to give the already-collected toast.
        idleUntil(() -> "1".equals(player.getMIsFollow()));
        assertEquals("/v/1.mp4", player.videoUrl);

        // already collected: no second request
        b.rllCollect.performClick();
        // The assertion runs without a wait, so the toast is expected as soon as the click
        // returns.
        assertEquals("您已收藏，请到我的收藏中查看！", toast());

        // no other video of its expert
        b.tvRelaVideo.performClick();
        idleUntil(() -> "未找到相关视频！".equals(toast()));

        // share to moments: WeChat is not on this device
        b.rllShare.performClick();
        idleUntil(() -> shownDialog() != null);
        shownDialog().findViewById(R.id.ll_moments).performClick();
        idleUntil(() -> "请先安装微信！".equals(toast()));
        // The share dialog must be closed after the moments choice fails.
        assertTrue(shownDialog() == null);
    }

    @Test
    public void relatedVideosShowInADialogAndAPickPlaysThere() throws Exception {
        String id = seedVideo("春耕玉米", "rel-expert", "1", "/v/1.mp4");
        String related = seedVideo("玉米追肥", "rel-expert", "1", "/v/2.mp4");
        signInToMineTab("13900001412");
        String token = MMKVUtils.INSTANCE.getUserToken();
        // Builds the route with the title, id, URL and an empty thumbnail, then navigates so the
        // player opens with those extras.
        ARouter.getInstance().build("/home/video_play_show").withString("videoTitle", "春耕玉米").withString("videoId", id)
                .withString("videoUrl", "/v/1.mp4").withString("videoThumb", "").navigation();
        AdVideoJzvdStdActivity player = open(AdVideoJzvdStdActivity.class);
        HomeActivityAdJzvdStdBinding b = binding(player);

        b.tvRelaVideo.performClick();
        idleUntil(() -> shownDialogWith(R.id.recycler_view) != null);
        RecyclerView list = shownDialogWith(R.id.recycler_view).findViewById(R.id.recycler_view);
        idleUntil(() -> visibleTexts(list).contains("玉米追肥"));
        // Tapping the first row must close the dialog and load that video into the same player, as
        // the checks on title, id and URL below show.
        list.getChildAt(0).performClick();
        assertTrue(shownDialogWith(R.id.recycler_view) == null);
        assertEquals("玉米追肥", b.tvTitle.getText().toString());
        idleUntil(() -> related.equals(player.mVideoId));
        assertEquals("/v/2.mp4", player.videoUrl);
        b.rllCollect.performClick();
        idleUntil(() -> collected(token, related));
    }
}
