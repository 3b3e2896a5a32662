/*
 * Checks the customer-service dialog on the Mine tab. Its save button must report that the QR code
 * was stored in the album. Its close button must lead on to a second dialog that shows the service
 * phone number together with the 客服电话 label.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.project.yuyang.lib.R;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class KefuDialogTest extends MineAppTest {

    @Test
    public void savesTheQrCodeThenOffersTheCall() {
        // the home page stores the service phone (the third KFPZ number) at start; the Mine tab reads it
        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab("13900000601")));
        mine.icKefu.performClick();
        idleUntil(() -> shownDialog() != null);
        Dialog kefu = shownDialog();
        kefu.findViewById(R.id.tv_save).performClick();
        assertEquals("二维码已保存到相册", ShadowToast.getTextOfLatestToast());

        mine.icKefu.performClick();
        // The second tap must bring up a dialog other than the first one. Waiting only for a
        // non-null dialog could return the first dialog, which has already been used.
        idleUntil(() -> shownDialog() != null && shownDialog() != kefu);
        shownDialog().findViewById(R.id.tv_close).performClick();
        idleUntil(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).toString().contains("400-000-0003"));
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).contains("客服电话"));
    }
}
