/*
 * Submits feedback with a photo through the settings screen. pickPhoto answers the photo popup's
 * album request with a small file, FeedbackViewModel uploads it, and only then is the text
 * submitted. The stored feedback is read back from the server to show that the uploaded picture's
 * path was saved with it.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityFeedbackBinding;
import com.project.yuyang.mine.databinding.MineActivitySettingBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.FeedbackActivity;
import com.project.yuyang.mine.ui.SettingActivity;
import com.project.yuyang.mine.viewmodel.FeedbackViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class FeedbackActivityTest extends MineAppTest {

    /** Picks a picture from the album in the open photo popup. */
    static void pickPhoto(Activity activity) throws Exception {
        idleUntil(() -> shownDialog() != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_album).performClick();
        File picture = new File(activity.getCacheDir(), "album.jpg");
        // The three bytes only make the file exist for the Uri handed back below.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The album tap starts an activity for result. Answering that same request with RESULT_OK
        // and the file's Uri returns what a picker would.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void feedbackWithPhotoIsStoredOnTheServer() throws Exception {
        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab("13900000401")));
        mine.layoutSetting.performClick();
        MineActivitySettingBinding settings = binding(startNext(SettingActivity.class));
        settings.layoutFeedback.performClick();
        FeedbackActivity feedback = startNext(FeedbackActivity.class);
        MineActivityFeedbackBinding b = binding(feedback);

        // Empty content is refused with a toast before anything else is checked.
        b.btnSubmit.performClick();
        assertEquals("请输入反馈问题", ShadowToast.getTextOfLatestToast());

        // Write storage permission is granted before the photo slot is tapped; the tap then opens
        // the popup that pickPhoto waits for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.ivFeedback1.performClick();
        pickPhoto(feedback);
        b.etContent.setText("摄像头画面卡顿");
        // The first number of the counter is the length of the seven-character text.
        assertEquals("7/93", b.tvContentCount.getText().toString());
        // the picture is uploaded before the text is submitted with it
        String token = MMKVUtils.INSTANCE.getUserToken();
        FeedbackViewModel model = viewModel(feedback);
        // headLiveData is set once the upload answers, so submitting after that point includes the
        // picture's address.
        idleUntil(() -> model.headLiveData.getValue() != null);
        b.btnSubmit.performClick();
        idleUntil(feedback::isFinishing);
        String stored = call("/user-web/user/feedback/queryForList", "{\"content\":\"摄像头画面卡顿\"}", token).toString();
        // Uploaded paths contain /files/, so finding that in the stored record shows the picture
        // was attached.
        assertTrue(stored, stored.contains("/files/"));
    }
}
