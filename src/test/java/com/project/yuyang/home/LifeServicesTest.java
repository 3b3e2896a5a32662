/*
 * Exercises the Home tab's service screens against the backend. Each test signs in, seeds rows
 * through /agriculture-web/agriculture/<resource>/insert with the session token, starts the screen
 * and waits on what its lists show. Rows are found by their visible text, so assertions name
 * stores, homestays and consultants rather than positions. Area filtering comes from the areaName
 * extra or the township picker, and name filtering from the search field. Paging comes from the
 * load-more footer at ten rows a page.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.databinding.HomeActivityLifeServicesBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.CivilianHouseKeeperActivity;
import com.project.yuyang.home.ui.activity.InformationConsultActivity;
import com.project.yuyang.home.ui.activity.LifeServiceActivity;
import com.project.yuyang.home.ui.activity.ResidencyApplyActivity;
import com.project.yuyang.home.ui.activity.VillageStageActivity;
import com.project.yuyang.home.ui.fragment.LifeServicesFragment;
import com.project.yuyang.lib.business.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Life services, homestays, consulting, the village stage and the residency tiles. */
public class LifeServicesTest extends HomeServicesAppTest {

    /**
     * Sends the token from token(); every test here signs in before its first seed.
     */
    private static void seed(String resource, String json) throws Exception {
        call("/agriculture-web/agriculture/" + resource + "/insert", json, token());
    }

    /**
     * Only for screens whose own binding is the common list layout, the homestay and village-stage
     * screens here; pager screens are read through pageList instead.
     */
    private static RecyclerView list(Object screen) {
        return ((HomeFragmentCommonListBinding) binding(screen)).recyclerView;
    }

