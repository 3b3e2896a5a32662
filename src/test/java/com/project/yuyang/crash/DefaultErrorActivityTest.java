/*
 * crashAndRestart records an app version on the server, creates CaocInitProvider so the crash
 * handler is installed, and throws from a worker thread. It then builds the error screen from the
 * intent the handler started, checks its details and taps restart, which asks the server for a
 * newer version. With version 23 the toast says none is out yet; with 24 the upgrade popup
 * appears. The finally block puts back the earlier default handler and deletes the version record.
 */
package com.project.yuyang.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.project.yuyang.AppTest;
import com.project.yuyang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DefaultErrorActivityTest extends AppTest {

    private static DefaultErrorActivity crashAndRestart(String serverVersion) throws Exception {
        String id = call("/user-web/user/appVersionRecord/insert", "{\"type\":1,\"version\":\"" + serverVersion
                + "\",\"userVersion\":\"1.2.6\",\"packageDownloadLink\":\"\",\"packageSize\":\"20\",\"updateStatus\":1,"
                + "\"remark\":\"修复问题\"}", null).getAsJsonObject().get("id").getAsString();
        // The provider replaces the process-wide default handler; keeping the earlier one lets the
        // finally block put it back for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Android creates the manifest's providers when the app starts; Robolectric leaves it to the test.
            Robolectric.setupContentProvider(CaocInitProvider.class);
            // An exception left uncaught on a separate thread goes to the default handler instead
            // of failing the test thread.
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("保存失败");
            });
            worker.start();
            worker.join();
            // The handler starts the error screen; nextStarted waits for that intent.
            Intent shown = nextStarted();
            assertEquals(DefaultErrorActivity.class.getName(), shown.getComponent().getClassName());
            DefaultErrorActivity errorScreen = Robolectric.buildActivity(DefaultErrorActivity.class, shown).setup().get();
            // The details from the intent carry the exception's class and message.
            assertTrue(CustomActivityOnCrash.getAllErrorDetailsFromIntent(errorScreen, shown)
                    .contains("IllegalStateException: 保存失败"));
            errorScreen.findViewById(R.id.customactivityoncrash_error_activity_restart_button).performClick();
            // Restart answers with either a toast or the upgrade popup, depending on the server's
            // version, so this waits for whichever comes.
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null || shownDialog() != null);
            return errorScreen;
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            call("/user-web/user/appVersionRecord/delete", "{\"id\":\"" + id + "\"}", null);
        }
    }

    @Test
    public void uncaughtExceptionOpensTheErrorScreenWhoseRestartSaysNoNewerVersionYet() throws Exception {
        crashAndRestart("23");
        assertEquals("新版本暂未发版，请您稍后检查更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restartOffersTheNewerVersionInTheUpgradePopup() throws Exception {
        crashAndRestart("24");
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).contains("新版本V1.2.6发布了"));
    }
}
