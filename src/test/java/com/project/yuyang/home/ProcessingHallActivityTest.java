/*
 * Exercises the processing-hall and logistics-hall activities under Robolectric against seeded
 * server records. categories() seeds a two-child category tree with one listing per child, and
 * each test then drives the hall's type and price popups and checks which listing rows remain. A
 * price preset is picked by tapping a row in the popup's price list and confirming with its finish
 * button, while typed bounds are written into the two price fields before confirming. Many steps
 * pass idleUntil the condition that the ViseHttp dispatcher has no running calls, so a later
 * assertion does not read a list that a pending request would replace.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.yuyang.home.bean.LogisticsListBean;
import com.project.yuyang.home.databinding.HomeActivityLogisticsHallBinding;
import com.project.yuyang.home.databinding.HomeActivityProcessHallBinding;
import com.project.yuyang.home.databinding.HomeActivityProcessHallDetailsBinding;
import com.project.yuyang.home.ui.activity.InformationHallActivity;
import com.project.yuyang.home.ui.activity.LogisticsHallActivity;
import com.project.yuyang.home.ui.activity.ProcessingHallActivity;
import com.project.yuyang.home.ui.activity.ProcessingHallDetailsActivity;
import com.project.yuyang.lib.net.http.ViseHttp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Processing and logistics halls: listings filtered by category and price, and a listing's details. */
public class ProcessingHallActivityTest extends InformationHallAppTest {

