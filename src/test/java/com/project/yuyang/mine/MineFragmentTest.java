/*
 * Signs in a new user and opens the Mine tab. Checks what the tab shows before any profile data
 * exists, which screen each entry starts, and the service-phone dialog. Finally checks that the
 * badge appears once the stored professional flag is set and the tab resumes.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.project.yuyang.MainActivity;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.CameraListActivity;
import com.project.yuyang.mine.ui.SettingActivity;
import com.project.yuyang.mine.ui.UserInfoActivity;
import com.project.yuyang.mine.ui.activity.CollectManageActivity;
import com.project.yuyang.mine.ui.activity.MyOrderListActivity;

import org.junit.Test;


public class MineFragmentTest extends MineAppTest {

    /**
     * Clicks the view and returns the intent of the next activity started. Each entry check
     * therefore reads only what that one click launched.
     */
    private static Intent clickAndGetStarted(View view) {
        view.performClick();
        return nextStarted();
    }

    @Test
    public void showsTheUserAndItsEntriesLeadWhereTheyShould() {
        MainActivity main = signInToMineTab("13900000101");
        MineFragmentMainBinding b = binding(mineTab(main));
        // the name falls back to the phone's last digits; no town yet, so the "complete your info" label shows
        idleUntil(() -> "0101".equals(b.tvName.getText().toString()));
        assertEquals(View.VISIBLE, b.tvLabelAuth.getVisibility());
        assertEquals(View.GONE, b.tvReputation.getVisibility());

        // each row reads what its click opens
        assertEquals("[设置]", visibleTexts(b.layoutSetting).toString());
        assertEquals("[农机预约]", visibleTexts(b.layoutNongji).toString());
        assertEquals("[联系客服]", visibleTexts(b.layoutKefu).toString());

        // Each entry must start exactly the named activity. The class name in the started intent
        // is compared, so a route to a look-alike screen fails.
        assertEquals(UserInfoActivity.class.getName(), clickAndGetStarted(b.ivHead).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), clickAndGetStarted(b.layoutSetting).getComponent().getClassName());
        assertEquals(CameraListActivity.class.getName(), clickAndGetStarted(b.layoutMydevice).getComponent().getClassName());
        assertEquals(CollectManageActivity.class.getName(), clickAndGetStarted(b.layoutSales).getComponent().getClassName());
        Intent orders = clickAndGetStarted(b.layoutReceive);
        assertEquals(MyOrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The receive entry must open the order list at page 3. The extra is read with -1 as the
        // default, so a missing extra fails instead of passing as 0.
        assertEquals(3, orders.getIntExtra("currentItem", -1));

        // customer service: the third number of the KFPZ dictionary
        b.layoutKefu.performClick();
        // Polls until a dialog is shown, because it may appear only after the click has returned.
        idleUntil(() -> shownDialog() != null);
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).toString().contains("400-000-0003"));
        shownDialog().dismiss();

        // a professional farmer gets the badge
        MMKVUtils.INSTANCE.setSheepPro(true);
        // Calls onResume directly on the tab that is already shown. This checks that the flag is
        // read again on resume, without restarting the main screen.
        mineTab(main).onResume();
        assertEquals(View.VISIBLE, b.tvReputation.getVisibility());
    }
}
