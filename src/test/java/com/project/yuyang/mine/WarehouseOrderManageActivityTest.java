/*
 * Tests the storage reservation list reached from the Mine tab's layoutChangcu entry. Each test
 * signs in with its own phone and keeps the token in a field for the seed and record helpers. It
 * seeds reservations on the server and finds their rows by the text in tv_storage_name. Statuses
 * used are 1 (未接单), 3, 4 (已完成) and 5 (已取消). The edit and rating screens run from the intent the
 * list fired and finish with result code 10002. That result is handed to the list by hand, and the
 * list must then show the change.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityCommonListBinding;
import com.project.yuyang.mine.databinding.MineActivityStorageEditBinding;
import com.project.yuyang.mine.databinding.MineActivityWarehouseEvaluationBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.activity.StorageEditActivity;
import com.project.yuyang.mine.ui.activity.WarehouseEvaluateActivity;
import com.project.yuyang.mine.ui.activity.WarehouseOrderManageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My storage reservations: listed by status, cancelled, confirmed done, deleted, edited and rated. */
@Config(qualifiers = "h1600dp") // three reservations on one screen
public class WarehouseOrderManageActivityTest extends MineAppTest {
    /**
     * Set by signIn. seed and record both read it, so signIn must run first in each test.
     */
    private String token;

    /**
     * Inserts a reservation whose fields are fixed apart from status and storage name: quantity
     * "10", lease 3个月, type 马铃薯, reserved2 王农户. Returns the new id from the server's answer.
     */
    private String seed(int status, String storage) throws Exception {
        return call("/agriculture-web/agriculture/warehouseReservation/insert", "{\"status\":" + status + ",\"storageName\":\"" + storage
                + "\",\"reserved2\":\"王农户\",\"storageType\":\"冷藏库\",\"reservationType\":\"马铃薯\",\"storageQuantity\":\"10\","
                + "\"leasePeriod\":\"3个月\",\"price\":\"300\",\"phone\":\"13900000000\",\"warehouseId\":\"w1\",\"isDelete\":0}", token)
                .getAsJsonObject().get("id").getAsString();
    }