    /**
     * The click must start an ACTION_DIAL intent whose data is "tel:" plus the phone, so a phone
     * 123 must give tel:123.
     */
    private static void assertDials(View button, String phone) {
        button.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void lifeServicesByAreaTabAndSearch() throws Exception {
        View tile = signInToTile("13900001504", R.id.x1);
        assertAsksForRoute("/home/life_services", tile::performClick);
        // Seeded after the tile check so the screen started below loads them. There are two 鱼河镇
        // stores, of types 1 and 2, and one 镇川镇 store of type 1, so each filter below has a row to
        // drop.
        seed("lifeService", "{\"storeName\":\"鱼河超市\",\"township\":\"鱼河镇\",\"serviceType\":\"1\",\"location\":\"鱼河镇一号\",\"mobile\":\"13700000001\",\"isDelete\":\"0\"}");
        seed("lifeService", "{\"storeName\":\"鱼河药店\",\"township\":\"鱼河镇\",\"serviceType\":\"2\",\"location\":\"鱼河镇二号\",\"mobile\":\"13700000002\",\"isDelete\":\"0\"}");
        seed("lifeService", "{\"storeName\":\"镇川超市\",\"township\":\"镇川镇\",\"serviceType\":\"1\",\"location\":\"镇川镇一号\",\"mobile\":\"13700000003\",\"isDelete\":\"0\"}");

        MMKVUtils.INSTANCE.setLocation(true); // the location prompt was declined before
        LifeServiceActivity screen = start(LifeServiceActivity.class, "areaName", "");
        HomeActivityLifeServicesBinding b = binding(screen);
        // pageList reads pager pages by index, so the screen's fragments must be attached before
        // it is called.
        idleUntil(() -> screen.getSupportFragmentManager().getFragments().size() >= 5);
        b.llSelectLoction.performClick();
        pick("鱼河镇", R.id.tv_next);
        RecyclerView all = pageList(screen, 0);
        // With 鱼河镇 picked, page 0 must drop the 镇川镇 store and keep both 鱼河镇 stores, whatever their
        // type.
        idleUntil(() -> row(all, "镇川超市") == null && row(all, "鱼河超市") != null && row(all, "鱼河药店") != null);

        b.viewPager.setCurrentItem(1); // 超市
        RecyclerView markets = pageList(screen, 1);
        // Page 1 filters by type as well as by the township still picked, so only the type 1 鱼河镇
        // store shows.
        waitForRow(markets, "鱼河超市");
        assertNull(row(markets, "鱼河药店"));

        b.viewPager.setCurrentItem(0);
        b.etSearch.setText("鱼河药店");
        // Waiting for the other store to leave first keeps waitForRow from matching the list as it
        // stood before the search.
        idleUntil(() -> row(all, "鱼河超市") == null);
        View store = waitForRow(all, "鱼河药店");
        assertDials(store.findViewById(R.id.u3), "13700000002");
        store.findViewById(R.id.z3).performClick();
        // The expected toast says no map app is installed in the Robolectric environment.
        assertEquals("当前手机未安装地图应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchedStoreNameHoldsForLaterPages() throws Exception {
        signInToHomeTab("13900001513");
        seed("lifeService", "{\"storeName\":\"芹河超市\",\"township\":\"芹河镇\",\"serviceType\":\"1\",\"isDelete\":\"0\"}");
        // One type 1 store plus eleven type 2 stores share a township. The search for the type 2
        // name matches eleven rows, which at ten a page need a first page of 10 and a second of 1.
        for (int i = 0; i < 11; i++) {
            seed("lifeService", "{\"storeName\":\"芹河药店\",\"township\":\"芹河镇\",\"serviceType\":\"2\",\"isDelete\":\"0\"}");
        }
        MMKVUtils.INSTANCE.setLocation(true);
        LifeServiceActivity screen = start(LifeServiceActivity.class, "areaName", "");
        idleUntil(() -> screen.getSupportFragmentManager().getFragments().size() >= 5);
        RecyclerView all = pageList(screen, 0);
        LifeServicesFragment.MAdapter adapter = (LifeServicesFragment.MAdapter) all.getAdapter();
        // Seeing the type 1 store in the unfiltered list first makes its absence after the search
        // an effect of the search.
        idleUntil(() -> adapter.getData().stream().anyMatch(s -> "芹河超市".equals(s.getStoreName())));
        ((HomeActivityLifeServicesBinding) binding(screen)).etSearch.setText("芹河药店");
        idleUntil(() -> adapter.getData().size() == 10 && adapter.getData().stream().noneMatch(s -> "芹河超市".equals(s.getStoreName())));
        all.scrollToPosition(adapter.getItemCount() - 1); // the load-more footer asks for page 2
        idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End);
        // A total of exactly 11 with the footer at End means page 2 brought only the one remaining
        // matching row.
        assertEquals(11, adapter.getData().size());
    }

    @Test
    public void homestaysByTownship() throws Exception {
        signInToHomeTab("13900001505");
        seed("civilianHouse", "{\"name\":\"河畔民宿\",\"township\":\"鱼河镇\",\"address\":\"河口村\",\"mobile\":\"13600000001\",\"isDelete\":\"0\"}");
        seed("civilianHouse", "{\"name\":\"古镇民宿\",\"township\":\"镇川镇\",\"address\":\"古镇街\",\"mobile\":\"13600000002\",\"isDelete\":\"0\"}");

        // The areaName extra picks the township at start, so only the 鱼河镇 homestay may show.
        CivilianHouseKeeperActivity yuhe = start(CivilianHouseKeeperActivity.class, "areaName", "鱼河镇");
        waitForRow(list(yuhe), "河畔民宿");
        assertNull(row(list(yuhe), "古镇民宿"));
        yuhe.findViewById(com.project.yuyang.lib.R.id.tv_right).performClick();
        pick("镇川镇", R.id.tv_next);
        // Once the picker chooses 镇川镇, the 鱼河镇 homestay must leave before the other one is awaited
        // and dialled.
        idleUntil(() -> row(list(yuhe), "河畔民宿") == null);
        assertDials(waitForRow(list(yuhe), "古镇民宿").findViewById(R.id.u3), "13600000002");

        // no area: the whole district (榆阳区)
        CivilianHouseKeeperActivity district = start(CivilianHouseKeeperActivity.class);
        waitForRow(list(district), "河畔民宿");
        waitForRow(list(district), "古镇民宿");
    }

    @Test
    public void homestaysArePagedByTen() throws Exception {
        signInToHomeTab("13900001512");
        for (int i = 1; i <= 12; i++) {
            // i % 10 keeps the mobile's last part to one digit: i = 10 appends 0 and i = 12
            // appends 2, so every mobile has the same length.
            seed("civilianHouse", "{\"name\":\"芹河民宿" + i + "\",\"township\":\"芹河镇\",\"mobile\":\"1360000100" + i % 10 + "\",\"isDelete\":\"0\"}");
        }
        RecyclerView rows = list(start(CivilianHouseKeeperActivity.class, "areaName", "芹河镇"));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        // There are twelve rows at ten a page. The first load must stop at 10, and the footer then
        // brings the last 2 and reaches End.
        idleUntil(() -> adapter.getData().size() == 10);
        rows.scrollToPosition(adapter.getItemCount() - 1); // the load-more footer asks for page 2
        idleUntil(() -> adapter.getData().size() == 12);
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void consultantsByAreaSearchedByName() throws Exception {
        signInToHomeTab("13900001506");
        seed("informationConsult", "{\"serviceItem\":\"农技咨询\",\"name\":\"王专家\",\"township\":\"鱼河镇\",\"mobile\":\"13500000001\",\"isDelete\":\"0\"}");
        seed("informationConsult", "{\"serviceItem\":\"法律咨询\",\"name\":\"赵律师\",\"township\":\"鱼河镇\",\"mobile\":\"13500000002\",\"isDelete\":\"0\"}");
        seed("informationConsult", "{\"serviceItem\":\"农技咨询\",\"name\":\"钱站长\",\"township\":\"镇川镇\",\"mobile\":\"13500000004\",\"isDelete\":\"0\"}");

        // Started with 鱼河镇 as areaName, which the area label must show as soon as the screen is
        // set up.
        InformationConsultActivity screen = start(InformationConsultActivity.class, "areaName", "鱼河镇");
        HomeActivityLifeServicesBinding b = binding(screen);
        assertEquals("鱼河镇", b.tvAreaName.getText().toString());
        // Waits until some fragment is resumed so that page 0's list can be read.
        idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.isResumed()));
        RecyclerView consultants = pageList(screen, 0);
        waitForRow(consultants, "王专家");
        waitForRow(consultants, "赵律师");
        // Both 鱼河镇 consultants show and the 镇川镇 one does not, so the area filter is in force
        // before the search.
        assertNull(row(consultants, "钱站长"));
        b.etSearch.setText("赵律师");
        idleUntil(() -> row(consultants, "王专家") == null);
        // 法律咨询 is the searched consultant's service item. Finding the row by it shows that the row
        // holds that consultant, whose phone is then dialled.
        assertDials(waitForRow(consultants, "法律咨询").findViewById(R.id.u3), "13500000002");

        // another township, picked from the area row
        b.etSearch.setText("");
        // Clearing the search must bring the other 鱼河镇 consultant back. The township pick then
        // runs with no name filter that could hide the 镇川镇 consultant.
        waitForRow(consultants, "王专家");
        b.llSelectLoction.performClick();
        pick("镇川镇", R.id.tv_next);
        assertEquals("镇川镇", b.tvAreaName.getText().toString());
        // The label follows the pick at once, while the rows change only after a reload: the 鱼河镇
        // rows must go and the 镇川镇 one appear.
        idleUntil(() -> row(consultants, "赵律师") == null && row(consultants, "钱站长") != null);
    }

