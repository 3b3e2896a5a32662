/*
 * An event object whose one success flag is fixed in the constructor and never changes.
 */
package com.project.yuyang.lib.bus.event;

/**
 * 摄像头绑定 / 解绑 / 修改后通知列表刷新
 */
public class CameraBindEvent {

    private final boolean success;

    public CameraBindEvent(boolean success) {
        this.success = success;
    }
}
