/*
 * A plain holder for one feeding record or one material row. The type nests through feedMaterials,
 * so a record's materials are FeedRocordBean rows too. Every field is a String or a list and
 * starts as null, and amount is the only one with a setter.
 */
package com.project.yuyang.lib.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A feeding record (feedDate, the materials fed with their amounts in kg), or one material's total
 * in the statistics; kept as the last feed in MMKV, hence Parcelable.
 */
public class FeedRocordBean implements Parcelable {
    private String feedDate;
    private String materialCode;
    private String materialName;
    private String amount;
    private List<FeedRocordBean> feedMaterials;

    public FeedRocordBean() {
    }

    /**
     * Fills the three material fields and leaves feedDate and feedMaterials null, so a row built
     * this way has no date and no nested rows.
     */
    public FeedRocordBean(String materialCode, String materialName, String amount) {
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.amount = amount;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * amount is the only field that can change after construction, so the material on a row stays
     * fixed while its amount is updated.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Hands out the stored list itself, so changes made through it alter this object; it is null
     * when no list was set.
     */
    public List<FeedRocordBean> getFeedMaterials() {
        return feedMaterials;
    }

    public static final Creator<FeedRocordBean> CREATOR = new Creator<FeedRocordBean>() {
        @Override
        public FeedRocordBean createFromParcel(Parcel in) {
            return new FeedRocordBean();
        }

        @Override
        public FeedRocordBean[] newArray(int size) {
            return new FeedRocordBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
