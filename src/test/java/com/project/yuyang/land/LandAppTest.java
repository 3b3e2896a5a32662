package com.project.yuyang.land;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.project.yuyang.LoginActivityTest;
import com.project.yuyang.MainActivity;
import com.project.yuyang.R;
import com.project.yuyang.land.ui.LandFragment;
import com.project.yuyang.mine.MineAppTest;
import com.project.yuyang.mine.ui.LoginActivity;
import com.project.yuyang.server.AppTestRunner;

import org.robolectric.Robolectric;

/** Signs in as a user does; plots are the signed-in user's, stored on the server. */
public abstract class LandAppTest extends MineAppTest {

    protected static MainActivity signIn(String phone) {
        LoginActivityTest.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
        return startNext(MainActivity.class);
    }

    /** Taps the 土地 tab and returns it once it shows. */
    protected static LandFragment openLandTab(MainActivity main) {
        RadioGroup tabs = main.findViewById(R.id.rg_main_tab);
        LandFragment land = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            if (tab.getText().toString().equals("土地")) {
                tab.performClick();
                land = (LandFragment) tab.getTag();
            }
        }
        LandFragment shown = land;
        idleUntil(() -> shown.isResumed() && !shown.isHidden());
        return land;
    }

    /** Signs the user in at the server itself (as on another phone) and returns that session's token. */
    protected static String serverSession(String phone) throws Exception {
        call("/auth-web/sms/sendCode", "{\"phone\":\"" + phone + "\"}", null);
        return call("/auth-web/login/smsLogin", "{\"phone\":\"" + phone + "\",\"code\":\"" + AppTestRunner.SERVER.codeFor(phone) + "\"}", null)
                .getAsJsonObject().get("token").getAsString();
    }

    /** Stores a plot of the session's user (crop code from the CROPS dictionary) and returns its id. */
    protected static String addPlot(String token, String name, String area, String cropType) throws Exception {
        return call("/agriculture-web/agriculture/land/insert",
                "{\"landName\":\"" + name + "\",\"landArea\":\"" + area + "\",\"cropType\":\"" + cropType + "\"}",
                token).getAsJsonObject().get("id").getAsString();
    }
}
