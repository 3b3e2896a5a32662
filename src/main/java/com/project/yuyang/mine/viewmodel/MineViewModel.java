/*
 * Fetches user-centre data from the server and hands each result to the view layer through the
 * public SingleLiveEvent fields. Each public method builds a parameter map and sends it through
 * ViseHttp with an ACallback. On failure it shows the server's error message as a toast, and on
 * success it may post the parsed value to one event. loadUserHead and loadUserInfo also save the
 * result locally before posting. The methods do not depend on each other and share no state beyond
 * these events.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.UserHeadBean;
import com.project.yuyang.lib.business.bean.UserInfoBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.business.util.UserUtil;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.mine.bean.AppVersion;
import com.project.yuyang.mine.bean.DictValuePO;
import com.project.yuyang.mine.bean.TownshipBean;

import java.util.HashMap;
import java.util.List;

public class MineViewModel extends BaseViewModel {


    /**
     * 客服电话的内存数据
     */
    public SingleLiveEvent<String> mCoustemTelLiveEvent = new SingleLiveEvent<>();


    /**
     * 更新用户头像的内存数据
     */
    public SingleLiveEvent<String> headLiveData = new SingleLiveEvent<>();


    /**
     * 更新用户姓名的内存数据
     */
    public SingleLiveEvent<String > userNameLiveData = new SingleLiveEvent<>();


    /**
     * 是否有新的版本的内存数据
     */
    public SingleLiveEvent<AppVersion> upgradeLiveEvent = new SingleLiveEvent<>();


    public MineViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取客服电话
     */
    public void fetchCustomerTel() {
          // The request carries only the dictCode key. Unlike the other methods here, this one
          // neither opens nor closes the loading state.
          HashMap<String, Object> map = new HashMap<>();
          map.put("dictCode", "KFPZ");
          ViseHttp.i(NetConstants.QUERY_DICT).setMap(map).request(new ACallback<TownshipBean>() {
                              @Override
                              public void onFail(int errCode, String errMsg) {
                                  ToastUtils.show(errMsg);
                              }

                              @Override
                              public void onSuccess(TownshipBean listvalueModel) {
                                   // A dictionary list with fewer than three entries posts nothing, so observers of
                                   // mCoustemTelLiveEvent get no update on that response.
                                   if (listvalueModel.getDictValuePOList().size() > 2){

                                       // The phone number is picked by position, not by matching a
                                       // key. A list of five entries posts the text of its third
                                       // entry, index 2.
                                       List<DictValuePO> dictValuePOList=listvalueModel.getDictValuePOList();
                                       mCoustemTelLiveEvent.postValue(dictValuePOList.get(2).getDictValueText());

                                   }

                              }
                          });
    }



    /**
     * 加载用户头像
     */
    public void loadUserHead() {
        // The map stays empty, so no parameters are sent. No showLoading call comes before this
        // request, yet both callbacks call dismissLoading.
        HashMap<String, Object> map = new HashMap<>();
        ViseHttp.i("/user-web/user/queryThisUserLogo").setMap(map).request(new ACallback<UserHeadBean>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(UserHeadBean baseResp) {
                dismissLoading();
                // The path is saved through UserUtil first and then posted, so the stored copy and
                // the event carry the same value.
                UserUtil.setHeadPath(baseResp.getFilePath());
                headLiveData.postValue(baseResp.getFilePath());
            }
        });
    }


    /**
     * Loads the current user's profile, stores the display name and the five region fields through
     * MMKVUtils, then posts the display name.
     */
    public void loadUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ViseHttp.i(NetConstants.QUERY_USER_INFO).setMap(map).request(new ACallback<UserInfoBean>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(UserInfoBean baseResp) {
                 dismissLoading();
                 // The display name is the Chinese name when it is non-null and non-empty.
                 // Otherwise it is the mobile number from index 7 on, so "12345678901" gives
                 // "8901". The same expression is repeated in the post below, so both must change
                 // together.
                 MMKVUtils.INSTANCE.setUserName(baseResp.getUserChineseName()!=null&&!"".equals(baseResp.getUserChineseName())?baseResp.getUserChineseName():baseResp.getMobile().substring(7));
                 // Province, city, area, town and village are passed on exactly as returned, with
                 // no checks.
                 MMKVUtils.INSTANCE.setProvince(baseResp.getProvince());
                 MMKVUtils.INSTANCE.setCity(baseResp.getCity());
                 MMKVUtils.INSTANCE.setArea(baseResp.getArea());
                 MMKVUtils.INSTANCE.setTown(baseResp.getTown());
                 MMKVUtils.INSTANCE.setVillage(baseResp.getVillage());
                 userNameLiveData.postValue(baseResp.getUserChineseName()!=null&&!"".equals(baseResp.getUserChineseName())?baseResp.getUserChineseName():baseResp.getMobile().substring(7));

            }
        });
    }

    /**
     * Asks the server for the version record with type 1 and posts it unchanged to
     * upgradeLiveEvent. No version comparison happens in this method.
     */
    public void checkAppUpgrade(){
            HashMap<String,Object> map = new HashMap<>();
            map.put("type",1);
            // Unlike the two loads above, this call opens the loading state itself, and both
            // callbacks close it.
            showLoading();
            ViseHttp.i("user-web/user/appVersionRecord/queryUniqueObject").setMap(map).request(new ACallback<AppVersion>() {
                @Override
                public void onSuccess(AppVersion result) {
                    dismissLoading();
                    upgradeLiveEvent.postValue(result);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    dismissLoading();
                    ToastUtils.show(errMsg);
                }
            });
    }


}
