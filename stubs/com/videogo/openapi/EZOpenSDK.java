// Stand-in for the Ezviz SDK (com.videogo, not served): a plain stand-in device; adding, deleting and pan/tilt succeed, and a player plays.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.LogUtil;

public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private String accessToken;

    private EZOpenSDK() {
    }

    public static boolean initLib(Application application, String appKey) {
        LogUtil.d("EZOpenSDK", "initLib");
        return true;
    }

    /** The stand-in logs only through LogUtil, whatever this says. */
    public static void showSDKLog(boolean show) {
    }

    /** There is no peer-to-peer link in the stand-in. */
    public static void enableP2P(boolean enable) {
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        return new EZProbeDeviceInfoResult(null);
    }

    public boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        LogUtil.d("EZOpenSDK", "addDevice " + deviceSerial);
        return true;
    }

    public boolean deleteDevice(String deviceSerial) throws BaseException {
        LogUtil.d("EZOpenSDK", "deleteDevice " + deviceSerial);
        return true;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        LogUtil.d("EZOpenSDK", "controlPTZ " + deviceSerial + " " + command + " " + action);
        return true;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }
}
