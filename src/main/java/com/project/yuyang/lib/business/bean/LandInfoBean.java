/*
 * Carries one plot's data as a Parcelable. writeToParcel and the Parcel constructor move all seven
 * String fields, and CREATOR rebuilds the object from a Parcel. The fields have getters but no
 * setters.
 */
package com.project.yuyang.lib.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地块；列表页另带地块总数、总面积
 */
public class LandInfoBean implements Parcelable {

    private String id;
    private String landName;
    private String landArea;
    private String cropType;
    private String cropTypeName;
    private String landSum;
    private String areaSum;

    public LandInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel keeps
     * values by position, not by name. A field added to one method must go in the same place in
     * the other.
     */
    protected LandInfoBean(Parcel in) {
        id = in.readString();
        landName = in.readString();
        landArea = in.readString();
        cropType = in.readString();
        cropTypeName = in.readString();
        landSum = in.readString();
        areaSum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as null and comes back as null from readString, so unset values
        // survive the round trip.
        dest.writeString(id);
        dest.writeString(landName);
        dest.writeString(landArea);
        dest.writeString(cropType);
        dest.writeString(cropTypeName);
        dest.writeString(landSum);
        dest.writeString(areaSum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so its name
     * and type must stay as they are.
     */
    public static final Creator<LandInfoBean> CREATOR = new Creator<LandInfoBean>() {
        @Override
        public LandInfoBean createFromParcel(Parcel in) {
            return new LandInfoBean(in);
        }

        @Override
        public LandInfoBean[] newArray(int size) {
            return new LandInfoBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getLandName() {
        return landName;
    }

    public String getLandArea() {
        return landArea;
    }

    public String getCropType() {
        return cropType;
    }

    public String getCropTypeName() {
        return cropTypeName;
    }

    public String getLandSum() {
        return landSum;
    }

    public String getAreaSum() {
        return areaSum;
    }
}
