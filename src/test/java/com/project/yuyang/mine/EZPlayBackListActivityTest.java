/*
 * Opens a camera's recordings from its list row and checks both outcomes. A camera added through
 * the SDK by addCamera has one recording, which plays when tapped. A camera bound only on the
 * server has none, so the list stays empty and the no-video picture is shown. The list helpers
 * come from the other camera tests.
 */
package com.project.yuyang.mine;

import static com.project.yuyang.mine.CameraAddManualActivityTest.addCamera;
import static com.project.yuyang.mine.CameraAddManualActivityTest.openCameraList;
import static com.project.yuyang.mine.CameraListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCameraListBinding;
import com.project.yuyang.mine.databinding.MinePlaybackListPageBinding;
import com.project.yuyang.mine.ui.CameraListActivity;
import com.project.yuyang.mine.ui.EZPlayBackListActivity;

import org.junit.Test;

public class EZPlayBackListActivityTest extends MineAppTest {

    @Test
    public void listsTheCamerasRecordingsAndPlaysOne() throws Exception {
        CameraListActivity list = openCameraList("13900000741");
        addCamera(list, "D74100001", "东羊舍");
        row(list, 0).findViewById(R.id.g0).performClick();
        MinePlaybackListPageBinding b = binding(startNext(EZPlayBackListActivity.class));
        // the device records from when it was added
        idleUntil(() -> b.listView.getCount() == 1);
        assertEquals(View.GONE, b.novideoImg.getVisibility());
        // The recording's text is kept so it can be compared with the start time the player shows.
        String recording = b.listView.getAdapter().getItem(0).toString();
        b.listView.performItemClick(null, 0, 0);
        idleUntil(() -> b.beginTimeTv.getText().length() > 0);
        // The first three characters of the shown start time are dropped, and the rest must begin
        // the recording's text; the message shows the recording if the check fails.
        assertTrue(recording, recording.startsWith(b.beginTimeTv.getText().toString().substring(3)));
    }

    @Test
    public void aCameraNotAddedThroughTheSdkHasNoRecordings() throws Exception {
        CameraListActivity list = openCameraList("13900000742");
        // Bound through the API only, so the SDK never learns of the device.
        call(NetConstants.BIND_CAMERA, "{\"serialNumber\":\"D74200001\"}",
                MMKVUtils.INSTANCE.getUserToken());
        MineActivityCameraListBinding l = binding(list);
        // The list is not told of the binding, so it is refreshed to show the row.
        l.refreshLayout.autoRefresh();
        row(list, 0).findViewById(R.id.g0).performClick();
        MinePlaybackListPageBinding b = binding(startNext(EZPlayBackListActivity.class));
        idleUntil(() -> b.novideoImg.getVisibility() == View.VISIBLE);
        assertEquals(0, b.listView.getCount());
    }
}
