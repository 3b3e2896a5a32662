package com.project.yuyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.business.bean.BdWeatherBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.ui.LoginActivity;
import com.project.yuyang.server.StandInServer;

import java.io.File;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {

    @Test
    public void startUpJobsStoreCameraTokenAndDictFlagsAndPostTheWeather() {
        // The polling test thread reads this list while the subscriber may add to it from another
        // thread, hence a concurrent list.
        List<BdWeatherBean> weather = new CopyOnWriteArrayList<>();
        // Subscribing before MainActivity starts means a weather post made during its start-up is
        // not missed.
        Disposable subscription = RxBus.getDefault().toObservable(BdWeatherBean.class).subscribe(weather::add);
        try {
            LoginActivityTest.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900000005");
            startNext(MainActivity.class);
            idleUntil(() -> !MMKVUtils.INSTANCE.getEzToken().isEmpty() && !weather.isEmpty() && MMKVUtils.INSTANCE.isShowMv());
            // The stored expiry must lie in the future relative to the test's clock.
            assertTrue(MMKVUtils.INSTANCE.getEzExpireTimen() > System.currentTimeMillis());
            assertTrue(weather.get(0).getResult().getNow().getTemp() != 0);
        } finally {
            // Disposed so that weather posted during later tests doesn't land in this list.
            subscription.dispose();
        }
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpgradePopupWhichDownloadsAndInstalls() throws Exception {
        // 4096 zero bytes; the content is irrelevant, only the length is compared with the
        // downloaded file at the end.
        byte[] apk = new byte[4096];
        String url;
        try (Response upload = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty(StandInServer.PROPERTY) + "/auth-web/uploadFileOSS")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", "app.apk", RequestBody.create(MediaType.get("application/octet-stream"), apk)).build())
                .build()).execute()) {
            // The server answers with data.url, which becomes the version record's download link.
            url = JsonParser.parseString(upload.body().string()).getAsJsonObject().getAsJsonObject("data").get("url").getAsString();
        }
        // The record's id is kept for deletion in the finally block; version 24 is one the app
        // treats as newer, as DefaultErrorActivityTest shows 23 brings no popup and 24 does.
        String id = call("/user-web/user/appVersionRecord/insert", "{\"type\":1,\"version\":\"24\",\"userVersion\":\"1.2.6\","
                + "\"packageDownloadLink\":\"" + url + "\",\"packageSize\":\"20\",\"updateStatus\":0,\"remark\":\"修复问题##优化体验\"}", null)
                .getAsJsonObject().get("id").getAsString();
        try {
            LoginActivityTest.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900000004");
            startNext(MainActivity.class);
            idleUntil(() -> shownDialog() != null);
            assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).contains("新版本V1.2.6发布了"));
            // Robolectric grants no permissions on its own, so this one is granted before the
            // click that starts the download.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shownDialog().findViewById(com.project.yuyang.R.id.Ht).performClick();
            // The download runs off the main thread, so nextStarted waits for the install intent.
            Intent install = nextStarted();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installed file holds exactly the 4096 uploaded bytes, so the download wrote the
            // whole file.
            assertEquals(apk.length, new File(install.getData().getPath()).length());
        } finally {
            // Deleted even when an assertion fails, so later tests don't find a newer version.
            call("/user-web/user/appVersionRecord/delete", "{\"id\":\"" + id + "\"}", null);
        }
    }
}
