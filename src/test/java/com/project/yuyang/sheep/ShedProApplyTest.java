/*
 * Fills in the professional farmer application form step by step, checking the validation toasts
 * along the way. The address is set with the town from the city-picker dialog and a village from a
 * popup. Two breed tags are chosen and three photos are uploaded through the album picker, and
 * then the form is submitted. Afterwards the test checks what the server stored and what the show
 * screen displays, including the awaiting-review status.
 */
package com.project.yuyang.sheep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.yuyang.MainActivity;
import com.project.yuyang.sheep.databinding.SheepActivityProApplyBinding;
import com.project.yuyang.sheep.databinding.SheepActivityProShowBinding;
import com.project.yuyang.sheep.ui.ShedProApplyActivity;
import com.project.yuyang.sheep.ui.ShedProApplyShowActivity;
import com.project.yuyang.sheep.viewmodel.ProApplySheepViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class ShedProApplyTest extends SheepAppTest {

    /**
     * A depth-first, pre-order search that returns the first view of the given type, or null. For
     * a view that isn't a ViewGroup, the loop condition fails at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the picture, picks one from the album and waits for its upload. */
    private static void uploadPhoto(ShedProApplyActivity screen, View picture, int type) throws Exception {
        // The steps must run in this order: tap the picture, choose album in the popup, then
        // answer the pending for-result launch. The file holds three arbitrary bytes, so only the
        // upload flow is exercised, not image decoding.
        picture.performClick();
        popupWith(com.project.yuyang.lib.R.id.tv_album).findViewById(com.project.yuyang.lib.R.id.tv_album).performClick();
        File file = new File(screen.getCacheDir(), "photo" + type + ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Checks that the album launch is also the next started intent.
        assertEquals(request, nextStarted());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ProApplySheepViewModel model = viewModel(screen);
        // All three uploads report through the same LiveEvent. Matching on the type keeps the
        // previous upload's value from ending the wait early.
        idleUntil(() -> model.mBeanSingleLiveEvent.getValue() != null && model.mBeanSingleLiveEvent.getValue().getType() == type);
    }

    @Test
    public void theApplicationIsFilledInUploadedAndShownAwaitingReview() throws Exception {
        signIn("13900001008");
        startNext(MainActivity.class);
        ARouter.getInstance().build("/sheep/shed_pro_show2/show").navigation();
        ShedProApplyActivity apply = startNext(ShedProApplyActivity.class);
        SheepActivityProApplyBinding b = binding(apply);
        // The phone field is filled in asynchronously with the signed-in number, so the test waits
        // for it before the first confirm.
        idleUntil(() -> "13900001008".equals(b.etPhone.getText().toString()));
        b.rtvConfirm.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        b.etName.setText("李四");

        // the town from the city picker, then one of its villages
        b.selectAddress.performClick();
        // The town name is read from the first entry of the dialog's ListView. A village is
        // inserted for that town before the item is clicked, so the village list loaded after the
        // pick already contains it.
        ListView streets = find(shownDialog().getWindow().getDecorView(), ListView.class);
        String street = (String) streets.getItemAtPosition(0);
        call("/user-web/user/townInfo/insert", "{\"town\":\"" + street + "\",\"village\":\"刘官寨村\"}", null);
        streets.performItemClick(null, 0, 0);
        idleUntil(() -> b.selectAddress.getText().toString().endsWith(street));
        ProApplySheepViewModel model = viewModel(apply);
        // The test waits for the village data before opening the popup, so the popup's list has a
        // row to click.
        idleUntil(() -> model.proApplyLiveEvent2.getValue() != null);
        b.editAddress.performClick();
        RecyclerView villages = popupWith(com.project.yuyang.lib.R.id.H0).findViewById(com.project.yuyang.lib.R.id.H0);
        row(villages, 0).performClick();
        assertEquals("刘官寨村", b.editAddress.getText().toString());

        b.etNumber.setText("200");
        // The sort tags load asynchronously. The third tag is clicked and then the first, and the
        // stored breed later joins the two names with a comma.
        idleUntil(() -> b.flowSort.getChildCount() == 3);
        b.flowSort.getChildAt(2).performClick();
        b.flowSort.getChildAt(0).performClick();
        b.rtvConfirm.performClick();
        assertEquals("请上传环境照片", ShadowToast.getTextOfLatestToast());
        // The permissions are granted only after the missing-photo toast and before any picture is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The type numbers are what uploadPhoto waits for: 1 for the environment photo, 2 for the
        // back of the ID card and 3 for the front.
        uploadPhoto(apply, b.ivEnvironment, 1);
        uploadPhoto(apply, b.ivIdcardAfter, 2);
        uploadPhoto(apply, b.ivIdcardBefore, 3);
        b.rtvConfirm.performClick();
        idleUntil(apply::isFinishing);
        // The test queries the server directly for the stored application rather than reading it
        // back through the app.
        JsonObject stored = server("/agriculture-web/agriculture/professionalFarmerApplication/queryUniqueObject", "{}").getAsJsonObject();
        assertEquals("绵羊,山羊", stored.get("breed").getAsString());
        assertEquals(200, stored.get("quantity").getAsInt());
        assertEquals("刘官寨村", stored.get("village").getAsString());

        ARouter.getInstance().build("/sheep/shed_pro_show/show").navigation();
        SheepActivityProShowBinding show = binding(startNext(ShedProApplyShowActivity.class));
        idleUntil(() -> "待审核".equals(show.tvStatus.getText().toString()));
        assertEquals("李四", show.etName.getText().toString());
        // The shown address is the fixed province, city and district prefix, followed by the
        // picked town and then the village.
        assertEquals("陕西省榆林市榆阳区" + street + "刘官寨村", show.selectAddress.getText().toString());
    }
}
