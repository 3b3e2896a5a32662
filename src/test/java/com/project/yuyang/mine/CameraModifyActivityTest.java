/*
 * Edits a camera added through the shared helpers. The list row opens CameraModifyActivity
 * prefilled from the passed CameraBean, an empty name is refused, and a new name with the first
 * category tag is saved. The list screen stays alive underneath, so its reload after the change
 * can be observed on its adapter, and the stored category is read back from the server.
 */
package com.project.yuyang.mine;

import static com.project.yuyang.mine.CameraAddManualActivityTest.addCamera;
import static com.project.yuyang.mine.CameraAddManualActivityTest.cameras;
import static com.project.yuyang.mine.CameraAddManualActivityTest.openCameraList;
import static com.project.yuyang.mine.CameraListActivityTest.row;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCameraModifyBinding;
import com.project.yuyang.mine.ui.CameraListActivity;
import com.project.yuyang.mine.ui.CameraModifyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CameraModifyActivityTest extends MineAppTest {

    @Test
    public void renamesAndRecategorisesTheCamera() throws Exception {
        CameraListActivity list = openCameraList("13900000721");
        addCamera(list, "D72100001", "东羊舍");
        row(list, 0).findViewById(R.id.R0).performClick();
        CameraModifyActivity modify = startNext(CameraModifyActivity.class);
        MineActivityCameraModifyBinding b = binding(modify);
        assertEquals("D72100001", b.serialNumber.getText().toString());
        assertEquals("东羊舍", b.etContent.getText().toString());

        // A cleared name must be refused with a toast before any request.
        b.etContent.setText("");
        b.btnSubmit.performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());

        b.etContent.setText("南羊舍");
        // The four category tags load asynchronously; the first one is stored on the server as 羊舍
        // in reserved3.
        idleUntil(() -> b.flowSort.getChildCount() == 4);
        b.flowSort.getChildAt(0).performClick();
        b.btnSubmit.performClick();
        // The screen closes only after the server has accepted the change.
        idleUntil(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // the list reloads on the change
        idleUntil(() -> "南羊舍".equals(cameras(list).getData().get(0).getInstallationArea()));
        JsonObject stored = call(NetConstants.CAMERA_LIST, "{\"serialNumber\":\"D72100001\"}", MMKVUtils.INSTANCE.getUserToken())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("羊舍", stored.get("reserved3").getAsString());
    }
}
