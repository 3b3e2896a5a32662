/*
 * Runs the mall flows with real screens against the backend. Each test signs in, seeds goods, cart
 * lines, orders, reviews or addresses through mall and NetConstants endpoints with the session
 * token, then builds a screen and waits on its visible texts. Prices are stored as whole numbers
 * and shown divided by 10000, so 1250000 shows as 125.00 and 800000 as 80.00. Server state is read
 * back through cart() and addresses() to check what a screen's clicks sent. Navigating clicks are
 * checked only by the route they ask for; the next screen is then built directly with the extras
 * that route carries.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.adapter.AddressManageAdapter;
import com.project.yuyang.home.bean.ShoppingCartPOS;
import com.project.yuyang.home.databinding.HomeActivityAddressEditBinding;
import com.project.yuyang.home.databinding.HomeActivityAgricultureMallBinding;
import com.project.yuyang.home.databinding.HomeActivityGoodsDetailsBinding;
import com.project.yuyang.home.databinding.HomeActivityPayCompleteBinding;
import com.project.yuyang.home.databinding.HomeActivitySubmitOrderBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.AddressEditActivity;
import com.project.yuyang.home.ui.activity.AddressManageActivity;
import com.project.yuyang.home.ui.activity.AgricultureMallActivity;
import com.project.yuyang.home.ui.activity.GoodsDetailsActivity;
import com.project.yuyang.home.ui.activity.GoodsEvaluateActivity;
import com.project.yuyang.home.ui.activity.PayCompleteActivity;
import com.project.yuyang.home.ui.activity.SearchGoodsActivity;
import com.project.yuyang.home.ui.activity.ShopCartActivity;
import com.project.yuyang.home.ui.activity.SubmitOrderActivity;
import com.project.yuyang.home.ui.fragment.AgricultureMallFragment;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.ui.activity.MyOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mall: goods by category and by name, a goods' SKU choice into the cart, reviews, the cart, an order and its payment result, addresses. */
public class MallTest extends HomeAppTest {

    /**
     * Reads the token kept by MMKVUtils, so seeds made after a signInTo... call carry that
     * sign-in's token.
     */
    private static String token() {
        return MMKVUtils.INSTANCE.getUserToken();
    }

    /** A goods of two SKUs (规格 25kg at 125.00, 50kg at 230.00) in the category. */
    private static String seedGoods(String name, String category) throws Exception {
        // Returns the id from the insert's response object. Every goods seeded here shares the SKU
        // ids sku25 and sku50, and its evaluateNum of 3 is the base of the review counts shown.
        return call("/mall-web/mall/commoditySpu/insert", "{\"spuName\":\"" + name + "\",\"shopId\":\"s1\",\"shopName\":\"榆阳农资店\",\"shopLogo\":\"\","
                + "\"commoditySpuPicStr\":\"\",\"spuLowPrice\":1250000,\"category3Id\":\"" + category + "\",\"evaluateNum\":\"3\",\"praiseOfNum\":\"2\","
                + "\"commoditySpuPicBOList\":[{\"picUrl\":\"\"}],\"specList\":[{\"commoditySpuSpecName\":\"规格\",\"data\":["
                + "{\"commoditySpuSpecName\":\"规格\",\"commoditySpuSpecValue\":\"25kg\",\"commoditySpuId\":1},"
                + "{\"commoditySpuSpecName\":\"规格\",\"commoditySpuSpecValue\":\"50kg\",\"commoditySpuId\":1}]}],"
                + "\"skuList\":[{\"id\":\"sku25\",\"skuPrice\":1250000,\"commoditySkuSpecValBOList\":[{\"skuSpecValue\":\"25kg\"}]},"
                + "{\"id\":\"sku50\",\"skuPrice\":2300000,\"commoditySkuSpecValBOList\":[{\"skuSpecValue\":\"50kg\"}]}]}", token())
                .getAsJsonObject().get("id").getAsString();
    }

