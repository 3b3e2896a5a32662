package com.project.yuyang.home.ui.view.listener;

/**
 * The camera part's filters: a place picked in the city picker, or a camera category tab.
 */
public interface OnViewCameraClickListener {

    /**
     * 选择区域回调
     *
     * @param area 区域名称
     */
    void onAreaSelected(String area);

    /**
     * 选择类别回调
     *
     * @param category 类别名称
     */
    void onTabSelected(String category);
}
