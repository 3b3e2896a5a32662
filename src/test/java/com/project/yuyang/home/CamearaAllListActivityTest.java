/*
 * Exercises the all-cameras list reached from the second "more" link of the Home tab's camera
 * part. The test deletes the cameras earlier tests left, then binds three cameras for the
 * signed-in user and one for a second user in another town. It checks the list by owner and
 * village, the category tab filter, the town filter, and that a tap starts the live view. The
 * expected counts of 4, 2 and 1 only hold because that clean-up removed every other camera.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.databinding.HomeActivityCamearAlllistBinding;
import com.project.yuyang.home.databinding.HomeFragmentMainBinding;
import com.project.yuyang.home.databinding.HomeSubMyHomeBinding;
import com.project.yuyang.home.ui.activity.CamearaAllListActivity;
import com.project.yuyang.home.viewmodel.CamearaMAdapter;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.UserInfoActivityTest;
import com.project.yuyang.server.AppTestRunner;
import com.project.yuyang.mine.ui.YsCameraPlayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CamearaAllListActivityTest extends HomeAppTest {

    @Test
    public void theSecondMoreListsCamerasByOwnerCategoryAndAreaAndATapOpensTheLiveView() throws Exception {
        MainActivity main = signInToHomeTab("13900000311");
        // the list is every user's cameras by area: the ones earlier tests left on the shared server are taken away
        for (JsonElement other : call("/user-web/user/camera/queryForPageListArea", "{}", null).getAsJsonArray()) {
            call("/user-web/user/camera/update", "{\"id\":\"" + other.getAsJsonObject().get("id").getAsString() + "\",\"isDelete\":1}", null);
        }
        // a camera is bound as the app sends it (reserved1: the stored name, here the phone's last digits); its owner's profile names them
        call("/user-web/user/update", "{\"id\":\"" + MMKVUtils.INSTANCE.getUserId() + "\",\"userChineseName\":\"王五\",\"village\":\"古塔村\",\"town\":\"鱼河镇\"}", null);
        // Each pair is an installation area and its category, sent as reserved3. Two cameras are
        // 羊舍 and one is 大棚, so the 大棚 tab later keeps this 大棚 camera and the second user's.
        String[][] cameras = {{"一号羊舍", "羊舍"}, {"东大棚", "大棚"}, {"二号羊舍", "羊舍"}};
        for (String[] c : cameras) {
            // The serial is built from the area's hashCode, which gives each camera a distinct
            // serial without a counter.
            call("/user-web/user/camera/bind", "{\"serialNumber\":\"S" + c[0].hashCode() + "\",\"verificationCode\":\"ABCDEF\",\"installationArea\":\"" + c[0]
                    + "\",\"reserved1\":\"" + MMKVUtils.INSTANCE.getUserName() + "\",\"reserved3\":\"" + c[1] + "\",\"isDelete\":0}", MMKVUtils.INSTANCE.getUserToken());
        }
        // another user's greenhouse in another town
        call("/auth-web/sms/sendCode", "{\"phone\":\"13900000312\"}", null);
        // Signs the second user in with the SMS code the test server issued for that phone. The
        // answer's id and token are used to set that user's profile and bind their camera.
        JsonObject other = call("/auth-web/login/smsLogin", "{\"phone\":\"13900000312\",\"code\":\"" + AppTestRunner.SERVER.codeFor("13900000312") + "\"}", null).getAsJsonObject();
        String otherToken = other.get("token").getAsString();
        call("/user-web/user/update", "{\"id\":\"" + other.get("id").getAsString() + "\",\"userChineseName\":\"李四\",\"village\":\"沙河村\",\"town\":\"镇川镇\"}", otherToken);
        call("/user-web/user/camera/bind", "{\"serialNumber\":\"S312\",\"verificationCode\":\"ABCDEF\",\"installationArea\":\"西大棚\",\"reserved1\":\"0312\",\"reserved3\":\"大棚\",\"isDelete\":0}", otherToken);
        scrollTo(main, 1);
        // Position 1 of the Home list is the camera part, and scrollTo has waited for its view
        // holder.
        HomeSubMyHomeBinding part = HomeSubMyHomeBinding.bind(((HomeFragmentMainBinding) binding(homeTab(main))).recyclerView.findViewHolderForAdapterPosition(1).itemView);
        part.layoutMore2.performClick();
        assertEquals("/home/camearaall/show", lastRoute());

        // the route starts it (no extras): every camera, every category, by owner and village
        CamearaAllListActivity screen = startNext(CamearaAllListActivity.class);
        HomeActivityCamearAlllistBinding b = (HomeActivityCamearAlllistBinding) binding(screen);
        RecyclerView list = b.carmerRecyclerView;
        CamearaMAdapter adapter = (CamearaMAdapter) list.getAdapter();
        // Waits for all four cameras and for the fourth row to be laid out, so the visible texts
        // cover every row.
        idleUntil(() -> adapter.getData().size() == 4 && list.findViewHolderForAdapterPosition(3) != null);
        // Each row starts with the owner's name and village. The signed-in user's three cameras
        // come before the second user's one.
        assertEquals("[王五, 古塔村, 王五, 古塔村, 王五, 古塔村, 李四, 沙河村]", visibleTexts(list).subList(0, 8).toString());

        // the category tabs come from the dictionary; "大棚" keeps only that category
        idleUntil(() -> b.ctlTab.getTabCount() == 5);
        ((ViewGroup) b.ctlTab.getChildAt(0)).getChildAt(2).performClick();
        // Two of the four remain: 东大棚 and the second user's 西大棚.
        idleUntil(() -> adapter.getData().size() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // the area picked (a town of 榆阳区) keeps that town's cameras
        b.llSelectLoction.performClick();
        idleUntil(() -> shownDialog() != null);
        // The town picker is a ListView, which findList from UserInfoActivityTest locates inside
        // the dialog's views.
        ListView towns = UserInfoActivityTest.findList(shownDialog().getWindow().getDecorView());
        for (int i = 0; i < towns.getCount(); i++) {
            // Only the row whose text equals the town is clicked. If the town is absent, nothing
            // is clicked and the assertion below fails.
            if ("鱼河镇".equals(towns.getItemAtPosition(i))) {
                towns.performItemClick(null, i, i);
            }
        }
        assertEquals("鱼河镇", b.tvAreaName.getText().toString());
        // Only 东大棚 is both a 大棚 and in 鱼河镇, so the two filters together leave one camera.
        idleUntil(() -> adapter.getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // (below it the list's end footer)
        assertEquals("[王五, 古塔村]", visibleTexts(list).subList(0, 2).toString());

        // The storage permission is granted before the tap, because the test expects the player to
        // start straight after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted();
        assertEquals(YsCameraPlayActivity.class.getName(), play.getComponent().getClassName());
        // The camera handed to the player under this extra key is the filtered row's, 东大棚.
        assertEquals("东大棚", ((CameraBean) play.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO")).getInstallationArea());
    }
}
