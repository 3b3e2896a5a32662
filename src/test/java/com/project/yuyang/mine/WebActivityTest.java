/*
 * Opens the two web screens through their ARouter paths, each given a url and a title extra, one
 * after the other in a single test. For each screen it checks that the title text appears
 * somewhere in the window's views and that the screen's public url field holds exactly the routed
 * url.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.lib.base.DefaultWebActivity;
import com.project.yuyang.lib.base.WebActivity;

import org.junit.Test;

public class WebActivityTest extends MineAppTest {

    @Test
    public void bothWebScreensShowTheRoutedTitleAndPage() {
        ARouter.getInstance().build("/common/web/default_webview")
                .withString("url", "http://portal.example:82/#/serviceAgreement").withString("title", "用户协议").navigation();
        DefaultWebActivity agreement = startNext(DefaultWebActivity.class);
        assertTrue(visibleTexts(agreement.getWindow().getDecorView()).contains("用户协议"));
        // The fragment after the hash is part of the expected value, so the screen must store the
        // routed url unchanged.
        assertEquals("http://portal.example:82/#/serviceAgreement", agreement.url);

        ARouter.getInstance().build("/common/web/show")
                .withString("url", "http://portal.example:82/#/privacyAgreement").withString("title", "隐私协议").navigation();
        WebActivity page = startNext(WebActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("隐私协议"));
        assertEquals("http://portal.example:82/#/privacyAgreement", page.url);
    }
}
