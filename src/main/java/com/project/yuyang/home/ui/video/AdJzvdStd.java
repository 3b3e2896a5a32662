/*
 * Extends the JZ standard video player with an ad overlay, a cover label, a replay row and a
 * countdown, and expects getContext to be an AdVideoJzvdStdActivity. The library's state callbacks
 * set which of these views are visible and keep the isPlaying flag in step, and taps on the ad
 * layer or on blank space also read or flip that flag. Playing starts a one-second RxJava
 * countdown from the activity's see time, or from the remaining seconds kept in overrideTime after
 * a pause. The end of that countdown and the end of playback are reported through IVideoPlayState,
 * so a listener must be set before either happens.
 */
package com.project.yuyang.home.ui.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.activity.AdVideoJzvdStdActivity;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.TimeStub;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 视频播放控制
 */
public class AdJzvdStd extends JzvdStd {

    private static final String TAG = "JZVD";

    private AdVideoJzvdStdActivity activity;

    //播放倒计时
    private Disposable countdownDisposable;
    //倒计时ui
    private TextView countdownView;
    private TextView coverView;
    private TextView titleView;


    //ad功能ui
    private RelativeLayout adLayout;
    //循环播放
    private LinearLayout replayLayout;
    //记录当前播放状态
    private boolean isPlaying = false;
    //播放倒计时时间
    private String seeTime = "";
    //修改后的时间
    private String overrideTime = "-1";

    //播放图标
    private ImageView playPauseIcon;

    /**
     * Receives countdown-end and completion events, and stays null until setVideoPlayState gets a
     * non-null value.
     */
    private IVideoPlayState playStateListener;

    public AdJzvdStd(Context context) {
        super(context);
    }

    public AdJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * onCountdownEnd runs when a countdown tick reaches 0, and onCompletion runs from
     * onStateAutoComplete before that method changes any views.
     */
    public interface IVideoPlayState {

        void onCountdownEnd();

        void onCompletion();
    }

    /**
     * A null listener is ignored and the previous one is kept. A listener must be set before
     * playback completes or the countdown reaches zero, because onStateAutoComplete and the countdown call it
     * without a null check.
     */
    public void setVideoPlayState(IVideoPlayState playStateListener) {
        if (playStateListener != null) {
            this.playStateListener = playStateListener;
        }
    }

    /**
     * The layout must contain every id looked up in init, or findViewById returns null and the
     * later visibility calls throw.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_ad_jzvd_std;
    }



    /**
     * Callback for the TimeStub scheduled in onClickUiToggle. It hides the ad layer only if playback is still
     * running and the layer is still visible, then disposes the disposable TimeStub holds. The
     * Long argument is not used.
     */
    private void hideAdLayoutAfterDelay(Long aLong) throws Exception {
        if (isPlaying && adLayout.getVisibility() == View.VISIBLE) {
            adLayout.setVisibility(View.INVISIBLE);
            TimeStub.INSTANCE.getDisposable().dispose();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        countdownView = findViewById(R.id.tv_countdown);
        coverView = findViewById(R.id.tv_cover);
        adLayout = findViewById(R.id.rl_ad);
        titleView = findViewById(R.id.tv_title);
        playPauseIcon = findViewById(R.id.iv_play_pause);
        replayLayout = findViewById(R.id.ll_replay);
        // Registering this view as the click listener sends taps on the ad layer and on the replay
        // row to onClick below.
        adLayout.setOnClickListener(this);
        replayLayout.setOnClickListener(this);
        // Set after super.init, so this value replaces whatever the superclass assigned.
        SAVE_PROGRESS = false;
    }

    @Override
    public void onInfo(int screen, int state) {
        super.onInfo(screen, state);
    }

    @Override
    public void onError(int screen, int screenType) {
        super.onError(screen, screenType);
    }

    public void seturl(AdVideoJzvdStdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotoFullscreen() {

        // The view must be attached to a ViewGroup, or removeView fails on a null parent. super.gotoFullscreen
        // is not called, so the whole move is done here.
        ViewGroup viewGroup = (ViewGroup) getParent();
        //移除原来播放的JzvdStd
        viewGroup.removeView(this);
        // cloneAJzvd is given the original parent before this view moves, and that parent is then
        // pushed onto CONTAINER_LIST.
        cloneAJzvd(viewGroup);
        //加入容器列表
        CONTAINER_LIST.add(viewGroup);
        //获取全屏容器
        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext())).getWindow().getDecorView();
        //加入JzvdStd
        vp.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Full-screen state is set, and the status bar, orientation and system UI are changed,
        // only after the view sits in the decor view.
        setScreenFullscreen();
        //隐藏状态栏
        JZUtils.hideStatusBar(getContext());
        JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        JZUtils.hideSystemUI(getContext());
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        Log.i(TAG, "quit Fullscreen");
    }

