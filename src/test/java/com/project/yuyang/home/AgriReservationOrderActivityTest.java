/*
 * Tests the reservation-order list, taking an order, and the received-order and details screens,
 * using the seeding and navigation helpers of InformationHallAppTest. order() seeds one order with
 * two farmers' needs over three plots totalling 30 mu and returns its id. Only orders with status
 * 1 are listed; taking one sets it to 2 on the server and drops it from the list. Further tests
 * load more than a page of orders by scrolling and have the app refuse an order taken meanwhile.
 * Orders a test leaves open are taken at its end so later lists don't show them.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.yuyang.home.bean.AgricultureOrderHallBean;
import com.project.yuyang.home.databinding.HomeActivityAgriOrderDetailsBinding;
import com.project.yuyang.home.databinding.HomeActivityAgriReservationOrderBinding;
import com.project.yuyang.home.databinding.HomeActivityAgriReservationOrderDetailsBinding;
import com.project.yuyang.home.ui.activity.AgriReceiveOrderActivity;
import com.project.yuyang.home.ui.activity.AgriReservationOrderActivity;
import com.project.yuyang.home.ui.activity.AgriReservationOrderDetailsActivity;
import com.project.yuyang.home.ui.activity.InformationHallActivity;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reservation orders: open ones listed, one taken (the server marks it), then its details. */
public class AgriReservationOrderActivityTest extends InformationHallAppTest {
    /**
     * Written without a leading slash; seed takes it as is, and direct calls prefix "/".
     */
    private static final String ORDERS = "agriculture-web/agriculture/appletOrder";

