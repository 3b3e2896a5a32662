package com.project.yuyang.lib.net.http.common;

import com.google.gson.Gson;

/** The shared Gson; getGson() and gson() are the two names callers use. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson gson() {
        return GSON;
    }
}
