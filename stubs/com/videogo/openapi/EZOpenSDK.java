// Stand-in for the Ezviz SDK (com.videogo, not served): a plain stand-in for the camera cloud and its devices, kept in memory for
// this app run. A device is added once (again: 120020), a serial of other than letters and digits names no device (120002);
// an added device records from then on, and pan/tilt turns it within its range while its players report the angles.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZDevicePtzAngleInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    /** Serial → the time the device was added (it records from then on). */
    private final Map<String, Long> devices = new HashMap<>();
    /** Serial → horizontal and vertical angle; a device starts in the middle of its range. */
    private final Map<String, int[]> angles = new HashMap<>();
    private final List<EZPlayer> players = new ArrayList<>();
    private String accessToken;

    private EZOpenSDK() {
    }

    /** Starts the SDK for this app run: no devices are known yet. */
    public static boolean initLib(Application application, String appKey) {
        LogUtil.d("EZOpenSDK", "initLib");
        synchronized (INSTANCE) {
            INSTANCE.devices.clear();
            INSTANCE.angles.clear();
            INSTANCE.players.clear();
        }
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

    public synchronized EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        try {
            check(deviceSerial);
            return new EZProbeDeviceInfoResult(devices.containsKey(deviceSerial) ? new BaseException("设备在线，已经被自己添加", 120020) : null);
        } catch (BaseException e) {
            return new EZProbeDeviceInfoResult(e);
        }
    }

    public synchronized boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        LogUtil.d("EZOpenSDK", "addDevice " + deviceSerial);
        check(deviceSerial);
        if (devices.containsKey(deviceSerial)) {
            throw new BaseException("设备已被自己添加", 120020);
        }
        devices.put(deviceSerial, System.currentTimeMillis());
        return true;
    }

    public synchronized boolean deleteDevice(String deviceSerial) throws BaseException {
        LogUtil.d("EZOpenSDK", "deleteDevice " + deviceSerial);
        if (devices.remove(deviceSerial) == null) {
            throw new BaseException("设备不存在", 120002);
        }
        return true;
    }

    /** Each start turns the device one step (speed × 15°) within its range; its players get the new angles. */
    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        LogUtil.d("EZOpenSDK", "controlPTZ " + deviceSerial + " " + command + " " + action);
        if (action == EZConstants.EZPTZAction.EZPTZActionSTOP) {
            return true;
        }
        EZDevicePtzAngleInfo info;
        List<EZPlayer> watching = new ArrayList<>();
        synchronized (this) {
            int[] angle = angle(deviceSerial);
            int step = 15 * speed;
            switch (command) {
                case EZPTZCommandLeft: angle[0] = Math.max(0, angle[0] - step); break;
                case EZPTZCommandRight: angle[0] = Math.min(360, angle[0] + step); break;
                case EZPTZCommandUp: angle[1] = Math.min(90, angle[1] + step); break;
                default: angle[1] = Math.max(0, angle[1] - step); break;
            }
            info = angleInfo(deviceSerial);
            for (EZPlayer p : players) if (p.deviceSerial.equals(deviceSerial)) watching.add(p);
        }
        for (EZPlayer p : watching) p.report(EZPlayer.MSG_PTZ_ANGLE_INFO, info);
        return true;
    }

    /** The device's recording between the two times: one file from when it was added (or the start) to now (or the end). */
    public synchronized List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar startTime, Calendar endTime) throws BaseException {
        check(deviceSerial);
        List<EZDeviceRecordFile> files = new ArrayList<>();
        Long added = devices.get(deviceSerial);
        long from = added == null ? Long.MAX_VALUE : Math.max(added, startTime.getTimeInMillis());
        long to = Math.min(System.currentTimeMillis(), endTime.getTimeInMillis());
        if (from < to) {
            files.add(new EZDeviceRecordFile(calendar(from), calendar(to)));
        }
        return files;
    }

    public synchronized EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        EZPlayer player = new EZPlayer(this, deviceSerial);
        players.add(player);
        return player;
    }

    synchronized EZDevicePtzAngleInfo angleInfo(String deviceSerial) {
        int[] angle = angle(deviceSerial);
        return new EZDevicePtzAngleInfo(0, 360, angle[0], 0, 90, angle[1]);
    }

    synchronized void released(EZPlayer player) {
        players.remove(player);
    }

    private int[] angle(String deviceSerial) {
        return angles.computeIfAbsent(deviceSerial, s -> new int[]{180, 45});
    }

    private static void check(String deviceSerial) throws BaseException {
        try {
            new LocalValidate().localValidatSerialNo(deviceSerial);
        } catch (BaseException e) {
            throw new BaseException("设备不存在", 120002);
        }
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
