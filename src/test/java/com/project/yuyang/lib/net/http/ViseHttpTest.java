/*
 * Each request's callback records one outcome in the results queue, and next waits for that
 * outcome and removes it, so the three requests are checked strictly one after another. A fresh
 * StandInServer is started before each test and stopped after it, and ViseHttp is initialised with
 * the Robolectric application. The cases cover a typed list body, a request sent to another base
 * URL, and an error code.
 */
package com.project.yuyang.lib.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.project.yuyang.lib.business.bean.LandTypeBean;
import com.project.yuyang.lib.business.bean.YsAccessToken;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The envelope is unwrapped into the callback's declared type; a non-200 code reaches onFail. */
@RunWith(RobolectricTestRunner.class)
public class ViseHttpTest {
    private StandInServer server;
    /**
     * Outcomes in arrival order; next removes from the front, so an outcome left over would be
     * read by the following assertion.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        ViseHttp.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unwrapsTypedDataAndFailsOnErrorCode() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictId", 40);
        // The body arrives as a list of LandTypeBean, and only the first entry's text is recorded.
        ViseHttp.i(NetConstants.dictValueListUrl).setMap(map).request(new ACallback<ArrayList<LandTypeBean>>() {
            @Override
            public void onSuccess(ArrayList<LandTypeBean> data) {
                results.add(data.get(0).getDictValueText());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                results.add(errMsg);
            }
        });
        assertEquals("羊子", next());

        // newRequest with its own baseUrl sends this request to another host than the default. A
        // YsAccessToken whose expiry lies after the current time shows the body was parsed into
        // that type.
        ViseHttp.newRequest("/api/lapp/token/get").baseUrl("https://open.ys7.com").addParam("appKey", "k")
                .request(new ACallback<YsAccessToken>() {
                    @Override
                    public void onSuccess(YsAccessToken data) {
                        results.add(data.getExpireTime() > System.currentTimeMillis());
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        results.add(errMsg);
                    }
                });
        assertEquals(true, next());

        // The map is reused, so it is cleared to keep dictId out of the login body.
        map.clear();
        map.put("phone", "13900000000");
        map.put("code", "x");
        ViseHttp.post("/auth-web/login/smsLogin").setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                results.add(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // errCode and errMsg are joined so that one string checks both; the wrong code x
                // gives 400 with the server's message.
                results.add(errCode + " " + errMsg);
            }
        });
        assertEquals("400 验证码错误", next());
    }

    /**
     * Waits at most 500 rounds of 10 ms, about five seconds, idling the main looper each round so
     * callbacks posted to it can run. It fails with "no callback" if nothing has arrived by then.
     */
    private Object next() throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no callback", !results.isEmpty());
        return results.remove(0);
    }
}
