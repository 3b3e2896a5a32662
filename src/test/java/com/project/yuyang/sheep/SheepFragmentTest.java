/*
 * Fills the server with two sheds holding three sheep, a broker and two sale orders, then checks
 * that the sheep tab shows the totals and both orders with the right buttons. It then taps each
 * order's buttons and reads the order's new state back from the server. status() asks the server
 * for one order by its id and returns its orderStatus as a string. The test expects status 3 after
 * 确认成交 and 4 after 取消订单.
 */
package com.project.yuyang.sheep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.sheep.databinding.SheepFragmentMainBinding;

import org.junit.Test;

public class SheepFragmentTest extends SheepAppTest {

    /**
     * Reads only the first match, so the id must belong to an existing order; an empty answer
     * throws at get(0).
     */
    private static String status(String orderId) throws Exception {
        return server("/agriculture-web/sheep/saleOrder/queryForList", "{\"id\":\"" + orderId + "\"}")
                .getAsJsonArray().get(0).getAsJsonObject().get("orderStatus").getAsString();
    }

    @Test
    public void showsTotalsAndTheRecentOrdersWithWhatCanBeDoneToEach() throws Exception {
        signIn("13900001001");
        shedWithSheep("一号舍", "PZ_01 3 1 A1", "PZ_02 4 2 A2");
        shedWithSheep("二号舍", "PZ_02 5 2 A3");
        // The broker is made with a null token, through call rather than server, so it is not
        // added as the signed-in user.
        String broker = call("/agriculture-web/sheep/broker/insert", "{\"name\":\"王经纪\",\"phone\":\"13700000000\"}", null)
                .getAsJsonObject().get("id").getAsString();
        // a broker has taken the first order; the second waits for one
        String taken = server("/agriculture-web/sheep/saleOrder/insert",
                "{\"saleType\":1,\"saleAmount\":2,\"orderStatus\":2,\"brokerId\":\"" + broker + "\"}").getAsJsonObject().get("id").getAsString();
        String waiting = server("/agriculture-web/sheep/saleOrder/insert", "{\"saleType\":2,\"saleAmount\":1,\"orderStatus\":1}")
                .getAsJsonObject().get("id").getAsString();

        SheepFragmentMainBinding b = binding(openSheepTab());
        // The tab loads its totals after it opens, so the test waits on the sheep total (2 + 1 = 3
        // sheep). The shed total is checked without waiting, so it must already be shown by then.
        idleUntil(() -> "存栏：3只".equals(b.shedInfo.tvSheepSum.getText().toString()));
        assertEquals("羊舍：2个", b.shedInfo.tvHouseSum.getText().toString());
        // the sheds come in an answer of their own
        idleUntil(() -> b.shedInfo.recyclerShed.getAdapter().getItemCount() == 2);
        RecyclerView orders = b.sheepOrder.recyclerOrder;
        // Row 0 is expected to be the taken order: saleType 1 shows as 屠宰 and saleAmount 2 as 2只.
        View first = row(orders, 0);
        // The row's texts are passed as the message, so a failure shows what the row held.
        assertTrue(visibleTexts(first).toString(), visibleTexts(first).containsAll(java.util.Arrays.asList("屠宰", "2只", "已接单", "联系经纪人", "确认成交")));
        assertTrue(visibleTexts(row(orders, 1)).containsAll(java.util.Arrays.asList("出售", "待接单", "取消订单")));

        first.findViewById(com.project.yuyang.sheep.R.id.tv_connect).performClick();
        // The broker's name and phone are expected as one text, joined by a space.
        idleUntil(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).contains("王经纪 13700000000"));
        shownDialog().dismiss();

        // Row 0 is the view laid out before the dialog opened; its confirm button still belongs to
        // the taken order.
        first.findViewById(com.project.yuyang.sheep.R.id.tv_confirm).performClick();
        idleUntil(() -> visibleTexts(row(orders, 0)).contains("已完成"));
        assertEquals("3", status(taken));
        row(orders, 1).findViewById(com.project.yuyang.sheep.R.id.tv_cancel).performClick();
        idleUntil(() -> visibleTexts(row(orders, 1)).contains("已取消"));
        assertEquals("4", status(waiting));

        // a finished order can be deleted, after a confirmation
        row(orders, 0).findViewById(com.project.yuyang.sheep.R.id.tv_delete).performClick();
        // This tv_confirm is the lib module's id in the popup, not the sheep module's tv_confirm
        // on the row.
        popupWith(com.project.yuyang.lib.R.id.tv_confirm).findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        idleUntil(() -> orders.getAdapter().getItemCount() == 1);
        // Once the order is deleted, the server's answer for its id is an empty array.
        assertEquals(0, server("/agriculture-web/sheep/saleOrder/queryForList", "{\"id\":\"" + taken + "\"}").getAsJsonArray().size());
    }
}
