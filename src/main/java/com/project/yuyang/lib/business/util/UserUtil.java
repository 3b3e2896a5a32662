package com.project.yuyang.lib.business.util;

/**
 * The signed-in user as stored in MMKV: signed in while a token is stored.
 */
public class UserUtil {

    public static boolean isLoggedIn() {
        String token = MMKVUtils.INSTANCE.getUserToken();
        return token != null && !token.isEmpty();
    }

    public static String getUserName() {
        return MMKVUtils.INSTANCE.getUserName();
    }

    public static String getHeadUrl() {
        return MMKVUtils.INSTANCE.getUserHead();
    }

    public static void setHeadPath(String path) {
        MMKVUtils.INSTANCE.setUserHead(path);
    }

    /** Forgets the signed-in user. */
    public static void logout() {
        MMKVUtils.INSTANCE.setUserToken("");
        MMKVUtils.INSTANCE.setUserId("");
        MMKVUtils.INSTANCE.setUserName("");
        MMKVUtils.INSTANCE.setUserPhone("");
        MMKVUtils.INSTANCE.setUserHead("");
    }
}
