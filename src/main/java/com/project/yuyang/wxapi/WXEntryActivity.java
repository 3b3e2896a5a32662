/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent pass incoming intents to
 * IWXAPI.handleIntent, which dispatches requests from WeChat to onReq and auth or share results to
 * onResp. Results are forwarded to the wxCallback held by SocialUtil, and the activity then closes
 * itself. A show-message request opens ShowFromWXActivity with the message's title, text and
 * thumbnail.
 */
package com.project.yuyang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  private static final int requestCode = 0x21020001;

  /**
   * Set in onCreate; onNewIntent depends on it already being set.
   */
  private IWXAPI wxApi;

  private Button firstButton;
  private Button secondButton;
  private Button thirdButton;
  private Button fourthButton;
  private Button fifthButton;

  /**
   * Expects the media object to be a WXAppExtendObject. Builds a three-line text from the
   * description, extInfo and filePath, then finishes this activity once the display activity
   * starts.
   */
  private void showMessageFromWx(ShowMessageFromWX.Req request) {
    WXMediaMessage wxMsg = request.message;
    WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

    StringBuffer msg = new StringBuffer();
    msg.append("description: " + wxMsg.description + "\n");
    msg.append("extInfo: " + obj.extInfo + "\n");
    msg.append("filePath: " + obj.filePath);

    Intent intent = new Intent(this, ShowFromWXActivity.class);
    intent.putExtra("showmsg_title", wxMsg.title);
    intent.putExtra("showmsg_message", msg.toString());
    intent.putExtra("showmsg_thumb_data", wxMsg.thumbData);
    startActivity(intent);
    finish();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");

    // A failure while handling the launching intent is logged instead of ending onCreate with an
    // exception.
    try {
      wxApi.handleIntent(getIntent(), this);
    } catch (Exception e) {
      e.printStackTrace();
      Log.i("WX", e.toString());
    }
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes a later getIntent return this newest intent rather than the launching one.
    setIntent(intent);
    wxApi.handleIntent(intent, this);
  }

  @Override public void onReq(BaseReq baseReq) {
    // A get-message request is only logged, a show-message request is displayed, and other request
    // types are ignored.
    switch (baseReq.getType()) {
      case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
        Log.e("zzz", "COMMAND_GETMESSAGE_FROM_WX---");
        break;

      case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
        Log.e("zzz", "COMMAND_SHOWMESSAGE_FROM_WX---");
        showMessageFromWx((ShowMessageFromWX.Req) baseReq);
        break;
      default:
        break;
    }
  }

  @Override public void onResp(BaseResp resp) {
    Log.e("zzz",resp.errCode+resp.errStr);
    Log.e("zzz","type:"+resp.getType());

    // errCode 0 means success. Auth passes the code from SendAuth.Resp, or null on failure; share
    // passes true or false. Other response types are only logged.
    if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
      if (resp.errCode == 0) {
        String code = ((SendAuth.Resp) resp).code;
        SocialUtil.getInstance().getWxCallback().onAuthResult(this, code);
      } else {
        SocialUtil.getInstance().getWxCallback().onAuthResult(this, null);
      }
    }else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
      if(resp.errCode == 0 ){
        SocialUtil.getInstance().getWxCallback().onShareResult(this,true);
      }else{
        SocialUtil.getInstance().getWxCallback().onShareResult(this,false);
      }

    }

    // Runs for every response type, so the activity closes after any result.
    onBackPressed();
  }
}
