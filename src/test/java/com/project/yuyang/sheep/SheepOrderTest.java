/*
 * Places slaughter and sale orders from the tab's screens and reads them back from the server by
 * sale type: 1 for slaughter, 2 for sale. order() returns the first order of a type; each test
 * makes only one order. confirmedSlaughterOrder submits with the picked sheep and waits for the
 * screen to close before it queries, so the insert has been sent. The slaughter tests check how
 * the picks and the shown tab become the order's counts and shed.
 */
package com.project.yuyang.sheep;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.project.yuyang.sheep.databinding.SheepActivitySaleBinding;
import com.project.yuyang.sheep.databinding.SheepActivitySlaughterBinding;
import com.project.yuyang.sheep.databinding.SheepFragmentMainBinding;
import com.project.yuyang.sheep.ui.SheepSaleActivity;
import com.project.yuyang.sheep.ui.SheepSlaughterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SheepOrderTest extends SheepAppTest {

    /**
     * get(0) throws if no order of this type exists yet.
     */
    private static JsonObject order(String saleType) throws Exception {
        return server("/agriculture-web/sheep/saleOrder/queryForList", "{\"saleType\":" + saleType + "}").getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Taps 删除, confirms the popup and returns the slaughter order the server then holds. */
    private JsonObject confirmedSlaughterOrder(SheepSlaughterActivity slaughter, SheepActivitySlaughterBinding b) throws Exception {
        b.tvDel.performClick();
        popupWith(com.project.yuyang.lib.R.id.tv_confirm).findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        // Waiting for the screen to close keeps the query from running before the order is sent.
        idleUntil(slaughter::isFinishing);
        return order("1");
    }

    @Test
    public void pickedSheepGoToTheServerAsASlaughterOrder() throws Exception {
        signIn("13900001005");
        shedWithSheep("一号舍", "PZ_01 8 1 S1", "PZ_01 8 2 S2");
        shedWithSheep("二号舍", "PZ_02 9 2 S3");
        SheepFragmentMainBinding tab = binding(openSheepTab());
        tab.shedInfo.tvSlaughter.performClick();
        SheepSlaughterActivity slaughter = startNext(SheepSlaughterActivity.class);
        SheepActivitySlaughterBinding b = binding(slaughter);

        // With nothing picked, the tap only shows a toast and sends no order.
        b.tvDel.performClick();
        assertEquals("请选择要屠宰的羊只", ShadowToast.getTextOfLatestToast());
        // the tabs: all, then each shed; the first shed's sheep, all picked
        idleUntil(() -> b.ctlTab.getTabCount() == 3 && b.recyclerView.getAdapter().getItemCount() == 3);
        ((ViewGroup) b.ctlTab.getChildAt(0)).getChildAt(1).performClick();
        // Tab 1 is 一号舍, so its two sheep are listed.
        idleUntil(() -> b.recyclerView.getAdapter().getItemCount() == 2);
        // The checkbox picks every listed sheep.
        b.checkbox.setChecked(true);
        JsonObject order = confirmedSlaughterOrder(slaughter, b);
        // S1 has sex 1 and S2 has sex 2, so the order of two holds one ram and one ewe.
        assertEquals("2", order.get("saleAmount").getAsString());
        assertEquals("1", order.get("ramAmount").getAsString());
        assertEquals("1", order.get("eweAmount").getAsString());
        // the tab's recent orders show it
        idleUntil(() -> tab.sheepOrder.recyclerOrder.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSlaughterOrderTakesTheShownShedAndOnlyItsPickedSheep() throws Exception {
        signIn("13900001009");
        shedWithSheep("一号舍", "PZ_01 8 1 S1", "PZ_01 8 2 S2");
        String second = shedWithSheep("二号舍", "PZ_02 9 2 S3");
        SheepFragmentMainBinding tab = binding(openSheepTab());
        tab.shedInfo.tvSlaughter.performClick();
        SheepSlaughterActivity slaughter = startNext(SheepSlaughterActivity.class);
        SheepActivitySlaughterBinding b = binding(slaughter);
        // a sheep picked under all, then the second shed's only sheep
        idleUntil(() -> b.ctlTab.getTabCount() == 3 && b.recyclerView.getAdapter().getItemCount() == 3);
        // The pick made under the all tab is not expected to reach the order.
        row(b.recyclerView, 2).performClick();
        ((ViewGroup) b.ctlTab.getChildAt(0)).getChildAt(2).performClick();
        idleUntil(() -> b.recyclerView.getAdapter().getItemCount() == 1);
        // The only sheep in 二号舍 is S3, with sex 2.
        row(b.recyclerView, 0).performClick();
        JsonObject order = confirmedSlaughterOrder(slaughter, b);
        // Only S3 is counted: 1 sheep, no ram, and the order carries the shown shed's id.
        assertEquals("1", order.get("saleAmount").getAsString());
        assertEquals("0", order.get("ramAmount").getAsString());
        assertEquals(second, order.get("houseId").getAsString());
    }

    @Test
    public void pickedAgesGoToTheServerAsASaleOrder() throws Exception {
        signIn("13900001006");
        // A sale order needs no sheep on the server, only picked ages.
        SheepFragmentMainBinding tab = binding(openSheepTab());
        tab.shedInfo.tvSale.performClick();
        SheepSaleActivity sale = startNext(SheepSaleActivity.class);
        SheepActivitySaleBinding b = binding(sale);
        // With no age picked, the tap gives a toast and does not finish.
        b.btnSure.performClick();
        assertEquals("请选择羊龄", ShadowToast.getTextOfLatestToast());
        // Tag 5 is tapped before tag 2, yet the server holds 三月,六月, so the ages are expected in
        // tag order, not in tap order.
        b.flowAge.getChildAt(5).performClick();
        b.flowAge.getChildAt(2).performClick();
        // the counter: 1, plus twice, minus once
        sale.findViewById(com.project.yuyang.lib.R.id.plus).performClick();
        sale.findViewById(com.project.yuyang.lib.R.id.plus).performClick();
        // The counter starts at 1: 1 + 1 + 1 − 1 = 2, the saleAmount checked below.
        sale.findViewById(com.project.yuyang.lib.R.id.minus).performClick();
        b.btnSure.performClick();
        // The query waits for the screen to close, after the order is sent.
        idleUntil(sale::isFinishing);
        assertEquals("三月,六月", order("2").get("sheepAge").getAsString());
        assertEquals("2", order("2").get("saleAmount").getAsString());
    }
}
