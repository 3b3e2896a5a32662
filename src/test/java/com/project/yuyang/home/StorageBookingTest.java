/*
 * Drives the storage flow from the Home tile's list to an enterprise's details and then to a
 * warehouse booking, using StorageServiceActivityTest helpers to seed the enterprise and pick
 * rows. seedWarehouse posts one record per call, each holding a single named warehouse and its
 * counts. openDetails selects the "全部" township, taps the enterprise's row, checks that the
 * details route is asked for, and starts StorageDetailsActivity with extras it builds itself. The
 * booking test walks AppointStorageActivity's validation toasts, reads the saved reservation back
 * from the server, and feeds result code 1002 to the details activity. It then checks that the
 * booking appears in the Mine reservation list.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.yuyang.home.databinding.HomeActivityAppointmentStorageBinding;
import com.project.yuyang.home.databinding.HomeActivityStorageDetailsBinding;
import com.project.yuyang.home.databinding.HomeActivityStorageServiceBinding;
import com.project.yuyang.home.ui.activity.AppointStorageActivity;
import com.project.yuyang.home.ui.activity.StorageDetailsActivity;
import com.project.yuyang.home.ui.activity.StorageServiceActivity;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCommonListBinding;
import com.project.yuyang.mine.ui.activity.WarehouseOrderManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** An enterprise's details from the storage list, and a free warehouse booked from them. */
public class StorageBookingTest extends HomeAppTest {

    /**
     * Sets num1 = rented + free, num2 = free and num3 = rented. The first test's records (1 rented
     * + 2 free, then 3 rented + 0 free) are expected to total 6 with 4 rented and 2 left, and
     * their two capacities of 400 to total 800. Status "1" is used for a free warehouse and "2"
     * for a taken one.
     */
    private static void seedWarehouse(String enterpriseId, String id, String name, String status, int rented, int free) throws Exception {
        call("/agriculture-web/agriculture/warehouse/insert", "{\"enterpriseId\":" + enterpriseId + ",\"num1\":" + (rented + free)
                + ",\"num2\":" + free + ",\"num3\":" + rented + ",\"totalCapacity\":400,\"storageType\":\"冷藏库\","
                + "\"enterpriseWarehouseList\":[{\"id\":\"" + id + "\",\"storageName\":\"" + name + "\",\"price\":\"300\",\"status\":\""
                + status + "\",\"storageType\":\"冷藏库\",\"enterpriseId\":" + enterpriseId + "}]}", null);
    }

