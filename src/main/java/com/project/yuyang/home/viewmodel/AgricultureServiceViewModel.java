/*
 * Backs the agriculture service screens by sending HTTP requests through ViseHttp for banners,
 * favourites, enterprises, experts, videos, storage facilities, warehouses and reservations, and
 * handing each result to observers through its own SingleLiveEvent. Most loaders follow the same
 * pattern: build a parameter map, show the loading indicator when asked, then in the callback
 * dismiss it, switch the page state to content, empty or error, and post the data. The public
 * currentPage field is read by the favourites and home video callbacks to decide whether an empty
 * result means an empty screen. Location events arriving on the RxBus after registerEvents are
 * reposted on storageLocationLiveEvent.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.BannerBean;
import com.project.yuyang.mine.bean.CollectListBean;
import com.project.yuyang.home.bean.EnterpriseInfoBean;
import com.project.yuyang.home.bean.ExpertListBean;
import com.project.yuyang.home.bean.StorageDetails;
import com.project.yuyang.home.bean.StorageListBean;
import com.project.yuyang.home.bean.VideoDetailsBean;
import com.project.yuyang.home.bean.VideoDetailsBean2;
import com.project.yuyang.home.bean.VideoListBean;
import com.project.yuyang.home.bean.WareHouseListBean;
import com.project.yuyang.home.event.LocationEvent;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.net.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgricultureServiceViewModel extends BaseViewModel {

    /**
     * Page index read in this class only by loadCollectList and loadHomeVideoList, where an empty
     * result on page 1 is treated as an empty screen rather than as the end of a list.
     */
    public int currentPage = 1;
    /**
     * Each SingleLiveEvent carries one request's result. Results are sent with postValue, which
     * LiveData accepts from any thread, so it does not matter which thread the callback runs on.
     */
    public SingleLiveEvent<ArrayList<ExpertListBean>> expertListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ExpertListBean> expertDetailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<BannerBean>> bannerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<VideoDetailsBean2>> videoListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<VideoDetailsBean2>> homeVideoListEvent = new SingleLiveEvent<>();
    /**
     * Filled by loadExpertVideoDetailList from the same endpoint that feeds videoDetailsEvent, but
     * parsed as VideoDetailsBean2 instead of VideoListBean.
     */
    public SingleLiveEvent<ArrayList<VideoDetailsBean2>> videoDetailsEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<VideoListBean>> videoDetailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> collectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> reservationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoDetailsBean> videoDetails = new SingleLiveEvent<>();
    public SingleLiveEvent<StorageDetails> storageDetailsLiveEvent = new SingleLiveEvent<>();
    /**
     * Fed only by LocationEvent objects from the RxBus subscription, not by any HTTP request.
     */
    public SingleLiveEvent<LocationEvent> storageLocationLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<StorageListBean>> storageListLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<WareHouseListBean>> wareHouseListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<EnterpriseInfoBean>> enterpriseInfoListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<CollectListBean>> quertCollectListEvent = new SingleLiveEvent<>();
    /**
     * Receives the fixed string "1" after each successful deleteCollectVideo call. A failed delete
     * posts nothing here.
     */
    public SingleLiveEvent<String> delCollectEvent = new SingleLiveEvent<>();

    public AgricultureServiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The throws clause matches the RxJava subscriber lambda in registerEvents, which may throw
     * checked exceptions. postValue itself declares none.
     */
    private void postStorageLocation(LocationEvent locationEvent) throws Exception {
        storageLocationLiveEvent.postValue(locationEvent);
    }


    /**
     * Requests one page of banners for a position code, asking only for rows with isDelete "0". An
     * empty list switches the page to the empty state and posts nothing, so bannerEvent only ever
     * carries a non-empty list from here.
     */
    public void loadBanners(String code, int pageNo, int pageSize, boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.BANNER_LIST).setMap(map).request(new ACallback<ArrayList<BannerBean>>() {
            @Override
            public void onSuccess(ArrayList<BannerBean> data) {
                dismissLoading();
                if (data.isEmpty()) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                    bannerEvent.postValue(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });

    }

    /**
     * Fetches the whole favourites list in a single request by asking for page 1 with a page size
     * of 10000. On success the page state is left unchanged.
     */
    public void loadCollectList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 10000);
        map.put("isDelete", "0");
        ViseHttp.i(NetConstants.COLLECT_LIST).setMap(map).request(new ACallback<ArrayList<CollectListBean>>() {
            @Override
            public void onSuccess(ArrayList<CollectListBean> data) {
                dismissLoading();
                // The list is posted unless it is empty while currentPage is 1. For example, an
                // empty result with currentPage 1 posts nothing, while an empty result with
                // currentPage 2 is still posted.
                if (!data.isEmpty() || 1 != currentPage) {
                    quertCollectListEvent.postValue(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });

    }

    /**
     * Looks up enterprise records by phone number. The loading indicator is always shown, and the
     * page state is never changed, so a failure only raises a toast.
     */
    public void loadEnterpriseInfoList(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        showLoading();
        ViseHttp.i("/user-web/user/enterpriseInfo/queryForPageListNJ").setMap(map).request(new ACallback<ArrayList<EnterpriseInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<EnterpriseInfoBean> bean) {
                dismissLoading();
                enterpriseInfoListEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 获取专家视频列表
     */
    //获取专家视频下的视频
    public void loadExpertVideos(String expertVideoManageId, boolean isLoading) {
        // Unlike the paged lists, the result is posted even when empty, after the page state has
        // been set to empty, so observers also receive empty lists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("expertVideoManageId", expertVideoManageId);
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.EXPERT_VIDEO_LIST).setMap(map).request(new ACallback<ArrayList<VideoListBean>>() {
            @Override
            public void onSuccess(ArrayList<VideoListBean> bean) {
                dismissLoading();
                if (bean.isEmpty()) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                }
                videoDetailsEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * Uses the same request and page-state handling as loadExpertVideos, but parses the response
     * as VideoDetailsBean2 and delivers it on videoDetailsEvent2.
     */
    public void loadExpertVideoDetailList(String expertVideoManageId, boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expertVideoManageId", expertVideoManageId);
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.EXPERT_VIDEO_LIST).setMap(map).request(new ACallback<ArrayList<VideoDetailsBean2>>() {
            @Override
            public void onSuccess(ArrayList<VideoDetailsBean2> bean) {
                dismissLoading();
                if (bean.isEmpty()) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                }
                videoDetailsEvent2.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * @param id        查询专家详情
     * @param isLoading
     */
    public void loadExpertDetails(String id, boolean isLoading) {
        // A successful response always shows content. There is no empty check, because the result
        // is a single bean rather than a list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.EXPERT_DETAILS).setMap(map).request(new ACallback<ExpertListBean>() {
            @Override
            public void onSuccess(ExpertListBean bean) {
                dismissLoading();
                getPageState().getShowContentEvent().call();
                expertDetailsEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 视频详情
     */
    public void loadVideoDetails(String id, boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.VIDEO_DETAILS).setMap(map).request(new ACallback<VideoDetailsBean>() {
            @Override
            public void onSuccess(VideoDetailsBean data) {
                dismissLoading();
                getPageState().getShowContentEvent().call();
                videoDetails.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 仓储 详情
     */
    public void loadStorageDetails(String id, boolean isLoading) {
        // The id is sent as one parameter added with addParam on a GetRequest, not through setMap
        // as in the other loaders. Success always shows content and posts the details.
        if (isLoading) {
            showLoading();
        }
        ((GetRequest) ViseHttp.e(NetConstants.STORAGE_DETAILS)
                .addParam("id", id))
                .request(new ACallback<StorageDetails>() {
                    @Override
                    public void onSuccess(StorageDetails data) {
                        dismissLoading();
                        getPageState().getShowContentEvent().call();
                        storageDetailsLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getPageState().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 仓储 列表
     */
    public void loadStorageList(int pageNo, int pageSize, String county, String address, boolean isLoading) {
        // A filter equal to the literal "全部" (all) is sent as an empty string; any other value is
        // sent as given. county goes under reserved2 and address under enterpriseAddress. Neither
        // may be null, because equals is called on both.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        if (county.equals("全部")) {
            map.put("reserved2", "");
        } else {
            map.put("reserved2", county);
        }
        if (address.equals("全部")) {
            map.put("enterpriseAddress", "");
        } else {
            map.put("enterpriseAddress", address);
        }
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.STORAGE_LIST).setMap(map).request(new ACallback<ArrayList<StorageListBean>>() {
            @Override
            public void onSuccess(ArrayList<StorageListBean> bean) {
                dismissLoading();
                // An empty first page shows the empty state and posts nothing. An empty later
                // page, for example pageNo 3, still shows content and posts the empty list.
                if (bean.isEmpty() && 1 == pageNo) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                    storageListLiveEvent.postValue(bean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 仓库 列表
     */
    public void loadWareHouseList(String enterpriseId, boolean isLoading) {
        // Lists the warehouses of one enterprise. There is no empty check, so an empty list still
        // switches to content and is posted.
        HashMap<String, Object> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.WAREHOUSE_LIST).setMap(map).request(new ACallback<ArrayList<WareHouseListBean>>() {
            @Override
            public void onSuccess(ArrayList<WareHouseListBean> bean) {
                dismissLoading();
                getPageState().getShowContentEvent().call();
                wareHouseListEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }


    /**
     * 获取视频
     *
     * @param pageNo
     * @param pageSize
     * @param isLoading
     */
    public void loadVideoList(int pageNo, int pageSize, String category, String title, boolean isLoading) {
        // Pages through videos filtered by classification code and title. As in the other paged
        // loaders, only an empty page 1 leads to the empty state instead of a post.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("classificationCode", category);
        map.put("title", title);
        map.put("isDelete", "0");
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.VIDEO_LIST).setMap(map).request(new ACallback<ArrayList<VideoDetailsBean2>>() {
            @Override
            public void onSuccess(ArrayList<VideoDetailsBean2> bean) {
                dismissLoading();
                if (bean.isEmpty() && 1 == pageNo) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                    videoListEvent.postValue(bean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 获取视频
     *
     * @param isLoading
     */
    public void loadHomeVideoList(boolean isLoading) {
        // Sends only the isDelete flag, with no page number, so the empty-screen decision below
        // depends on the currentPage field rather than on a parameter.
        HashMap<String, Object> map = new HashMap<>();
        // 确保查询未被删除的数据
        map.put("isDelete", "0");
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.HOME_VIDEO_LIST).setMap(map).request(new ACallback<ArrayList<VideoDetailsBean2>>() {
            @Override
            public void onSuccess(ArrayList<VideoDetailsBean2> bean) {
                dismissLoading();
                // When the list is empty, the empty state is shown only if currentPage is 1; any
                // other page shows content. In every success case the list is posted.
                if (bean.isEmpty()) {
                    if (1 == currentPage) {
                        getPageState().getShowEmptyEvent().call();
                    } else {
                        getPageState().getShowContentEvent().call();
                    }
                } else {
                    getPageState().getShowContentEvent().call();
                }
                homeVideoListEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
                // On failure null is posted, so homeVideoListEvent observers must handle a null
                // list as well as a filled or empty one.
                homeVideoListEvent.postValue(null);
            }
        });
    }

    /**
     * Removes several favourites at once by sending the id list under followVideoIds. The page
     * state is never touched, so a failure only raises a toast.
     */
    public void deleteCollectVideo(List<String> videoId, boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("followVideoIds", videoId);
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.DELETE_COLLECT_VIDEO).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                delCollectEvent.postValue("1");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 预订仓
     *
     * @param warehouseId
     * @param leasePeriod
     * @param reservationType
     * @param storageQuantity
     * @param isLoading
     */
    public void reserveStorage(String warehouseId, String leasePeriod, String reservationType, String storageQuantity, boolean isLoading) {
        // All four reservation fields are sent as strings exactly as given. Whatever the server
        // returns on success is forwarded unchanged on reservationEvent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("warehouseId", warehouseId);
        map.put("leasePeriod", leasePeriod);
        map.put("reservationType", reservationType);
        map.put("storageQuantity", storageQuantity);
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.RESERVE_WAREHOUSE).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                getPageState().getShowContentEvent().call();
                reservationEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    //收藏
    public void collectVideo(String videoId, boolean isLoading) {
        // The single id is sent twice: as a one-element list under followVideoIds, the key
        // deleteCollectVideo also uses, and as a plain value under followVideoId.
        HashMap<String, Object> map = new HashMap<>();
        List<String> videoIds = new ArrayList<>();
        videoIds.add(videoId);
        map.put("followVideoIds", videoIds);
        map.put("followVideoId", videoId);

        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.COLLECT_VIDEO).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                getPageState().getShowContentEvent().call();
                collectEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 专家列表
     *
     * @param pageNo
     * @param pageSize
     * @param expertName
     * @param isLoading
     */
    public void loadExpertList(int pageNo, int pageSize, String expertName, boolean isLoading) {
        // Pages through experts filtered by name. An empty page 1 shows the empty state and posts
        // nothing; later pages are posted even when empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("expertName", expertName);
        map.put("isDelete", "0");
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.EXPERT_LIST).setMap(map).request(new ACallback<ArrayList<ExpertListBean>>() {
            @Override
            public void onSuccess(ArrayList<ExpertListBean> data) {
                dismissLoading();
                if (data.isEmpty() && 1 == pageNo) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                    expertListEvent.postValue(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }





    @Override
    public void registerEvents() {
        // Assigning the subscription to the inherited disposable field replaces any value held
        // there. The subscription is set up before the base class registers its own events, and
        // each LocationEvent is reposted through postStorageLocation.
        disposable = RxBus.getDefault().toObservable(LocationEvent.class).subscribe(data -> postStorageLocation(data));
        super.registerEvents();
    }
}
