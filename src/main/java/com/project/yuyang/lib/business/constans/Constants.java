package com.project.yuyang.lib.business.constans;

/** MMKV key names, the placeholder keys of outside services, and the agreement pages. */
public class Constants {
    // MMKV keys
    public static final String agreePrivacyKey = "agreePrivacy";
    public static final String agreeRecruitDisclaimerKey = "agreeRecruitDisclaimer";
    public static final String userIdKey = "userId";
    public static final String userTokenKey = "userToken";
    /** the Ezviz access token */
    public static final String tokenHeaderKey = "ezToken";
    public static final String userHeadKey = "userHead";
    public static final String userNameKey = "userName";
    public static final String userPhoneKey = "userPhone";

    // Ezviz open platform (appKey / appSecret) and the weather service's access key
    public static final String signKey = "YOUR_EZ_APP_KEY";
    public static final String clientSecret = "YOUR_EZ_APP_SECRET";
    public static final String EZ_APP_KEY = signKey;
    public static final String EZ_APP_SECRET = clientSecret;
    public static final String WEATHER_AK = "YOUR_WEATHER_AK";

    public static final String serviceAgreementUrl = "http://agreements.example:82/#/serviceAgreement";
    public static final String privacyAgreementUrl = "http://agreements.example:82/#/privacyAgreement";
}