    /** Opens the details of the enterprise from the Home tile's list ("全部" townships) as its route does. */
    private static StorageDetailsActivity openDetails(String phone, String name, String id) throws Exception {
        StorageServiceActivity storage = StorageServiceActivityTest.openFromHomeTile(phone);
        HomeActivityStorageServiceBinding b = binding(storage);
        StorageServiceActivityTest.refuseLocation(storage);
        idleUntil(() -> b.tablayout.getTabCount() > 0);
        // Opens the township dialog and confirms 全部 with tv_next, so the listing is not limited to
        // one township.
        b.llSelectLoction.performClick();
        View township = shownDialog().getWindow().getDecorView();
        StorageServiceActivityTest.tapRow(township, "全部");
        township.findViewById(R.id.tv_next).performClick();
        idleUntil(() -> StorageServiceActivityTest.listed(storage).contains(name));
        RecyclerView rows = (RecyclerView) StorageServiceActivityTest.pageList(storage);
        View row = null;
        // Keeps the last visible child whose texts include the enterprise name.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(name)) {
                row = rows.getChildAt(i);
            }
        }
        View tapped = row;
        assertAsksForRoute("/home/storage_details", tapped::performClick);
        // Builds the details intent with the enterprise id and an image URL derived from the
        // yuyang.server system property, instead of using the postcard's extras.
        Intent intent = new Intent(storage, StorageDetailsActivity.class).putExtra("id", id)
                .putExtra("imageUrl", System.getProperty("yuyang.server") + "/files/" + name + ".png");
        StorageDetailsActivity details = Robolectric.buildActivity(StorageDetailsActivity.class, intent).setup().get();
        HomeActivityStorageDetailsBinding d = binding(details);
        // Waits for both the name and at least one warehouse row, since the tests read both right
        // after this returns.
        idleUntil(() -> name.contentEquals(d.tvName.getText()) && d.rvColdStorage.getChildCount() > 0);
        return details;
    }

    /**
     * Returns the G4 view of the first visible warehouse row whose texts include the given name.
     * It throws an AssertionError naming the warehouse when no row matches.
     */
    private static View warehouseButton(HomeActivityStorageDetailsBinding d, String warehouse) {
        for (int i = 0; i < d.rvColdStorage.getChildCount(); i++) {
            if (visibleTexts(d.rvColdStorage.getChildAt(i)).contains(warehouse)) {
                return d.rvColdStorage.getChildAt(i).findViewById(R.id.G4);
            }
        }
        throw new AssertionError("no warehouse " + warehouse);
    }

    @Test
    public void detailsShowTheEnterpriseItsWarehousesAndTheirTotals() throws Exception {
        String id = StorageServiceActivityTest.seedEnterprise("金鸡滩冷链", "金鸡滩镇", "马铃薯|红葱");
        seedWarehouse(id, "jjt-1", "一号冷库", "1", 1, 2);
        seedWarehouse(id, "jjt-2", "二号冷库", "2", 3, 0);
        StorageDetailsActivity details = openDetails("13900001202", "金鸡滩冷链", id);
        HomeActivityStorageDetailsBinding d = binding(details);
        assertEquals("张经理", d.tvResponName.getText().toString());
        assertEquals("金鸡滩镇", d.tvLoc.getText().toString());
        assertTrue(visibleTexts(d.recyclerView).containsAll(java.util.Arrays.asList("马铃薯", "红葱")));
        assertEquals("800", d.tvTotalCap.getText().toString());
        assertEquals("6个", d.tvTotalNum.getText().toString());
        assertEquals("已租 4个", d.tvAlreadyOrder.getText().toString());
        assertEquals("剩余 2个", d.tvNoOrder.getText().toString());
        assertTrue(visibleTexts(d.rvColdStorage).containsAll(java.util.Arrays.asList("一号冷库", "400吨", "300元/年")));

        d.rlPhone.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number is the enterprise's contact number from seedEnterprise, not the
        // logged-in user's phone.
        assertEquals("tel:13800001201", dial.getDataString());
        d.rlArea.performClick();
        // No map application is present in the test environment, so tapping the area shows this
        // toast.
        assertEquals("当前手机未安装地图应用", ShadowToast.getTextOfLatestToast());

        // Records the count of routes asked for. Tapping the taken warehouse and idling the main
        // looper must leave that count unchanged.
        int asked = ROUTES.size();
        warehouseButton(d, "二号冷库").performClick(); // taken: no booking
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(asked, ROUTES.size());
        assertAsksForRoute("/home/appoint_storage", () -> warehouseButton(d, "一号冷库").performClick());
    }

    @Test
    public void aFreeWarehouseIsBookedAndShowsInMineReservations() throws Exception {
        String id = StorageServiceActivityTest.seedEnterprise("牛家梁冷库", "牛家梁镇", "玉米");
        seedWarehouse(id, "njl-1", "三号冷库", "1", 0, 1);
        StorageDetailsActivity details = openDetails("13900001203", "牛家梁冷库", id);
        HomeActivityStorageDetailsBinding d = binding(details);
        assertAsksForRoute("/home/appoint_storage", () -> warehouseButton(d, "三号冷库").performClick());
        Intent intent = new Intent(details, AppointStorageActivity.class).putExtra("id", "njl-1");
        // Starting for a result from details lets the later receiveResult call be delivered to the
        // details activity.
        details.startActivityForResult(intent, 1001); // as the route's navigation(activity, 1001) does
        AppointStorageActivity appoint = Robolectric.buildActivity(AppointStorageActivity.class, intent).setup().get();
        HomeActivityAppointmentStorageBinding a = binding(appoint);

        a.rtvConfirm.performClick();
        // Each confirm tap before the form is complete shows a toast for the first missing field,
        // in order: lease period, storage type, then quantity.
        assertEquals("请选择租赁期限", ShadowToast.getTextOfLatestToast());
        a.llLeasePeriod.performClick();
        View lease = shownDialog().getWindow().getDecorView();
        tapDictRow(lease, "3个月");
        lease.findViewById(R.id.btn_confirm).performClick();
        assertEquals("3个月", a.selectLeasePeriod.getText().toString());

        a.rtvConfirm.performClick();
        assertEquals("请选择存储类型", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> {
            a.clProductType.performClick(); // the crop list loads first
            return shownDialog() != null && shownDialog().getWindow().getDecorView() != lease;
        });
        StorageServiceActivityTest.tapRow(shownDialog().getWindow().getDecorView(), "玉米");
        assertEquals("玉米", a.selectProductType.getText().toString());

        a.rtvConfirm.performClick();
        assertEquals("请输入储存数量", ShadowToast.getTextOfLatestToast());
        a.editAddress.setText("20");
        a.rtvConfirm.performClick();
        idleUntil(appoint::isFinishing);
        // Result code 1002 is what the booking screen reports after a successful save.
        assertEquals(1002, shadowOf(appoint).getResultCode());

        JsonObject saved = null;
        // Keeps the last element of the reservation list, which is taken to be the booking just
        // made.
        for (JsonElement e : call(NetConstants.WAREHOUSE_RESERVATION_LIST, "{}", MMKVUtils.INSTANCE.getUserToken()).getAsJsonArray()) {
            saved = e.getAsJsonObject();
        }
        assertEquals("njl-1", saved.get("warehouseId").getAsString());
        assertEquals("3个月", saved.get("leasePeriod").getAsString());
        assertEquals("玉米", saved.get("reservationType").getAsString());
        assertEquals("20", saved.get("storageQuantity").getAsString());

        // the details reload their warehouses on the result
        call("/agriculture-web/agriculture/warehouse/update", "{\"id\":" + warehouseRecord(id) + ",\"num3\":1,\"num2\":0}", null);
        // The record is changed to 1 rented and 0 free before the result is delivered, so seeing
        // "已租 1个" proves the details re-queried the server.
        shadowOf(details).receiveResult(intent, 1002, null);
        idleUntil(() -> "已租 1个".contentEquals(d.tvAlreadyOrder.getText()));

        // The Mine list is expected to show the booking as 未接单, with the quantity in 吨, the lease,
        // the crop, the price and the booking user's phone.
        WarehouseOrderManageActivity mine = Robolectric.buildActivity(WarehouseOrderManageActivity.class).setup().get();
        RecyclerView rows = ((MineActivityCommonListBinding) binding(mine)).recyclerView;
        idleUntil(() -> visibleTexts(rows).contains("三号冷库"));
        assertTrue(visibleTexts(rows).containsAll(java.util.Arrays.asList("未接单", "20吨", "3个月", "玉米", "300元/年", "13900001203")));
    }

    @Test
    public void detailsOfAnEnterpriseTheServerDoesNotHoldShowTheError() {
        // Id "0" matches no enterprise, so the screen is expected to show 暂无数据 and leave the name
        // empty.
        Intent intent = new Intent().putExtra("id", "0").putExtra("imageUrl", "");
        StorageDetailsActivity details = Robolectric.buildActivity(StorageDetailsActivity.class, intent).setup().get();
        idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((HomeActivityStorageDetailsBinding) binding(details)).tvName.getText().toString());
    }

    private static String warehouseRecord(String enterpriseId) throws Exception {
        // Returns the id of the first warehouse record for the enterprise; the test that uses it
        // seeded exactly one.
        return call("/agriculture-web/agriculture/warehouse/queryForList", "{\"enterpriseId\":" + enterpriseId + "}", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }

    private static void tapDictRow(View root, String text) {
        // Waits until the text is visible, then clicks every row of recycler_view whose texts
        // include it, not only the first.
        idleUntil(() -> visibleTexts(root).contains(text));
        RecyclerView list = root.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
            }
        }
    }
}
