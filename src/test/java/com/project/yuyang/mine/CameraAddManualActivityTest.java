/*
 * Covers adding a camera by hand and by QR scan. The camera list is opened from the Mine tab, its
 * title bar opens the add screen, and a submitted serial is checked through EZOpenSDK before it is
 * bound on the server. The static helpers are shared with the other camera tests, which rely on
 * addCamera leaving one more camera in the list and on openAdd returning only once the four
 * category tags are shown. The scan helper reaches the capture fragment's callback by reflection,
 * feeds it a result, and delivers the scanner's answer back to the add screen by hand.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCameraAddManualBinding;
import com.project.yuyang.mine.databinding.MineActivityCameraListBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.CameraAddManualActivity;
import com.project.yuyang.mine.ui.CameraAddScanActivity;
import com.project.yuyang.mine.ui.CameraListActivity;
import com.project.yuyang.mine.ui.adapter.CameraListAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class CameraAddManualActivityTest extends MineAppTest {

    /** Signs in and opens 我的摄像头 from the Mine tab. */
    static CameraListActivity openCameraList(String phone) {
        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab(phone)));
        mine.layoutMydevice.performClick();
        return startNext(CameraListActivity.class);
    }

    static CameraListAdapter cameras(CameraListActivity list) {
        MineActivityCameraListBinding b = binding(list);
        // The adapter is read on each call, so callers that poll its data see the latest list.
        return (CameraListAdapter) b.recyclerView.getAdapter();
    }

    /** Opens the add screen from the list's title bar, with the categories loaded. */
    static CameraAddManualActivity openAdd(CameraListActivity list) {
        list.findViewById(com.project.yuyang.lib.R.id.tv_right).performClick();
        CameraAddManualActivity add = startNext(CameraAddManualActivity.class);
        MineActivityCameraAddManualBinding b = binding(add);
        // The tags come from a request, so the helper waits for all four before anything is tapped
        // or submitted.
        idleUntil(() -> b.flowSort.getChildCount() == 4);
        return add;
    }

    /**
     * Fills the three fields and taps confirm, but does not wait. The empty-field checks answer at
     * once, while the SDK checks answer later, so each caller waits as its case needs.
     */
    static void submit(CameraAddManualActivity add, String serial, String code, String name) {
        MineActivityCameraAddManualBinding b = binding(add);
        b.etSerial.setText(serial);
        b.etVerifyCode.setText(code);
        b.etName.setText(name);
        b.btnSure.performClick();
    }

    /** Adds a camera as the user does, and waits for the list to show it. */
    static CameraBean addCamera(CameraListActivity list, String serial, String name) {
        // The count taken before adding lets the wait below tell the new camera from any already
        // listed; ABCDEF is the verify code used for each camera added this way.
        int before = cameras(list).getData().size();
        CameraAddManualActivity add = openAdd(list);
        submit(add, serial, "ABCDEF", name);
        idleUntil(add::isFinishing);
        idleUntil(() -> cameras(list).getData().size() == before + 1);
        // Index 0 is the new camera when the list was empty before.
        return cameras(list).getData().get(0);
    }

    @Test
    public void addsACameraThroughTheSdkAndBindsItOnTheServer() throws Exception {
        CameraListActivity list = openCameraList("13900000701");
        CameraBean camera = addCamera(list, "D70100001", "东羊舍");
        assertEquals("D70100001", camera.getSerialNumber());
        assertEquals("东羊舍", camera.getInstallationArea());
        // The camera is bound to the signed-in user.
        assertEquals(MMKVUtils.INSTANCE.getUserId(), camera.getCreateUserId());
        // the category is the preselected last tag of CAMERA_CALSS
        JsonArray stored = call(NetConstants.CAMERA_LIST, "{\"serialNumber\":\"D70100001\"}", MMKVUtils.INSTANCE.getUserToken()).getAsJsonArray();
        assertEquals("仓库", stored.get(0).getAsJsonObject().get("reserved3").getAsString());
        // The SDK now knows the device too: its probe reports this error code, whereas after
        // unbinding CameraListActivityTest finds no error at all.
        assertEquals(120020, EZOpenSDK.getInstance().probeDeviceInfo("D70100001", "").getBaseException().getErrorCode());
    }

    @Test
    public void refusesAnEmptySerialAndShowsTheSdkErrors() {
        CameraListActivity list = openCameraList("13900000702");
        // A first camera that a later submission repeats; an empty name is accepted.
        addCamera(list, "D70200001", "");
        CameraAddManualActivity add = openAdd(list);
        submit(add, "", "ABCDEF", "");
        // The empty-field checks toast at once, without a request.
        assertEquals("请输入序列号", ShadowToast.getTextOfLatestToast());
        submit(add, "D70200002", "", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // added already: the probe tells why
        submit(add, "D70200001", "ABCDEF", "");
        idleUntil(() -> "设备在线，已经被自己添加".equals(ShadowToast.getTextOfLatestToast()));
        // no such device
        submit(add, "D702-0003", "ABCDEF", "");
        idleUntil(() -> "设备不在线，未被用户添加".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused submissions closes the screen or adds a camera, so the list still
        // holds only the first one.
        assertFalse(add.isFinishing());
        assertEquals(1, cameras(list).getData().size());
    }

    /** Opens the scanner from the add screen, hands it the scanned text (null: none read), and returns its answer to the add screen. */
    private static CameraAddScanActivity scan(CameraAddManualActivity add, String text) throws Exception {
        MineActivityCameraAddManualBinding b = binding(add);
        b.tvScan.performClick();
        // The scanner is started for a result; its intent is the request that the answer must be
        // matched with.
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        CameraAddScanActivity scanner = Robolectric.buildActivity(CameraAddScanActivity.class, request).setup().get();
        Fragment capture = scanner.getSupportFragmentManager().findFragmentById(R.id.S);
        // The capture fragment keeps its callback in a private field, so reflection fetches it in
        // order to feed a decoded text without a camera.
        Field field = capture.getClass().getDeclaredField("analyzeCallback");
        field.setAccessible(true);
        CodeUtils.AnalyzeCallback callback = (CodeUtils.AnalyzeCallback) field.get(capture);
        if (text != null) {
            callback.onAnalyzeSuccess(null, text);
        } else {
            callback.onAnalyzeFailed();
        }
        // Only a finishing scanner has set a result. One left open has nothing to deliver, and the
        // add screen keeps its fields.
        if (scanner.isFinishing()) {
            shadowOf(add).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        }
        return scanner;
    }

    @Test
    public void scanningFillsTheSerialAndVerifyCode() throws Exception {
        CameraAddManualActivity add = openAdd(openCameraList("13900000703"));
        // Camera permission is granted first; without it the tap asks for permission instead of
        // opening the scanner, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The CRLF lines hold a tag, the serial, the verify code and a model; the second and third
        // lines fill the two fields.
        scan(add, "Ys7\r\nD70300001\r\nQWERTY\r\nCS-C6");
        MineActivityCameraAddManualBinding b = binding(add);
        assertEquals("D70300001", b.etSerial.getText().toString());
        assertEquals("QWERTY", b.etVerifyCode.getText().toString());
    }

    @Test
    public void scannedTextsThatHoldNoDevice() throws Exception {
        CameraAddManualActivity add = openAdd(openCameraList("13900000704"));
        MineActivityCameraAddManualBinding b = binding(add);
        // without the permission the user is asked first
        b.tvScan.performClick();
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).contains("开启权限"));
        shownDialog().dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a serial with other than letters and digits keeps the scanner open
        assertFalse(scan(add, "Ys7\nD7040-001\nQWERTY\n").isFinishing());
        scan(add, null);
        // A failed decode ends with this toast.
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        // a serial alone: no verify code
        scan(add, "Ys7\nD70400001");
        assertEquals("D70400001", b.etSerial.getText().toString());
        assertEquals("", b.etVerifyCode.getText().toString());
    }
}
