/*
 * Backs an address management screen by loading pages of the user's addresses, saving a new or
 * edited address, and deleting one, each through a single network request whose callback reports
 * back. Results reach the UI through three SingleLiveEvent fields. Loading, empty, content and
 * error states go through the BaseViewModel loading methods and the getUiChange() events. A
 * successful delete chains into reloading the first page, so it ends with a fresh list posted to
 * addressListEvent. The public pageNo field is not read by these methods; each load uses the page
 * number passed in.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.mine.bean.AddressListBeanItem;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressViewModel extends BaseViewModel {
    /**
     * Page counter kept for callers; inside loadAddressPage's callback the pageNo parameter
     * shadows this field.
     */
    public int pageNo = 1;
    public SingleLiveEvent<ArrayList<AddressListBeanItem>> addressListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> addAddressEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> deleteAddressEvent = new SingleLiveEvent<>();

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Same request as loadAddressPage with showLoading false, so no loading indicator appears.
     */
    public void loadAddresses(int pageNo, int pageSize) {
        loadAddressPage(pageNo, pageSize, false);
    }

    /**
     * Requests one page of addresses with isDelete set to "0". The empty check in the callback
     * compares against this pageNo parameter, not the field.
     */
    public void loadAddressPage(int pageNo, int pageSize, boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("isDelete","0");
        if (showLoading){
            showLoading();
        }
        ViseHttp.i(NetConstants.ADDRESS_LIST)
                .setMap(map)
                .request(new ACallback<ArrayList<AddressListBeanItem>>() {
                    @Override
                    public void onSuccess(ArrayList<AddressListBeanItem> dataList) {
                        dismissLoading();
                        // An empty first page switches to the empty view and posts nothing. An
                        // empty later page, say pageNo 3, still fires the content event and posts
                        // the empty list.
                        if (dataList.isEmpty() && 1 == pageNo){
                            getUiChange().getShowEmptyEvent().call();
                        }else {
                            getUiChange().getShowContentEvent().call();
                            addressListEvent.postValue(dataList);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // dismissLoading runs even when showLoading was false; the error view
                        // event fires and the server message is toasted.
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * Sends every field of one address, with the parameters mapped to server keys: reserved1 to
     * id, reserved5 to isDefault, reserved2 to receiveName, reserved3 to receiveMobile, areaCode
     * to receiveAddress and reserved4 to receiveAddressName. isEdit picks UPDATE_ADDRESS over
     * ADD_ADDRESS, and isFirst is sent as checked.
     */
    public void saveAddress(String userId, String reserved1, String reserved5, String reserved2, String reserved3, String areaCode, String reserved4, String detailAddress, boolean isEdit, boolean isFirst){
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("id", reserved1);
        map.put("isDefault", reserved5);
        map.put("receiveName", reserved2);
        map.put("receiveMobile", reserved3);
        map.put("receiveAddress", areaCode);
        map.put("receiveAddressName", reserved4);
        map.put("detailAddress", detailAddress);
        map.put("checked", isFirst);
        String url = isEdit == true? NetConstants.UPDATE_ADDRESS : NetConstants.ADD_ADDRESS;
        showLoading();
        ViseHttp.i(url)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataList) {
                        // When isFirst is true, the loading indicator shown before the request is
                        // not dismissed here and stays up after a successful save.
                        if (!isFirst){
                            dismissLoading();
                        }
                        getUiChange().getShowContentEvent().call();
                        addAddressEvent.postValue(dataList);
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
     * Deletes by id; on success it posts deleteAddressEvent and then reloads page 1 with 10 items.
     */
    public void deleteAddress(String id){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        showLoading();
        ViseHttp.i(NetConstants.DELETE_ADDRESS)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataList) {
                        getUiChange().getShowContentEvent().call();
                        deleteAddressEvent.postValue(dataList);
                        // The indicator shown before the delete is not dismissed on this path. The
                        // reload shows it again and its own callback dismisses it, so it stays up
                        // until the new list arrives.
                        loadAddressPage(1,10,true);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