    /**
     * Looks the id up in the user's reservation list. Null means the server no longer lists it,
     * which is how deletion is checked.
     */
    private JsonObject record(String id) throws Exception {
        for (var e : call(NetConstants.WAREHOUSE_RESERVATION_LIST, "{}", token).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Waits until the given storage's row is on screen, the sign that the list has loaded.
     */
    private static WarehouseOrderManageActivity startList(MineFragmentMainBinding mine, String shown) {
        mine.layoutChangcu.performClick();
        WarehouseOrderManageActivity list = startNext(WarehouseOrderManageActivity.class);
        idleUntil(() -> row(list, shown) != null);
        return list;
    }

    /** The row of the reservation of that storage. */
    private static View row(WarehouseOrderManageActivity list, String storage) {
        RecyclerView rows = ((MineActivityCommonListBinding) binding(list)).recyclerView;
        // Only rows attached as children are searched. This is why the class config makes the
        // screen tall enough to hold all three seeded rows.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_storage_name);
            if (name != null && name.getText().toString().equals(storage)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the text of the view with that id in the storage's row, or null while the row is
     * absent.
     */
    private static String shows(WarehouseOrderManageActivity list, String storage, int id) {
        View row = row(list, storage);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirmDialog() {
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm) != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
    }

    /** Taps the list row (of a dialog) that shows the text. */
    private static void tapRow(View root, String text) {
        idleUntil(() -> visibleTexts(root).contains(text));
        View view = find(root, text);
        // Climbs from the matching text to the item view that sits directly under the
        // RecyclerView, then clicks that item.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals the string, or
     * null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private MineFragmentMainBinding signIn(String phone) {
        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab(phone)));
        token = MMKVUtils.INSTANCE.getUserToken();
        return mine;
    }

    @Test
    public void reservationsAreCancelledConfirmedDoneAndDeleted() throws Exception {
        MineFragmentMainBinding mine = signIn("13900000821");
        String waiting = seed(1, "一号冷库"), serving = seed(3, "二号冷库"), done = seed(4, "三号冷库");
        WarehouseOrderManageActivity list = startList(mine, "三号冷库");
        assertEquals("未接单", shows(list, "一号冷库", R.id.tv_status));
        // The seeded quantity "10" shows with the unit added, as 10吨. A done reservation offers
        // 评价订单 on its right button.
        assertEquals("10吨", shows(list, "一号冷库", R.id.tv_storage_quantity));
        assertEquals("评价订单", shows(list, "三号冷库", R.id.tv_right));

        // After the confirm, the right button of the status-3 reservation must leave the server at
        // 4 and show 已完成.
        row(list, "二号冷库").findViewById(R.id.tv_right).performClick();
        confirmDialog();
        idleUntil(() -> "已完成".equals(shows(list, "二号冷库", R.id.tv_status)));
        assertEquals(4, record(serving).get("status").getAsInt());
        assertEquals("3个月", shows(list, "二号冷库", R.id.tv_lease_period)); // the other fields stay as they were

        // The left button of a waiting reservation cancels it: status 5, and its right button is
        // hidden.
        row(list, "一号冷库").findViewById(R.id.tv_left).performClick();
        confirmDialog();
        idleUntil(() -> "已取消".equals(shows(list, "一号冷库", R.id.tv_status)));
        assertEquals(5, record(waiting).get("status").getAsInt());
        assertEquals("马铃薯", shows(list, "一号冷库", R.id.tv_reservation_type));
        assertEquals(View.GONE, row(list, "一号冷库").findViewById(R.id.tv_right).getVisibility());

        assertEquals("删除订单", shows(list, "三号冷库", R.id.tv_left));
        // The left button of a done reservation deletes it. The row must leave the list, and
        // record must return null.
        row(list, "三号冷库").findViewById(R.id.tv_left).performClick();
        confirmDialog();
        idleUntil(() -> row(list, "三号冷库") == null);
        assertEquals(null, record(done));
    }

    @Test
    public void aWaitingReservationIsEditedAndEmptyFieldsAreRefused() throws Exception {
        MineFragmentMainBinding mine = signIn("13900000822");
        String id = seed(1, "一号冷库");
        WarehouseOrderManageActivity list = startList(mine, "一号冷库");
        row(list, "一号冷库").findViewById(R.id.tv_right).performClick();
        Intent intent = nextStarted();
        StorageEditActivity edit = org.robolectric.Robolectric.buildActivity(StorageEditActivity.class, intent).setup().get();
        MineActivityStorageEditBinding b = binding(edit);
        assertEquals("王农户", b.tvName.getText().toString());
        assertEquals("3个月", b.selectLeaseCycle.getText().toString());

        // An emptied quantity must be refused with a toast, and the edit screen must stay open.
        b.selectStorageNum.setText("");
        b.rtvConfirm.performClick();
        assertEquals("请输入储存数量", ShadowToast.getTextOfLatestToast());

        b.clLeaseTime.performClick();
        idleUntil(() -> shownDialog() != null);
        View lease = shownDialog().getWindow().getDecorView();
        tapRow(lease, "1年");
        lease.findViewById(R.id.m4).performClick();
        assertEquals("1年", b.selectLeaseCycle.getText().toString());

        // Retries the click inside the poll until a dialog other than the lease one is shown.
        idleUntil(() -> {
            b.clStorageType.performClick(); // the crop list loads first
            return shownDialog() != null && shownDialog().getWindow().getDecorView() != lease;
        });
        tapRow(shownDialog().getWindow().getDecorView(), "玉米");
        assertEquals("玉米", b.selectStorageType.getText().toString());

        b.selectStorageNum.setText("20");
        b.rtvConfirm.performClick();
        idleUntil(edit::isFinishing);
        // The edit screen must finish with result code 10002. The server must hold the new lease,
        // type and quantity.
        assertEquals(10002, shadowOf(edit).getResultCode());
        JsonObject saved = record(id);
        assertEquals("1年", saved.get("leasePeriod").getAsString());
        assertEquals("玉米", saved.get("reservationType").getAsString());
        assertEquals("20", saved.get("storageQuantity").getAsString());

        // Robolectric does not pass results between these separately built activities, so the list
        // is given the result by hand.
        shadowOf(list).receiveResult(intent, 10002, null);
        // The quantity of 20 saved on the server must show as 20吨 once the list has taken the
        // result.
        idleUntil(() -> "20吨".equals(shows(list, "一号冷库", R.id.tv_storage_quantity)));
    }

    @Test
    public void aDoneReservationIsRated() throws Exception {
        MineFragmentMainBinding mine = signIn("13900000823");
        String id = seed(4, "三号冷库");
        WarehouseOrderManageActivity list = startList(mine, "三号冷库");
        row(list, "三号冷库").findViewById(R.id.tv_right).performClick();
        Intent intent = nextStarted();
        WarehouseEvaluateActivity rate = org.robolectric.Robolectric.buildActivity(WarehouseEvaluateActivity.class, intent).setup().get();
        MineActivityWarehouseEvaluationBinding b = binding(rate);
        // The rating screen must show the reservation's seeded fields.
        assertTrue(visibleTexts(b.getRoot()).containsAll(java.util.Arrays.asList("王农户", "三号冷库", "冷藏库", "马铃薯")));
        b.rtvPublish.performClick();
        // Publishing before any star is picked must only show this toast.
        assertEquals("请对服务满意度评价", ShadowToast.getTextOfLatestToast());
        // Child 4 is the fifth star. It is saved on the server as 5 in reserved6.
        b.ratingBar.getChildAt(4).performClick();
        b.rtvPublish.performClick();
        idleUntil(rate::isFinishing);
        assertEquals(10002, shadowOf(rate).getResultCode());
        assertEquals(5, record(id).get("reserved6").getAsInt());

        shadowOf(list).receiveResult(intent, 10002, null);
        // After the result, the done row's right button must read 已评价 instead of 评价订单.
        idleUntil(() -> "已评价".equals(shows(list, "三号冷库", R.id.tv_right)));
    }
}
