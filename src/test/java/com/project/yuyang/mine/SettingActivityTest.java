/*
 * Reaches the settings screen from the Mine tab of a newly signed-in user. Checks the version and
 * cache rows, the privacy page's address, and the log-off dialog's service phone. Also checks the
 * upgrade popup shown for a newer version record on the server, and that logout clears the token
 * and opens login.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.project.yuyang.lib.base.DefaultWebActivity;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivitySettingBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.LoginActivity;
import com.project.yuyang.mine.ui.SettingActivity;

import org.junit.Test;


public class SettingActivityTest extends MineAppTest {

    private static SettingActivity openSettings(String phone) {
        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab(phone)));
        mine.layoutSetting.performClick();
        return startNext(SettingActivity.class);
    }

    /**
     * Waits for a dialog, then returns its visible texts joined by the list's toString, so callers
     * can use substring checks.
     */
    private static String dialogText() {
        idleUntil(() -> shownDialog() != null);
        return visibleTexts(shownDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void showsVersionAndCacheAndOpensTheAgreements() {
        MineActivitySettingBinding b = binding(openSettings("13900000301"));
        assertEquals("v1.2.5", b.tvVersion.getText().toString());
        assertTrue(b.tvCache.getText().length() > 0);
        b.layoutCache.performClick();
        // After the cache row is clicked, tvCache must still show some text rather than go blank.
        assertTrue(b.tvCache.getText().length() > 0);
        b.layoutPrivacyPolicy.performClick();
        Intent web = nextStarted();
        assertEquals(DefaultWebActivity.class.getName(), web.getComponent().getClassName());
        // The privacy row must start the shared web activity with this exact url extra.
        assertEquals("http://portal.example:82/#/privacyAgreement", web.getStringExtra("url"));
        // log-off: the dialog names the customer-service phone
        b.layoutLogOff.performClick();
        idleUntil(() -> shownDialog() != null && dialogText().contains("400-000-0003"));
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpgradePopup() throws Exception {
        MineActivitySettingBinding b = binding(openSettings("13900000302"));
        // The version record is created without a token and removed in finally, so a failed wait
        // does not leave a newer version behind for other tests.
        String id = call("/user-web/user/appVersionRecord/insert", "{\"type\":1,\"version\":\"24\",\"userVersion\":\"1.2.6\","
                + "\"packageDownloadLink\":\"http://127.0.0.1/app.apk\",\"packageSize\":\"20\",\"upgradeMode\":0,\"remark\":\"修复问题\"}", null)
                .getAsJsonObject().get("id").getAsString();
        try {
            b.upgradeApp.performClick();
            // The popup's title is built from the record's userVersion, 1.2.6.
            idleUntil(() -> shownDialog() != null && dialogText().contains("新版本V1.2.6发布了"));
        } finally {
            call("/user-web/user/appVersionRecord/delete", "{\"id\":\"" + id + "\"}", null);
        }
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        SettingActivity settings = openSettings("13900000303");
        MineActivitySettingBinding b = binding(settings);
        b.btnLoginOut.performClick();
        idleUntil(() -> shownDialog() != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        // Confirming logout must empty the stored token and finish settings. startNext then
        // requires that the login screen was started.
        assertTrue(MMKVUtils.INSTANCE.getUserToken().isEmpty());
        assertTrue(settings.isFinishing());
        startNext(LoginActivity.class);
    }
}
