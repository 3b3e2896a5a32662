/*
 * Exercises the favourites screen with videos it seeds itself. seed inserts each video on the
 * server and collects it through the home module's AgricultureServiceViewModel, keeping its id so
 * that removeVideos can delete it afterwards. The test then checks browsing, single selection in
 * edit mode and select-all deletion. After each deletion it compares the screen with the server's
 * collect list.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.project.yuyang.MainActivity;
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCollectBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.activity.CollectManageActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My favourite videos: listed, watched through the home module's player, selected and deleted in edit mode. */
public class CollectManageActivityTest extends MineAppTest {

    /**
     * Ids of the videos seeded by this test, in insertion order, for removal after it.
     */
    private final java.util.List<String> videos = new java.util.ArrayList<>();

    /** A video on the server, collected as the video screens do. */
    private void seed(String title) throws Exception {
        // Inserted without a token; playViewNumber 7 is what the row later shows as 7人已看.
        String id = call("/agriculture-web/agriculture/expertVideo/insert", "{\"title\":\"" + title
                + "\",\"videoUrl\":\"/v/" + title + ".mp4\",\"videoCoverUrl\":\"\",\"playViewNumber\":7,\"isDelete\":\"0\"}", null)
                .getAsJsonObject().get("id").getAsString();
        videos.add(id);
        AgricultureServiceViewModel model = new AgricultureServiceViewModel(RuntimeEnvironment.getApplication());
        // Collecting goes through the same view model that the video screens use.
        model.collectVideo(id, false);
        // Waiting for collectEvent keeps the next seed or screen from running before the server
        // holds the favourite.
        idleUntil(() -> model.collectEvent.getValue() != null);
    }

    /** The home and category video lists of later tests list every video on the shared stand-in. */
    @After
    public void removeVideos() throws Exception {
        for (String id : videos) {
            call("/agriculture-web/agriculture/expertVideo/delete", "{\"id\":\"" + id + "\"}", null);
        }
    }

    private static void confirmDialog() {
        // Waits until a dialog with a confirm button is showing, since the delete prompt may not
        // be up right after the tap.
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm) != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
    }

    @Test
    public void favouritesArePlayedSelectedAndDeleted() throws Exception {
        MainActivity main = signInToMineTab("13900000811");
        String token = MMKVUtils.INSTANCE.getUserToken();
        seed("马铃薯种植");
        seed("湖羊养殖");
        ((MineFragmentMainBinding) binding(mineTab(main))).layoutSales.performClick();
        CollectManageActivity collect = startNext(CollectManageActivity.class);
        MineActivityCollectBinding b = binding(collect);
        idleUntil(() -> visibleTexts(b.recyclerView).contains("湖羊养殖"));
        // Each row shows its title and the view count 7 set in seed.
        assertTrue(visibleTexts(b.recyclerView).containsAll(java.util.Arrays.asList("马铃薯种植", "7人已看")));

        // browsing: a tap plays the video
        assertAsksForRoute("/home/video_play_show", () -> b.recyclerView.getChildAt(0).performClick());

        // edit mode: the tapped row is selected and deleted on the server
        b.tvEidt.performClick();
        // Edit mode changes the button text to 取消 and shows viewAll.
        assertEquals("取消", b.tvEidt.getText().toString());
        assertEquals(View.VISIBLE, b.viewAll.getVisibility());
        b.recyclerView.getChildAt(0).performClick();
        // In edit mode the tap marks the row selected instead of playing it.
        assertTrue(b.recyclerView.getChildAt(0).findViewById(R.id.v0).isSelected());
        b.tvDel.performClick();
        confirmDialog();
        idleUntil(() -> !visibleTexts(b.recyclerView).contains("马铃薯种植"));
        // After a deletion, edit mode ends and viewAll is hidden again.
        assertEquals(View.GONE, b.viewAll.getVisibility());
        // Two favourites minus the deleted one leave 1 on the server.
        assertEquals(1, call(NetConstants.COLLECT_LIST, "{}", token).getAsJsonArray().size());

        // select all and delete: nothing is left
        b.tvEidt.performClick();
        // Checking the box selects every remaining row, so one delete removes the last favourite.
        b.checkbox.setChecked(true);
        b.tvDel.performClick();
        confirmDialog();
        idleUntil(() -> visibleTexts(b.multipleView).contains("暂无数据"));
        assertFalse(visibleTexts(b.multipleView).contains("湖羊养殖"));
        assertEquals(0, call(NetConstants.COLLECT_LIST, "{}", token).getAsJsonArray().size());
    }
}
