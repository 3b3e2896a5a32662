/*
 * Starts a WeChat video share through the app's SocialHelper with no WeChat installed, then hands
 * a success answer straight to WXEntryActivity. It checks that the share callback hears both the
 * missing-WeChat message and the success, in that order. It also checks that the entry screen
 * closes itself after answering.
 */
package com.project.yuyang.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.project.yuyang.AppTest;
import com.project.yuyang.R;
import com.project.yuyang.server.AppTestRunner;
import com.project.yuyang.wxapi.bean.WXShareEntity;
import com.project.yuyang.wxapi.callback.SocialShareCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class WXEntryActivityTest extends AppTest {

    @Test
    public void shareResultTellsTheSharerAndClosesTheScreen() {
        // Collects the callback calls in the order they happen.
        List<String> heard = new ArrayList<>();
        SocialHelper helper = SocialUtil.getInstance().getSocialHelper();
        helper.shareWX(Robolectric.buildActivity(Activity.class).setup().get(), new SocialShareCallback() {
            @Override public void shareSuccess(int type) {
                heard.add("成功 " + type);
            }

            @Override public void socialError(String msg) {
                heard.add(msg);
            }
        }, WXShareEntity.createVideoInfo(true, "video.mp4", R.drawable.share_thumb, "视频", "点击查看视频", new byte[0]));
        try {
            // WeChat is not on this device: the SDK answers through the entry screen it starts.
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            // onResp is called directly with ERR_OK, standing for WeChat's answer.
            entry.onResp(resp);
            // The error is heard during shareWX, before the success that onResp reports.
            assertEquals(Arrays.asList("请先安装微信！", "成功 " + SendMessageToWX.Req.WXSceneTimeline), heard);
            assertTrue(entry.isFinishing());
        } finally {
            // The helper comes from the shared SocialUtil instance, so clear runs even when an
            // assertion fails.
            helper.clear();
        }
    }
}
