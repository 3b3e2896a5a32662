/*
 * Serves the mall screens with one request method per action. Each method sends a HashMap to one
 * endpoint and toasts the message on failure; most post the answer to their own SingleLiveEvent.
 * The list and cart loads also drive the page state through getUiChange, and the slower actions
 * show and dismiss the loading dialog around their request. The calls chain: goods list and
 * details feed addCart, deleteCart reloads the cart, loadDefaultAddress supplies the address that
 * submitOrder needs, and loadOrderDetails fetches an order's state afterwards.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.AddressListBeanItem;
import com.project.yuyang.home.bean.AgricultureCategory;
import com.project.yuyang.home.bean.GoodsDetailsBean;
import com.project.yuyang.home.bean.GoodsListBean;
import com.project.yuyang.home.bean.PayCompleteInfo;
import com.project.yuyang.home.bean.ShoppingCartPOS;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The mall: goods pages, categories, a goods with its SKUs, the cart, the order submit with its
 * payment request, and an order's state for the payment result.
 */
public class ShopMallViewModel extends BaseViewModel {
    /**
     * Held for the screen's paging; nothing in this class reads or changes it.
     */
    public int currentPage = 1;
    public SingleLiveEvent<ArrayList<GoodsListBean>> goodsListLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<AgricultureCategory>> categoryListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<GoodsDetailsBean> goodsDetailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> addCartEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<ShoppingCartPOS>> cartListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddressListBeanItem> addressEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PayCompleteInfo> submitOrderEvent = new SingleLiveEvent<>();
    /**
     * Has the same type as submitOrderEvent but is filled by loadOrderDetails, so the submit
     * answer and a later state check reach different observers.
     */
    public SingleLiveEvent<PayCompleteInfo> orderDetailsEvent = new SingleLiveEvent<>();

    public ShopMallViewModel(@NonNull Application application) {
        super(application);
    }

