/*
 * Handles sign-in by phone and SMS code. sendVerifyCode asks the server to send a code and toasts
 * the outcome. On success, login stores the token, id, phone and a display name, and puts the
 * token into the shared Authorization header. The header is set before loginLiveData is posted, so
 * requests started by that event's observers already carry the token.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.HashMap;

/**
 * Phone + SMS code sign-in: the server sends a code to the phone and answers a correct code with
 * the user and its token, which is stored and sent with every later request.
 */
public class LoginViewModel extends BaseViewModel {

    public SingleLiveEvent<Object> loginLiveData = new SingleLiveEvent<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendVerifyCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // No loading indicator is shown here, unlike login.
        ViseHttp.newRequest("/auth-web/sms/sendCode").setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.show("验证码已发送");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    public void login(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        showLoading();
        ViseHttp.newRequest("/auth-web/login/smsLogin").setMap(map).request(new ACallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject user) {
                dismissLoading();
                // token and id must be present in the answer; if either is missing, the callback
                // throws.
                String token = user.get("token").getAsString();
                String name = user.has("userChineseName") ? user.get("userChineseName").getAsString() : "";
                MMKVUtils.INSTANCE.setUserToken(token);
                MMKVUtils.INSTANCE.setUserId(user.get("id").getAsString());
                MMKVUtils.INSTANCE.setUserPhone(phone);
                // Without a Chinese name, the display name is the phone number from index 7 on, so
                // "12345678901" gives "8901". Math.min keeps substring in range, and a number
                // shorter than 7 characters gives an empty name.
                MMKVUtils.INSTANCE.setUserName(name.isEmpty() ? phone.substring(Math.min(7, phone.length())) : name);
                // Later ViseHttp requests send the token as the Authorization header.
                ViseHttp.CONFIG().headers.put("Authorization", token);
                loginLiveData.postValue(user);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }
}
