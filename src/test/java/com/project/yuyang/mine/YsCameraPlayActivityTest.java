/*
 * Drives the camera live-view screen, reached by adding a camera through the
 * CameraAddManualActivityTest helpers and clicking the list's first row. The first test covers the
 * capture taken on play, which must come back as the camera's cover, then the full-screen toggle
 * and the button that opens the playback list. The other tests press the pan and tilt buttons with
 * raw touch events and watch the angle bar. They check who may turn a camera: its owner, and for
 * other users' cameras only a manager listed in the dictionary. Each test uses its own phone
 * number, so the cameras one test adds don't show up in another.
 */
package com.project.yuyang.mine;

import static com.project.yuyang.mine.CameraAddManualActivityTest.addCamera;
import static com.project.yuyang.mine.CameraAddManualActivityTest.cameras;
import static com.project.yuyang.mine.CameraAddManualActivityTest.openCameraList;
import static com.project.yuyang.mine.CameraListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.mine.databinding.MineActivityYscameraPlayBinding;
import com.project.yuyang.mine.ui.CameraListActivity;
import com.project.yuyang.mine.ui.EZPlayBackListActivity;
import com.project.yuyang.mine.ui.YsCameraPlayActivity;
import com.project.yuyang.mine.view.PtzControlAngleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

public class YsCameraPlayActivityTest extends MineAppTest {

