/*
 * Drives the storage-service screen against the test server. seedEnterprise inserts enterprises
 * over HTTP. openFromHomeTile signs in, stores a township and village in MMKV, checks that the
 * Home tile asks for the route, and then builds the activity. refuseLocation answers the
 * permission request the screen raises. pageList and listed read the list of whichever ViewPager
 * page is current, so they must be called again after any tab change. The tests filter by township
 * through a picker dialog and by crop through a category dialog, and they check that long results
 * arrive ten rows at a time.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.hjq.permissions.PermissionFragment;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.databinding.HomeActivityStorageServiceBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.StorageServiceActivity;
import com.project.yuyang.home.ui.fragment.StorageFragment;
import com.project.yuyang.lib.business.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Storage service: enterprises by crop tab and township, from the Home tile. */
public class StorageServiceActivityTest extends HomeAppTest {

    static String seedEnterprise(String name, String township, String crop) throws Exception {
        String file = System.getProperty("yuyang.server") + "/files/" + name + ".png";
        // The body is built by string concatenation, so a name, township or crop containing a
        // quote or backslash would break the JSON. The township goes into enterpriseAddress and
        // the crop into reserved2, the fields the tests' township and crop checks depend on. The
        // image path is the yuyang.server property plus /files/ and the name. The returned value
        // is the id field of the response.
        return call("/agriculture-web/agriculture/storageEnterprise/insert", "{\"enterpriseName\":\"" + name
                + "\",\"enterpriseAddress\":\"" + township + "\",\"reserved2\":\"" + crop + "\",\"reserved1\":\"冷藏,保鲜\","
                + "\"contacts\":\"张经理\",\"phone\":\"13800001201\",\"companyProfile\":\"" + name + "简介\",\"isDelete\":0,"
                + "\"userFiles\":[{\"filePath\":\"" + file + "\"}]}", null).getAsJsonObject().get("id").getAsString();
    }

    /** Signs in with a complete profile and opens the storage tile's screen as its route does. */
    static StorageServiceActivity openFromHomeTile(String phone) throws Exception {
        MainActivity main = signInToHomeTab(phone);
        // Town and village are set in MMKV before the screen is built, so anything the screen
        // reads from them at start-up is already in place.
        MMKVUtils.INSTANCE.setTown("鱼河镇");
        MMKVUtils.INSTANCE.setVillage("红山村");
        // Scrolling the Home list to position 0 brings the tile into the layout before it is
        // clicked.
        scrollTo(main, 0);
        // The route is only checked for being requested; the screen is then built directly and
        // taken through setup().
        assertAsksForRoute("/home/storage_service/show", () -> main.findViewById(R.id.D1).performClick());
        return Robolectric.buildActivity(StorageServiceActivity.class).setup().get();
    }

