/*
 * Backs the financial screens: it sends loan-product, insurance, banner, appointment, user-info
 * and application requests through ViseHttp and reports each outcome as page-state calls on
 * getUiEvents() plus values posted to its SingleLiveEvent fields. Each request builds a fresh
 * parameter map and may show the loading dialog, and both callback paths dismiss it before
 * changing state. A failure always switches the page to the error view and shows the server
 * message as a toast. Location updates arrive separately: once registerRxBus has run, every
 * LocationEvent on the shared RxBus is forwarded into villLocationLiveEvent.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.BannerBean;
import com.project.yuyang.home.bean.FinancialBean;
import com.project.yuyang.home.bean.InsuranceBean;
import com.project.yuyang.home.event.LocationEvent;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.AppointBean;
import com.project.yuyang.lib.business.bean.UserInfoBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

public class FinancialViewModel extends BaseViewModel {

    public FinancialViewModel(@NonNull Application application) {
        super(application);
    }

    public int currentPage = 1;
    /**
     * Receives both the paged list results and the single-product lookup from
     * requestFinancialById, so an observer cannot tell from the event which request produced a
     * value.
     */
    public SingleLiveEvent<ArrayList<FinancialBean>> fiancialListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<InsuranceBean>> insListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<BannerBean>> bannerEvent = new SingleLiveEvent<>();

    /**
     * Carries the untyped success body of a loan application; nothing in this class inspects its
     * content.
     */
    public SingleLiveEvent<Object> applyLoanEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> instrunceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<UserInfoBean> userInfoBeanLiveEvent = new SingleLiveEvent<>();
    /**
     * Fed only by the RxBus subscription set up in registerRxBus, never by a request in this
     * class.
     */
    public SingleLiveEvent<LocationEvent> villLocationLiveEvent = new SingleLiveEvent<>();
    /**
     * Declared to throw Exception so that the RxJava 2 Consumer lambda in registerRxBus can call
     * it directly.
     */
    private void postVillLocation(LocationEvent locationEvent) throws Exception {
        villLocationLiveEvent.postValue(locationEvent);
    }
    /**
     * 加载金融产品数据
     */

    public void loadFinancialList(int pageNo, int pageSize) {
        // Never shows the loading dialog; call requestFinancialList with true to get one.
        requestFinancialList(pageNo, pageSize, false);
    }

    public void requestFinancialList(int pageNo, int pageSize, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // A fixed enableState filter of "1" goes out with every page, and callers have no way to
        // change it.
        map.put("enableState", "1");
        // The dialog is optional, but dismissDialog runs on both callback paths regardless, so a
        // caller passing false still triggers a dismiss.
        if (isShowDialog) {
            showDialog();
        }
        ViseHttp.newRequest(NetConstants.FINANCIAL_LIST).setMap(map).request(new ACallback<ArrayList<FinancialBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                dismissDialog();
                // Any failure replaces the page with the error view, even when earlier pages are
                // already on screen, and the server message is shown as a toast.
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<FinancialBean> bean) {
                dismissDialog();
                // Only an empty first page counts as no data. With pageNo 1 and zero items, the
                // empty view is shown. With pageNo 3 and zero items, content is still shown and
                // the empty list is posted, so the observer receives it.
                if (bean.isEmpty() && 1 ==pageNo) {
                    getUiEvents().getShowEmptyEvent().call();
                } else {
                    getUiEvents().getShowContentEvent().call();
                    fiancialListEvent.postValue(bean);
                }
            }
        });
    }
    /**
     * 请求涉农保险数据
     */

    public void requestInsuranceList(int pageNo, int pageSize, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("enableState", "1");
        if (isShowDialog) {
            showDialog();
        }
        ViseHttp.newRequest(NetConstants.INSURANCE_LIST).setMap(map).request(new ACallback<ArrayList<InsuranceBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                dismissDialog();
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<InsuranceBean> bean) {
                dismissDialog();
                // The same first-page rule as the financial list applies here; results go to
                // insListEvent instead.
                if (bean.isEmpty() && 1 ==pageNo) {
                    getUiEvents().getShowEmptyEvent().call();
                } else {
                    getUiEvents().getShowContentEvent().call();
                    insListEvent.postValue(bean);
                }
            }
        });
    }

    /**
     * 分页查询轮播图
     *
     */
    public void requestBannerList(String code, int pageNo, int pageSize, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        if (isShowDialog) {
            showDialog();
        }
        ViseHttp.newRequest(NetConstants.BANNER_LIST).setMap(map).request(new ACallback<ArrayList<BannerBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                dismissDialog();
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<BannerBean> bean) {
                dismissDialog();
                // Unlike the paged lists, any empty banner result shows the empty view, whatever
                // pageNo is.
                if (bean.isEmpty()) {
                    getUiEvents().getShowEmptyEvent().call();
                } else {
                    getUiEvents().getShowContentEvent().call();
                    bannerEvent.postValue(bean);
                }
            }
        });
    }

    /**
     * 加载涉农保险预约数据
     *
     * @param insuranceId   保险 id
     * @param isShowDialog  是否显示加载框
     */

    public void requestAppointList(String insuranceId, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("insuranceId", insuranceId);
        if (isShowDialog) {
            showDialog();
        }
        ViseHttp.newRequest(NetConstants.INSURANCE_APPOINT_LIST).setMap(map).request(new ACallback<ArrayList<AppointBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                dismissDialog();
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<AppointBean> bean) {
                dismissDialog();
                if (bean.isEmpty()) {
                    getUiEvents().getShowEmptyEvent().call();
                } else {
                    getUiEvents().getShowContentEvent().call();
                }
            }
        });
    }

    /**
     * 按贷款 id 查询金融产品
     *
     * @param financialCreditId  贷款id
     * @param isShowDialog       是否显示加载框
     */

    public void requestFinancialById(String financialCreditId, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("financialCreditId", financialCreditId);
        if (isShowDialog) {
            showDialog();
        }
        ViseHttp.newRequest(NetConstants.FINANCIAL_BY_ID).setMap(map).request(new ACallback<ArrayList<FinancialBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                dismissDialog();
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<FinancialBean> bean) {
                dismissDialog();
                // An empty lookup shows the empty view. A found product is posted as a list
                // through fiancialListEvent, the same event the paged list uses.
                if (bean.isEmpty()) {
                    getUiEvents().getShowEmptyEvent().call();
                } else {
                    getUiEvents().getShowContentEvent().call();
                    fiancialListEvent.postValue(bean);
                }
            }
        });
    }

    /**
     * 请求贷款申请
     *
     * @param financialCreditId  贷款id
     * @param borrowerName       申请人 姓名
     * @param borrowerPhone      申请人 电话
     * @param borrowerIdcardNum  申请人 身份证号码
     * @param borrowerTownship   申请人 乡镇
     * @param borrowerVillage    申请人 村
     * @param loanUse            贷款用途
     * @param borrowerLimit      贷款期限
     */

    public void submitLoanApplication(String financialCreditId,
                                      String borrowerName,
                                      String borrowerPhone,
                                      String borrowerIdcardNum,
                                      String borrowerTownship,
                                      String borrowerVillage,
                                      String loanUse,
                                      String borrowerLimit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("financialCreditId", financialCreditId);
        map.put("borrowerName", borrowerName);
        map.put("borrowerPhone", borrowerPhone);
        map.put("borrowerIdcardNum", borrowerIdcardNum);
        map.put("borrowerTownship", borrowerTownship);
        map.put("borrowerVillage", borrowerVillage);
        map.put("loanUse", loanUse);
        map.put("borrowerLimit", borrowerLimit);

        // Submissions always show the dialog, unlike the load methods, and both callbacks dismiss
        // it.
        showDialog();
        ViseHttp.newRequest(NetConstants.APPLY_LOAN).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                dismissDialog();
                // Success switches the page to content and passes the response body on without
                // checking any field of it.
                getUiEvents().getShowContentEvent().call();
                applyLoanEvent.postValue(bean);
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {
                dismissDialog();
                // A failed submission also replaces the page with the error view, not only a
                // toast.
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 请求保险申请
     *
     * @param insuranceId         保险 id
     * @param applicantName       申请人 姓名
     * @param applicantPhone      申请人 电话
     * @param applicantIdcardNum  申请人 身份证号码
     * @param applicantTownship   申请人 乡镇
     * @param applicantVillage    申请人 村
     * @param insuranceAmount     保险金额
     */

    public void submitInsuranceApplication(String insuranceId,
                                      String applicantName,
                                      String applicantPhone,
                                      String applicantIdcardNum,
                                      String applicantTownship,
                                      String applicantVillage,
                                      String insuranceAmount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("insuranceId", insuranceId);
        map.put("applicantName", applicantName);
        map.put("applicantPhone", applicantPhone);
        map.put("applicantIdcardNum", applicantIdcardNum);
        map.put("applicantTownship", applicantTownship);
        map.put("applicantVillage", applicantVillage);
        map.put("insuranceAmount", insuranceAmount);

        // This follows submitLoanApplication, with the same dialog handling and state changes; the
        // result is posted to instrunceEvent.
        showDialog();
        ViseHttp.newRequest(NetConstants.APPLY_INSURANCE).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                dismissDialog();
                getUiEvents().getShowContentEvent().call();
                instrunceEvent.postValue(bean);
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {
                dismissDialog();
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errorMsg);
            }
        });
    }
    /**
     * 请求用户信息
     * @param showDialog 是否显示加载框
     */
    public void requestUserInfo(boolean showDialog) {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries an empty parameter map; the dialog is shown only when asked for.
        if (showDialog) {
            showDialog();
        }
        ViseHttp.newRequest(NetConstants.USER_INFO).setMap(map).request(new ACallback<UserInfoBean>() {

            @Override
            public void onFail(int i, String errMsg) {
                dismissDialog();
                getUiEvents().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                dismissDialog();
                // Success posts the user info without touching page state, so the current view
                // stays as it is, while a failure still switches to the error view.
                userInfoBeanLiveEvent.postValue(userInfoBean);
            }
        });
    }
    @Override
    public void registerRxBus() {
        // rxSubscription is assigned before the base registration runs. Each LocationEvent on the
        // bus is then passed on to villLocationLiveEvent.
        rxSubscription = RxBus.getDefault()
                .toObservable(LocationEvent.class)
                .subscribe(event -> {
                    postVillLocation(event);
                });
        super.registerRxBus();
    }
}