    private static void seedCart(String name, int price, int quantity) throws Exception {
        // The SKU id is built from the name, so each name makes its own cart line. The price uses
        // the goods' units, so 800000 is 80.00.
        call(NetConstants.ADD_CART, "{\"skuId\":\"sku-" + name + "\",\"spuId\":\"spu\",\"quantity\":\"" + quantity + "\",\"spuInfo\":[{\"commoditySpuBO\":{\"spuName\":\""
                + name + "\",\"commoditySpuPicBOList\":[{\"picUrl\":\"\"}]},\"commoditySkuSpecValBOList\":[{\"skuSpecValue\":\"25kg\"}],\"skuPrice\":" + price + "}]}", token());
    }

    private static JsonArray cart() throws Exception {
        return call(NetConstants.CART_LIST, "{}", token()).getAsJsonArray();
    }

    private static JsonArray addresses() throws Exception {
        return call(NetConstants.ADDRESS_LIST, "{}", token()).getAsJsonArray();
    }

    private static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void waitForText(Activity activity, String text) {
        idleUntil(() -> texts(activity).contains(text));
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that position is bound and laid out,
        // so the holder is awaited before itemView is read.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The goods list of the mall or search screen, once it shows. */
    private static AgricultureMallFragment.MAdapter goodsList(Activity screen) {
        // Both the fragment and its view are awaited because binding(...) reads the fragment's
        // view, which may not exist right after the activity's setup.
        idleUntil(() -> ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fl_content) != null
                && ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fl_content).getView() != null);
        HomeFragmentCommonListBinding list = binding(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fl_content));
        return (AgricultureMallFragment.MAdapter) list.recyclerView.getAdapter();
    }

    private static String lastToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mallTileListsGoodsByCategoryAndSearchFindsByName() throws Exception {
        MainActivity main = signInToHomeTab("13900016001");
        scrollTo(main, 0);
        homeTab(main).requireView().findViewById(R.id.w1).performClick();
        // Only the route is checked; the mall screen is built directly below, after the goods it
        // should list are seeded.
        assertEquals("/home/agriculture_shop", lastRoute());
        seedGoods("复合肥", "c-fertilizer");
        seedGoods("玉米种子", "c-seed");
        // The category links to goods through category3IdStrs, so choosing it must later narrow
        // the list to the c-seed goods.
        call("/mall-web/mall/commodityCategory/insert", "{\"categoryName\":\"种子\",\"category3IdStrs\":\"c-seed\"}", token());

        AgricultureMallActivity mall = Robolectric.buildActivity(AgricultureMallActivity.class).setup().get();
        // The goods arrive after setup, so the list is awaited before any text is read.
        idleUntil(() -> !goodsList(mall).getData().isEmpty());
        // spuLowPrice 1250000 is shown as 125.00 beside the shop name.
        assertTrue(texts(mall).containsAll(Arrays.asList("125.00", "榆阳农资店")));
        HomeActivityAgricultureMallBinding binding = binding(mall);
        binding.tvCategory.performClick();
        idleUntil(() -> shownDialog() != null);
        row(shownDialog().findViewById(R.id.recycler_view), 0).performClick();
        // After the first row of the category dialog is clicked, the list must hold exactly the
        // c-seed goods, and the category name must appear on screen.
        idleUntil(() -> goodsList(mall).getData().size() == 1 && "玉米种子".equals(goodsList(mall).getData().get(0).getSpuName()));
        waitForText(mall, "玉米种子");
        assertTrue(texts(mall).contains("种子"));

        binding.etSearch.performClick();
        assertEquals("/home/search_goods", lastRoute());
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        HomeActivityAgricultureMallBinding searchBinding = binding(search);
        searchBinding.tvSearch.performClick();
        assertEquals("请输入商品名称", lastToast());
        searchBinding.etSearch.setText("复合肥");
        searchBinding.tvSearch.performClick();
        waitForText(search, "复合肥");
        // Searching by name must exclude goods with another name.
        assertFalse(texts(search).contains("玉米种子"));
    }

    @Test
    public void goodsDetailsChoosesSkuAndQuantityIntoTheCartAndOpensReviews() throws Exception {
        signInToHomeTab("13900016002");
        String id = seedGoods("磷酸二铵", "c-fertilizer");
        Intent intent = new Intent().putExtra("goodsId", id).putExtra("shopId", "s1").putExtra("shopName", "榆阳农资店");
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        waitForText(details, "磷酸二铵");
        // ¥125.00 is the lower SKU price, and 商品评价(3) comes from evaluateNum.
        assertTrue(texts(details).containsAll(Arrays.asList("¥125.00", "榆阳农资店", "商品评价(3)")));
        HomeActivityGoodsDetailsBinding binding = binding(details);

        binding.tvAddCart.performClick();
        idleUntil(() -> shownDialog() != null);
        View dialog = shownDialog().getWindow().getDecorView();
        TextView price = dialog.findViewById(R.id.t7);
        // The text checked starts at the first SKU's 125.00. It must read 230.00, which is 2300000
        // / 10000, once the second chip (50kg) in the first spec row is clicked.
        assertEquals("125.00", price.getText().toString());
        RecyclerView chips = row(dialog.findViewById(R.id.P), 0).findViewById(R.id.M2);
        row(chips, 1).findViewById(R.id.F7).performClick();
        assertEquals("230.00", price.getText().toString());
        dialog.findViewById(R.id.plus).performClick();
        dialog.findViewById(R.id.r3).performClick();
        idleUntil(() -> "已加入购物车".equals(lastToast()));
        JsonObject line = cart().get(0).getAsJsonObject();
        // The cart line must carry the 50kg SKU and quantity 2, one more than the dialog held
        // before the single plus click.
        assertEquals("sku50", line.get("skuId").getAsString());
        assertEquals("2", line.get("quantity").getAsString());

        binding.tvEvaluate.performClick();
        assertEquals("/home/goods_evaluate", lastRoute());
    }

    @Test
    public void reviewsAreListedPageByPage() throws Exception {
        signInToHomeTab("13900016003");
        String spu = seedGoods("羊粪有机肥", "c-fertilizer");
        String order = call("/mall-web/mall/order/insert", "{\"orderNo\":\"NO16\",\"status\":4,\"orders\":{\"orderDetails\":[{\"skuId\":\"sku25\",\"spuId\":\"" + spu + "\"}]}}", token())
                .getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 12; i++) {
            // Ratings cycle from 1 to 5 through i % 5 + 1, so i = 0 gives the 1 star checked on
            // the first page.
            call("/mall-web/mall/commodityEvaluate/insert", "{\"orderId\":\"" + order + "\",\"skuId\":\"sku25\",\"spuId\":\"" + spu + "\",\"rating\":" + (i % 5 + 1) + "}", token());
        }
        // the goods' 3 reviews and the 12 published
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", spu)).setup().get();
        waitForText(details, "商品评价(15)");
        ((HomeActivityGoodsDetailsBinding) binding(details)).tvEvaluate.performClick();
        GoodsEvaluateActivity reviews = startNext(GoodsEvaluateActivity.class);
        HomeFragmentCommonListBinding binding = binding(reviews);
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        // The first page holds ten reviews. Forcing the load-more module to loading then fetches
        // page 2, which brings the total to 12.
        idleUntil(() -> adapter.getItemCount() >= 10);
        assertTrue(texts(reviews).contains("商品评价(15)"));
        assertTrue(texts(reviews).contains("评分：1星"));
        ((GoodsEvaluateActivity.EvaluateAdapter) adapter).getLoadMoreModule().loadMoreToLoading();
        idleUntil(() -> ((GoodsEvaluateActivity.EvaluateAdapter) adapter).getData().size() == 12);
    }

    @Test
    public void cartChangesQuantitiesDeletesChosenRowsAndSubmitsTheRest() throws Exception {
        signInToHomeTab("13900016004");
        seedCart("尿素", 800000, 1);
        seedCart("钾肥", 1000000, 2);
        ShopCartActivity shopCart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        // The total of 280.00 is 80.00 × 1 plus 100.00 × 2.
        waitForText(shopCart, "合计：¥280.00");
        HomeFragmentCommonListBinding binding = binding(shopCart);
        row(binding.recyclerView, 0).findViewById(R.id.plus).performClick();
        // Raising the first row, the 80.00 line, by one gives 280.00 + 80.00 = 360.00.
        waitForText(shopCart, "合计：¥360.00");
        // The new quantity is polled from the server. The lambda cannot throw a checked exception,
        // so a failed call is rethrown as AssertionError.
        idleUntil(() -> {
            try {
                return "2".equals(cart().get(0).getAsJsonObject().get("quantity").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        shopCart.findViewById(com.project.yuyang.lib.R.id.tv_right).performClick();
        shopCart.findViewById(R.id.s).performClick();
        assertEquals("请选择要删除的商品", lastToast());
        shopCart.findViewById(R.id.y0).performClick();
        assertTrue(shopCart.findViewById(R.id.y0).isSelected());
        row(binding.recyclerView, 0).performClick();
        assertFalse(shopCart.findViewById(R.id.y0).isSelected());
        shopCart.findViewById(R.id.s).performClick();
        // After these clicks only the 100.00 line may leave the screen; the server cart is checked
        // below for the one line kept.
        idleUntil(() -> !texts(shopCart).contains("钾肥"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the row animations over, the list holds the cart's one row and no view left behind
        assertEquals(1, binding.recyclerView.getChildCount());
        assertEquals(1, cart().size());
        assertEquals("尿素", cart().get(0).getAsJsonObject().getAsJsonArray("spuInfo").get(0).getAsJsonObject()
                .getAsJsonObject("commoditySpuBO").get("spuName").getAsString());

        shopCart.findViewById(com.project.yuyang.lib.R.id.tv_right).performClick();
        shopCart.findViewById(R.id.r).performClick();
        // Only the route is checked here; the submit screen's contents are covered by the next
        // test.
        assertEquals("/home/submit_order", lastRoute());
    }

    @Test
    public void submittedOrderIsUnpaidUntilPaidAndListedInMyOrders() throws Exception {
        signInToHomeTab("13900016005");
        seedCart("有机肥", 500000, 3);
        // The server's cart lines are parsed by Gson into the cart bean and wrapped in an
        // ArrayList as the goods extra the submit screen is started with.
        ArrayList<ShoppingCartPOS> goods = new ArrayList<>(Arrays.asList(new com.google.gson.Gson().fromJson(cart(), ShoppingCartPOS[].class)));
        Intent intent = new Intent().putExtra("goods", goods);
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        waitForText(submit, "请添加收货地址");
        // With no address, the screen prompts for one. 实付 ¥150.00 is 3 × 50.00, from the 500000
        // seed.
        assertTrue(texts(submit).containsAll(Arrays.asList("有机肥", "x3", "实付：¥150.00")));
        HomeActivitySubmitOrderBinding binding = binding(submit);
        binding.btnSubmitOrder.performClick();
        assertEquals("请添加收货地址", lastToast());
        // This click only asks for the address route; the address is then added through the API
        // instead.
        binding.lltop.performClick();
        assertEquals("/home/address_manage", lastRoute());

        call(NetConstants.ADD_ADDRESS, "{\"receiveName\":\"张三\",\"receiveMobile\":\"13900016005\",\"receiveAddressName\":\"榆阳区\",\"detailAddress\":\"鱼河镇1号\",\"isDefault\":\"1\"}", token());
        // A second screen on the same intent loads the address added after the first screen
        // started, showing receiveAddressName and detailAddress joined.
        ActivityController<SubmitOrderActivity> again = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup();
        waitForText(again.get(), "榆阳区鱼河镇1号");
        ((HomeActivitySubmitOrderBinding) binding(again.get())).btnSubmitOrder.performClick();
        // paid by Alipay, whose stand-in pays nothing: the server's answer says not paid
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.ll_ali_pay) != null);
        shownDialog().findViewById(R.id.ll_ali_pay).performClick();
        // The pay-complete route is asked for even though the server's answer says unpaid, and the
        // toast reports that.
        idleUntil(() -> "/home/pay_complete".equals(lastRoute()));
        assertEquals("订单未支付", lastToast());
        // Ordering empties the server cart. The order's totalPrice of 1500000 is the stored form
        // of 150.00.
        assertEquals(0, cart().size());
        JsonObject order = call(NetConstants.ORDER_LIST, "{}", token()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1500000, order.get("totalPrice").getAsLong());
        assertEquals("张三", order.get("receiveName").getAsString());

        Intent result = new Intent().putExtra("orderId", order.get("id").getAsString());
        ActivityController<PayCompleteActivity> paid = Robolectric.buildActivity(PayCompleteActivity.class, result).setup();
        waitForText(paid.get(), "未支付");
        assertTrue(texts(paid.get()).contains("¥150.00"));
        call(NetConstants.UPDATE_ORDER_STATUS, "{\"id\":\"" + order.get("id").getAsString() + "\",\"status\":2}", token());
        // The order is marked paid (status 2) on the server, outside the screen. Pausing and
        // resuming must make the screen read the order again and show it as paid.
        paid.pause().resume();
        waitForText(paid.get(), "已支付");
        ((HomeActivityPayCompleteBinding) binding(paid.get())).rtvLookOrder.performClick();
        assertEquals("/mine/my_order_list_details", lastRoute());

        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        waitForText(orders, "有机肥");
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        MainActivity main = signInToMineTab("13900016006");
        // The Mine tab's address entry is read by reflection from a private field of the binding
        // implementation, with access checks turned off.
        java.lang.reflect.Field entry = Class.forName("com.project.yuyang.mine.databinding.MineFragmentMainBindingImpl").getDeclaredField("mboundView23");
        entry.setAccessible(true);
        View addressEntry = (View) entry.get(binding(mineTab(main)));
        addressEntry.performClick();
        assertEquals("/home/address_manage", lastRoute());

        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        HomeActivityAddressEditBinding form = binding(edit);
        form.etMobile.setText("13900016006");
        form.etArea.setText("榆阳区");
        form.etDetail.setText("鱼河镇2号");
        form.tvSave.performClick();
        assertEquals("请输入收货人", lastToast());
        // A form without the receiver's name is refused with a prompt, and no address reaches the
        // server.
        assertEquals(0, addresses().size());
        form.etName.setText("李四");
        form.tvSave.performClick();
        idleUntil(edit::isFinishing);
        // The first address is saved as not default. The next one, added straight through the API,
        // asks to be default.
        assertEquals("0", addresses().get(0).getAsJsonObject().get("isDefault").getAsString());
        String other = call(NetConstants.ADD_ADDRESS, "{\"receiveName\":\"王五\",\"receiveMobile\":\"13900016009\",\"receiveAddressName\":\"榆阳区\","
                + "\"detailAddress\":\"镇川镇1号\",\"isDefault\":\"1\"}", token()).getAsJsonObject().get("id").getAsString();

        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        waitForText(manage, "地址：榆阳区鱼河镇2号");
        HomeFragmentCommonListBinding binding = binding(manage);
        AddressManageAdapter rows = (AddressManageAdapter) binding.recyclerView.getAdapter();
        // The default address, added second, sits at position 1 and is marked there.
        assertTrue(row(binding.recyclerView, 1).findViewById(R.id.X0).isSelected());
        row(binding.recyclerView, 0).findViewById(R.id.W1).performClick();
        // After the click in row 0, the data must swap: row 0 default "1" and row 1 "0", with the
        // marks following.
        idleUntil(() -> rows.getData().size() == 2 && "1".equals(rows.getData().get(0).isDefault()) && "0".equals(rows.getData().get(1).isDefault()));
        assertTrue(row(binding.recyclerView, 0).findViewById(R.id.X0).isSelected());
        assertFalse(row(binding.recyclerView, 1).findViewById(R.id.X0).isSelected());

        row(binding.recyclerView, 0).findViewById(R.id.f5).performClick();
        assertEquals("/home/address_edit", lastRoute());
        Intent editIntent = new Intent().putExtra("address", ((AddressManageAdapter) binding.recyclerView.getAdapter()).getData().get(0));
        AddressEditActivity change = Robolectric.buildActivity(AddressEditActivity.class, editIntent).setup().get();
        HomeActivityAddressEditBinding changeForm = binding(change);
        assertEquals("李四", changeForm.etName.getText().toString());
        changeForm.etDetail.setText("鱼河镇3号");
        changeForm.tvSave.performClick();
        idleUntil(change::isFinishing);
        // Saving the edit keeps two addresses, so it updates the existing one rather than adding;
        // the new detail is read back at index 0.
        assertEquals(2, addresses().size());
        assertEquals("鱼河镇3号", addresses().get(0).getAsJsonObject().get("detailAddress").getAsString());
        call(NetConstants.DELETE_ADDRESS, "{\"id\":\"" + other + "\"}", token());

        // A fresh manage screen loads the list as left after the API delete, holding only the
        // edited address.
        manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        AddressManageActivity list = manage;
        waitForText(list, "地址：榆阳区鱼河镇3号");
        HomeFragmentCommonListBinding listBinding = binding(list);
        row(listBinding.recyclerView, 0).findViewById(R.id.d5).performClick();
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm) != null);
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        waitForText(list, "暂无数据");
        // Confirming the dialog deletes the last address: the screen shows its empty text and the
        // server holds none.
        assertEquals(0, addresses().size());
        assertFalse(texts(list).contains("李四"));
    }

    @Test
    public void goodsComeTenAPageAndLaterPagesAreAppended() throws Exception {
        signInToHomeTab("13900016007");
        for (int i = 0; i < 11; i++) {
            seedGoods("地膜", "c-film");
        }
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        HomeActivityAgricultureMallBinding binding = binding(search);
        binding.etSearch.setText("地膜");
        binding.tvSearch.performClick();
        AgricultureMallFragment.MAdapter adapter = goodsList(search);
        // There are eleven same-name goods at ten a page. The first load brings 10, and the forced
        // load brings the 11th and ends the footer.
        idleUntil(() -> adapter.getData().size() == 10);
        adapter.getLoadMoreModule().loadMoreToLoading();
        idleUntil(() -> adapter.getData().size() == 11);
        idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    @Test
    public void anEmptyCartIsNotSettledAndAnUnknownGoodsOffersNoPurchase() throws Exception {
        signInToHomeTab("13900016008");
        ShopCartActivity shopCart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        waitForText(shopCart, "暂无数据");
        shopCart.findViewById(R.id.r).performClick();
        // An empty cart refuses to settle, with this toast.
        assertEquals("购物车是空的", lastToast());

        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "none")).setup().get();
        // An unknown goods id loads nothing and toasts 暂无数据, and buying then opens no dialog.
        idleUntil(() -> "暂无数据".equals(lastToast()));
        ((HomeActivityGoodsDetailsBinding) binding(details)).tvBuyNow.performClick();
        assertTrue(shownDialog() == null);
    }
}
