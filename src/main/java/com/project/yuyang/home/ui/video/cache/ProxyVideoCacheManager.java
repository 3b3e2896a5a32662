/*
 * Names the one directory under the app cache where preloaded feed videos go, and empties it.
 */
package com.project.yuyang.home.ui.video.cache;

import android.content.Context;

import java.io.File;

/** Where the short-video feed keeps the videos it loads ahead. */
public class ProxyVideoCacheManager {

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    public static void clearAllCache(Context context) {
        // listFiles gives null when the directory is missing; only the files directly inside it
        // are deleted.
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
