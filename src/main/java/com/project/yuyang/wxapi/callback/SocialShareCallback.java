package com.project.yuyang.wxapi.callback;

/** What a WeChat share reports back; a caller overrides the success form it needs. */
public interface SocialShareCallback {
    default void shareSuccess(int type) {
        onShareSuccess();
    }

    default void onShareSuccess() {
    }

    void socialError(String msg);
}