    /** Answers the screen's location request as a user who refuses it. */
    static void refuseLocation(StorageServiceActivity storage) {
        // The permission fragment appears asynchronously. Without this wait the loop below could
        // find no fragment and leave the request unanswered.
        idleUntil(() -> storage.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PermissionFragment));
        for (Fragment f : storage.getSupportFragmentManager().getFragments()) {
            if (f instanceof PermissionFragment) {
                // The permissions asked for are read from the activity's shadow, so the results
                // array matches their count. For example, two permissions give two DENIED entries.
                String[] asked = shadowOf(storage).getLastRequestedPermission().requestedPermissions;
                // Delivers the result straight to the fragment with request code 1024 and every
                // entry denied.
                f.onRequestPermissionsResult(1024, asked, denied(asked.length));
            }
        }
    }

    /**
     * Returns n entries, all PERMISSION_DENIED; an n of zero gives an empty array.
     */
    private static int[] denied(int n) {
        int[] results = new int[n];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        return results;
    }

    /** The names the shown page lists. */
    static List<String> listed(StorageServiceActivity storage) {
        return visibleTexts(pageList(storage));
    }

    /** The list of the shown page. */
    static RecyclerView pageList(StorageServiceActivity storage) {
        ViewPager pager = ((HomeActivityStorageServiceBinding) binding(storage)).viewPager;
        // The adapter's item at the pager's current index is taken as the shown page, so after a
        // tab change this returns that tab's list. The cast fails if the page is not a
        // StorageFragment.
        StorageFragment page = (StorageFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return ((HomeFragmentCommonListBinding) binding(page)).recyclerView;
    }

    static void tapRow(View root, String text) {
        // Waits until the text shows anywhere under root, then clicks every laid-out row of root's
        // rv_list whose texts include it. Root must contain an rv_list, and a text found in
        // several rows clicks each of them.
        idleUntil(() -> visibleTexts(root).contains(text));
        RecyclerView list = root.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void enterprisesAreListedByCropAndTownship() throws Exception {
        // Two enterprises share a township but differ in crop, and a third shares the first crop
        // in another township, so each filter has exactly one enterprise to exclude.
        seedEnterprise("鱼河马铃薯库", "鱼河镇", "马铃薯");
        seedEnterprise("镇川马铃薯库", "镇川镇", "马铃薯");
        seedEnterprise("鱼河玉米库", "鱼河镇", "玉米");
        StorageServiceActivity storage = openFromHomeTile("13900001201");
        HomeActivityStorageServiceBinding b = binding(storage);
        // Refusing location leaves township choice to the picker; the area label then shows the
        // text checked below.
        refuseLocation(storage);

        // The tabs fill in after loading, so the assertions wait for five of them. Index 0 is
        // expected to be 全部 and index 1 马铃薯.
        idleUntil(() -> b.tablayout.getTabCount() == 5);
        assertEquals("位置获取失败", b.tvAreaName.getText().toString());
        assertEquals("全部", b.tablayout.getTabAt(0).getText());
        assertEquals("马铃薯", b.tablayout.getTabAt(1).getText());

        // The picked township row takes effect only after tv_next is clicked.
        b.llSelectLoction.performClick();
        View township = shownDialog().getWindow().getDecorView();
        tapRow(township, "鱼河镇");
        township.findViewById(R.id.tv_next).performClick();
        assertEquals("鱼河镇", b.tvAreaName.getText().toString());
        // The pager still shows its first tab here, so both crops of the chosen township must
        // appear and the other township's enterprise must not.
        idleUntil(() -> listed(storage).contains("鱼河玉米库"));
        assertTrue(listed(storage).contains("鱼河马铃薯库"));
        assertTrue(!listed(storage).contains("镇川马铃薯库"));

        // Picking a crop in the category dialog moves the pager to that crop's tab, index 1. The
        // list then narrows to township and crop together.
        b.ivMoreGoods.performClick();
        tapRow(shownDialog().getWindow().getDecorView(), "马铃薯");
        assertEquals(1, b.viewPager.getCurrentItem());
        idleUntil(() -> listed(storage).contains("鱼河马铃薯库"));
        assertTrue(!listed(storage).contains("鱼河玉米库"));
        assertTrue(!listed(storage).contains("镇川马铃薯库"));

        b.ivMoreGoods.performClick(); // one category is marked: the one shown
        View types = shownDialog().getWindow().getDecorView();
        idleUntil(() -> visibleTexts(types).contains("马铃薯"));
        // The marked category's text is white and the others are 0xff333333, so the text colour
        // tells which one is selected.
        assertEquals(Color.WHITE, cell(types, "马铃薯").getCurrentTextColor());
        assertEquals(0xff333333, cell(types, "全部").getCurrentTextColor());
    }

    @Test
    public void aLaterVisitAfterACancelledPromptGoesOnAsTheCancelDid() throws Exception {
        seedEnterprise("牛家梁马铃薯库", "牛家梁镇", "马铃薯");
        MMKVUtils.INSTANCE.setLocation(true); // the prompt was cancelled on an earlier visit
        // With the location flag already set, the test answers no permission request, yet it
        // expects the same failure text and a working township filter.
        StorageServiceActivity storage = openFromHomeTile("13900001205");
        HomeActivityStorageServiceBinding b = binding(storage);
        idleUntil(() -> b.tablayout.getTabCount() == 5);
        assertEquals("位置获取失败", b.tvAreaName.getText().toString());
        b.llSelectLoction.performClick();
        View township = shownDialog().getWindow().getDecorView();
        tapRow(township, "牛家梁镇");
        township.findViewById(R.id.tv_next).performClick();
        idleUntil(() -> listed(storage).contains("牛家梁马铃薯库"));
    }

    private static TextView cell(View dialog, String text) {
        // Searches only the rows currently laid out and returns the first tv_name whose text
        // equals the given one. If none matches, an AssertionError names the missing text.
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text.contentEquals(name.getText())) {
                return name;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void aLongListIsPagedByTen() throws Exception {
        // Twelve enterprises share one township and crop, two more than a page of ten. The second
        // load should therefore bring exactly two rows and then report the end.
        for (int i = 1; i <= 12; i++) {
            seedEnterprise("芹河" + i + "号库", "芹河镇", "小米");
        }
        StorageServiceActivity storage = openFromHomeTile("13900001204");
        HomeActivityStorageServiceBinding b = binding(storage);
        refuseLocation(storage);
        idleUntil(() -> b.tablayout.getTabCount() == 5);
        b.llSelectLoction.performClick();
        View township = shownDialog().getWindow().getDecorView();
        tapRow(township, "芹河镇");
        township.findViewById(R.id.tv_next).performClick();
        // The adapter is read once, which is enough because the tab does not change in this test.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) pageList(storage).getAdapter();
        idleUntil(() -> rows.getData().size() == 10);
        pageList(storage).scrollToPosition(rows.getItemCount() - 1); // to the end: the next page loads
        idleUntil(() -> rows.getData().size() == 12);
        // The End status shows the two-row load was treated as the last page.
        assertEquals(LoadMoreStatus.End, rows.getLoadMoreModule().getLoadMoreStatus());
    }
}
