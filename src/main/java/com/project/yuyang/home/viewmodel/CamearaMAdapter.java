/*
 * Binds CameraBean items to the item_camera row layout and enables the adapter library's load-more
 * support. For each row it picks a thumbnail URL by time of day, reserved5 in daytime and
 * reserved6 otherwise, loads it with a default placeholder, and then sets the camera name and
 * village text.
 */
package com.project.yuyang.home.viewmodel;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.utils.DateUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;

import org.jetbrains.annotations.NotNull;

public class CamearaMAdapter extends BaseQuickAdapter<CameraBean, BaseViewHolder> implements LoadMoreModule {
    public CamearaMAdapter() {
        super(R.layout.item_camera);
    }

    @Override
    @NotNull
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CameraBean item) {
        // With recycling off, a row whose URL is empty cannot show an image left over from another
        // item, because the load below is skipped rather than cleared.
        holder.setIsRecyclable(false);
        ImageView thumb = holder.getView(R.id.iv_camera);
        if (DateUtil.isDaytime(getContext())) {
            // A null or empty URL skips loading entirely, leaving the ImageView as it was.
            if (item.getReserved5() != null && !item.getReserved5().equals("")) {
                ImageUtilKt.loadImg(thumb, item.getReserved5(), R.mipmap.ic_default_image);
            }
        } else {
            if (item.getReserved6() != null && !item.getReserved6().equals("")) {
                ImageUtilKt.loadImg(thumb, item.getReserved6(), R.mipmap.ic_default_image);
            }
        }
        holder.setText(R.id.tv_camera_name, item.getReserved1());
        holder.setText(R.id.tv_village, item.getVillage());
    }
}
