/*
 * Uploads an optional feedback picture and posts the feedback text. uploadFile sends the file and
 * posts the server's FilesBean to headLiveData, and submitFeedback then sends the content with
 * that file's path. Both calls show a loading indicator and dismiss it on either outcome, and
 * failures toast the server's message.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.FilesBean;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.io.File;
import java.util.HashMap;

/**
 * 问题反馈: uploads the optional picture (headLiveData) and submits the text with it; a stored
 * feedback closes the screen.
 */
public class FeedbackViewModel extends BaseViewModel {

    public SingleLiveEvent<FilesBean> headLiveData = new SingleLiveEvent<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void uploadFile(File file) {
        showLoading();
        ViseHttp.k("/auth-web/uploadFileOSS").r("file", file).request(new ACallback<FilesBean>() {
            @Override
            public void onSuccess(FilesBean data) {
                dismissLoading();
                // postValue hands the result to the main thread whatever thread the callback runs
                // on.
                headLiveData.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }

    public void submitFeedback(String content) {
        submitFeedback(content, null);
    }

    public void submitFeedback(String content, FilesBean file) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        if (file != null) {
            // Without a file, filePath is left out of the request rather than sent empty.
            map.put("filePath", file.getFilePath());
        }
        showLoading();
        ViseHttp.newRequest("/user-web/user/feedback/insert").setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                ToastUtils.show("提交成功，感谢您的反馈");
                // Only success closes the screen; on failure it stays open so the text can be sent
                // again.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }
}
