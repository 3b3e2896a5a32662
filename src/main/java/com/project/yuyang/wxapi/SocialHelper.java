/*
 * Sends WeChat share and pay requests through the WeChat SDK. shareWX stores the callback and the
 * chosen scene, builds a video message from the entity and sends it, reporting a missing app or a
 * refused send straight to the callback. onShareResult later reports the outcome together with
 * that stored scene. payWX copies the server's order fields into a PayReq and sends it. clear
 * drops the callback and detaches the API, after which onShareResult does nothing.
 */
package com.project.yuyang.wxapi;

import android.app.Activity;

import com.project.yuyang.wxapi.bean.WXPayEntity;
import com.project.yuyang.wxapi.bean.WXShareEntity;
import com.project.yuyang.wxapi.callback.SocialShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Shares through the WeChat SDK; the callback hears of the share's result, as WXEntryActivity hands it on. */
public class SocialHelper {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxApi;
    private SocialShareCallback shareCallback;
    /**
     * Kept from the last shareWX call so onShareResult can tell the callback which scene was
     * shared to.
     */
    private int shareScene;

    public void shareWX(Activity activity, SocialShareCallback callback, WXShareEntity entity) {
        shareCallback = callback;
        // timeLine picks the Moments timeline; otherwise the share goes to a chat.
        shareScene = entity.timeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false);
        if (!wxApi.isWXAppInstalled()) {
            callback.socialError("请先安装微信！");
            return;
        }
        wxApi.registerApp(WX_APP_ID);
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = entity.url;
        WXMediaMessage message = new WXMediaMessage(video);
        message.title = entity.title;
        message.description = entity.summary;
        message.thumbData = entity.thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string keeps each request distinct.
        req.transaction = "video" + System.currentTimeMillis();
        req.message = message;
        req.scene = shareScene;
        // A false return means WeChat did not take the request, so the failure is reported at
        // once. A true return only means the request was handed over; the outcome comes later
        // through onShareResult.
        if (!wxApi.sendReq(req)) {
            callback.socialError("分享失败");
        }
    }

    /** Hands the server's payment order to WeChat; false when WeChat is not installed. */
    public boolean payWX(Activity activity, WXPayEntity entity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            return false;
        }
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = entity.appId;
        req.partnerId = entity.partnerId;
        req.prepayId = entity.prepayId;
        req.packageValue = entity.packageValue;
        req.nonceStr = entity.nonceStr;
        req.timeStamp = entity.timeStamp;
        req.sign = entity.sign;
        api.sendReq(req);
        return true;
    }

    /** No screen asks WeChat for sign-in, so no one waits for its code. */
    public void onAuthResult(Activity activity, String code) {
    }

    /**
     * With no stored callback, because clear ran or nothing was shared, the result is dropped.
     */
    public void onShareResult(Activity activity, boolean success) {
        if (shareCallback == null) {
            return;
        }
        if (success) {
            shareCallback.shareSuccess(shareScene);
        } else {
            shareCallback.socialError("分享失败");
        }
    }

    /**
     * Dropping the callback stops a late share result from reaching a closed screen, and detaching
     * releases the API that shareWX created.
     */
    public void clear() {
        shareCallback = null;
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
    }
}
