/*
 * Backs the professional-farmer application and feed-record screens with server calls. Each method
 * builds a parameter map, sends one request through ViseHttp and, on success, posts the decoded
 * result to its own SingleLiveEvent for the view to observe; on failure it shows the server's
 * error message as a toast. Methods that call showLoading dismiss it on both the success and
 * failure paths. loadUserInfo also saves the profile name and region fields into MMKVUtils before
 * posting. The methods share no state except these events, so they can be called in any order.
 */
package com.project.yuyang.sheep.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.FeedRocordBean;
import com.project.yuyang.lib.business.bean.SheepTypeBean;
import com.project.yuyang.lib.business.bean.TownBean;
import com.project.yuyang.lib.business.bean.UFileBean;
import com.project.yuyang.lib.business.bean.UserInfoBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.sheep.ui.bean.DictValuePO;
import com.project.yuyang.sheep.ui.bean.SheepProApplyParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmField;

public class ProApplySheepViewModel extends BaseViewModel {

    /**
     * Receives the application parameters posted by loadProApplyParam.
     */
    @JvmField
    public SingleLiveEvent<SheepProApplyParam> proApplyLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives the town list posted by getTownInfo.
     */
    @JvmField
    public SingleLiveEvent<List<TownBean>> proApplyLiveEvent2 = new SingleLiveEvent<>();

    /**
     * Receives the sheep-type dictionary entries posted by loadSheepTypes.
     */
    public SingleLiveEvent<ArrayList<SheepTypeBean>> sheepTypeLiveEvent = new SingleLiveEvent<>();

    /**
     * Receives each upload result from uploadFile, already stamped with the caller's type value.
     */
    public SingleLiveEvent<UFileBean> mBeanSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Receives the nested dictionary list from loadEatMaterialDict, and only when that list is
     * non-empty.
     */
    public SingleLiveEvent<List<DictValuePO>> dictValuePOLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> isFeedLiveEvent = new SingleLiveEvent<>();

    /**
     * Receives the feed record list posted by loadFeedRecords.
     */
    public SingleLiveEvent<ArrayList<FeedRocordBean>> feedRecordLiveEvent = new SingleLiveEvent<>();

    /**
     * Receives the feed statistics for a date range posted by loadMaterialRecords.
     */
    public SingleLiveEvent<ArrayList<FeedRocordBean>> materialLiveEvent = new SingleLiveEvent<>();

    /**
     * Receives the full user profile after loadUserInfo has stored its fields in MMKVUtils.
     */
    public SingleLiveEvent<UserInfoBean> userNameLiveData = new SingleLiveEvent<>();

    private Map<String, String> typeMap;

    public ProApplySheepViewModel(@NonNull Application application) {
        super(application);
        typeMap = new HashMap<>();
        typeMap.put("山羊", "10");
        typeMap.put("湖羊", "20");
        typeMap.put("绵羊", "30");
    }


