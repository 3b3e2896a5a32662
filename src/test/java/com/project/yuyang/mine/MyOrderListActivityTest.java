/*
 * Drives the order screens against the test server. Orders are seeded for the signed-in user
 * through the insert call, the list is opened from the Mine tab, and a row leads into the details
 * screen. Server statuses seen here are 1 (待支付), 2 (待发货), 3 (待收货) and 5 (cancelled). What each
 * status allows is read from the details layout's tv_status, tv_left and tv_right. Helpers find a
 * status page's fragment by its "status" argument and read only visible texts, so a hidden button
 * reads as absent.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.project.yuyang.MainActivity;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityMyOrderListBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.databinding.MineActivityPostCommentsBinding;
import com.project.yuyang.mine.databinding.MineFragmentMyOrderListBinding;
import com.project.yuyang.mine.ui.activity.CommentsListActivity;
import com.project.yuyang.mine.ui.activity.MyOrderListActivity;
import com.project.yuyang.mine.ui.activity.PayOrderDetailsActivity;
import com.project.yuyang.mine.ui.activity.PostCommentsActivity;
import com.project.yuyang.mine.ui.fragment.MyOrderListFragment;
import com.project.yuyang.mine.viewmodel.MyOrderListViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** My orders: the tabs by status, an order's details and what its status allows, payment (unpaid), reviews. */
public class MyOrderListActivityTest extends MineAppTest {

    /**
     * Seeds at the default sku price of 1250000, which the list shows as 125.00.
     * aPriceKeepsItsCents shows 1255000 as 125.50, so the display divides the stored price by
     * 10000.
     */
    private static String seedOrder(String token, int status, String goods) throws Exception {
        return seedOrder(token, status, goods, 1250000);
    }

    /**
     * Builds the insert body by hand. The order number is "NO" plus the goods name's hashCode, so
     * two orders seeded with the same goods get the same number. Each order has one detail line,
     * sku1 with quantity "2" and evaluationStatus "0". The new order's id is taken from the
     * server's answer.
     */
    private static String seedOrder(String token, int status, String goods, long skuPrice) throws Exception {
        return call("/mall-web/mall/order/insert", "{\"orderNo\":\"NO" + goods.hashCode() + "\",\"status\":" + status
                + ",\"orders\":{\"orderDetails\":[{\"skuId\":\"sku1\",\"spuId\":\"spu1\",\"spuName\":\"" + goods
                + "\",\"picUrl\":\"\",\"skuPrice\":" + skuPrice + ",\"quantity\":\"2\",\"evaluationStatus\":\"0\"}]}}", token)
                .getAsJsonObject().get("id").getAsString();
    }

    /**
     * Reads an order's status straight from the server's details answer, so the check does not
     * depend on what the screen shows.
     */
    private static int status(String id, String token) throws Exception {
        return call(NetConstants.ORDER_DETAILS, "{\"id\":\"" + id + "\"}", token).getAsJsonObject().get("status").getAsInt();
    }

