/*
 * Backs the home screen: it loads agricultural prices, banners, camera lists, dictionary values
 * and weather, and relays location, weather and camera-binding events from the shared RxBus into
 * its SingleLiveEvent fields. Most requests go through ViseHttp with a parameter map and post
 * their result to an event, and two calls target a separate base URL and only log their answers.
 * Weather is fetched with a plain OkHttpClient, and its parsed result is posted back onto RxBus,
 * where the subscription made in registerRxBus forwards it to weatherLiveEvent. The camera-binding
 * subscription exists from construction, and each binding event reloads the user's cameras, which
 * in turn sends the first camera to doInsertOrUpdate.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.project.yuyang.home.bean.AgriculturePriceListBean;
import com.project.yuyang.home.bean.BannerBean;
import com.project.yuyang.home.bean.DictValuePO;
import com.project.yuyang.home.bean.TownshipBean;
import com.project.yuyang.home.event.LocationEvent;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.RxSubscriptions;
import com.project.yuyang.lib.bus.event.CameraBindEvent;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.BdWeatherBean;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.bean.YsAccessToken;
import com.project.yuyang.lib.business.constans.Constants;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.net.http.common.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class HomeViewModel extends BaseViewModel {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Read by loadCameraListPage as the page number. Nothing in this class advances it, so callers
     * must change it between pages.
     */
    public int currentPage = 1;

    public SingleLiveEvent<LocationEvent> locationLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BdWeatherBean> weatherLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DictValuePO>> sheepTypeLiveEvent = new SingleLiveEvent<>();

    /**
     * The two-item lists fetched per category go to priceListBeanLiveEvent or
     * priceRightBeanLiveEvent depending on the category. The deduplicated full list goes to
     * priceDataLiveEvent.
     */
    public SingleLiveEvent<ArrayList<AgriculturePriceListBean>> priceListBeanLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<AgriculturePriceListBean>> priceRightBeanLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<AgriculturePriceListBean>> priceDataLiveEvent = new SingleLiveEvent<>();


    /**
     * cameraListLiveData2 receives both area queries, the fixed six-item one and the paged one,
     * while cameraListLiveData receives only the user's own cameras.
     */
    public SingleLiveEvent<ArrayList<CameraBean>> cameraListLiveData2 = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<CameraBean>> cameraListLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<ArrayList<BannerBean>> bannerEvent = new SingleLiveEvent<>();

    /**
     * Created in registerRxBus and tracked in RxSubscriptions so that removeRxBus can remove it.
     */
    private Disposable weatherSubscription;
    /**
     * Subscribed as soon as the ViewModel is constructed, not in registerRxBus, which only adds it
     * to RxSubscriptions. Every CameraBindEvent triggers loadUserCameras.
     */
    private Disposable cameraBindSubscription = RxBus.getDefault()
            .toObservable(CameraBindEvent.class)
            .subscribe(event -> {
                onCameraBindEvent(event);
            });
    private void onCameraBindEvent(CameraBindEvent event) throws Exception {
        loadUserCameras();
    }


    private void postLocation(LocationEvent locationEvent) throws Exception {
        locationLiveEvent.postValue(locationEvent);
    }

    private void postWeather(BdWeatherBean bdWeatherBean) throws Exception {
        weatherLiveEvent.postValue(bdWeatherBean);
    }

    /**
     * 加载农产品价格行情数据
     *
     */

    public void loadPriceData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // pageNo 1 with pageSize 10000 asks for the whole price list in one page.
        map.put("pageSize", 10000);
        map.put("isDelete", "0");
        ViseHttp.newRequest(NetConstants.AGRICULTURE_PRICE_LIST).setMap(map).request(new ACallback<ArrayList<AgriculturePriceListBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                // A failure only toasts. There is no dialog here, and the page state does not
                // change.
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<AgriculturePriceListBean> bean) {
                // An empty result posts nothing. Otherwise the list is deduplicated in place
                // before posting, so priceDataLiveEvent receives at most one entry per category,
                // the first in server order.
                if (!bean.isEmpty()) {
                    removeDuplicate(bean);
                    priceDataLiveEvent.postValue(bean);
                    Logger.i("onSuccess",bean);
                }
            }
        });
    }
    public void loadPriceListByCategory(String category) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // pageSize 2 limits each category request to two entries.
        map.put("pageSize", 2);
        map.put("isDelete", "0");
        map.put("category",category);
        ViseHttp.newRequest(NetConstants.AGRICULTURE_PRICE_LIST).setMap(map).request(new ACallback<ArrayList<AgriculturePriceListBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<AgriculturePriceListBean> bean) {
                if (!bean.isEmpty()) {
                    // category must not be null, because equals is called on it when the response
                    // arrives. The literal compared here routes the result to
                    // priceListBeanLiveEvent, and every other category goes to
                    // priceRightBeanLiveEvent.
                    if (category.equals("羊子")) {
                        priceListBeanLiveEvent.postValue(bean);
                    } else {
                        priceRightBeanLiveEvent.postValue(bean);
                    }

                }
            }
        });
    }

    /**
     * 分页查询轮播图
     *
     */
    public void loadBannerList(String code, int pageNo, int pageSize, boolean isShowDialog) {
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
                // Unlike the financial screen's banner request, an empty list changes nothing
                // here, and a non-empty one is posted without switching page state. Only a failure
                // sets the error view.
                if (!bean.isEmpty()) {
                    bannerEvent.postValue(bean);

                }
            }
        });
    }

    /**
     * 按区域加载摄像头列表
     */
    public void loadCameraListByArea(String address,String area) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // pageNo 1 and pageSize 6 fix this request to the first six cameras.
        map.put("pageSize", 6);
        map.put("isDelete", "0");
        // address and area must be non-null, since equals is called on both; an empty address is
        // left out of the request.
        if (!address.equals("")) {
            map.put("address", address);
        }
        // area goes out as reserved3 only when it is non-empty and differs from the literal
        // checked here. Otherwise no area parameter is sent.
        if (!area.equals("") && !area.equals("全部")) {
            map.put("reserved3", area);
        }

        ViseHttp.newRequest("/user-web/user/camera/queryForPageListArea").setMap(map).request(new ACallback<ArrayList<CameraBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<CameraBean> bean) {
                // The result is posted as received, empty or not, and the page state is left
                // alone.
                cameraListLiveData2.postValue(bean);
            }
        });
    }

    /**
     * 按区域分页加载摄像头列表
     */
    public void loadCameraListPage(String address,String area) {

        HashMap<String, Object> map = new HashMap<>();
        // Uses currentPage with 20 items per page. Results land on the same cameraListLiveData2 as
        // loadCameraListByArea, so one event carries both kinds of response.
        map.put("pageNo", currentPage);
        map.put("pageSize", 20);
        map.put("isDelete", "0");
        if (!address.equals("")) {
            map.put("address", address);
        }
        if (!area.equals("") && !area.equals("全部")) {
            map.put("reserved3", area);
        }

        ViseHttp.newRequest("/user-web/user/camera/queryForPageListArea").setMap(map).request(new ACallback<ArrayList<CameraBean>>() {

            @Override
            public void onFail(int i, String errMsg) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<CameraBean> bean) {
                cameraListLiveData2.postValue(bean);
            }
        });
    }

    /**
     * 加载我的摄像头列表
     */
    public void loadUserCameras() {
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        // Without a stored user id the method returns before the request, so no dialog is shown
        // and no event is posted.
        if (null == mmkvUtils.getUserId() || "".equals(mmkvUtils.getUserId())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("createUserId", mmkvUtils.getUserId());
        params.put("pageNo", 1);

        params.put("pageSize", 4);
        params.put("isDelete", 0);
        showDialog();
        ViseHttp.newRequest(NetConstants.USER_CAMERA_LIST).setMap(params).request(new ACallback<ArrayList<CameraBean>>() {
            @Override
            public void onSuccess(ArrayList<CameraBean> bean) {
                dismissDialog();
                // The list is posted before the check below, so observers receive empty results
                // too.
                cameraListLiveData.postValue(bean);
                // Only the first camera is reported to doInsertOrUpdate. It is sent with the
                // user's phone, its installation area, the cover taken from reserved5, its
                // verification code, its serial number and a live URL built around that serial
                // number.
                if (null != bean && bean.size() > 0) {
                    HashMap<String, Object> parames = new HashMap<>();
                    parames.put("phone", MMKVUtils.INSTANCE.getUserPhone());
                    parames.put("installationArea", bean.get(0).getInstallationArea());
                    parames.put("cover", bean.get(0).getReserved5());
                    parames.put("verificationCode", bean.get(0).getVerificationCode());
                    parames.put("seriaNumber", bean.get(0).getSerialNumber());
                    parames.put("url", "ezopen://open.ys7.com/" + bean.get(0).getSerialNumber() + "/1/live");
                    Logger.i("open.ys7.com","ezopen://open.ys7.com/" + bean.get(0).getSerialNumber() + "/1/live");
                    doInsertOrUpdate(parames);
                }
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
     * The server reply is ignored on success, and a failure only toasts.
     */
    public void doInsertOrUpdate(HashMap<String,Object> map) {

        ViseHttp.newRequest("/datascreen-web/datascreen1Whirly/doInsertOrUpdate").setMap(map).request(new ACallback<Object>() {

            @Override
            public void onSuccess(Object bean) {
            }
            @Override
            public void onFail(int i, String errMsg) {
                ToastUtils.show(errMsg);
            }

        });
    }

    @Override
    public void registerRxBus() {
        // The base registration runs first here, and then rxSubscription is set to the forwarder
        // from LocationEvent to locationLiveEvent.
        super.registerRxBus();
        rxSubscription = RxBus.getDefault().toObservable(LocationEvent.class).subscribe(event -> {
            postLocation(event);
        });
        weatherSubscription = RxBus.getDefault()
                .toObservable(BdWeatherBean.class)
                .subscribe(bean -> {
                    postWeather(bean);
                });
        // Both disposables are added to RxSubscriptions, which is where removeRxBus takes them out
        // again. The camera-binding one has been active since construction.
        RxSubscriptions.add(weatherSubscription);
        RxSubscriptions.add(cameraBindSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // weatherSubscription stays null until registerRxBus has run, which is why it is checked
        // before removal.
        if (null != weatherSubscription) {
            RxSubscriptions.remove(weatherSubscription);
        }
        if (null != cameraBindSubscription) {
            RxSubscriptions.remove(cameraBindSubscription);
        }
    }
    /**
     * 去除价格列表重复的
     */
    public void removeDuplicate(List<AgriculturePriceListBean> priceListBeanList) {
        if (priceListBeanList == null)
            return;
        // This keeps the first entry of each group and removes every later entry that
        // StringUtils.equals matches against it. Both loop bounds read size() again on each pass, so
        // they follow the shrinking list.
        for (int i = 0; i < priceListBeanList.size() - 1; i++) {
            String text = priceListBeanList.get(i).getCategory();
            for (int j = i + 1; j < priceListBeanList.size(); j++) {
                String replaceString = priceListBeanList.get(j).getCategory();
                if (StringUtils.equals(text, replaceString)) {
                    priceListBeanList.remove(j);
                    // j -= 1 cancels the loop's j++, so the element that shifted into slot j is
                    // checked next. With categories A, B, A, A and i = 0, index 2 is removed, the
                    // last A shifts into index 2 and is removed on the next pass, and A, B remain.
                    j -= 1;
                }
            }
        }
    }

    /**
     * 获取设备视频能力集(視頻轉存能力集)
     */
    public void queryDeviceCapacity(String deviceSerial) {
        // Sent to a separate base URL with the token from MMKVUtils.getEzToken and the device
        // serial as parameters. The answer, parsed as YsAccessToken, is only logged, and so is any
        // failure.
        ViseHttp.newRequest("/api/lapp/device/capacity").baseUrl("https://open.ys7.com").addParam("accessToken", MMKVUtils.INSTANCE.getEzToken()).addParam("deviceSerial", deviceSerial).request(new ACallback<YsAccessToken>() {
            @Override
            public void onSuccess(YsAccessToken ysAccessToken) {
                Log.i("YsAccessToken", ysAccessToken.getSupport_capture() + "");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                Log.i("YsAccessToken", errCode + errMsg);
            }

        });
    }

    /**
     * 设备截图转存
     */
    public void saveDeviceCapture(String deviceSerial) {
        // Same request shape and logging as queryDeviceCapacity, sent to the capture-save path
        // instead.
        ViseHttp.newRequest("/api/open/cloud/v1/capture/save").baseUrl("https://open.ys7.com").addParam("accessToken", MMKVUtils.INSTANCE.getEzToken()).addParam("deviceSerial", deviceSerial).request(new ACallback<YsAccessToken>() {
            @Override
            public void onSuccess(YsAccessToken ysAccessToken) {
                Log.i("YsAccessToken", ysAccessToken.getSupport_capture() + "");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                Log.i("YsAccessToken", errCode + errMsg);
            }

        });
    }
    /**
     * 请求客服电话
     *
     */
    public void loadServicePhone() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictCode", "KFPZ");

        ViseHttp.newRequest(NetConstants.DICT_VALUE_LIST).setMap(map).request(new ACallback<TownshipBean>() {
            @Override
            public void onSuccess(TownshipBean bean) {
                // Only the entry at index 2 is used. With three or more dictionary values, the
                // third one's text is stored as the service phone; with two or fewer, nothing is
                // stored.
                if (bean.getDictValuePOList().size() > 2) {
                    String serverPhone = bean.getDictValuePOList().get(2).getDictValueText();
                    MMKVUtils.INSTANCE.setServicePhone(serverPhone);
                }
            }

            @Override
            public void onFail(int i, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }
    /**
     * 请求羊子类型
     *
     */
    public void loadSheepTypes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictCode", "CAMERA_CALSS");
        // Only dictionary values with dictValueStatus "1" are requested, and an empty list posts
        // nothing.
        map.put("dictValueStatus", "1");
        ViseHttp.newRequest(NetConstants.DICT_VALUE_LIST).setMap(map).request(new ACallback<TownshipBean>() {
            @Override
            public void onSuccess(TownshipBean bean) {
                dismissDialog();
                if (!bean.getDictValuePOList().isEmpty()) {
                    List<DictValuePO> sheepTypeList = bean.getDictValuePOList();
                    sheepTypeLiveEvent.postValue(sheepTypeList);
                }
            }

            @Override
            public void onFail(int i, String errMsg) {
                dismissDialog();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 请求天气
     *
     */
    public void requestWeather(String districtId) {
        // A new OkHttpClient is created on every call.
        OkHttpClient httpClient = new OkHttpClient();
        // The district id is appended to the query string as given, together with the weather key
        // from Constants.
        Request request = new Request.Builder().url(NetConstants.WEATHER_URL + "?data_type=all&ak=" + Constants.WEATHER_AK + "&district_id=" + districtId).build();
        try {
            Call call = httpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The body is read to a string before the status check, which consumes it, and
                    // it is closed after either branch.
                    final String responseData = response.body().string();
                    // Only a 200 response whose parsed result and its now section are non-null is
                    // published. Anything else is dropped without notice.
                    if (response.code() == 200) {
                        Logger.d(responseData);
                        // 在这里进行Json的解析工作
                        BdWeatherBean bdWeatherBean = GsonUtil.gson().fromJson(responseData, BdWeatherBean.class);
                        if (null != bdWeatherBean && null != bdWeatherBean.getResult() && null != bdWeatherBean.getResult().getNow()) {
                            // Because the value is posted to RxBus rather than to
                            // weatherLiveEvent, it reaches observers only through the
                            // BdWeatherBean subscription from registerRxBus. This callback runs on
                            // an OkHttp worker thread.
                            RxBus.getDefault().post(bdWeatherBean);
                        }
                    }
                    response.body().close();
                }
            });
        } catch (Exception e) {
            // The catch covers only building and enqueueing the call. Errors during the request
            // arrive in onFailure, not here.
            e.printStackTrace();
        }
    }
}
