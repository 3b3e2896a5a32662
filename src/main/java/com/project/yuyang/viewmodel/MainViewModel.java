/*
 * Fetches app-level data from backend endpoints and hands the results to the UI. Version info,
 * pro-apply data and user info are posted to SingleLiveEvent fields, weather is posted on RxBus,
 * and a dictionary-driven display flag and the video-platform token are stored through MMKVUtils.
 * Follow-up steps run inside the ViseHttp callbacks: fetchUserInfo posts the user and then calls
 * doInsertOrUpdate with that user's contact and location fields, and loadCacheDictConfig may clear
 * the cache and then call refreshEzToken. Most request failures are shown as toasts, token
 * failures are only logged, and weather failures are ignored.
 */
package com.project.yuyang.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.project.yuyang.home.bean.TownshipBean;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.BdWeatherBean;
import com.project.yuyang.lib.business.bean.UserInfoBean;
import com.project.yuyang.lib.business.bean.YsAccessToken;
import com.project.yuyang.lib.business.constans.Constants;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.CacheUtil;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.net.http.common.GsonUtil;
import com.project.yuyang.sheep.ui.bean.SheepProApplyParam;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.JvmField;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainViewModel extends BaseViewModel {
    /**
     * Receives the AppVersion record returned by checkAppVersion.
     */
    @JvmField
    public SingleLiveEvent<AppVersion> upgradeLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives the SheepProApplyParam returned by fetchProApply.
     */
    @JvmField
    public SingleLiveEvent<SheepProApplyParam> proApplyLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives the result of fetchUserInfo, which is posted even when it is null.
     */
    public SingleLiveEvent<UserInfoBean> userInfoBeanLiveEvent = new SingleLiveEvent<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks for the single version record of type 1. postValue is used because LiveData accepts it
     * from any thread.
     */
    public void checkAppVersion() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);

        ViseHttp.newRequest("user-web/user/appVersionRecord/queryUniqueObject")
                .setMap(map)
                .request(new ACallback<AppVersion>() {
                    @Override
                    public void onSuccess(AppVersion data) {
                        upgradeLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * Sends the map unchanged. The result of a success is ignored, and only a failure reaches the
     * user, as a toast. fetchUserInfo is the caller here.
     */
    public void doInsertOrUpdate(HashMap<String, Object> map) {
        ViseHttp.newRequest("/datascreen-web/datascreen1Whirly/doInsertOrUpdate").setMap(map).request(new ACallback<Object>() {

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    public void refreshEzToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The network is skipped while the stored expiry is later than now. The stored value is
        // compared directly with epoch milliseconds: a stored 1000 against a current time of 900
        // only logs, and any stored value at or below the current time triggers a fetch.
        if (MMKVUtils.INSTANCE.getEzExpireTimen() > (currentTimeMillis)) {
            Log.i("EzExpireTimen", currentTimeMillis + " ---" + MMKVUtils.INSTANCE.getEzExpireTimen());
        } else {
            // Requests a token from the ys7 open API host, passing the app key and secret as
            // parameters instead of using the default base URL.
            ViseHttp.newRequest("/api/lapp/token/get")
                    .baseUrl("https://open.ys7.com")
                    .addParam("appKey", Constants.EZ_APP_KEY)
                    .addParam("appSecret", Constants.EZ_APP_SECRET)
                    .request(new ACallback<YsAccessToken>() {
                        @Override
                        public void onSuccess(YsAccessToken data) {
                            MMKVUtils.INSTANCE.setEzToken(data.getAccessToken());
                            // The expiry is stored exactly as returned, because the next
                            // refreshEzToken compares it with currentTimeMillis.
                            MMKVUtils.INSTANCE.setEzExpireTimen(data.getExpireTime());
                            Log.i("YsAccessToken", data.getAccessToken());
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            Log.i("YsAccessToken", errCode + errMsg);
                        }
                    });
        }
    }

    /**
     * Reads the APP_CACHE dictionary values that have status "1". The position of each entry
     * carries its meaning: entry 0 decides cache clearing, and entry 1 decides the stored show
     * flag.
     */
    public void loadCacheDictConfig() {


        HashMap<String, Object> map = new HashMap<>();
        map.put("dictCode", "APP_CACHE");
        map.put("dictValueStatus", "1");
        ViseHttp.newRequest(NetConstants.QUERY_DICT_VALUE_LIST).setMap(map).request(new ACallback<TownshipBean>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);

            }

            @Override
            public void onSuccess(TownshipBean data) {

                // The isEmpty check guards get(0). A matching code clears all cached data first
                // and only then refreshes the token.
                if (!data.getDictValuePOList().isEmpty() && data.getDictValuePOList().get(0).getDictValueCode().equals("\u662f")) {
                    CacheUtil.clearAllCache(getApplication());
                    refreshEzToken();
                }

                // The size check guards get(1). "MYES" sets the flag and "MNO" clears it. Any
                // other code, or a list of only one entry, leaves the previously stored flag
                // unchanged.
                if (data.getDictValuePOList().size() > 1 && data.getDictValuePOList().get(1).getDictValueCode().equals("MYES")) {
                    MMKVUtils.INSTANCE.setShowMv(true);
                }
                if (data.getDictValuePOList().size() > 1 && data.getDictValuePOList().get(1).getDictValueCode().equals("MNO")) {
                    MMKVUtils.INSTANCE.setShowMv(false);
                }
            }
        });
    }

    /**
     * Requests the current user's info with an empty parameter map.
     */
    public void fetchUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ViseHttp.newRequest("/user-web/user/queryThisUserInfo").setMap(map)
                .request(new ACallback<UserInfoBean>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {

                        userInfoBeanLiveEvent.postValue(data);

                        // Observers still receive a null result, but the sync call runs only when
                        // data is present.
                        if (data != null) {
                            // The mobile number goes under "phone" and the Chinese name under
                            // "whirlyName", followed by the five location levels from province
                            // down to village.
                            HashMap<String, Object> dataMap = new HashMap<>();
                            dataMap.put("phone", data.getMobile());
                            dataMap.put("whirlyName", data.getUserChineseName());
                            dataMap.put("province", data.getProvince());
                            dataMap.put("city", data.getCity());
                            dataMap.put("area", data.getArea());
                            dataMap.put("town", data.getTown());
                            dataMap.put("village", data.getVillage());
                            doInsertOrUpdate(dataMap);
                        }

                    }
                });
    }

    /**
     * Calls the weather URL with plain OkHttp instead of ViseHttp, creating a new client on each
     * call. The result goes out only as an RxBus event, and failures produce nothing.
     */
    public void fetchWeather(String citycode) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(NetConstants.WEATHER_URL + "?data_type=all&ak=" + Constants.WEATHER_AK + "&district_id=" + citycode)
                .build();
        // The access key is kept out of the log
        Logger.i(NetConstants.WEATHER_URL + "?data_type=all&district_id=" + citycode);
        // The catch covers only the creation and enqueueing of the call. Exceptions thrown later
        // inside the callback happen on another thread and are not caught here.
        try {
            Call c = client.newCall(request);
            c.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // The whole body is read into a string before the status is checked.
                    final String res = response.body().string();
                    // Any non-200 response is dropped without notifying anyone.
                    if (response.code() == 200) {
                        BdWeatherBean itemJson = GsonUtil.gson().fromJson(res, BdWeatherBean.class);
                        if (itemJson != null) {
                            // Posts only when the result and its "now" part exist, so subscribers
                            // can read getResult().getNow() without a null check.
                            if (itemJson != null && itemJson.getResult() != null && itemJson.getResult().getNow() != null) {
                                RxBus.getDefault().post(itemJson);
                            }

                        }

                    }

                    response.body().close();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Requests pro-apply records whose isDelete is "0" and posts the parsed result to
     * proApplyLiveEvent.
     */
    public void fetchProApply() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("isDelete", "0");
        ViseHttp.newRequest(NetConstants.QUERY_PRO_APPLY).setMap(map)
                .request(new ACallback<SheepProApplyParam>() {
                    @Override
                    public void onSuccess(SheepProApplyParam data) {
                        proApplyLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }

                });
    }
}
