package com.project.yuyang;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.ui.LoginActivity;
import com.project.yuyang.server.AppTestRunner;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /** Signs in on the login screen with the SMS code the server issues, as a user does. */
    public static void signIn(LoginActivity login, String phone) {
        // The code must exist on the server before it can be typed, so this waits for it first.
        requestCode(login, phone);
        ((EditText) login.findViewById(R.id.et_code)).setText(AppTestRunner.SERVER.codeFor(phone));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes asynchronously; a non-empty stored token marks success, and idleUntil
        // fails the test after 10 seconds without one.
        idleUntil(() -> !MMKVUtils.INSTANCE.getUserToken().isEmpty());
    }

    private static void requestCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_code).performClick();
        // The server answers on another thread, so codeFor stays null until the request has been
        // handled.
        idleUntil(() -> AppTestRunner.SERVER.codeFor(phone) != null);
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void issuedCodeSignsInAndTheTokenIsSent() throws Exception {
        signIn(loginScreen(), "13900000001");
        // A successful sign-in leaves MainActivity as the next started activity; starting it runs
        // the start-up jobs the check below relies on.
        startNext(MainActivity.class);
        String token = MMKVUtils.INSTANCE.getUserToken();
        // MainActivity's start-up jobs sent the token: the server knew the user and stored its row
        idleUntil(() -> {
            // The row may not be stored yet, so any failure of this call counts as not yet and the
            // poll retries until the 10-second limit.
            try {
                return call("/datascreen-web/datascreen1Whirly/queryForList", "{\"phone\":\"13900000001\"}", token)
                        .getAsJsonArray().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void wrongCodeShowsTheErrorAndStaysOnLogin() {
        LoginActivity login = loginScreen();
        // The code is requested first so that the server holds one to compare against.
        requestCode(login, "13900000002");
        ((EditText) login.findViewById(R.id.et_code)).setText("000000".equals(AppTestRunner.SERVER.codeFor("13900000002")) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The typed code always differs from the issued one: 000000, unless the server issued
        // exactly that, then 111111.
        login.findViewById(R.id.btn_login).performClick();
        // The server's rejection arrives asynchronously, so this polls for the toast text rather
        // than reading it once.
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MMKVUtils.INSTANCE.getUserToken().isEmpty());
        // A refused login stores no token and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loginButtonIsDisabledUntilPhoneAndCodeAreFilled() {
        LoginActivity login = loginScreen();
        TextView button = login.findViewById(R.id.btn_login);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000003");
        // A phone alone leaves the button disabled; with a code as well it is enabled, and
        // clearing the phone disables it again.
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_code)).setText("123456");
        assertTrue(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_phone)).setText("");
        assertFalse(button.isEnabled());
    }
}
