package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.project.yuyang.home.databinding.HomeActivityAgriProPriceIndexBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.AgricultureProPriceIndexActivity;
import com.project.yuyang.home.ui.fragment.AgriculturePriceIndexFragment;

import org.junit.Test;

/** Price index: a tab per product category (全部 first), each listing its price records; the category dialog jumps to a tab. */
public class AgricultureProPriceIndexActivityTest extends InformationHallAppTest {

    private static void price(String category, double min, double max) throws Exception {
        seed("agriculture-web/agriculture/priceRecord", "{\"isDelete\":\"0\",\"contactsName\":\"" + category + "\",\"category\":\"" + category
                + "\",\"minPrice\":" + min + ",\"maxPrice\":" + max + ",\"source\":\"榆阳区农贸市场\",\"recordDate\":\"2024-05-01\"}");
    }

    private static HomeFragmentCommonListBinding tab(AgricultureProPriceIndexActivity index, String category) {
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
        price("玉米", 2, 0);
        AgricultureProPriceIndexActivity index = fromHall(openHall("13900000061"), "/home/agriculture_pro_price_index",
                AgricultureProPriceIndexActivity.class);
        HomeActivityAgriProPriceIndexBinding b = binding(index);
        idleUntil(() -> tab(index, "全部") != null);
        HomeFragmentCommonListBinding all = tab(index, "全部");
        View potato = row(all.recyclerView, "名称：马铃薯");
        assertEquals("1.20-1.50", text(potato, R.id.o5));
        assertEquals("2.00", text(row(all.recyclerView, "名称：玉米"), R.id.o5));

        b.ivMoreGoods.performClick();
        idleUntil(() -> shownDialog() != null);
        row(shownDialog().findViewById(R.id.recycler_view), "玉米").performClick();
        assertEquals(3, b.viewPager.getCurrentItem());
        idleUntil(() -> tab(index, "玉米") != null);
        HomeFragmentCommonListBinding corn = tab(index, "玉米");
        row(corn.recyclerView, "名称：玉米");
        assertNull(find(corn.recyclerView, "名称：马铃薯"));
        assertNull(shownDialog());
    }
}
