/*
 * Lists a camera channel's recordings from midnight today until now, and plays the one that is
 * tapped. initParam reads the serial and channel from the intent that start builds. initData runs
 * the device search off the main thread, and showFiles appends the results to files and to the
 * adapter in step, so a row's position picks the same recording in files. The player is created on
 * the first tap and reused after that. Its messages arrive in handleMessage, which shows the
 * playing recording's times, and onDestroy releases it.
 */
package com.project.yuyang.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.business.util.EZUtil;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.databinding.MinePlaybackListPageBinding;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 录像回放 of one camera channel: today's recordings on the device, searched through the SDK;
 * tapping one plays it.
 */
public class EZPlayBackListActivity extends BaseActivity<MinePlaybackListPageBinding, BaseViewModel> implements Handler.Callback {
    private static final String EXTRA_SERIAL = "serial";
    private static final String EXTRA_CHANNEL = "channelNo";
    /**
     * Shared by the list rows and the begin/end labels. It is used only on the main thread: in
     * showFiles after observeOn, and in click and Handler callbacks.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Kept in the same order as the adapter's strings, so row p of the list is files.get(p).
     */
    private final List<EZDeviceRecordFile> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EZPlayer player;
    private String serial;
    private int channelNo;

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
    public void initParam() {
        super.initParam();
        serial = getIntent().getStringExtra(EXTRA_SERIAL);
        // The channel falls back to 1 when the extra is absent.
        channelNo = getIntent().getIntExtra(EXTRA_CHANNEL, 1);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("录像回放");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> play(files.get(position)));
    }

    @Override
    public void initData() {
        // start becomes today at 00:00:00 local time and end is the current moment. For example, a
        // screen opened at 14:30 searches from 00:00 to 14:30.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        Calendar end = Calendar.getInstance();
        // the search is a blocking SDK call
        Observable.fromCallable(() -> EZUtil.getOpenSDK().searchRecordFileFromDevice(serial, channelNo, start, end))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFiles, e -> {
                    binding.errorInfoTv.setText("查询录像失败");
                    binding.errorInfoTv.setVisibility(View.VISIBLE);
                });
    }

    private void showFiles(List<EZDeviceRecordFile> found) {
        // Fills both lists in step. Each row reads as the start and stop times in the format's
        // pattern, joined by 至.
        files.addAll(found);
        for (EZDeviceRecordFile file : found) {
            adapter.add(format.format(file.getStartTime().getTime()) + " 至 " + format.format(file.getStopTime().getTime()));
        }
        // The empty-state image shows when the search succeeded but found nothing; otherwise it is
        // hidden.
        binding.novideoImg.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(EZDeviceRecordFile file) {
        // Created on the first tap for this activity's serial and channel, then reused. The
        // Handler is built on the main thread, so SDK messages are delivered to handleMessage
        // there.
        if (player == null) {
            player = EZUtil.getOpenSDK().createPlayer(serial, channelNo);
            player.setHandler(new Handler(this));
        }
        // The surface is set again before every playback, using the texture the view holds at tap
        // time.
        player.setSurfaceEx(binding.remotePlaybackWndSv.getSurfaceTexture());
        player.startPlayback(file);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Only a success message updates the labels, and its obj is the recording being played.
        // Every message, of any kind, is reported as handled.
        if (msg.what == EZPlayer.MSG_REMOTEPLAYBACK_PLAY_SUCCESS) {
            EZDeviceRecordFile file = (EZDeviceRecordFile) msg.obj;
            binding.beginTimeTv.setText("开始：" + format.format(file.getStartTime().getTime()));
            binding.endTimeTv.setText("结束：" + format.format(file.getStopTime().getTime()));
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player stays null if no recording was ever tapped.
        if (player != null) {
            player.release();
        }
    }
}
