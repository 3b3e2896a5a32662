/*
 * Checks the camera part of the Home tab for a user with no camera, with three cameras, and with
 * one camera. Cameras are bound on the test server with the user's token, and the test then
 * switches to another bottom tab and back so the part shows them. cameras scrolls the Home list to
 * position 1 and binds that item to reach the part's views. showTab clicks a bottom tab and lets
 * pending work run.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.project.yuyang.MainActivity;
import com.project.yuyang.databinding.ActivityMainBinding;
import com.project.yuyang.home.databinding.HomeFragmentMainBinding;
import com.project.yuyang.home.databinding.HomeSubMyHomeBinding;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.utils.DateUtil;
import com.project.yuyang.mine.ui.CameraAddManualActivity;
import com.project.yuyang.mine.ui.CameraListActivity;
import com.project.yuyang.mine.ui.YsCameraPlayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeCamerasTest extends HomeAppTest {

    private static HomeSubMyHomeBinding cameras(MainActivity main) {
        scrollTo(main, 1);
        // The view holder at position 1 exists here because scrollTo waited for it.
        return HomeSubMyHomeBinding.bind(((HomeFragmentMainBinding) binding(homeTab(main))).recyclerView.findViewHolderForAdapterPosition(1).itemView);
    }

    private static void showTab(MainActivity main, int index) {
        RadioGroup tabs = ((ActivityMainBinding) binding(main)).rgMainTab;
        tabs.getChildAt(index).performClick();
        // An always-true condition just lets pending work run once.
        idleUntil(() -> true);
    }

    @Test
    public void myCamerasShowTheirCoversAndOpenTheLiveView() throws Exception {
        MainActivity main = signInToHomeTab("13900000301");
        HomeSubMyHomeBinding b = cameras(main);
        // no camera yet: the part offers to add one
        assertEquals(View.VISIBLE, b.layoutAddDevice.getVisibility());
        b.layoutAddDevice.performClick();
        Intent add = nextStarted();
        assertEquals(CameraAddManualActivity.class.getName(), add.getComponent().getClassName());
        // The add screen gets a boolean extra saying it was opened from Home.
        assertTrue(add.getBooleanExtra("isFromHome", false));

        for (String area : new String[]{"一号羊舍", "二号羊舍", "大棚"}) {
            // The area's hashCode gives each camera a distinct serial. reserved5 and reserved6
            // carry the day and night cover URLs.
            call("/user-web/user/camera/bind", "{\"serialNumber\":\"S" + area.hashCode() + "\",\"verificationCode\":\"ABCDEF\",\"installationArea\":\"" + area
                    + "\",\"reserved5\":\"http://127.0.0.1/day.png\",\"reserved6\":\"http://127.0.0.1/night.png\",\"isDelete\":0}", MMKVUtils.INSTANCE.getUserToken());
        }
        // the cameras are read again each time the Home tab shows
        showTab(main, 1);
        showTab(main, 0);
        HomeSubMyHomeBinding shown = cameras(main);
        idleUntil(() -> "一号羊舍".contentEquals(shown.tvCameraName1.getText()));
        assertEquals("二号羊舍", shown.tvCameraName2.getText().toString());
        assertEquals("大棚", shown.tvCameraName3.getText().toString());
        assertEquals(View.GONE, shown.layoutAddDevice.getVisibility());
        assertEquals(View.VISIBLE, shown.groupSub2.getVisibility());
        // With three cameras the second sub group is shown and the main placeholder is hidden.
        assertEquals(View.GONE, shown.sbCameraMain.getVisibility());
        // the first camera's live stream is reported to the data screen
        JsonArray reported = call("/datascreen-web/datascreen1Whirly/queryForList", "{\"phone\":\"13900000301\"}", null).getAsJsonArray();
        // The reported URL is built from the first camera's serial, followed by channel 1 and
        // "live".
        assertTrue(reported.toString().contains("\"url\":\"ezopen://open.ys7.com/S" + "一号羊舍".hashCode() + "/1/live\""));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first sub image belongs to the second camera, 二号羊舍, as the assertion below expects.
        shown.ivCameraSub1.performClick();
        Intent play = nextStarted();
        assertEquals(YsCameraPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("二号羊舍", ((CameraBean) play.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO")).getInstallationArea());

        shown.layoutMore.performClick();
        // The first "more" starts the user's own camera list directly, while the second one goes
        // through the route recorded in ROUTES.
        assertEquals(CameraListActivity.class.getName(), nextStarted().getComponent().getClassName());
        shown.layoutMore2.performClick();
        assertEquals("/home/camearaall/show", lastRoute());
    }

    @Test
    public void aSingleCameraShowsAloneAndItsCoverFollowsTheTimeOfDay() throws Exception {
        MainActivity main = signInToHomeTab("13900000302");
        call("/user-web/user/camera/bind", "{\"serialNumber\":\"S302\",\"verificationCode\":\"ABCDEF\",\"installationArea\":\"三号羊舍\","
                + "\"reserved5\":\"http://127.0.0.1/day.png\",\"isDelete\":0}", MMKVUtils.INSTANCE.getUserToken());
        showTab(main, 1);
        showTab(main, 0);
        HomeSubMyHomeBinding b = cameras(main);
        idleUntil(() -> "三号羊舍".contentEquals(b.tvCameraName1.getText()));
        // With a single camera both sub groups are hidden.
        assertEquals(View.GONE, b.groupSub1.getVisibility());
        assertEquals(View.GONE, b.groupSub2.getVisibility());
        // only a day cover: it shows by day; at night the placeholder stays
        assertEquals(DateUtil.isDaytime(main) ? View.GONE : View.VISIBLE, b.sbCameraMain.getVisibility());
    }
}
