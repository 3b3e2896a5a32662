// Stand-in for the Ezviz SDK (com.videogo, not served): a player with no stream. It shows a plain placeholder frame on its
// surface, reports play success (102 live, 205 recording) and the device's pan/tilt angles (122) to its handler, and its
// capture is that frame.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.videogo.openapi.bean.EZDeviceRecordFile;

/**
 * Callers must set the handler and a surface before starting play: show draws only onto a valid
 * surface present at that moment, and report drops messages when no handler is set. After release,
 * later reports are dropped, and the SDK object is told the player is gone.
 */
public class EZPlayer {

    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_PTZ_ANGLE_INFO = 122;
    public static final int MSG_REMOTEPLAYBACK_PLAY_SUCCESS = 205;

    private final EZOpenSDK sdk;
    final String deviceSerial;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;

    EZPlayer(EZOpenSDK sdk, String deviceSerial) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public void setSurfaceEx(SurfaceTexture texture) {
        this.surfaceTexture = texture;
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public boolean startRealPlay() {
        show();
        report(MSG_REALPLAY_PLAY_SUCCESS, null);
        report(MSG_PTZ_ANGLE_INFO, sdk.angleInfo(deviceSerial));
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        show();
        report(MSG_REMOTEPLAYBACK_PLAY_SUCCESS, file);
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    /** The frame on show: one solid colour. */
    public Bitmap capturePicture() {
        Bitmap bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }

    public void release() {
        handler = null;
        sdk.released(this);
    }

    void report(int what, Object obj) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(what, obj));
        }
    }

    private void show() {
        Surface surface = surfaceHolder != null ? surfaceHolder.getSurface()
                : surfaceTexture != null ? new Surface(surfaceTexture) : null;
        if (surface == null || !surface.isValid()) {
            return;
        }
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawBitmap(capturePicture(), 0, 0, null);
        surface.unlockCanvasAndPost(canvas);
    }
}