    /**
     * Finds the pager fragment whose "status" argument matches; 0 is the 全部 page. Returns null
     * while that page has not been created yet, and callers treat this as showing nothing.
     */
    private static MyOrderListFragment tab(MyOrderListActivity orders, int status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderListFragment && f.requireArguments().getInt("status") == status) {
                return (MyOrderListFragment) f;
            }
        }
        return null;
    }

    /**
     * Null while the fragment is missing; otherwise the fragment's view, which can itself still be
     * null.
     */
    private static View page(MyOrderListActivity orders, int status) {
        return tab(orders, status) == null ? null : tab(orders, status).getView();
    }

    /**
     * Returns false rather than throwing while the page is missing, so it can be polled with
     * idleUntil until the page has loaded.
     */
    private static boolean pageShows(MyOrderListActivity orders, int status, String text) {
        View page = page(orders, status);
        return page != null && visibleTexts(page).contains(text);
    }

    /** A view of the order's own layout (the title bar above it has a tv_right too). */
    private static View view(PayOrderDetailsActivity details, int id) {
        return ((ViewDataBinding) binding(details)).getRoot().findViewById(id);
    }

    /**
     * Returns null for a view that is not VISIBLE. An assertion of null therefore means the button
     * is hidden, not that it is empty.
     */
    private static String text(PayOrderDetailsActivity details, int id) {
        TextView view = (TextView) view(details, id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** 去支付, then the way to pay in the dialog it shows. */
    private static void payBy(PayOrderDetailsActivity details, int way) {
        view(details, R.id.tv_right).performClick();
        // Waits until the shown dialog contains the chosen option's view. A dialog might already
        // be up before the pay dialog replaces it.
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(way) != null);
        shownDialog().findViewById(way).performClick();
    }

    private static void confirmDialog() {
        // Waits for a dialog that has the shared library's tv_confirm, then taps it. Used for
        // cancel, delete and confirm-receipt.
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm) != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
    }

    /** Signs in, seeds one order of the user and opens its details from the 全部 tab. */
    private static ActivityController<PayOrderDetailsActivity> openOrder(String phone, int status, String goods) throws Exception {
        MainActivity main = signInToMineTab(phone);
        seedOrder(MMKVUtils.INSTANCE.getUserToken(), status, goods);
        ((MineFragmentMainBinding) binding(mineTab(main))).ibtnOrderInfo.performClick();
        MyOrderListActivity orders = startNext(MyOrderListActivity.class);
        idleUntil(() -> pageShows(orders, 0, goods));
        MineFragmentMyOrderListBinding list = binding(tab(orders, 0));
        // Child 0 is taken to be the seeded order, which holds while the user has only that one
        // order.
        list.recyclerView.getChildAt(0).performClick();
        Intent intent = nextStarted();
        // Robolectric only records the start, so the recorded intent is run in a fresh controller.
        // The controller is returned so a test can later pause and resume the screen.
        ActivityController<PayOrderDetailsActivity> details = Robolectric.buildActivity(PayOrderDetailsActivity.class, intent).setup();
        // A non-empty tv_status is the sign that the order's details have loaded.
        idleUntil(() -> text(details.get(), R.id.tv_status).length() > 0);
        return details;
    }

    @Test
    public void tabsListTheUsersOrdersByStatusAndARowOpensItsOrder() throws Exception {
        MainActivity main = signInToMineTab("13900000801");
        String token = MMKVUtils.INSTANCE.getUserToken();
        String unpaid = seedOrder(token, 1, "马铃薯礼盒");
        seedOrder(token, 3, "黄小米");
        ((MineFragmentMainBinding) binding(mineTab(main))).layoutPayment.performClick();
        MyOrderListActivity orders = startNext(MyOrderListActivity.class);
        MineActivityMyOrderListBinding b = binding(orders);
        // Only the status-1 order may appear on page 1; the status-3 黄小米 must stay off it.
        idleUntil(() -> pageShows(orders, 1, "马铃薯礼盒"));
        assertEquals(1, b.viewPager.getCurrentItem());
        assertFalse(visibleTexts(page(orders, 1)).contains("黄小米"));
        assertTrue(visibleTexts(b.magicIndicator).containsAll(Arrays.asList("全部", "待支付", "待发货", "待收货", "待评价")));

        // paid by the test's own call, the order moves to 待发货
        call(NetConstants.UPDATE_ORDER_STATUS, "{\"id\":\"" + unpaid + "\",\"status\":2}", token);
        // Page 2 must now list the order moved to status 2. Page 0, 全部, must list both orders
        // whatever their status.
        b.viewPager.setCurrentItem(2);
        idleUntil(() -> pageShows(orders, 2, "马铃薯礼盒"));
        b.viewPager.setCurrentItem(0);
        idleUntil(() -> pageShows(orders, 0, "马铃薯礼盒") && pageShows(orders, 0, "黄小米"));
        // A price of 1250000 shows as 125.00, and the quantity "2" as 共2件.
        assertTrue(visibleTexts(page(orders, 0)).containsAll(Arrays.asList("125.00", "共2件")));

        ((MineFragmentMyOrderListBinding) binding(tab(orders, 0)))
                .recyclerView.getChildAt(0).performClick();
        // The row passes the order id as the "id" extra. The assertion expects the to-pay order,
        // seeded first, at row 0 of 全部.
        Intent details = nextStarted();
        assertEquals(PayOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(unpaid, details.getStringExtra("id"));
    }

    @Test
    public void anUnpaidOrderStaysUnpaidAndIsCancelledThenDeleted() throws Exception {
        PayOrderDetailsActivity details = openOrder("13900000802", 1, "红葱").get();
        String token = MMKVUtils.INSTANCE.getUserToken();
        // openOrder does not return the order id, so it is read back from the details screen's
        // intent.
        String id = details.getIntent().getStringExtra("id");
        assertEquals("待支付", text(details, R.id.tv_status));
        assertEquals("取消订单", text(details, R.id.tv_left));

        // WeChat: the SDK says it is not installed, and the order stays unpaid
        payBy(details, R.id.ll_wx_pay);
        idleUntil(() -> "请先安装微信！".equals(ShadowToast.getTextOfLatestToast()));
        // The status is read from the server, not the screen, to prove that no payment was
        // recorded.
        assertEquals(1, status(id, token));

        view(details, R.id.tv_left).performClick();
        confirmDialog();
        idleUntil(() -> "已取消".equals(text(details, R.id.tv_status)));
        // The server marks a cancelled order with 5. A cancelled order offers no right button, so
        // tv_right reads null and the left button turns into delete.
        assertEquals(5, status(id, token));
        assertEquals(null, text(details, R.id.tv_right));

        assertEquals("删除订单", text(details, R.id.tv_left));
        view(details, R.id.tv_left).performClick();
        confirmDialog();
        // Deleting must close the details screen and leave the user with an empty order list on
        // the server.
        idleUntil(details::isFinishing);
        assertEquals(0, call(NetConstants.ORDER_LIST, "{}", token).getAsJsonArray().size());
    }

    @Test
    public void aPriceKeepsItsCents() throws Exception {
        MainActivity main = signInToMineTab("13900000805");
        // A price of 1255000 divided by 10000 gives 125.5. It must show as 125.50, which keeps the
        // fraction that integer division would drop.
        seedOrder(MMKVUtils.INSTANCE.getUserToken(), 1, "枸杞", 1255000);
        ((MineFragmentMainBinding) binding(mineTab(main))).ibtnOrderInfo.performClick();
        MyOrderListActivity orders = startNext(MyOrderListActivity.class);
        idleUntil(() -> pageShows(orders, 0, "枸杞"));
        // The message argument prints the page's texts if 125.50 is missing.
        assertTrue(visibleTexts(page(orders, 0)).toString(), visibleTexts(page(orders, 0)).contains("125.50"));
        ((MineFragmentMyOrderListBinding) binding(tab(orders, 0))).recyclerView.getChildAt(0).performClick();
        PayOrderDetailsActivity details = Robolectric.buildActivity(PayOrderDetailsActivity.class, nextStarted()).setup().get();
        // The details screen must show the same value prefixed with ¥.
        idleUntil(() -> visibleTexts(details.getWindow().getDecorView()).contains("¥125.50"));
    }

    @Test
    public void anOrderPaidByAlipayShowsWhatTheServerSaysOfItsPayment() throws Exception {
        PayOrderDetailsActivity details = openOrder("13900000804", 1, "羊肉礼盒").get();
        String token = MMKVUtils.INSTANCE.getUserToken();
        String id = details.getIntent().getStringExtra("id");
        payBy(details, R.id.ll_ali_pay);
        // The server still has the order at status 1, so this pay attempt must end with the 订单未支付
        // toast.
        idleUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        String orderNo = call(NetConstants.ORDER_DETAILS, "{\"id\":\"" + id + "\"}", token).getAsJsonObject().get("orderNo").getAsString();
        MyOrderListViewModel model = viewModel(details);
        // The payment event the view model posts must contain the order number fetched from the
        // server.
        assertTrue(model.aliPayEvent.getValue().contains(orderNo));
        assertEquals("待支付", text(details, R.id.tv_status));

        // paid by the test's own call, the server's answer shows it paid
        call(NetConstants.UPDATE_ORDER_STATUS, "{\"id\":\"" + id + "\",\"status\":2}", token);
        payBy(details, R.id.ll_ali_pay);
        // Paying again after the server status was set to 2 must move the shown status to 待发货.
        idleUntil(() -> "待发货".equals(text(details, R.id.tv_status)));
    }

    @Test
    public void aReceivedOrderIsConfirmedAndItsGoodsReviewed() throws Exception {
        // The controller is kept so the details screen can be paused and resumed after the review.
        ActivityController<PayOrderDetailsActivity> controller = openOrder("13900000803", 3, "黄小米");
        PayOrderDetailsActivity details = controller.get();
        String token = MMKVUtils.INSTANCE.getUserToken();
        // A status-3 order offers 确认收货 on the right. Confirming must turn the status to 待评价 and
        // the button to 去评价.
        assertEquals("确认收货", text(details, R.id.tv_right));
        view(details, R.id.tv_right).performClick();
        confirmDialog();
        idleUntil(() -> "待评价".equals(text(details, R.id.tv_status)));
        assertEquals("去评价", text(details, R.id.tv_right));

        view(details, R.id.tv_right).performClick();
        CommentsListActivity comments = startNext(CommentsListActivity.class);
        assertTrue(visibleTexts(comments.getWindow().getDecorView()).containsAll(Arrays.asList("黄小米", "去评价")));
        comments.findViewById(R.id.M2).performClick();
        PostCommentsActivity post = startNext(PostCommentsActivity.class);
        MineActivityPostCommentsBinding b = binding(post);
        // x2 comes from the seeded quantity "2".
        assertEquals("x2", b.tvNums.getText().toString());
        b.rtvPublish.performClick();
        // Publishing before any star is picked must only show this toast.
        assertEquals("请对商品进行评价", ShadowToast.getTextOfLatestToast());
        // Child 3 is the fourth star, so the review sent must carry rating 4.
        b.ratingBar.getChildAt(3).performClick();
        b.rtvPublish.performClick();
        idleUntil(post::isFinishing);
        // The review is read back by order id. Its first entry must carry rating 4 and the seeded
        // skuId sku1.
        JsonElement review = call(NetConstants.EVALUATE_LIST, "{\"orderId\":\"" + details.getIntent().getStringExtra("id") + "\"}", token)
                .getAsJsonArray().get(0);
        assertEquals(4, review.getAsJsonObject().get("rating").getAsInt());
        assertEquals("sku1", review.getAsJsonObject().get("skuId").getAsString());

        // back on the order, its goods show as reviewed and open no form
        controller.pause().resume();
        idleUntil(() -> shownDialog() == null); // the reload's loading
        view(details, R.id.tv_right).performClick();
        CommentsListActivity again = startNext(CommentsListActivity.class);
        assertTrue(visibleTexts(again.getWindow().getDecorView()).contains("已评价"));
        again.findViewById(R.id.M2).performClick();
        assertFalse(again.isFinishing());
    }
}
