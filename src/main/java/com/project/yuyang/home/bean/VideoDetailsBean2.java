/*
 * Carries one video's details, as strings plus an int full-screen flag, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in a fixed sequence. The
 * Parcel constructor, which CREATOR calls, and readFromParcel read that same sequence back: the
 * first builds a new object and the second overwrites an existing one. videoList holds further
 * instances of this class, so each nested item writes and reads its own fields and list in turn,
 * flattening a tree of videos into one parcel.
 */
package com.project.yuyang.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoDetailsBean2 implements Parcelable {
    private String id;
    private String createTime;
    private String expertId;
    private String title;
    private String classificationCode;
    private String videoCoverUrl;
    private String isDisplayHomepage;
    private String isTop;
    private int isFullScreen;
    private String videoUrl;
    private String playViewNumber;
    private String isFollow;
    private String expertName;
    /**
     * May be null; the null state survives a parcel round trip because writeTypedList marks a null
     * list and createTypedArrayList returns null for that mark.
     */
    private List<VideoDetailsBean2> videoList;
    private String expertVideoManageId;
    /**
     * Reads in exactly the order writeToParcel writes. A read out of place shifts every later
     * field: swapping the readInt for isFullScreen with a readString would misread every value
     * after it.
     */
    public VideoDetailsBean2(Parcel in) {
        id=in.readString();
        createTime=in.readString();
        expertId=in.readString();
        title=in.readString();
        classificationCode=in.readString();
        videoCoverUrl=in.readString();
        isDisplayHomepage=in.readString();
        isTop=in.readString();
        isFullScreen=in.readInt();
        videoUrl=in.readString();
        playViewNumber=in.readString();
        isFollow=in.readString();
        expertName=in.readString();
        // Each element is rebuilt by calling this constructor again through CREATOR, recursing
        // once per nesting level.
        videoList = in.createTypedArrayList(VideoDetailsBean2.CREATOR);
        expertVideoManageId = in.readString();
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getIsDisplayHomepage() {
        return isDisplayHomepage;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getId() {
        return id;
    }

    public int getIsFullScreen() {
        return isFullScreen;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPlayViewNumber() {
        return playViewNumber;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getExpertName() {
        return expertName;
    }

    public List<VideoDetailsBean2> getVideoList() {
        return videoList;
    }

    public String getExpertVideoManageId() {
        return expertVideoManageId;
    }

    /**
     * Leaves every String and the list null and isFullScreen 0, for building an instance with the
     * setters.
     */
    public VideoDetailsBean2() {

    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setExpertVideoManageId(String expertVideoManageId) {
        this.expertVideoManageId = expertVideoManageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDisplayHomepage(String isDisplayHomepage) {
        this.isDisplayHomepage = isDisplayHomepage;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFullScreen(int isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setPlayViewNumber(String playViewNumber) {
        this.playViewNumber = playViewNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoList(List<VideoDetailsBean2> videoList) {
        this.videoList = videoList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Required by the Parcelable contract; Android uses this static field to rebuild instances,
     * including the items of a typed list.
     */
    public static final Parcelable.Creator<VideoDetailsBean2> CREATOR = new Parcelable.Creator<VideoDetailsBean2>() {
        @Override
        public VideoDetailsBean2 createFromParcel(Parcel in) {
            return new VideoDetailsBean2(in);
        }

        @Override
        public VideoDetailsBean2[] newArray(int size) {
            // Returns an array of nulls of the given size, which the platform then fills.
            return new VideoDetailsBean2[size];
        }
    };

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the content bitmask is 0.
        return 0;
    }

    /**
     * Reads the same sequence as the Parcel constructor but refills this instance in place, so a
     * field added to writeToParcel has to be read in both methods.
     */
    public void readFromParcel(Parcel src) {
        id = src.readString();
        createTime = src.readString();
        expertId = src.readString();
        title = src.readString();
        classificationCode = src.readString();
        videoCoverUrl = src.readString();
        isDisplayHomepage = src.readString();
        isTop = src.readString();
        isFullScreen = src.readInt();
        videoUrl = src.readString();
        playViewNumber = src.readString();
        isFollow = src.readString();
        expertName = src.readString();
        videoList=src.createTypedArrayList(VideoDetailsBean2.CREATOR);
        expertVideoManageId = src.readString();
    }



    // Field order must match the read order in the constructor and readFromParcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(expertId);
        dest.writeString(title);
        dest.writeString(classificationCode);
        dest.writeString(videoCoverUrl);
        dest.writeString(isDisplayHomepage);
        dest.writeString(isTop);
        dest.writeInt(isFullScreen);
        dest.writeString(videoUrl);
        dest.writeString(playViewNumber);
        dest.writeString(isFollow);
        dest.writeString(expertName);
        // Writes the list size, then each item in turn through its own writeToParcel.
        dest.writeTypedList(videoList);
        dest.writeString(expertVideoManageId);
    }


}