    /**
     * The storage permission is granted before the row is clicked, so the play screen that opens
     * can save its capture into the pictures directory that the first test reads back.
     */
    static YsCameraPlayActivity openLiveView(CameraListActivity list) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(list, 0).performClick();
        return startNext(YsCameraPlayActivity.class);
    }

    @Test
    public void playsLiveAndTheCaptureBecomesTheCover() throws Exception {
        CameraListActivity list = openCameraList("13900000731");
        addCamera(list, "D73100001", "东羊舍");
        YsCameraPlayActivity play = openLiveView(list);
        assertTrue(visibleTexts(play.getWindow().getDecorView()).toString(), visibleTexts(play.getWindow().getDecorView()).contains("东羊舍(D73100001)"));
        // the capture on play is a real picture, uploaded and set as the camera's cover; the list shows it
        idleUntil(() -> cover(cameras(list).getData().get(0)).contains("/files/"));
        // The test takes the first file in the app's external pictures directory. A decoded width
        // of 640 shows that a real bitmap was written there, not just an empty file.
        File[] captures = play.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Bitmap capture = BitmapFactory.decodeFile(captures[0].getPath());
        assertEquals(640, capture.getWidth());

        MineActivityYscameraPlayBinding b = binding(play);
        // The first click asks for landscape and relabels the button. The second click only has
        // its label checked, so the orientation after leaving full screen is not asserted.
        b.layoutRotate.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        assertEquals("退出全屏", b.tvRotate.getText().toString());
        b.layoutRotate.performClick();
        assertEquals("全屏", b.tvRotate.getText().toString());

        // The back layout is expected to start the playback list rather than close the screen, so
        // the next started intent must name that activity.
        b.layoutBack.performClick();
        Intent playback = nextStarted();
        assertEquals(EZPlayBackListActivity.class.getName(), playback.getComponent().getClassName());
    }

    /** The day or the night cover, whichever is set. */
    private static String cover(CameraBean camera) {
        // Concatenating with "" turns a null field into the text "null" instead of failing. For
        // example, a null day cover and a night cover of "/files/a.jpg" give "null/files/a.jpg",
        // which still contains "/files/".
        return "" + camera.getReserved5() + camera.getReserved6();
    }

    private static void touch(View button, int action) {
        // The arguments are down time 0, event time 0, the given action, position (0,0) and no
        // meta state. dispatchTouchEvent goes through the button's touch handling, unlike
        // performClick, so separate down, up and cancel actions can be sent.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /**
     * Reads the private float field "fraction" of the angle view by reflection. Any reflection
     * failure is thrown to the caller.
     */
    private static float pointsAt(PtzControlAngleView bar) throws Exception {
        Field fraction = PtzControlAngleView.class.getDeclaredField("fraction");
        fraction.setAccessible(true);
        return fraction.getFloat(bar);
    }

    @Test
    public void theOwnerTurnsTheCamera() throws Exception {
        CameraListActivity list = openCameraList("13900000732");
        addCamera(list, "D73200001", "西羊舍");
        MineActivityYscameraPlayBinding b = binding(openLiveView(list));
        // The lambdas wrap the checked reflection exceptions in AssertionError because the
        // condition can't throw them. The wait ends only when the fraction is exactly 0.5f,
        // compared with ==.
        idleUntil(() -> {
            try {
                return pointsAt(b.horizontalAngle) == 0.5f;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Visibility is asserted straight after the press with no idling, so the bar must show
        // synchronously on ACTION_DOWN. The fraction then has to move from 0.5 to exactly
        // 165/360f, about 0.4583, which is below the start value.
        touch(b.ptzLeftBtn, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, b.horizontalAngle.getVisibility());
        idleUntil(() -> {
            try {
                return pointsAt(b.horizontalAngle) == 165 / 360f;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Hiding the bar after the lift may be deferred, so the test waits for GONE instead of
        // asserting it at once.
        touch(b.ptzLeftBtn, MotionEvent.ACTION_UP);
        idleUntil(() -> b.horizontalAngle.getVisibility() == View.GONE);
    }

    @Test
    public void aCancelledPressStopsTheTurn() {
        CameraListActivity list = openCameraList("13900000735");
        addCamera(list, "D73500001", "南羊舍");
        MineActivityYscameraPlayBinding b = binding(openLiveView(list));
        idleUntil(() -> true);
        touch(b.ptzRightBtn, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, b.horizontalAngle.getVisibility());
        // the press ends without a lift, e.g. the finger slides off or the window loses focus
        touch(b.ptzRightBtn, MotionEvent.ACTION_CANCEL);
        // A cancel must hide the bar just as a lift does.
        idleUntil(() -> b.horizontalAngle.getVisibility() == View.GONE);
    }

    /** Live view of another user's camera (as the home page's all-cameras list opens it). */
    private static MineActivityYscameraPlayBinding othersCamera(String serial) {
        // The camera's creator id differs from the signed-in user, and the camera is handed to the
        // screen directly in the intent extra rather than through the list. That makes the screen
        // treat it as another user's camera.
        CameraBean camera = new CameraBean();
        camera.setId(1L);
        camera.setSerialNumber(serial);
        camera.setCreateUserId("someone-else");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YsCameraPlayActivity.class)
                .putExtra("com.videogo.EXTRA_CAMERA_INFO", camera);
        // setup() takes the activity through create, start and resume before the binding is read.
        return binding(Robolectric.buildActivity(YsCameraPlayActivity.class, intent).setup().get());
    }

    @Test
    public void othersCamerasTurnOnlyForManagers() {
        // The list is opened only for its effect under this phone number; the returned screen
        // isn't used.
        openCameraList("13900000733");
        MineActivityYscameraPlayBinding b = othersCamera("D73300001");
        idleUntil(() -> true);
        // The refusal shows as a toast, and the vertical bar must stay GONE.
        touch(b.ptzTopBtn, MotionEvent.ACTION_DOWN);
        assertEquals("摄像头所属人与管理员才能进行云台操作", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.verticalAngle.getVisibility());
    }

    @Test
    public void aManagerInTheDictionaryTurnsOthersCameras() {
        // This phone number is the one expected to appear among the managers.
        openCameraList("13800000000");
        MineActivityYscameraPlayBinding b = othersCamera("D73400001");
        // the managers come from CAMEAR_MAMAGE
        idleUntil(() -> {
            // The press is repeated inside the wait because the manager list arrives
            // asynchronously. A press made before it loads is refused, and the loop only ends once
            // a press makes the bar visible.
            touch(b.ptzTopBtn, MotionEvent.ACTION_DOWN);
            return b.verticalAngle.getVisibility() == View.VISIBLE;
        });
        // Releasing hides the bar, the same as for the owner.
        touch(b.ptzTopBtn, MotionEvent.ACTION_UP);
        idleUntil(() -> b.verticalAngle.getVisibility() == View.GONE);
    }
}
