package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.databinding.HomeActivityCamearAlllistBinding;
import com.project.yuyang.home.databinding.HomeFragmentMainBinding;
import com.project.yuyang.home.databinding.HomeSubMyHomeBinding;
import com.project.yuyang.home.ui.activity.CamearaAllListActivity;
import com.project.yuyang.home.viewmodel.CamearaMAdapter;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.ui.YsCameraPlayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CamearaAllListActivityTest extends HomeAppTest {

    @Test
    public void theSecondMoreListsMyCamerasByCategoryAndATapOpensTheLiveView() throws Exception {
        MainActivity main = signInToHomeTab("13900000311");
        // the list is every user's cameras by area: the ones earlier tests left on the shared server are taken away
        for (JsonElement other : call("/user-web/user/camera/queryForPageListArea", "{}", null).getAsJsonArray()) {
            call("/user-web/user/camera/update", "{\"id\":\"" + other.getAsJsonObject().get("id").getAsString() + "\",\"isDelete\":1}", null);
        }
        String[][] cameras = {{"一号羊舍", "羊舍"}, {"东大棚", "大棚"}, {"二号羊舍", "羊舍"}};
        for (String[] c : cameras) {
            call("/user-web/user/camera/bind", "{\"serialNumber\":\"S" + c[0].hashCode() + "\",\"verificationCode\":\"ABCDEF\",\"installationArea\":\"" + c[0]
                    + "\",\"reserved1\":\"" + c[0] + "\",\"reserved3\":\"" + c[1] + "\",\"village\":\"古塔村\",\"isDelete\":0}", MMKVUtils.INSTANCE.getUserToken());
        }
        scrollTo(main, 1);
        HomeSubMyHomeBinding part = HomeSubMyHomeBinding.bind(((HomeFragmentMainBinding) binding(homeTab(main))).recyclerView.findViewHolderForAdapterPosition(1).itemView);
        part.layoutMore2.performClick();
        assertEquals("/home/camearaall/show", lastRoute());

        // the route starts it (no extras): all of the user's cameras, every category
        CamearaAllListActivity screen = startNext(CamearaAllListActivity.class);
        HomeActivityCamearAlllistBinding b = (HomeActivityCamearAlllistBinding) binding(screen);
        RecyclerView list = b.carmerRecyclerView;
        CamearaMAdapter adapter = (CamearaMAdapter) list.getAdapter();
        idleUntil(() -> adapter.getData().size() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("[一号羊舍, 古塔村, 东大棚, 古塔村, 二号羊舍, 古塔村]", visibleTexts(list).subList(0, 6).toString());

        // the category tabs come from the dictionary; "大棚" keeps only that category
        idleUntil(() -> b.ctlTab.getTabCount() == 5);
        ((ViewGroup) b.ctlTab.getChildAt(0)).getChildAt(2).performClick();
        idleUntil(() -> adapter.getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // (below it the list's end footer)
        assertEquals("[东大棚, 古塔村]", visibleTexts(list).subList(0, 2).toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted();
        assertEquals(YsCameraPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("东大棚", ((CameraBean) play.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO")).getInstallationArea());
    }
}
