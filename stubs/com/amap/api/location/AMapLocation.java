/*
 * Stand-in for the AMap location SDK's result (see AMapLocationClient): a fix of Android's location
 * provider, with the address fields its extras carry ("street", "citycode", "adcode"), or an error.
 */
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private String street = "";
    private String cityCode = "";
    private String adCode = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    AMapLocation(Location fix, boolean withAddress) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
        Bundle extras = fix.getExtras();
        if (withAddress && extras != null) {
            street = extras.getString("street", "");
            cityCode = extras.getString("citycode", "");
            adCode = extras.getString("adcode", "");
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getStreet() {
        return street;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
