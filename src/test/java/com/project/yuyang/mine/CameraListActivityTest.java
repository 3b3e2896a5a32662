/*
 * Drives the camera list screen with the shared helpers from CameraAddManualActivityTest. It
 * covers paging over cameras bound directly through the API, the row entries that open the modify,
 * playback and live view screens, and unbinding. Each test signs in with its own phone number, so
 * its list starts empty.
 */
package com.project.yuyang.mine;

import static com.project.yuyang.mine.CameraAddManualActivityTest.addCamera;
import static com.project.yuyang.mine.CameraAddManualActivityTest.cameras;
import static com.project.yuyang.mine.CameraAddManualActivityTest.openCameraList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCameraListBinding;
import com.project.yuyang.mine.ui.CameraListActivity;
import com.project.yuyang.mine.ui.CameraModifyActivity;
import com.project.yuyang.mine.ui.EZPlayBackListActivity;
import com.project.yuyang.mine.ui.YsCameraPlayActivity;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CameraListActivityTest extends MineAppTest {

    static View row(CameraListActivity list, int position) {
        MineActivityCameraListBinding b = binding(list);
        // The RecyclerView creates rows only after layout, so the view holder for the position may
        // not exist yet; the helper waits for it.
        idleUntil(() -> b.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return b.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheUsersCamerasByPages() throws Exception {
        CameraListActivity list = openCameraList("13900000711");
        MineActivityCameraListBinding b = binding(list);
        idleUntil(() -> visibleTexts(b.multipleView).contains("暂无数据"));
        String token = MMKVUtils.INSTANCE.getUserToken();
        for (int i = 1; i <= 21; i++) {
            // Binds 21 cameras with serials D71101001 to D71101021 and areas 棚1 to 棚21. The screen
            // is not told of them, so it shows nothing until it is refreshed.
            call(NetConstants.BIND_CAMERA, "{\"serialNumber\":\"D7110" + (1000 + i) + "\",\"installationArea\":\"棚" + i + "\"}", token);
        }
        // pull to refresh: the first page
        b.refreshLayout.autoRefresh();
        // A refresh loads only the first page, which is 20 of the 21.
        idleUntil(() -> cameras(list).getData().size() == 20);
        assertEquals("棚1", cameras(list).getData().get(0).getInstallationArea());
        // the next page is appended
        cameras(list).getLoadMoreModule().loadMoreToLoading();
        // Loading more appends the remaining one at index 20 in the server's order, giving 20 + 1
        // = 21.
        idleUntil(() -> cameras(list).getData().size() == 21);
        assertEquals("棚21", cameras(list).getData().get(20).getInstallationArea());
    }

    @Test
    public void aCamerasEntriesLeadToItsScreens() {
        CameraListActivity list = openCameraList("13900000712");
        CameraBean camera = addCamera(list, "D71200001", "西大棚");
        row(list, 0).findViewById(R.id.R0).performClick();
        Intent modify = nextStarted();
        assertEquals(CameraModifyActivity.class.getName(), modify.getComponent().getClassName());
        // The modify screen receives the whole CameraBean under cameraBean.
        assertEquals("D71200001", ((CameraBean) modify.getSerializableExtra("cameraBean")).getSerialNumber());

        row(list, 0).findViewById(R.id.g0).performClick();
        Intent playback = nextStarted();
        assertEquals(EZPlayBackListActivity.class.getName(), playback.getComponent().getClassName());
        // Playback gets only the serial, as a string extra.
        assertEquals("D71200001", playback.getStringExtra("serial"));

        // live view once storage may be written
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(list, 0).performClick();
        Intent play = nextStarted();
        assertEquals(YsCameraPlayActivity.class.getName(), play.getComponent().getClassName());
        // The live view gets the CameraBean under the videogo extra key; comparing ids ties it to
        // the camera added above.
        assertEquals(camera.getId(), ((CameraBean) play.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO")).getId());
    }

    @Test
    public void unbindingRemovesTheCameraFromServerAndSdk() throws Exception {
        CameraListActivity list = openCameraList("13900000713");
        addCamera(list, "D71300001", "北羊舍");
        row(list, 0).findViewById(R.id.K0).performClick();
        // Unbinding asks for confirmation in a dialog before anything is sent.
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        idleUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> visibleTexts(list.findViewById(R.id.H1)).contains("暂无数据"));
        // The server no longer lists the serial, and the SDK probe reports no error, so the device
        // is gone from both.
        assertEquals(0, call(NetConstants.CAMERA_LIST, "{\"serialNumber\":\"D71300001\"}", MMKVUtils.INSTANCE.getUserToken()).getAsJsonArray().size());
        assertNull(EZOpenSDK.getInstance().probeDeviceInfo("D71300001", "").getBaseException());
    }
}
