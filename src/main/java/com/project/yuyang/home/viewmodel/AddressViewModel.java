/*
 * Runs the receiving-address network calls for a screen and reports results through
 * SingleLiveEvent fields plus the base class's UI-state events. Each method builds a parameter map
 * and posts it with ViseHttp. On failure it hides the loading indicator, shows the error view and
 * toasts the server message. A successful delete chains into a reload of the first page, so the
 * list refreshes after removal. Saving picks the update or insert endpoint from one flag, and list
 * results choose between the empty view and posting the data depending on the page number.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.AddressListBeanItem;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressViewModel extends BaseViewModel {
    //列表页码
    public int currentPage = 1;
    //收货地址列表回调
    public SingleLiveEvent<ArrayList<AddressListBeanItem>> addressListEvent = new SingleLiveEvent<>();
    //添加或修改成功回调
    public SingleLiveEvent<Object> addAddressEvent = new SingleLiveEvent<>();
    //删除收货地址回调
    public SingleLiveEvent<Object> deleteAddressEvent = new SingleLiveEvent<>();
    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Deletes the address with the given id. On success it does not dismiss the loading indicator
     * itself, because the follow-up fetchAddressList(1, 10, true) shows it again and dismisses it
     * when the reloaded first page arrives or fails.
     */
    public void deleteAddress(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        showLoading();
        ViseHttp.post(NetConstants.deleteReceiveAddressUrl)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getUiChange().getShowContentEvent().call();
                        // Observers of deleteAddressEvent hear of the deletion before the
                        // refreshed list reaches addressListEvent.
                        deleteAddressEvent.postValue(data);
                        // Reloads page 1 with 10 items regardless of how many pages were shown
                        // before; an empty result then switches to the empty view instead of
                        // posting a list.
                        fetchAddressList(1, 10, true);
                    }
                });
    }
    /**
     * Sends every field as given, nulls included, plus checked as a boolean, to the update
     * endpoint when isUpdate is true and to the insert endpoint otherwise; id is sent in both
     * cases.
     */
    public void saveAddress(String userId,String id,String isDefault,String receiveName, String receiveMobile, String receiveAddress,String receiveAddressName,String detailAddress, boolean isUpdate,final boolean checked) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("id", id);
        map.put("isDefault", isDefault);
        map.put("receiveName", receiveName);
        map.put("receiveMobile", receiveMobile);
        map.put("receiveAddress", receiveAddress);
        map.put("receiveAddressName", receiveAddressName);
        map.put("detailAddress", detailAddress);
        map.put("checked", checked);
        showLoading();
        ViseHttp.post(true == isUpdate ? NetConstants.receiveAddressUpdateUrl : NetConstants.receiveAddressInsertUrl)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // When checked is true the loading indicator is not hidden by this
                        // callback on success; only when checked is false is it dismissed here.
                        if (!checked) {
                            dismissLoading();
                        }
                        getUiChange().getShowContentEvent().call();
                        addAddressEvent.postValue(data);
                    }
                });
    }



    /**
     * Page load that skips showLoading; the result still dismisses loading and changes the view
     * state as in fetchAddressList.
     */
    public void loadAddressList(int pageNo, int pageSize) {
        fetchAddressList(pageNo, pageSize, false);
    }

    /**
     * 加载收货地址列表
     */
    public void fetchAddressList(final int pageNo, int pageSize, boolean isLoadNotData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        // isLoadNotData only decides whether the indicator is shown; both callbacks call
        // dismissLoading either way.
        if (isLoadNotData) {
            showLoading();
        }
        ViseHttp.post(NetConstants.receiveAddressListUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<AddressListBeanItem>>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(ArrayList<AddressListBeanItem> data) {
                        dismissLoading();
                        // Only an empty first page shows the empty view, and then no list is
                        // posted. An empty later page, e.g. pageNo 3 returning [], shows content
                        // and posts the empty list to addressListEvent.
                        if (data.isEmpty() && 1 == pageNo) {
                            getUiChange().getShowEmptyEvent().call();
                        } else {
                            getUiChange().getShowContentEvent().call();
                            addressListEvent.postValue(data);
                        }
                    }
                });
    }
}
