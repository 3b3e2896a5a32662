package com.project.yuyang.home.ui.view.listener;

/**
 * Camera results: one method for a picked image, one for a recorded video path.
 */
public interface OnViewCameraClickListener {

    /**
     * 图片选择回调
     *
     * @param pictureUrl 图片地址
     */
    void onCameraImageClick(String pictureUrl);

    /**
     * 录视频结果回调
     *
     * @param videoPath 视频地址
     */
    void onCameraVideoClick(String videoPath);
}
