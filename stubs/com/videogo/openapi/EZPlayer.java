// Stand-in for the Ezviz SDK (com.videogo, not served): a player with no stream; starting it reports play success (102) and the pan/tilt angles (122) to its handler.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.openapi.bean.EZDevicePtzAngleInfo;

public class EZPlayer {

    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_PTZ_ANGLE_INFO = 122;

    private Handler handler;

    EZPlayer() {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public boolean startRealPlay() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_REALPLAY_PLAY_SUCCESS);
            handler.sendMessage(handler.obtainMessage(MSG_PTZ_ANGLE_INFO,
                    new EZDevicePtzAngleInfo(0, 360, 180, 0, 90, 45)));
        }
        return true;
    }

    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    /** A snapshot of the (empty) picture. */
    public Bitmap capturePicture() {
        Bitmap bitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    public void release() {
        handler = null;
    }
}
