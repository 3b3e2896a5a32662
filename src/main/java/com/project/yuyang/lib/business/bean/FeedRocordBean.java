package com.project.yuyang.lib.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A feeding record of a shed; kept as the last feed in MMKV, hence Parcelable. */
public class FeedRocordBean implements Parcelable {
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
