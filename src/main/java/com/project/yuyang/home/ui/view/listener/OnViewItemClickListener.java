/*
 * Callbacks a list item sends for a general, share or collect click, each with its
 * VideoDetailsBean2 data, view and position.
 */
package com.project.yuyang.home.ui.view.listener;

import android.view.View;

import com.project.yuyang.home.bean.VideoDetailsBean2;

public interface OnViewItemClickListener {

    void onViewClick(VideoDetailsBean2 data, View view, int position);

    void onShareViewClick(VideoDetailsBean2 data, View view, int position);

    void onCollectViewClick(VideoDetailsBean2 data, View view, int position);
}