    @Override
    public void autoFullscreen(float offsetY) {
        super.autoFullscreen(offsetY);
        Log.i(TAG, "auto Fullscreen");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        // Only touches on the library's surface container are inspected, and only ACTION_UP logs,
        // depending on whether the superclass flagged a seek or a volume gesture.
        if (v.getId() == cn.jzvd.R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i(TAG, "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i(TAG, "Touch screen change volume");
                    }
                    break;
            }
        }
        // Returns false whatever super.onTouch returned.
        return false;
    }

    @Override
    public void onStatePreparing() {
        adLayout.setVisibility(INVISIBLE);
        coverView.setVisibility(VISIBLE);
        super.onStatePreparing();
    }

    @Override
    public void onStatePause() {
        // The countdown is disposed and nulled, so the next onStatePlaying starts a new one from
        // the overrideTime left by the last tick.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        // The ad layer stays visible while paused, and onStatePlaying hides it again.
        adLayout.setVisibility(VISIBLE);
        coverView.setVisibility(VISIBLE);
        isPlaying = false;
        super.onStatePause();
    }

    @Override
    public void onStateNormal() {
        // The countdown is disposed but not nulled, and the isDisposed check in onStatePlaying
        // still lets a new one start.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        adLayout.setVisibility(INVISIBLE);
        coverView.setVisibility(VISIBLE);
        super.onStateNormal();
    }

    @Override
    public void onStateAutoComplete() {
        isPlaying = false;
        // The listener is called first, so a missing listener throws before the replay row is
        // shown.
        playStateListener.onCompletion();
        coverView.setVisibility(GONE);
        replayLayout.setVisibility(VISIBLE);
        adLayout.setVisibility(INVISIBLE);
        super.onStateAutoComplete();
    }

    @Override
    public void onStatePlaying() {
        isPlaying = true;
        adLayout.setVisibility(INVISIBLE);
        coverView.setVisibility(VISIBLE);
        replayLayout.setVisibility(GONE);
        // A countdown that is still running is left alone, so a repeated playing callback does not
        // restart it.
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            // Throws ClassCastException unless the view's context is an AdVideoJzvdStdActivity.
            seeTime = ((AdVideoJzvdStdActivity) getContext()).getSeeTime();

            // overrideTime holds the seconds left from an earlier countdown, and "-1" means there
            // are none, so the activity value is used. After a countdown reaches 0 it stays "0",
            // and later plays show no countdown.
            if (!"-1".equals(overrideTime)) {
                seeTime = overrideTime;
            }

            if (!TextUtils.isEmpty(seeTime)) {
                // A non-numeric seeTime makes Integer.valueOf throw NumberFormatException, and
                // zero or a negative value hides the countdown.
                Integer seconds = Integer.valueOf(seeTime);
                if (seconds > 0) {
                    // Emits 1 to seconds, the first after one second and then one each second, on
                    // the IO scheduler, and each value is handled on the main thread. With seconds
                    // = 3 the view shows 2, 1, 0, and at 0 onCountdownEnd runs and the view is
                    // hidden.
                    countdownDisposable = Flowable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    refreshCountdownMargin();
                                    countdownView.setVisibility(VISIBLE);
                                    int countdown = (int) (seconds - aLong);
                                    // Saved on each tick so that a pause and resume carry on from
                                    // here. If paused while showing 2, the next play runs
                                    // intervalRange(1, 2) and shows 1, then 0.
                                    overrideTime = String.valueOf(countdown);
                                    countdownView.setText(String.valueOf(countdown));
                                    if (countdown == 0) {
                                        playStateListener.onCountdownEnd();
                                        countdownView.setVisibility(GONE);
                                    }
                                }
                            }).subscribe();

                } else {
                    countdownView.setVisibility(GONE);
                }
            } else {
                countdownView.setVisibility(GONE);
            }
        }

        super.onStatePlaying();
    }

    /**
     * 调整倒计时的顶部边距
     */
    private void refreshCountdownMargin() {
        // The activity's getCurrentPosition value is used as a pixel top margin, with 5dp
        // converted by DensityUtil.dp2px added to it. This runs on every tick, so the label
        // follows changes to that value.
        int currentPosition = ((AdVideoJzvdStdActivity) getContext()).getCurrentPosition();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) countdownView.getLayoutParams();
        lp.topMargin = currentPosition + DensityUtil.dp2px(5f);
        countdownView.setLayoutParams(lp);
    }

    @Override
    public void onStateError() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        coverView.setVisibility(VISIBLE);
        adLayout.setVisibility(INVISIBLE);
        super.onStateError();
    }

    @Override
    public void onClickUiToggle() {

        super.onClickUiToggle();

        Log.i(TAG, "click blank");
        // The ad layer is shown only while playing, and hideAdLayoutAfterDelay checks isPlaying
        // again before hiding it, so a pause in between keeps it on screen.
        if (isPlaying) {
            adLayout.setVisibility(VISIBLE);
            //佛系关闭
            TimeStub.INSTANCE.timeStub(((AdVideoJzvdStdActivity) getContext()), 2500L, aLong -> hideAdLayoutAfterDelay(aLong));
        }

    }

    @Override
    public void startVideo() {
        super.startVideo();
        // Set after super.startVideo returns. The replay button also calls startVideo, so a replay
        // marks the video as playing too.
        isPlaying = true;
        Log.i(TAG, "startVideo");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == cn.jzvd.R.id.start) {
            Log.i(TAG, "开始");
        } else if (i == R.id.iv_start) {
            Log.i(TAG, "开始");
        } else if (i == R.id.v_click_blocker) {

        } else if (i == R.id.rl_ad) {

            // Toggles through the activity's onPause and onResume rather than through the player
            // state callbacks, so isPlaying and the icon are updated here directly.
            if (isPlaying) {
                ((AdVideoJzvdStdActivity) getContext()).onPause();
                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_play));
                isPlaying = false;
            } else {
                ((AdVideoJzvdStdActivity) getContext()).onResume();
                isPlaying = true;
                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_pause));
            }

        } else if (i == R.id.ll_replay) {
            // startVideo leads to onStatePlaying, which hides the replay row again.
            startVideo();
        }
    }

    /**
     * This override and the changeUiTo overrides below it only delegate to JzvdStd.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i(TAG, "Seek position ");
    }

    /**
     * 退出activity
     */
    public void exitActivity() {
        ((AdVideoJzvdStdActivity) getContext()).finish();
    }


}