    /** A category tree of the module; returns the id of its first child. */
    private static int categories(int module, int child) throws Exception {
        // The parent is posted with two children whose ids are child and child + 1, and the
        // server's reply is read for the parent's own id, which each listing stores as
        // category1Id. For example, categories(1, 9001) yields 9001 面粉 and 9002 菜籽油.
        String parent = seed("agriculture-web/agriculture/category", "{\"module\":\"" + module + "\",\"categoryName\":\"粮油加工\",\"categoryPOList\":["
                + "{\"id\":" + child + ",\"categoryName\":\"面粉\"},{\"id\":" + (child + 1) + ",\"categoryName\":\"菜籽油\"}]}")
                .getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 2; i++) {
            // i = 0 seeds the flour mill priced 10 under child, and i = 1 seeds the oil mill
            // priced 30 under child + 1. So "0-16" matches only the mill and "16-38" matches only
            // the oil mill. Names start with the module number, so module 1 and module 2 listings
            // stay distinguishable. The detail is stored HTML-escaped, and the logistics test
            // expects it unescaped in the WebView.
            seed("agriculture-web/agriculture/logistics", "{\"module\":" + module + ",\"isDelete\":\"0\",\"enterpriseName\":\"" + module + (i == 0 ? "号面粉厂" : "号油坊")
                    + "\",\"price\":\"" + (i == 0 ? 10 : 30) + "\",\"priceUnit\":\"元/斤\",\"address\":\"鱼河镇\",\"category1Id\":" + parent
                    + ",\"category2Id\":" + (child + i) + ",\"category2Name\":\"" + (i == 0 ? "面粉" : "菜籽油") + "\",\"phone\":\"13900000005\","
                    + "\"businessHours\":\"8:00-18:00\",\"briefIntroduction\":\"自产自销\",\"remark\":\"\",\"detail\":\"&lt;p&gt;石磨面粉&lt;/p&gt;\"}");
        }
        return child;
    }

    /**
     * Robolectric's application shadow keeps the most recently shown PopupWindow; each filter
     * click opens one, so this returns the popup just opened.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Clicks the row's categoryItem view when the row has one, and otherwise the row itself, so
     * one helper serves the category list and the price list.
     */
    private static void tap(View popup, int list, String text) {
        View option = row(popup.findViewById(list), text);
        (option.findViewById(R.id.categoryItem) != null ? option.findViewById(R.id.categoryItem) : option).performClick();
    }

    @Test
    public void listingsFilterByCategoryAndPriceAndOpenTheirDetails() throws Exception {
        // Module 1 listings are the ones this hall is expected to show.
        categories(1, 9001);
        ProcessingHallActivity hall = fromHall(openHall("13900000051"), "/home/processing_hall", ProcessingHallActivity.class);
        HomeActivityProcessHallBinding b = binding(hall);
        // Both listings must appear unfiltered before any filter is applied.
        row(b.recyclerView, "1号油坊");
        View mill = row(b.recyclerView, "1号面粉厂");
        // Waits for the initial load to finish, so the filter's request is not overtaken by it.
        idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0);

        b.llSelectType.performClick();
        // Choosing 面粉 sets the type label and should drop the oil mill, which sits under child +
        // 1.
        tap(popup().getContentView(), R.id.rv_right, "面粉");
        assertEquals("面粉", b.tvSelectType.getText().toString());
        idleUntil(() -> find(b.recyclerView, "1号油坊") == null);
        row(b.recyclerView, "1号面粉厂");

        b.llSelectPrice.performClick();
        View prices = popup().getContentView();
        // With 面粉 still selected, "0-16" keeps the mill priced 10.
        tap(prices, R.id.rv_price, "0-16");
        prices.findViewById(R.id.rtvPriceFinish).performClick();
        idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0);
        row(b.recyclerView, "1号面粉厂");
        b.llSelectPrice.performClick(); // a second preset sets the range anew
        // The range 16-38 with type 面粉 matches neither listing: the mill's price of 10 is out of
        // range and the oil mill has the wrong category. The multiple view therefore shows 暂无数据.
        tap(prices, R.id.rv_price, "16-38");
        prices.findViewById(R.id.rtvPriceFinish).performClick();
        idleUntil(() -> visibleTexts(b.multipleView).contains("暂无数据"));

        b.llSelectType.performClick();
        // The 16-38 range stays in force, so switching the type to 菜籽油 brings back only the oil
        // mill priced 30.
        tap(popup().getContentView(), R.id.rv_right, "菜籽油");
        row(b.recyclerView, "1号油坊");
        assertNull(find(b.recyclerView, "1号面粉厂"));

        // mill is the row view captured before filtering. Its click must ask for the details
        // route, and the postcard's extras are replayed into the details activity.
        assertAsksForRoute("/home/process_hall_details", mill::performClick);
        ProcessingHallDetailsActivity details = start(ProcessingHallDetailsActivity.class, new Intent().putExtras(lastPostcard.getExtras()));
        HomeActivityProcessHallDetailsBinding d = binding(details);
        idleUntil(() -> d.tvName.getText().length() > 0);
        // The title and the business-hours label mark the processing variant, in contrast with the
        // logistics variant checked in the last test, which passes type 1.
        assertEquals("加工详情", d.tvTitleText.getText().toString());
        assertEquals("营业时间", d.tvName1.getText().toString());
    }

    @Test
    public void typedPriceBoundsComeBeforeThePresets() throws Exception {
        categories(1, 9201);
        // The activity is started directly rather than through the information hall.
        ProcessingHallActivity hall = start(ProcessingHallActivity.class, new Intent());
        HomeActivityProcessHallBinding b = binding(hall);
        row(b.recyclerView, "1号油坊");
        b.llSelectPrice.performClick();
        View prices = popup().getContentView();
        // The preset 16-38 alone would keep only the oil mill, whereas the typed bounds 5-15 keep
        // only the mill priced 10. The result shows that the typed bounds take precedence.
        tap(prices, R.id.rv_price, "16-38");
        ((TextView) prices.findViewById(R.id.etLowPrice)).setText("5");
        ((TextView) prices.findViewById(R.id.etHightPrice)).setText("15");
        prices.findViewById(R.id.rtvPriceFinish).performClick();
        idleUntil(() -> find(b.recyclerView, "1号油坊") == null);
        row(b.recyclerView, "1号面粉厂");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPriceFilterAfterTheSecondPageListsOnlyItsMatches() throws Exception {
        // Seeds one listing at 10 and eleven at 50, twelve in all, which is more than the ten rows
        // the waits below treat as the first page.
        for (int i = 0; i < 12; i++) {
            seed("agriculture-web/agriculture/logistics", "{\"module\":1,\"isDelete\":\"0\",\"enterpriseName\":\"" + (i == 0 ? "低价坊" : "高价坊" + i)
                    + "\",\"price\":\"" + (i == 0 ? 10 : 50) + "\",\"priceUnit\":\"元/斤\",\"address\":\"鱼河镇\",\"remark\":\"\"}");
        }
        HomeActivityProcessHallBinding b = binding(start(ProcessingHallActivity.class, new Intent()));
        BaseQuickAdapter<LogisticsListBean, ?> rows = (BaseQuickAdapter<LogisticsListBean, ?>) b.recyclerView.getAdapter();
        idleUntil(() -> rows.getData().size() >= 10 && ViseHttp.client().dispatcher().runningCallsCount() == 0);
        // Scrolls to the last row each time the condition is polled, until the adapter holds more
        // than ten rows, meaning a second page has been appended.
        idleUntil(() -> {
            b.recyclerView.scrollToPosition(rows.getItemCount() - 1);
            return rows.getData().size() > 10;
        });
        b.llSelectPrice.performClick();
        View prices = popup().getContentView();
        tap(prices, R.id.rv_price, "0-16");
        prices.findViewById(R.id.rtvPriceFinish).performClick();
        // Waits until no call is running and the cheap listing is present.
        idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0
                && rows.getData().stream().anyMatch(row -> row.getEnterpriseName().equals("低价坊")));
        // noneMatch shows that the filtered result replaced the rows of earlier pages rather than
        // being appended to them.
        assertTrue(rows.getData().stream().noneMatch(row -> row.getEnterpriseName().startsWith("高价坊")));
    }

    @Test
    public void aLogisticsListingShowsItsDetailsAndAnHtmlDescription() throws Exception {
        // Module 2 listings are the ones the logistics hall is expected to show.
        categories(2, 9101);
        InformationHallActivity info = openHall("13900000052");
        LogisticsHallActivity hall = fromHall(info, "/home/logistics_hall", LogisticsHallActivity.class);
        RecyclerView list = ((HomeActivityLogisticsHallBinding) binding(hall)).recyclerView;
        View shop = row(list, "2号油坊");
        HomeActivityLogisticsHallBinding b = binding(hall);
        // Applies both presets in turn and waits for each request to finish; the last preset,
        // 16-38, leaves only the oil mill priced 30.
        for (String preset : new String[]{"0-16", "16-38"}) {
            b.llSelectPrice.performClick();
            tap(popup().getContentView(), R.id.rv_price, preset);
            popup().getContentView().findViewById(R.id.rtvPriceFinish).performClick();
            idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0);
        }
        idleUntil(() -> find(list, "2号面粉厂") == null);
        // The row is looked up again after filtering, because the earlier view may now hold other
        // data. Its remark was seeded empty, so tvRemark is expected to be GONE.
        shop = row(list, "2号油坊");
        assertEquals(View.GONE, shop.findViewById(R.id.tvRemark).getVisibility());
        assertAsksForRoute("/home/process_hall_details", shop::performClick);

        // The id is read back from the server by enterprise name, and the extras are built by hand
        // with type 1, which the screen titles 物流详情.
        String id = call("/agriculture-web/agriculture/logistics/queryForPageList", "{\"enterpriseName\":\"2号油坊\"}", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        ProcessingHallDetailsActivity details = start(ProcessingHallDetailsActivity.class, new Intent()
                .putExtra("id", id).putExtra("imageUrl", "").putExtra("className", "菜籽油").putExtra("type", 1));
        HomeActivityProcessHallDetailsBinding d = binding(details);
        idleUntil(() -> d.tvName.getText().toString().equals("2号油坊"));
        assertEquals("物流详情", d.tvTitleText.getText().toString());
        assertEquals("菜籽油", d.rtvClass.getText().toString());
        assertEquals("30", d.tvPrice.getText().toString());
        assertEquals("13900000005", d.tvPhone.getText().toString());
        // The seed stored the detail escaped as &lt;p&gt;, so finding a literal <p> in the last
        // loadDataWithBaseURL data shows it was unescaped before loading.
        assertTrue(shadowOf((android.webkit.WebView) d.webView.getView()).getLastLoadDataWithBaseURL().data.contains("<p>石磨面粉</p>"));
    }
}
