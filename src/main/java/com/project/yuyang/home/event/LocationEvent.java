package com.project.yuyang.home.event;

/**
 * A location result on RxBus: the located street with its coordinates and city code, or a message
 * (such as "位置获取失败") where no fix was had, shown in the street's place.
 */
public class LocationEvent {
    private final String address;
    private double latitude;
    private double longitude;
    private String cityCode;

    public LocationEvent(String msg) {
        this.address = msg;
    }

    public LocationEvent(String street, double latitude, double longitude, String cityCode) {
        this.address = street;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    /** The area the screens show: the located street, or the message. */
    public String getAreaName() {
        return address;
    }
}