    /** One page of goods of the name and the categories (their ids joined by commas), both optional. */
    public void loadGoodsList(int pageNo, int pageSize, String name, String category3IdStrs, boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        // A null name is sent as "".
        map.put("spuName", name == null ? "" : name);
        // The ids arrive as one comma-joined string and leave as a list: "12,15" becomes ["12",
        // "15"], and null or "" becomes an empty list. String.split drops trailing empty parts, so
        // "12," gives ["12"].
        map.put("category3Id", category3IdStrs == null || category3IdStrs.isEmpty() ? new ArrayList<>() : Arrays.asList(category3IdStrs.split(",")));
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.GOODS_LIST).setMap(map).request(new ACallback<ArrayList<GoodsListBean>>() {
            @Override
            public void onSuccess(ArrayList<GoodsListBean> data) {
                dismissLoading();
                // The empty state shows only for an empty first page.
                if (data.isEmpty() && 1 == pageNo) {
                    getUiChange().getShowEmptyEvent().call();
                } else {
                    getUiChange().getShowContentEvent().call();
                }
                // Posted for every page, empty ones included.
                goodsListLiveEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getUiChange().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * Shows neither a loading dialog nor a page state; a failure only toasts.
     */
    public void loadCategories() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("isDelete", "0");
        ViseHttp.i(NetConstants.GOODS_CATEGORY_LIST).setMap(map).request(new ACallback<ArrayList<AgricultureCategory>>() {
            @Override
            public void onSuccess(ArrayList<AgricultureCategory> data) {
                categoryListEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    public void loadGoodsDetails(String goodsId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        // Details always show the loading dialog, which is dismissed on either outcome.
        showLoading();
        ViseHttp.i(NetConstants.GOODS_DETAILS).setMap(map).request(new ACallback<GoodsDetailsBean>() {
            @Override
            public void onSuccess(GoodsDetailsBean data) {
                dismissLoading();
                goodsDetailsEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }

    /** Puts the chosen SKU of the goods into the cart, with what the cart row shows of it. */
    public void addCart(ShoppingCartPOS item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuId", item.getSkuId());
        map.put("spuId", item.getSpuId());
        map.put("quantity", item.getQuantity());
        // spuInfo is sent as the item holds it; submitOrder reads its first entry for the order
        // row.
        map.put("spuInfo", item.getSpuInfo());
        showLoading();
        ViseHttp.i(NetConstants.ADD_CART).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // The toast shows before addCartEvent is posted.
                ToastUtils.show("已加入购物车");
                addCartEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }

    public void loadCartList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("isDelete", "0");
        ViseHttp.i(NetConstants.CART_LIST).setMap(map).request(new ACallback<ArrayList<ShoppingCartPOS>>() {
            @Override
            public void onSuccess(ArrayList<ShoppingCartPOS> data) {
                // The cart is loaded whole, with no page parameters, so any empty answer shows the
                // empty state.
                if (data.isEmpty()) {
                    getUiChange().getShowEmptyEvent().call();
                } else {
                    getUiChange().getShowContentEvent().call();
                }
                cartListEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                getUiChange().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    public void updateCartQuantity(String id, String quantity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("quantity", quantity);
        ViseHttp.i(NetConstants.UPDATE_CART).setMap(map).request(new ACallback<Object>() {
            // Success posts nothing and reloads nothing, so this call does not refresh the cart
            // list.
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /** Deletes the cart rows, then reloads the cart. */
    public void deleteCart(List<String> ids) {
        HashMap<String, Object> map = new HashMap<>();
        // All ids go in one request, as a list under the key "id".
        map.put("id", ids);
        showLoading();
        ViseHttp.i(NetConstants.DELETE_CART).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // The reload, not this callback, posts the rows and sets the empty or content
                // state; deleting the last rows ends in the empty state.
                loadCartList();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }

    /** The default address, else the first one; none leaves the order without an address. */
    public void loadDefaultAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // Only the first 100 addresses are looked at.
        map.put("pageSize", 100);
        // isDelete "0" asks only for records not marked deleted; the goods, category and cart
        // queries here send it too.
        map.put("isDelete", "0");
        ViseHttp.i(NetConstants.receiveAddressListUrl).setMap(map).request(new ACallback<ArrayList<AddressListBeanItem>>() {
            @Override
            public void onSuccess(ArrayList<AddressListBeanItem> data) {
                AddressListBeanItem chosen = data.isEmpty() ? null : data.get(0);
                for (AddressListBeanItem item : data) {
                    // The last address marked "1" wins. Example: [A, B marked] posts B, [A, C]
                    // with none marked posts A, and an empty list posts null.
                    if ("1".equals(item.isDefault())) {
                        chosen = item;
                    }
                }
                addressEvent.postValue(chosen);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /** Sends the order (address, goods, total); the answer carries the order. */
    public void submitOrder(AddressListBeanItem address, List<ShoppingCartPOS> goods, long totalPrice) {
        ArrayList<HashMap<String, Object>> details = new ArrayList<>();
        // cartIds collects the cart rows this order covers.
        ArrayList<String> cartIds = new ArrayList<>();
        for (ShoppingCartPOS item : goods) {
            // Only the first spuInfo entry of each item is read; an empty list here throws.
            ShoppingCartPOS.SpuInfo info = item.getSpuInfo().get(0);
            StringBuilder spec = new StringBuilder();
            for (int i = 0; i < info.getCommoditySkuSpecValBOList().size(); i++) {
                // Spec values are joined by single spaces: "Red" and "XL" give "Red XL".
                spec.append(i > 0 ? " " : "").append(info.getCommoditySkuSpecValBOList().get(i).getSkuSpecValue());
            }
            HashMap<String, Object> detail = new HashMap<>();
            detail.put("skuId", item.getSkuId());
            detail.put("spuId", item.getSpuId());
            detail.put("spuName", info.getCommoditySpuBO().getSpuName());
            // Goods without pictures are sent with an empty picUrl.
            detail.put("picUrl", info.getCommoditySpuBO().getCommoditySpuPicBOList().isEmpty() ? "" : info.getCommoditySpuBO().getCommoditySpuPicBOList().get(0).getPicUrl());
            detail.put("skuSpecValue", spec.toString());
            // If getSkuPrice returns a floating value, the cast drops its fraction, so 12.9
            // becomes 12.
            detail.put("skuPrice", (long) info.getSkuPrice());
            detail.put("quantity", item.getQuantity());
            details.add(detail);
            // Items with an empty id are still ordered but add no cart id; a null id would throw
            // here.
            if (!item.getId().isEmpty()) {
                cartIds.add(item.getId());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        // address must not be null, while loadDefaultAddress posts null when there is no address.
        map.put("receiveAddressId", address.getId());
        map.put("receiveName", address.getReceiveName());
        map.put("receiveMobile", address.getReceiveMobile());
        // Joined with no separator: area "East Road" and detail "No. 5" give "East RoadNo. 5".
        map.put("receiveAddress", address.getReceiveAddressName() + address.getDetailAddress());
        // Sent as passed; it is not recomputed here from the detail rows.
        map.put("totalPrice", totalPrice);
        map.put("orderDetails", details);
        map.put("cartIds", cartIds);
        // The dialog stays until either the answer or the failure arrives.
        showLoading();
        ViseHttp.i(NetConstants.SUBMIT_ORDER).setMap(map).request(new ACallback<PayCompleteInfo>() {
            @Override
            public void onSuccess(PayCompleteInfo order) {
                dismissLoading();
                // Posted only on success; a failure leaves submitOrderEvent silent and toasts the
                // message.
                submitOrderEvent.postValue(order);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }

    public void loadOrderDetails(String id) {
        HashMap<String, Object> map = new HashMap<>();
        // Shows no loading dialog; a failure only toasts and posts nothing.
        map.put("id", id);
        ViseHttp.i(NetConstants.ORDER_DETAILS).setMap(map).request(new ACallback<PayCompleteInfo>() {
            @Override
            public void onSuccess(PayCompleteInfo data) {
                orderDetailsEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }
}
