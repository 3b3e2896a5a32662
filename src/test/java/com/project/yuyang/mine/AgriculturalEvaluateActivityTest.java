/*
 * Rates a machinery booking end to end. A plot and an order are created on the server, the order's
 * JSON is turned into an AgricultureOrderListBean and handed to the evaluate screen through
 * ARouter, and the rating is then published. The Mine tab only asks for the land route, so the
 * test opens the evaluate screen itself. Success is checked three ways: the screen finishes, the
 * refresh event is posted, and the server holds the rating.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.project.yuyang.lib.business.bean.AgricultureOrderListBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.utils.LiveDataBus;
import com.project.yuyang.mine.databinding.MineActivityMachineCommentsBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.activity.AgriculturalEvaluateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A machinery order rated from the machinery bookings (a land screen) and saved; the bookings list is told to reload. */
public class AgriculturalEvaluateActivityTest extends MineAppTest {
    private static final String ORDERS = "/agriculture-web/agriculture/agriculturalMachineryOrder/";

    @Test
    public void aMachineryOrderIsRatedAndTheListRefreshed() throws Exception {
        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab("13900000831")));
        String token = MMKVUtils.INSTANCE.getUserToken();
        assertAsksForRoute("/land/appoint_list/show", mine.layoutNongji::performClick);

        // a booking as the land screen makes it: the plots' ids, the server fills in area and crops (crop 2: 玉米)
        String plot = call("/agriculture-web/agriculture/land/insert", "{\"landName\":\"东头地\",\"landArea\":\"12\",\"cropType\":\"2\"}", token)
                .getAsJsonObject().get("id").getAsString();
        JsonObject order = call(ORDERS + "insert", "{\"blockNum\":\"[\\\"" + plot + "\\\"]\",\"jobType\":\"播种\",\"reserveDate\":\"2024-05-01\"}", token)
                .getAsJsonObject();
        // Reset to null first, so the empty string read at the end can only have been posted by
        // the publish.
        LiveDataBus.get().get("refreshAgriOrderList").setValue(null);
        ARouter.getInstance().build("/mine/machine_evaluate")
                .withSerializable("detailsData", new Gson().fromJson(order, AgricultureOrderListBean.class)).navigation();
        AgriculturalEvaluateActivity rate = startNext(AgriculturalEvaluateActivity.class);
        MineActivityMachineCommentsBinding b = binding(rate);
        // The screen shows what the server filled in, the plot's area and crop name, rather than
        // the plot id the booking sent.
        assertTrue(visibleTexts(b.getRoot()).containsAll(java.util.Arrays.asList("12亩", "玉米", "播种", "2024-05-01")));

        b.rtvPublish.performClick();
        // Publishing with no star chosen is refused with this toast and leaves the screen open.
        assertEquals("请对服务满意度评价", ShadowToast.getTextOfLatestToast());
        // The third child of the rating bar is tapped, and the server later holds this as evaluate
        // 3.
        b.ratingBar.getChildAt(2).performClick();
        b.rtvPublish.performClick();
        idleUntil(rate::isFinishing);
        assertEquals("", LiveDataBus.get().get("refreshAgriOrderList").getValue());
        // The user has one order only, so index 0 is the rated one.
        assertEquals(3, call(ORDERS + "queryForList", "{}", token).getAsJsonArray().get(0).getAsJsonObject().get("evaluate").getAsInt());
    }
}
