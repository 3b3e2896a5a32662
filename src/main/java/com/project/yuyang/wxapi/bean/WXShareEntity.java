package com.project.yuyang.wxapi.bean;

/** One thing to share to WeChat: a video link with its title, description and thumbnail. */
public class WXShareEntity {
    public boolean timeLine;
    public String url;
    public int imgRes;
    public String title;
    public String summary;
    public byte[] thumbData;

    public static WXShareEntity createVideoInfo(boolean timeLine, String url, int imgRes, String title, String summary, byte[] thumbData) {
        WXShareEntity entity = new WXShareEntity();
        entity.timeLine = timeLine;
        entity.url = url;
        entity.imgRes = imgRes;
        entity.title = title;
        entity.summary = summary;
        entity.thumbData = thumbData;
        return entity;
    }
}
