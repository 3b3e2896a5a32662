package com.project.yuyang.wxapi;

/** The app's one WeChat helper. */
public class SocialUtil {
    private static final SocialUtil INSTANCE = new SocialUtil();
    private final SocialHelper socialHelper = new SocialHelper();

    public static SocialUtil getInstance() {
        return INSTANCE;
    }

    public SocialHelper getSocialHelper() {
        return socialHelper;
    }

    /** WXEntryActivity's hearer of WeChat's answers: the helper that sent the request. */
    public SocialHelper getWxCallback() {
        return socialHelper;
    }
}
