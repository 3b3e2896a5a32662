/*
 * Seeds two price records on the shared test server, opens the price index from the information
 * hall, and checks what the category tabs list. price stores each record with the same string as
 * name and category, plus a fixed source, so that own and ownOrNull can pick this test's rows out
 * of same-named records other tests left behind. tab finds a page fragment by its "category"
 * argument. Pages and their data load asynchronously, so every lookup is polled with idleUntil
 * before it is used.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.databinding.HomeActivityAgriProPriceIndexBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.AgricultureProPriceIndexActivity;
import com.project.yuyang.home.ui.fragment.AgriculturePriceIndexFragment;

import java.util.List;

import org.junit.Test;

/** Price index: a tab per product category (全部 first), each listing its price records; the category dialog jumps to a tab. */
public class AgricultureProPriceIndexActivityTest extends InformationHallAppTest {

    /**
     * This source text is the marker that separates this test's records from same-named ones on
     * the shared server.
     */
    private static final String SOURCE = "榆阳区农贸市场";

    private static void price(String category, double min, double max) throws Exception {
        // contactsName and category both get the category string, as the price ticker test in
        // HomeTopTest also does for whole records.
        seed("agriculture-web/agriculture/priceRecord", "{\"isDelete\":\"0\",\"contactsName\":\"" + category + "\",\"category\":\"" + category
                + "\",\"minPrice\":" + min + ",\"maxPrice\":" + max + ",\"source\":\"" + SOURCE + "\",\"recordDate\":\"2024-05-01\"}");
    }

    /** The row of this test's own record of that category: the shared server may hold other tests' records of it (the Home ticker's). */
    private static View own(RecyclerView list, String category) {
        // Waits until a matching row exists, then searches again to return it, because the waiting
        // lambda cannot hand its result out.
        idleUntil(() -> ownOrNull(list, category) != null);
        return ownOrNull(list, category);
    }

    private static View ownOrNull(RecyclerView list, String category) {
        // Only attached children are checked, so a row scrolled out of view is not found. A row
        // must show both the name line and the source line to match.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = visibleTexts(list.getChildAt(i));
            if (texts.contains("名称：" + category) && texts.contains("来源：" + SOURCE)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static HomeFragmentCommonListBinding tab(AgricultureProPriceIndexActivity index, String category) {
        // Fragments of other types are skipped. The method returns null while the category's page
        // has not been created yet, which is why callers poll it.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgriculturePriceIndexFragment && category.equals(f.requireArguments().getString("category"))) {
                return binding(f);
            }
        }
        return null;
    }

    @Test
    public void categoryTabsListTheirPricesAndTheDialogJumpsToOne() throws Exception {
        price("马铃薯", 1.2, 1.5);
        // A max of 0 is expected to show as the single price "2.00". The 1.2 to 1.5 record is
        // expected as "1.20-1.50", so both forms use two decimals.
        price("玉米", 2, 0);
        AgricultureProPriceIndexActivity index = fromHall(openHall("13900000061"), "/home/agriculture_pro_price_index",
                AgricultureProPriceIndexActivity.class);
        HomeActivityAgriProPriceIndexBinding b = binding(index);
        idleUntil(() -> tab(index, "全部") != null);
        HomeFragmentCommonListBinding all = tab(index, "全部");
        assertEquals("1.20-1.50", text(own(all.recyclerView, "马铃薯"), R.id.o5));
        assertEquals("2.00", text(own(all.recyclerView, "玉米"), R.id.o5));

        b.ivMoreGoods.performClick();
        idleUntil(() -> shownDialog() != null);
        row(shownDialog().findViewById(R.id.recycler_view), "玉米").performClick();
        // Choosing 玉米 in the dialog is expected to move the pager to index 3, with 全部 at index 0.
        assertEquals(3, b.viewPager.getCurrentItem());
        idleUntil(() -> tab(index, "玉米") != null);
        HomeFragmentCommonListBinding corn = tab(index, "玉米");
        own(corn.recyclerView, "玉米");
        // The corn tab must not list the potato record, and the dialog must have closed after the
        // choice.
        assertNull(find(corn.recyclerView, "名称：马铃薯"));
        assertNull(shownDialog());
    }
}