    @Test
    public void villageStageListsItsProgrammes() throws Exception {
        View tile = signInToTile("13900001507", R.id.F1);
        assertAsksForRoute("/home/volliage_stage", tile::performClick);
        seed("villageStage", "{\"title\":\"秧歌汇演\",\"village\":\"河口村\",\"showTime\":\"2024-05-01\",\"mobile\":\"13500000003\",\"isDelete\":\"0\"}");

        VillageStageActivity screen = start(VillageStageActivity.class);
        // The row joins village and showTime with one space in a single text.
        assertTrue(visibleTexts(waitForRow(list(screen), "秧歌汇演")).contains("河口村 2024-05-01"));
    }

    @Test
    public void residencyTiles() throws Exception {
        View tile = signInToTile("13900001508", R.id.B1);
        assertAsksForRoute("/home/residency_apply", tile::performClick);
        ResidencyApplyActivity screen = start(ResidencyApplyActivity.class);
        View farmer = screen.findViewById(R.id.cllogistics);

        // the professional-farmer application: under review, then open, then already a farmer
        MMKVUtils.INSTANCE.setApproveStatus(1);
        // The flags are stored through MMKVUtils and read at click time. The same view answers
        // three ways on one screen as the flags change between clicks.
        farmer.performClick();
        assertEquals("您的信息正在审批", ShadowToast.getTextOfLatestToast());
        MMKVUtils.INSTANCE.setApproveStatus(0);
        // With approve status 0 and the farmer flag not yet set in this test, the click asks for
        // the show2 route. Setting the flag switches the click to the other show route.
        assertAsksForRoute("/sheep/shed_pro_show2/show", farmer::performClick);
        MMKVUtils.INSTANCE.setSheepPro(true);
        assertAsksForRoute("/sheep/shed_pro_show/show", farmer::performClick);

        // a mini program is asked for first; there is no WeChat here
        screen.findViewById(R.id.cl_hall).performClick();
        idleUntil(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).contains("您确认要打开农机小程序吗？"));
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        // Confirming needs WeChat, which the Robolectric environment lacks, so the expected
        // outcome is this toast.
        assertEquals("当前设备未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
