package com.project.yuyang.home.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.project.yuyang.AppTest;
import com.project.yuyang.home.HomeAppTest;
import com.project.yuyang.lib.business.constans.NetConstants;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Home video screens: seeds videos and experts, and opens a screen as its route would (the postcard's extras). */
public abstract class VideoAppTest extends HomeAppTest {
    private static volatile Postcard lastPostcard;

    /** Keeps the last postcard of a screen route too (not ARouter's own services), so a screen can be started with the extras its caller gave. */
    public static class PostcardRecorder extends RouteRecorder {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            if (!postcard.getPath().startsWith("/arouter/")) {
                lastPostcard = postcard;
            }
            return super.onPretreatment(context, postcard);
        }
    }

    @Before
    @SuppressWarnings("unchecked")
    public void recordPostcards() throws Exception {
        // Robolectric's media player plays any source as a silent 10-second video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        lastPostcard = null;
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, PostcardRecorder.class, "/test/postcards", "test", null, -1, Integer.MIN_VALUE);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        for (String name : new String[]{"providersIndex", "routes"}) {
            Field field = warehouse.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<String, RouteMeta>) field.get(null)).put(name.equals("routes") ? "/test/postcards" : PretreatmentService.class.getName(), meta);
        }
    }

    /** As AppTest's, and lets the main looper's clock run a frame a round, so views added later are laid out. */
    public static void idleUntil(BooleanSupplier condition) {
        AppTest.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /** The showing dialog that holds this view, newest first (a loading dialog may be shown after it). */
    protected static Dialog shownDialogWith(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Starts the screen with the extras of the last route asked for. */
    protected static <T extends Activity> T open(Class<T> screen) {
        return start(screen).get();
    }

    protected static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        idleUntil(() -> lastPostcard != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(lastPostcard.getExtras());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** A video on the server (its own manage record, as the related-video list names it); returns its id. */
    protected static String seedVideo(String title, String expertId, String category, String url) throws Exception {
        String id = call("/agriculture-web/agriculture/expertVideo/insert", "{\"title\":\"" + title + "\",\"expertId\":\"" + expertId
                + "\",\"classificationCode\":\"" + category + "\",\"videoUrl\":\"" + url + "\",\"videoCoverUrl\":\"\",\"playViewNumber\":\"3\",\"isDelete\":\"0\"}", null)
                .getAsJsonObject().get("id").getAsString();
        call("/agriculture-web/agriculture/expertVideo/update", "{\"id\":\"" + id + "\",\"expertVideoManageId\":\"" + id + "\"}", null);
        return id;
    }

    protected static String seedExpert(String name, String introduce) throws Exception {
        return call("/agriculture-web/agriculture/expert/insert", "{\"expertName\":\"" + name + "\",\"expertIntroduce\":\"" + introduce
                + "\",\"expertPhotoUrl\":\"\",\"isDelete\":\"0\"}", null).getAsJsonObject().get("id").getAsString();
    }

    /** Whether the user has the video among the favourites on the server. */
    protected static boolean collected(String token, String videoId) {
        try {
            for (JsonElement record : call(NetConstants.COLLECT_LIST, "{}", token).getAsJsonArray()) {
                if (videoId.equals(record.getAsJsonObject().get("followVideoId").getAsString())) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A fragment of the given class anywhere under the manager. */
    protected static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