    /**
     * The two needs have areas 10 and 20, summing to the order's totalAreaAssemble of 30; landIds
     * and the land names each list three plots, which the details screen totals.
     */
    private static String order(String code, String village, String status) throws Exception {
        return seed(ORDERS, "{\"code\":\"" + code + "\",\"village\":\"" + village + "\",\"status\":\"" + status + "\",\"isDelete\":\"0\","
                + "\"landIds\":\"1,2,3\",\"cropTypeAssemble\":\"玉米\",\"jobTypeAssemble\":\"耕地\",\"totalAreaAssemble\":\"30\","
                + "\"landNameAssemble\":\"东坡、西坡、南坡\",\"createTime\":\"2024-05-01 08:00:00\",\"publishNeedPOS\":["
                + "{\"userName\":\"王农户\",\"callPhone\":\"13900000001\",\"cropType\":\"玉米\",\"totalArea\":10,\"jobType\":\"耕地\","
                + "\"landName\":\"东坡\",\"code\":\"N1\",\"reserveDate\":\"2024-06-01 00:00:00\"},"
                + "{\"userName\":\"李农户\",\"callPhone\":\"13900000002\",\"cropType\":\"玉米\",\"totalArea\":20,\"jobType\":\"耕地\","
                + "\"landName\":\"西坡、南坡\",\"code\":\"N2\",\"reserveDate\":\"2024-07-01 00:00:00\"}]}")
                .getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void anOpenOrderIsTakenThenItsDetailsShown() throws Exception {
        // The hall below waits for getStatus to become 3, the value seeded here as reserved3 for
        // this phone.
        seed("user-web/user/enterpriseInfo", "{\"phone\":\"13900000041\",\"reserved3\":\"3\",\"reserved5\":\"刘千河村\"}");
        String taken = order("D001", "刘千河村", "1");
        // D002 is another open order; D003 has status 2 and so must be missing from the list.
        order("D002", "芹河村", "1");
        order("D003", "鱼河村", "2");
        InformationHallActivity hall = openHall("13900000041");
        idleUntil(() -> "3".equals(hall.getStatus()));
        AgriReservationOrderActivity list = fromHall(hall, "/home/agriculture_reservation_order", AgriReservationOrderActivity.class);
        HomeActivityAgriReservationOrderBinding b = binding(list);
        View row = row(b.recyclerView, "订单号:D001");
        row(b.recyclerView, "订单号:D002");
        assertNull(find(b.recyclerView, "订单号:D003"));
        // The row shows totalAreaAssemble with the mu unit appended.
        assertEquals("30亩", text(row, R.id.Q4));

        // The take button opens a confirm dialog, whose button appears only once the dialog has
        // been built.
        row.findViewById(R.id.o).performClick();
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm) != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        // Confirming the take routes to the received-order screen.
        assertAsksForRoute("/home/agriculture_receive_order", () -> idleUntil(() -> lastRoute().equals("/home/agriculture_receive_order")));
        // The server now holds the taken order with status 2.
        assertEquals("2", call(NetConstants.orderDetailUrl, "{\"id\":\"" + taken + "\"}", null).getAsJsonObject().get("status").getAsString());
        // After the take the list drops D001 while D002 stays.
        idleUntil(() -> find(b.recyclerView, "订单号:D001") == null);
        row(b.recyclerView, "订单号:D002");

        // The same extras, id, plots and village, are handed to both the received-order and
        // details screens.
        Intent extras = new Intent().putExtra("ids", taken).putExtra("landIds", "1,2,3").putExtra("village", "刘千河村");
        AgriReceiveOrderActivity received = start(AgriReceiveOrderActivity.class, extras);
        HomeActivityAgriOrderDetailsBinding r = binding(received);
        // The look-order button asks for the details route.
        assertAsksForRoute("/home/agriculture_reservation_order_details", r.rtvLookOrder::performClick);

        AgriReservationOrderDetailsActivity details = start(AgriReservationOrderDetailsActivity.class, extras);
        HomeActivityAgriReservationOrderDetailsBinding d = binding(details);
        idleUntil(() -> d.tvOrder.getText().toString().equals("订单号:D001"));
        assertEquals("刘千河村的预约单", d.tvName.getText().toString());
        // Two households from the two seeded needs, three plots and 30 mu from the seeded order.
        assertEquals("户数总计:2户", d.tvTotalUserNum.getText().toString());
        assertEquals("地块总计:3块", d.tvTotalAreaNum.getText().toString());
        assertEquals("地块总计:30亩", d.tvTotalMu.getText().toString());
        View plot = row(d.recyclerView, "李农户");
        // The need's area of 20 is shown as 20.0, and its reserve date of 2024-07-01 as year and
        // month.
        assertEquals("20.0亩", text(plot, R.id.O4));
        assertEquals("2024年07月", text(plot, R.id.c5));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moreThanAPageOfOrdersLoadsPageByPage() throws Exception {
        List<String> ids = new ArrayList<>();
        // Twelve open orders, P10 to P21, more than the list's first page holds.
        for (int i = 10; i < 22; i++) {
            ids.add(order("P" + i, "芹河村", "1"));
        }
        AgriReservationOrderActivity list = start(AgriReservationOrderActivity.class, new Intent());
        RecyclerView rows = ((HomeActivityAgriReservationOrderBinding) binding(list)).recyclerView;
        BaseQuickAdapter<AgricultureOrderHallBean, ?> orders = (BaseQuickAdapter<AgricultureOrderHallBean, ?>) rows.getAdapter();
        // the list's page 1 may be asked twice (the refresh bus keeps an earlier test's taken order): both answered first
        idleUntil(() -> orders.getData().size() >= 10 && ViseHttp.client().dispatcher().runningCallsCount() == 0);
        idleUntil(() -> {
            // Scrolling to the last row asks for the next page; this repeats until P21, the last
            // seeded order, has loaded.
            rows.scrollToPosition(orders.getItemCount() - 1);
            return orders.getData().stream().anyMatch(order -> order.getCode().equals("P21"));
        });
        // No order appears twice across the loaded pages.
        assertEquals(orders.getData().size(), orders.getData().stream().map(AgricultureOrderHallBean::getId).distinct().count());
        for (String id : ids) {
            // Taking each order leaves it out of the lists of later tests.
            call("/" + ORDERS + "/updateOrderTaking", "{\"id\":\"" + id + "\"}", null);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOrderAlreadyTakenIsRefused() throws Exception {
        String id = order("D011", "刘千河村", "1");
        AgriReservationOrderActivity list = start(AgriReservationOrderActivity.class, new Intent());
        HomeActivityAgriReservationOrderBinding b = binding(list);
        // a second page-1 answer (see above) coming after the refusal would show the list again
        idleUntil(() -> find(b.recyclerView, "订单号:D011") != null && ViseHttp.client().dispatcher().runningCallsCount() == 0);
        View row = row(b.recyclerView, "订单号:D011");
        // Taken on the server after its row is shown, so the app's own take below finds it already
        // taken.
        call("/" + ORDERS + "/updateOrderTaking", "{\"id\":\"" + id + "\"}", null);
        row.findViewById(R.id.o).performClick();
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm) != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        idleUntil(() -> "该订单已被接单".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the list shows its failed state with a retry prompt.
        idleUntil(() -> visibleTexts(b.multipleView).contains("加载失败，点击重试"));
        // The retry view is taken to be the multiple view's last child.
        b.multipleView.getChildAt(b.multipleView.getChildCount() - 1).performClick();
        BaseQuickAdapter<AgricultureOrderHallBean, ?> orders = (BaseQuickAdapter<AgricultureOrderHallBean, ?>) b.recyclerView.getAdapter();
        // Retrying clears the failed state and reloads the list without the taken order.
        idleUntil(() -> !visibleTexts(b.multipleView).contains("加载失败，点击重试")
                && orders.getData().stream().noneMatch(order -> order.getCode().equals("D011")));
    }
}
