/*
 * Binds camera records into rows of a quick adapter that supports load-more paging: each row shows
 * the installation area and a camera snapshot, choosing one of two image URLs depending on whether
 * DateUtil judges it daytime, and hides the status view.
 */
package com.project.yuyang.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.utils.DateUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.mine.R;

/**
 * Implementing LoadMoreModule lets the base adapter attach load-more paging; addLoadMoreModule
 * just uses the interface's default.
 */
public class CameraListAdapter extends BaseQuickAdapter<CameraBean, BaseViewHolder> implements LoadMoreModule {

    public CameraListAdapter() {
        super(R.layout.mine_item_camera);
    }

    @Override
    @NonNull
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CameraBean cameraBean) {
        baseViewHolder.setText(R.id.tv_installation_area, cameraBean.getInstallationArea());
        // Set on every bind so a reused row always shows the image view, even when no URL is
        // loaded into it.
        baseViewHolder.setVisible(R.id.iv_camera, true); // 显示监控图片
        // Daytime shows reserved5, otherwise reserved6. The reused view's earlier load is cleared
        // first, so a null or empty URL leaves it empty.
        Glide.with(getContext()).clear((ImageView) baseViewHolder.getView(R.id.iv_camera));
        if (DateUtil.isDaytime(getContext())) {
            if (cameraBean.getReserved5() != null && !cameraBean.getReserved5().equals("")) {
                ImageUtilKt.loadImg((ImageView) baseViewHolder.getView(R.id.iv_camera), cameraBean.getReserved5());
            }
        } else if (cameraBean.getReserved6() != null && !cameraBean.getReserved6().equals("")) {
            ImageUtilKt.loadImg((ImageView) baseViewHolder.getView(R.id.iv_camera), cameraBean.getReserved6());
        }
        // Hidden on every bind, so no row shows the status view whatever the record holds.
        baseViewHolder.findView(R.id.view_status).setVisibility(View.GONE);
    }
}