    /**
     * 获取申请参数
     */
    public void loadProApplyParam() {
        // The map stays empty, so the request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        ViseHttp.i(NetConstants.professionalVersionUrl)
                .setMap(map)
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

    /**
     * 获取羊只历史饲料数据
     */
    public void loadMaterialRecords(String queryDateFrom, String queryDateTo) {
        HashMap<String, Object> map = new HashMap<>();
        // Both dates are passed through unchanged as strings; nothing here checks their format or
        // that the start comes before the end.
        map.put("queryDateFrom", queryDateFrom);
        map.put("queryDateTo", queryDateTo);
        ViseHttp.i(NetConstants.feedSelfStatisticsUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<FeedRocordBean>>() {
                    @Override
                    public void onSuccess(ArrayList<FeedRocordBean> data) {
                        materialLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 上传OSS文件
     */
    public void uploadFile(File file,int type) {
        // Loading is shown before the request, and each callback dismisses it.
        showLoading();
        ViseHttp.k("/auth-web/uploadFileOSS")
                .r("file", file)
                .request(new ACallback<UFileBean>() {
                    @Override
                    public void onSuccess(UFileBean data) {
                        // The caller's type is written onto the returned bean before posting, so
                        // an observer that started several uploads can tell which one this result
                        // answers.
                        data.setType(type);
                        mBeanSingleLiveEvent.postValue(data);
                        ProApplySheepViewModel.this.dismissLoading();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }


    /**
     * 提交饲料记录
     */
    public void feedSheep(HashMap<String, Object> map) {
        // The caller's map is sent as it is, with nothing added or checked here.
        showLoading();
        ViseHttp.i(NetConstants.feedRecordInsertUrl)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // On success the loading indicator is dismissed, a success toast is shown,
                        // and then the base class finish is called.
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show("喂养成功");
                        ProApplySheepViewModel.this.finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 获取乡镇信息
     */
    public void getTownInfo(String town) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("town", town);
        // The query always pairs the town name with isDelete set to "0".
        map.put("isDelete", "0");
        ViseHttp.i("/user-web/user/townInfo/queryForList")
                .setMap(map)
                .request(new ACallback<List<TownBean>>() {
                    @Override
                    public void onSuccess(List<TownBean> data) {
                        // The list is posted before loading is dismissed; on failure nothing is
                        // posted and only the toast appears.
                        proApplyLiveEvent2.postValue(data);
                        ProApplySheepViewModel.this.dismissLoading();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }


    /**
     * 提交申请
     */
    public void proApply(HashMap<String, Object> map) {
        showLoading();
        ViseHttp.i(NetConstants.professionalApplyInsertUrl)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.show("申请已提交");
                        // Here finish runs before dismissLoading, the reverse of the order in
                        // feedSheep.
                        ProApplySheepViewModel.this.finish();
                        ProApplySheepViewModel.this.dismissLoading();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void loadEatMaterialDict() {
        HashMap<String, Object> map = new HashMap<>();
        // The dictionary code and status filter are fixed, so every call asks for the same
        // dictionary.
        map.put("dictCode", "SHEEP_EAT_MATERIAL");
        map.put("dictValueStatus", "1");
        ViseHttp.i(NetConstants.dictUrl)
                .setMap(map)
                .request(new ACallback<DictValuePO>() {
                    @Override
                    public void onSuccess(DictValuePO data) {
                        // When the nested list is empty, nothing is posted and observers get no
                        // new value.
                        if (!data.getDictValuePOList().isEmpty()) {
                            List<DictValuePO> list = data.getDictValuePOList();
                            dictValuePOLiveEvent.postValue(list);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void loadUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ViseHttp.i(NetConstants.userInfoUrl)
                .setMap(map)
                .request(new ACallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        ProApplySheepViewModel.this.dismissLoading();
                        // The stored name is the Chinese name when it is neither null nor empty;
                        // otherwise it falls back to the mobile number from index 7 onward, so an
                        // 11-character number gives its last four characters.
                        MMKVUtils.INSTANCE.setUserName((data.getUserChineseName() != null && !"".equals(data.getUserChineseName())) ? data.getUserChineseName() : data.getMobile().substring(7));
                        // The region fields are stored as returned, including any null values.
                        MMKVUtils.INSTANCE.setProvince(data.getProvince());
                        MMKVUtils.INSTANCE.setCity(data.getCity());
                        MMKVUtils.INSTANCE.setArea(data.getArea());
                        MMKVUtils.INSTANCE.setTown(data.getTown());
                        MMKVUtils.INSTANCE.setVillage(data.getVillage());
                        // Posting only after every MMKVUtils write means an observer that reads
                        // the stored name or region on this event sees the new values.
                        userNameLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }


    public void loadFeedRecords() {
        HashMap<String, Object> map = new HashMap<>();
        // Loading is shown here and dismissed in both callbacks.
        showLoading();
        ViseHttp.i(NetConstants.feedRecordListUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<FeedRocordBean>>() {
                    @Override
                    public void onSuccess(ArrayList<FeedRocordBean> data) {
                        ProApplySheepViewModel.this.dismissLoading();
                        feedRecordLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 获取羊种码表
     */
    public void loadSheepTypes() {
        HashMap<String, Object> map = new HashMap<>();
        // The fixed dictId selects which dictionary the query returns.
        map.put("dictId", 31);
        showLoading();
        ViseHttp.i(NetConstants.dictValueQueryUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<SheepTypeBean>>() {
                    @Override
                    public void onSuccess(ArrayList<SheepTypeBean> data) {
                        ProApplySheepViewModel.this.dismissLoading();
                        sheepTypeLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProApplySheepViewModel.this.dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }


    public void loadApplyList() {
        HashMap<String, Object> map = new HashMap<>();
        // The phone number is read from MMKVUtils when the call is made, so the list matches
        // whatever number is stored at that moment.
        map.put("mobile", MMKVUtils.INSTANCE.getUserPhone());
        ViseHttp.i("/agriculture-web/agriculture/professionalFarmerApplication/queryForPageListOperate")
                .setMap(map)
                .request(new ACallback<List<SheepProApplyParam>>() {
                    @Override
                    public void onSuccess(List<SheepProApplyParam> data) {
                        // The target field is declared further down, but field initializers run
                        // during construction, so it already exists when this callback fires.
                        mParamsBeanLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * Receives the application list posted by loadApplyList.
     */
    public SingleLiveEvent<List<SheepProApplyParam>> mParamsBeanLiveEvent = new SingleLiveEvent<>();
}
