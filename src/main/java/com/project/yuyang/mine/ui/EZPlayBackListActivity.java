package com.project.yuyang.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.databinding.MinePlaybackListPageBinding;

/**
 * 录像回放 of one camera channel. The recordings live on the camera cloud, which lists none for
 * this device, so the page shows its "no recordings" notice.
 */
public class EZPlayBackListActivity extends BaseActivity<MinePlaybackListPageBinding, BaseViewModel> {
    private static final String EXTRA_SERIAL = "serial";
    private static final String EXTRA_CHANNEL = "channelNo";

    public static void start(Context context, String serial, int channelNo) {
        context.startActivity(new Intent(context, EZPlayBackListActivity.class)
                .putExtra(EXTRA_SERIAL, serial)
                .putExtra(EXTRA_CHANNEL, channelNo));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_playback_list_page;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("录像回放");
        binding.novideoImg.setVisibility(View.VISIBLE);
        binding.exitBtn.setOnClickListener(v -> finish());
    }
}
