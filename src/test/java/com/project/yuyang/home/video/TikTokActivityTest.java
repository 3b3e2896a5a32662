/*
 * Tests the short-video feed opened from the Home tab. feedFrom signs in, scrolls to the Home
 * video list, brings each position into view until a row shows the title, and checks that the tap
 * asks for the feed route before starting TikTokActivity. playingPage waits until the pager child
 * at a position holds a VideoView in its container, which marks the page the player has moved to.
 * The tests cover collecting and uncollecting with matching icons and related videos from the same
 * expert. They also cover sharing with and without the share app's package, preloading the next
 * video into a local file that is dropped on destroy, and swipes that turn the page.
 */
package com.project.yuyang.home.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.MainActivity;
import com.project.yuyang.home.R;
import com.project.yuyang.home.adapter.Tiktok2Adapter;
import com.project.yuyang.home.databinding.HomeActivityTiktokBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.TikTokActivity;
import com.project.yuyang.home.ui.fragment.HomeVideoListFragment;
import com.project.yuyang.home.ui.video.cache.PreloadManager;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.server.StandInServer;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import xyz.doikki.videoplayer.player.VideoView;

/** The short-video feed, opened from the Home tab's videos. */
public class TikTokActivityTest extends VideoAppTest {

    /** Signs in, taps the Home tab's video with the title and opens the feed it asks for. */
    private static ActivityController<TikTokActivity> feedFrom(String phone, String title) throws Exception {
        MainActivity main = signInToHomeTab(phone);
        // Scrolling the Home list to index 2 attaches the video list fragment so it can be found.
        scrollTo(main, 2);
        HomeVideoListFragment videos = find(main.getSupportFragmentManager(), HomeVideoListFragment.class);
        RecyclerView list = ((HomeFragmentCommonListBinding) binding(videos)).recyclerView;
        // Items load asynchronously, and the loop below needs a non-empty adapter.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            // Each position is scrolled to and awaited because RecyclerView binds holders only for
            // rows in view.
            list.scrollToPosition(position);
            idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            if (visibleTexts(item).contains(title)) {
                assertAsksForRoute("/home/video_play_tiktok_show", item::performClick);
                return start(TikTokActivity.class);
            }
        }
        // Reached only when no row in the list shows the title.
        throw new AssertionError("no video " + title);
    }

    /** The page of the feed at the position, once the shared player is in it. */
    private static Tiktok2Adapter.ViewHolder playingPage(TikTokActivity feed, int position) {
        HomeActivityTiktokBinding b = binding(feed);
        // A one-element array lets the lambda store the holder it finds.
        Tiktok2Adapter.ViewHolder[] page = new Tiktok2Adapter.ViewHolder[1];
        idleUntil(() -> {
            for (int i = 0; i < b.vvp.getChildCount(); i++) {
                // Each pager child carries its ViewHolder as its tag. A match needs both the
                // position and a VideoView as the container's first child.
                Tiktok2Adapter.ViewHolder holder = (Tiktok2Adapter.ViewHolder) b.vvp.getChildAt(i).getTag();
                if (holder.mPosition == position && holder.mPlayerContainer.getChildAt(0) instanceof VideoView) {
                    page[0] = holder;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was created from, read through its shadow, tells which icon
        // is set.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void feedPlaysTheTappedVideoCollectsItShowsItsExpertsVideosAndShares() throws Exception {
        // Two videos share one expert and a third belongs to another, so the related dialog must
        // list the first and leave out the third.
        String related = seedVideo("玉米出苗期管理", "feed-expert", "1", "/v/1.mp4");
        String id = seedVideo("玉米除草剂使用", "feed-expert", "1", "/v/2.mp4");
        seedVideo("湖羊养殖", "other-expert", "2", "/v/3.mp4");
        TikTokActivity feed = feedFrom("13900001401", "玉米除草剂使用").get();
        String token = MMKVUtils.INSTANCE.getUserToken();

        // videoIndex is the position the feed opened at, which is the tapped video.
        Tiktok2Adapter.ViewHolder page = playingPage(feed, feed.videoIndex);
        assertTrue(visibleTexts(page.mTikTokView).contains("玉米除草剂使用"));

        // collect: the server keeps it, the icon says so
        page.mTikTokView.binding.rllCollect.performClick();
        idleUntil(() -> collected(token, id));
        ImageView collectIcon = page.mIvCollect;
        idleUntil(() -> icon(collectIcon) == R.mipmap.ic_collected);
        // a second tap uncollects it
        page.mTikTokView.binding.rllCollect.performClick();
        idleUntil(() -> !collected(token, id));
        idleUntil(() -> icon(collectIcon) == R.mipmap.ic_uncollected);

        // related videos: the same expert's
        page.mTikTokView.binding.rllAboutVideo.performClick();
        idleUntil(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).contains("玉米出苗期管理"));
        assertFalse(visibleTexts(shownDialog().getWindow().getDecorView()).contains("湖羊养殖"));
        // The related dialog is closed before sharing, so shownDialog then returns the share
        // dialog.
        shownDialog().findViewById(R.id.btn_cancel).performClick();
        idleUntil(() -> shownDialog() == null);

        // share: WeChat is not on this device, and the app says so
        page.mTikTokView.binding.rllShare.performClick();
        idleUntil(() -> shownDialog() != null);
        shownDialog().findViewById(R.id.ll_wechat).performClick();
        idleUntil(() -> "请先安装微信！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(shownDialog() == null);

        // a related video picked plays in the page with its title, and collect acts on it
        page.mTikTokView.binding.rllAboutVideo.performClick();
        idleUntil(() -> shownDialogWith(R.id.recycler_view) != null);
        RecyclerView relatedList = shownDialogWith(R.id.recycler_view).findViewById(R.id.recycler_view);
        idleUntil(() -> relatedList.getChildCount() > 0);
        relatedList.getChildAt(0).performClick();
        // The picked video plays on the same page, so its holder is looked up again at videoIndex
        // and must show the related title.
        Tiktok2Adapter.ViewHolder picked = playingPage(feed, feed.videoIndex);
        assertTrue(visibleTexts(picked.mTikTokView).contains("玉米出苗期管理"));
        picked.mTikTokView.binding.rllCollect.performClick();
        idleUntil(() -> collected(token, related));
    }

    @Test
    public void aCollectedVideoShowsCollectedAndATapUncollectsIt() throws Exception {
        String id = seedVideo("马铃薯病害", "e1", "1", "/v/1.mp4");
        TikTokActivity feed = feedFrom("13900001402", "马铃薯病害").get();
        String token = MMKVUtils.INSTANCE.getUserToken();
        // Collects on the server directly, then closes this feed and starts a fresh one, so the
        // collected state is read when the new feed opens.
        call(NetConstants.COLLECT_VIDEO, "{\"followVideoIds\":[\"" + id + "\"],\"followVideoId\":\"" + id + "\"}", token);
        feed.finish();
        TikTokActivity again = start(TikTokActivity.class).get();

        Tiktok2Adapter.ViewHolder page = playingPage(again, again.videoIndex);
        idleUntil(() -> icon(page.mIvCollect) == R.mipmap.ic_collected);
        page.mTikTokView.binding.rllCollect.performClick();
        idleUntil(() -> !collected(token, id));
        idleUntil(() -> icon(page.mIvCollect) == R.mipmap.ic_uncollected);
    }

    @Test
    public void neighbouringVideosAreLoadedAheadAndDroppedWhenTheFeedCloses() throws Exception {
        // These bytes are uploaded as the next video, so the preloaded copy can be compared with
        // them byte for byte.
        byte[] video = "a short video".getBytes();
        String url = upload("next.mp4", video);
        seedVideo("西瓜种植行距", "e1", "1", upload("first.mp4", "first".getBytes()));
        seedVideo("数字化小米", "e1", "1", url);
        ActivityController<TikTokActivity> feed = feedFrom("13900001403", "西瓜种植行距");
        playingPage(feed.get(), feed.get().videoIndex);

        PreloadManager preload = PreloadManager.getInstance(feed.get());
        // getPlayUrl gives back the remote URL until a local copy exists and a file path after
        // that, so the wait ends once the two differ.
        idleUntil(() -> !preload.getPlayUrl(url).equals(url));
        assertArrayEquals(video, Files.readAllBytes(new File(preload.getPlayUrl(url)).toPath()));

        // an upward swipe turns to the next video, and the one player moves there
        swipeUp(((HomeActivityTiktokBinding) binding(feed.get())).vvp);
        playingPage(feed.get(), feed.get().videoIndex + 1);

        // Taking the feed through pause, stop and destroy drops the preloaded copy, after which
        // the URL comes back unchanged.
        feed.pause().stop().destroy();
        assertEquals(url, preload.getPlayUrl(url));
    }

    @Test
    public void aShareAfterASwipeSendsTheVideoOnScreen() throws Exception {
        seedVideo("苹果套袋", "e1", "1", "/v/first.mp4");
        seedVideo("苹果采摘", "e1", "1", "/v/next.mp4");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package with this name is installed in the shadow package manager, so the share goes
        // on to start an activity whose extras are read below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        TikTokActivity feed = feedFrom("13900001404", "苹果套袋").get();
        playingPage(feed, feed.videoIndex);

        swipeUp(((HomeActivityTiktokBinding) binding(feed)).vvp);
        Tiktok2Adapter.ViewHolder next = playingPage(feed, feed.videoIndex + 1);
        next.mTikTokView.binding.rllShare.performClick();
        idleUntil(() -> shownDialog() != null);
        shownDialog().findViewById(R.id.ll_wechat).performClick();
        // The share's started intent carries the title and video URL that are compared below.
        Bundle sent = shadowOf(feed).getNextStartedActivity().getExtras();
        // the page swiped to, not the video the feed was opened with
        assertNotEquals("苹果套袋", sent.getString("_wxobject_title"));
        assertTrue(visibleTexts(next.mTikTokView).contains(sent.getString("_wxobject_title")));
        assertFalse(sent.getString("_wxvideoobject_videoUrl").endsWith("/v/first.mp4"));
    }

    private static void swipeUp(View pager) {
        // Drags down the horizontal middle from 80% to 20% of the height; for example, a 1000 px
        // tall pager goes from y 800 to y 200.
        float x = pager.getWidth() / 2f, from = pager.getHeight() * 0.8f, to = pager.getHeight() * 0.2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Five moves 10 ms apart each cover a fifth of the distance, and the up event follows at
        // 60 ms.
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Stores a file on the stand-in server (as the app's uploads do) and returns its address. */
    private static String upload(String name, byte[] content) throws Exception {
        // Sends the bytes as the multipart field "file" with type video/mp4.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.get("video/mp4"), content)).build();
        // The server address comes from the system property whose name the server class holds.
        Request request = new Request.Builder().url(System.getProperty(StandInServer.PROPERTY) + "/auth-web/uploadFileOSS").post(body).build();
        // Try-with-resources closes the response, and the stored address is read from data.url.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("url").getAsString();
        }
    }
}
