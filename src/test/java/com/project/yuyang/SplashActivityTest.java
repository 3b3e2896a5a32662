/*
 * Checks SplashActivity's two start paths. Without a stored agreement it shows the privacy popup:
 * confirming stores the agreement and opens LoginActivity, cancelling finishes the splash. With an
 * agreement and a user token already stored there is no popup, and MainActivity opens after a
 * delay between 2.9 and 3.1 seconds.
 */
package com.project.yuyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.ui.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    /**
     * Only a start without a stored agreement shows the popup, which is why its title text is
     * asserted here before any test uses it.
     */
    private Dialog startFresh() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog popup = shownDialog();
        assertTrue(visibleTexts(popup.getWindow().getDecorView()).contains("温馨提示"));
        return popup;
    }

    @Test
    public void freshInstallShowsPrivacyPopupWithBothAgreementLinks() {
        TextView content = startFresh().findViewById(R.id.tv_content1);
        // Spans are collected over the whole text, from 0 to its length.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // 《用户协议》 and 《隐私政策》 appear twice each in the text
        assertEquals(4, links.length);
    }

    @Test
    public void agreeStoresAgreementAndOpensLogin() {
        startFresh().findViewById(R.id.tv_confirm).performClick();
        // Idling runs the dismissal and navigation the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog());
        assertTrue(MMKVUtils.INSTANCE.isAgreed());
        startNext(LoginActivity.class);
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shownDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(MMKVUtils.INSTANCE.isAgreed());
    }

    @Test
    public void loggedInStartWithAgreementOpensMainAfterThreeSeconds() {
        MMKVUtils.INSTANCE.setAgreed(true);
        // The stored token stands for a signed-in user, so the splash heads for MainActivity
        // rather than login.
        MMKVUtils.INSTANCE.setUserToken("token");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shownDialog());
        // After 2900 ms the splash is still open and after 3100 ms it is finishing, so the switch
        // falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        startNext(MainActivity.class);
    }
}
