/*
 * Static helpers for the doikki player and for Android media. They read private player-factory
 * fields through reflection, turn a file or content Uri into a path, and build debug text for
 * numeric state codes. The reflection helpers print the stack trace and return null when a field
 * is missing or unreadable. getPlayerFactoryFromWrapper passes the work to
 * getPlayerFactoryFromView when the wrapped control is a VideoView.
 */
package com.project.yuyang.home.ui.video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class Utils {

    /**
     * The private constructor keeps the class from being created, because it has only static
     * members.
     */
    private Utils() {

    }

    /**
     * 获取全局设置的PlayerFactory
     */
    public static Object getPlayerFactory() {
        Object playerFactory = null;
        VideoViewConfig config = VideoViewManager.getConfig();
        try {
            // getDeclaredField sees only fields declared on the config's own runtime class, not
            // inherited ones.
            Field mPlayerFactory = config.getClass().getDeclaredField("mPlayerFactory");
            mPlayerFactory.setAccessible(true);
            playerFactory = mPlayerFactory.get(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playerFactory;
    }

    /**
     * 通过ControlWrapper获取在屏幕上真正播放视频的PlayerFactory
     */
    public static Object getPlayerFactoryFromWrapper(ControlWrapper wrapper) {
        Object playerFactory = null;
        try {
            Field mPlayerControl = wrapper.getClass().getDeclaredField("mPlayerControl");
            mPlayerControl.setAccessible(true);
            Object playerControl = mPlayerControl.get(wrapper);
            // Any other control type gives null without an exception.
            if (playerControl instanceof VideoView) {
                playerFactory = getPlayerFactoryFromView(((VideoView) playerControl));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playerFactory;
    }

    /**
     * 通过VideoView获取在屏幕上真正播放视频的PlayerFactory
     */
    public static Object getPlayerFactoryFromView(VideoView videoView) {
        Object playerFactory = null;
        try {
            // The field is looked up on the direct superclass of the runtime class. If it is
            // declared anywhere else, the NoSuchFieldException is caught and null is returned.
            Field mPlayerFactory = videoView.getClass().getSuperclass().getDeclaredField("mPlayerFactory");
            mPlayerFactory.setAccessible(true);
            playerFactory = mPlayerFactory.get(videoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playerFactory;
    }


    public static String getFilePathFromUri(Context context, Uri contentUri) {
        if (contentUri == null)
            return null;
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};

        // File Uris skip the resolver and return their path unchanged.
        if ("file".equals(contentUri.getScheme())) {
            return contentUri.getPath();
        }

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        // The finally block closes the cursor on the empty-result return as well as on the normal
        // path.
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Only the DATA column of the first row is read.
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
        return filePath;
    }

    public static String getPlayStateText(int playState) {
        String stateText = null;
        // The switch maps known codes to names, so 3 gives "playState: playing". Any code not
        // listed, such as 0 or 99, gives "idle".
        switch (playState) {
            default:
                stateText = "idle";
                break;
            case 3:
                stateText = "playing";
                break;
            case 4:
                stateText = "pause";
                break;
            case 1:
                stateText = "preparing";
                break;
            case 2:
                stateText = "prepared";
                break;
            case -1:
                stateText = "error";
                break;
            case 6:
                stateText = "buffering";
                break;
            case 7:
                stateText = "buffered";
                break;
            case 5:
                stateText = "playback completed";
                break;
        }
        return String.format("playState: %s", stateText);
    }

    public static String getPlayerStateText(int playerState) {
        String playerStateText = null;
        // Only 11 and 12 have their own names, and every other value, such as 10, reads "normal".
        switch (playerState) {
            default:
                playerStateText = "normal";
                break;
            case 11:
                playerStateText = "full screen";
                break;
            case 12:
                playerStateText = "tiny screen";
                break;
        }
        return String.format("playerState: %s", playerStateText);
    }

    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Only a FrameLayout parent is detached from, and any other parent, or none, leaves the
        // view where it is.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }
}
