/*
 * Plays a camera's live video from the EZ Open SDK onto a SurfaceView, lets permitted users pan
 * and tilt it by holding direction buttons, and uploads a snapshot each time playback starts.
 * onResume starts playback, and the player reports play results and PTZ angles as messages to
 * handleMessage on the main thread. Direction presses queue START and STOP commands on one worker
 * thread, and a STOP posts a message back that hides the angle bars. Control is allowed when the
 * current user created the camera or appears in the manager list that the view model loads. After
 * a successful play, a bitmap is captured on an io thread, written as a PNG, and uploaded, and the
 * upload result updates the camera record.
 */
package com.project.yuyang.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.bean.UploadBean;
import com.project.yuyang.lib.business.util.EZUtil;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.MobclickAgentUtils;
import com.project.yuyang.mine.bean.DictValuePO;
import com.project.yuyang.mine.databinding.MineActivityYscameraPlayBinding;
import com.project.yuyang.mine.view.ScreenOrientationHelper;
import com.project.yuyang.mine.view.WindowSizeChangeNotifier;
import com.project.yuyang.mine.viewmodel.CameraPlayViewModel;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDevicePtzAngleInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 萤石网视频播放界面
 */
@Route(path = "/mine/yscameraPlay/show")
public class YsCameraPlayActivity extends BaseActivity<MineActivityYscameraPlayBinding, CameraPlayViewModel> implements WindowSizeChangeNotifier.OnWindowSizeChangedListener, SurfaceHolder.Callback, Handler.Callback {
    /**
     * Posted by controlPtz after a STOP command and handled in handleMessage, which hides both
     * angle bars. It shares the switch with the player's codes (102, 103, 122, 124, 134), so it
     * must stay distinct from them.
     */
    public static final int MSG_HIDE_ANGLE = 204;
    private static final String TAG = YsCameraPlayActivity.class.getSimpleName();
    /**
     * Created and enabled in onCreate, queried by updateLayoutForOrientation, and disabled in
     * onDestroy.
     */
    private MyOrientationDetector orientationDetector;
    private ScreenOrientationHelper orientationHelper;
    /**
     * Set in onResume; onStop reports the elapsed milliseconds, e.g. a resume at 1000 and a stop
     * at 61000 report 60000.
     */
    private long resumeTime;
    /**
     * Read from the intent in initParam. initView dereferences it directly, so the activity must
     * be started with the camera extra.
     */
    private CameraBean cameraBean = null;
    private LocalInfo localInfo = null;
    /**
     * Created lazily by the first successful startRealPlay and reused across later resumes;
     * released in onDestroy.
     */
    private EZPlayer player = null;
    private boolean realPlayFlag = false;
    private int playState = 0; // 播放状态,0为未播放，1为播放
    private EZConstants.EZVideoLevel videoLevel = EZConstants.EZVideoLevel.VIDEO_LEVEL_HD;
    /**
     * Built in initHelpers with this activity as callback, so player messages and MSG_HIDE_ANGLE
     * all arrive in handleMessage on the thread that ran initHelpers.
     */
    private Handler handler = null;
    /**
     * A single worker keeps PTZ commands in the order they were queued, so a STOP never overtakes
     * its START.
     */
    private final ExecutorService ptzExecutor = Executors.newSingleThreadExecutor();


    private int screenWidth, screenHeight;
    /**
     * Kept current by the surface callbacks and null between surfaceDestroyed and the next
     * surfaceCreated; startRealPlay hands the player whatever it holds at that moment.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * 是否拥有有对于摄像头的，云台控制权限
     */
    private boolean hasControlPermission = false;

    /**
     * Lets the first angle message fill both bars even while they are hidden, so they already show
     * the device's range when first made visible.
     */
    private boolean anglesInitialized;


    /**
     * 云台操作
     *
     * @param command 云台指令
     * @param action  开始或停止
     */
    private void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        // Stays false when the SDK call throws, which is what the log line then reports.
        boolean ptzCtrl = false;
        try {
            // Blocks on the network, which is why it only runs on ptzExecutor and never on the
            // main thread.
            ptzCtrl = EZUtil.getOpenSDK().controlPTZ(cameraBean.getSerialNumber(), 1, command, action, 1);
            // 停止时发送消息，隐藏角度条
            if (action == EZConstants.EZPTZAction.EZPTZActionSTOP) {
                // The STOP message goes through the handler so the visibility change happens on
                // the main thread, not on the worker. It is sent only when the SDK call did not
                // throw.
                Message localMessage = Message.obtain();
                localMessage.what = MSG_HIDE_ANGLE;
                handler.sendMessage(localMessage);
            }
        } catch (BaseException e) {
            e.printStackTrace();
        }
        LogUtil.i(TAG, "controlPTZ ptzCtrl result: " + ptzCtrl);
    }

    /**
     * 云台异步操作
     *
     * @param command 云台指令
     * @param action  开始或停止
     */
    private void controlPtzAsync(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        // Touch events arrive on the main thread; presses and releases are queued in order on one
        // worker thread so the blocking SDK call never runs on it.
        ptzExecutor.execute(() -> this.controlPtz(command, action));
    }

    /**
     * 声音开启
     */
    private void applySoundState() {
        // Turns the stored sound preference on before reading it, so a successful play takes the
        // openSound branch.
        localInfo.setSoundOpen(true);
        // Sound is left untouched until a player exists and while pendingCode is non-null.
        if (player != null && pendingCode == null) {
            if (localInfo.isSoundOpen()) {
                player.openSound();
            } else {
                player.closeSound();
            }
        }
    }

    /**
     * 设备横纵屏适配
     */
    private void updateLayoutForOrientation() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 判断是否是横屏
        if (!orientationDetector.isLandscape()) {
            binding.layout_2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            binding.layout_2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Returns early when the network is down, leaving playState at 0 so a later surfaceCreated
     * tries again.
     */
    private void startRealPlay() { // 开始播放
        realPlayFlag = false;
        LogUtil.d(TAG, "startRealPlay");
        if (!ConnectionDetector.isNetworkAvailable(this)) { // 网络不可用
            return;
        }
        // Marks playback as started before the player reports success, so surfaceCreated does not
        // start a second play after onResume already did.
        playState = 1;
        if (cameraBean != null) {
            // Creates the player once and attaches the handler, so success, failure and angle
            // results come back as messages.
            if (player == null) {
                player = EZUtil.getOpenSDK().createPlayer(cameraBean.getSerialNumber(), 1);
                player.setHandler(handler);
            }
            player.setPlayVerifyCode(cameraBean.getVerificationCode());
            // The holder may still be null if the surface is not ready; surfaceCreated later
            // passes the real holder to the existing player.
            player.setSurfaceHold(surfaceHolder);
            // Returns before the stream is up; the result arrives later as message 102 or 103.
            player.startRealPlay(); // 开始播放方法
        }
    }


    /**
     * 更新云台角度条
     */
    private void updateAngles(Object obj) {
        // Bars are refreshed only while one is visible, which is only between a direction press
        // and its STOP.
        if (binding.horizontalAngle.getVisibility() == View.VISIBLE ||
                binding.verticalAngle.getVisibility() == View.VISIBLE) {
            // Message 122 carries an EZDevicePtzAngleInfo in msg.obj; any other payload would fail
            // this cast.
            EZDevicePtzAngleInfo angleInfo = (EZDevicePtzAngleInfo) obj;
            binding.horizontalAngle.setAngle(angleInfo.getHorStartAng(),
                    angleInfo.getHorEndAng(),
                    angleInfo.getHorCurAng());
            binding.verticalAngle.setAngle(angleInfo.getVerStartAng(),
                    angleInfo.getVerEndAng(),
                    angleInfo.getVerCurAng());
        }
        // On the first angle message, both bars are set regardless of visibility, giving them
        // start, end and current values before any press.
        if (!anglesInitialized) {
            anglesInitialized = true;
            EZDevicePtzAngleInfo deviceInfo = (EZDevicePtzAngleInfo) obj;
            // 水平角度
            binding.horizontalAngle.setAngle(deviceInfo.getHorStartAng(),
                    deviceInfo.getHorEndAng(),
                    deviceInfo.getHorCurAng());
            // 垂直角度
            binding.verticalAngle.setAngle(deviceInfo.getVerStartAng(),
                    deviceInfo.getVerEndAng(),
                    deviceInfo.getVerCurAng());
        }
    }

    /**
     * The handler must exist before startRealPlay attaches it to the player and before controlPtz
     * posts to it.
     */
    private void initHelpers() {
        handler = new Handler(this);
        localInfo = LocalInfo.getInstance();
        binding.layoutRotate.setOnClickListener(this::toggleFullScreen);
    }

    /**
     * All four buttons share one listener, and onPtzTouch tells them apart by view id.
     */
    private void bindPtzTouchListeners() {
        binding.ptzTopBtn.setOnTouchListener(ptzTouchListener);
        binding.ptzBottomBtn.setOnTouchListener(ptzTouchListener);
        binding.ptzLeftBtn.setOnTouchListener(ptzTouchListener);
        binding.ptzRightBtn.setOnTouchListener(ptzTouchListener);
    }


    //-------------------------------------生命周期-----------------------------------------------------------------

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.project.yuyang.mine.R.layout.mine_activity_yscamera_play;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // Yields null when the extra is absent; the intent key must match the one the caller
            // uses.
            cameraBean = (CameraBean) intent.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO");
        }
        // 初始化token
        EZOpenSDK.getInstance().setAccessToken(MMKVUtils.INSTANCE.getEzToken());
    }


    @Override
    public void initView() {
        super.initView();
        MobclickAgentUtils.trackEvent(this, "show_camera");
        // With area "Gate" and serial "ABC" the title becomes "Gate(ABC)"; with an empty area it
        // is just "ABC".
        if (!TextUtils.isEmpty(cameraBean.getInstallationArea())) {
            setTitleText(cameraBean.getInstallationArea() + "(" + cameraBean.getSerialNumber() + ")");
        } else {
            setTitleText(cameraBean.getSerialNumber());
        }
        initHelpers();
        bindPtzTouchListeners();
        surfaceHolder = binding.realplaySv.getHolder();
        // Registers this activity for surface lifecycle callbacks, which keep the player bound to
        // a live surface.
        surfaceHolder.addCallback(this);
        // Each finished snapshot upload feeds submitUploadedPicture, which writes the image URL
        // back to the camera record.
        viewModel.mBeanSingleLiveEvent.observe(this, this::submitUploadedPicture);
        binding.layoutBack.setOnClickListener(this::openPlaybackList);

        // Grants control to the camera's creator; checkCameraManagers can also grant it later, and
        // nothing here revokes it.
        if (MMKVUtils.INSTANCE.getUserId().equals(cameraBean.getCreateUserId())) {
            hasControlPermission = true;
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The manager list, loaded on every resume, is checked against the user's phone number.
        viewModel.camearManageLiveEvent.observe(this, this::checkCameraManagers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so the listener has a context, and it keeps running until
        // onDestroy disables it.
        orientationDetector = new MyOrientationDetector(this);
        orientationDetector.enable();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // 播放
        startRealPlay();
        // Reloaded on each resume, so a user added as manager meanwhile gains control on return.
        viewModel.loadCameraManageTypes();
    }

    @Override
    public void onStop() {
        super.onStop();
        MobclickAgentUtils.trackStayTime(this, "show_camera_time", (System.currentTimeMillis() - resumeTime));
        // Play stops in the background; onResume starts it again, or surfaceCreated when the
        // network was down then.
        if (player != null) {
            // Stops the stream in the background and resets playState so surfaceCreated can start
            // it again.
            player.stopRealPlay();
            playState = 0;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orientationDetector.disable();
        // Commands already queued still run after shutdown, but new ones are not accepted.
        ptzExecutor.shutdown();
        if (player != null) {
            player.closeSound();
            // Releases the SDK player only after sound is closed; the reference is not cleared.
            player.release();
        }
    }

    /**
     * 处理播放器与云台消息
     */

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Drops messages that arrive while the activity is finishing.
        if (isFinishing()) {
            return false;
        }

        LogUtil.i(TAG, "handleMessage:" + msg.what);

        // Player codes come from the handler attached in startRealPlay, and MSG_HIDE_ANGLE comes
        // from controlPtz. Returning false still lets the Handler's own handleMessage run.
        switch (msg.what) {
            case 102: // MSG_REALPLAY_PLAY_SUCCESS
                // 播放成功
                LogUtil.d(TAG, "播放成功-MSG_REALPLAY_PLAY_SUCCESS");
                // Every play success, including each resume, opens sound and also captures and
                // uploads a new snapshot.
                applySoundState();
                // 截图并上传
                captureSnapshot();
                break;
            case 103: // 播放失败
                // For this code msg.obj is an ErrorInfo, and its description is shown to the user.
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                LogUtil.d(TAG, "播放失败-MSG_REALPLAY_PLAY_ERROR" + errorInfo.description);
                ToastUtils.show("播放失败：" + errorInfo.description);
                break;
            case 134: // MSG_VIDEO_SIZE_CHANGED
                LogUtil.d(TAG, "MSG_VIDEO_SIZE_CHANGED");
                break;
            case 124: // 云台操作不支持
                ToastUtils.show("请查看设备是否支持云台操作");
                break;
            case 122: // 获取云台角度成功
                updateAngles(msg.obj);
                break;
            case MSG_HIDE_ANGLE:
                binding.verticalAngle.setVisibility(View.GONE);
                binding.horizontalAngle.setVisibility(View.GONE);
                break;
        }
        return false;
    }


    //-------------------------------点击事件--------------------------------------------------


    /**
     * 云台方向按钮的按下与抬起
     */
    private boolean onPtzTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Without permission every touch event shows the toast and sends no command.
        if (!hasControlPermission) {
            ToastUtils.show("摄像头所属人与管理员才能进行云台操作");
            return false;
        }
        // A press shows the bar for its axis (vertical for up and down, horizontal for left and
        // right), highlights that direction, and queues a START.
        if (action == MotionEvent.ACTION_DOWN) {
            int viewId = view.getId();
            if (viewId == com.project.yuyang.mine.R.id.ptz_top_btn) {
                binding.verticalAngle.setVisibility(View.VISIBLE);
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_up_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
            } else if (viewId == com.project.yuyang.mine.R.id.ptz_bottom_btn) {
                binding.verticalAngle.setVisibility(View.VISIBLE);
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_down_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
            } else if (viewId == com.project.yuyang.mine.R.id.ptz_left_btn) {
                binding.horizontalAngle.setVisibility(View.VISIBLE);
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_left_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
            } else if (viewId == com.project.yuyang.mine.R.id.ptz_right_btn) {
                binding.horizontalAngle.setVisibility(View.VISIBLE);
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_right_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int viewId = view.getId();
            if (viewId == com.project.yuyang.mine.R.id.ptz_top_btn) {
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
            } else if (viewId == com.project.yuyang.mine.R.id.ptz_bottom_btn) {
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
            } else if (viewId == com.project.yuyang.mine.R.id.ptz_left_btn) {
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
            } else if (viewId == com.project.yuyang.mine.R.id.ptz_right_btn) {
                binding.ptzControlLy.setBackgroundResource(com.project.yuyang.mine.R.drawable.ptz_bg);
                controlPtzAsync(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling also runs.
        return false;
    }

    /**
     * Field initializers run at construction, so this listener exists before bindPtzTouchListeners
     * uses it.
     */
    private View.OnTouchListener ptzTouchListener = this::onPtzTouch;


    /**
     * 截取播放器上对应的Bitmap
     */
    private void capturePicture(ObservableEmitter emitter) throws Exception {
        // Runs on an io thread because captureSnapshot subscribes on Schedulers.io().
        Bitmap bitmap = player.capturePicture();
        emitter.onNext(bitmap);
        emitter.onComplete();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (player != null) {
            player.setSurfaceHold(holder);
        }
        surfaceHolder = holder;
        // Starts play only if nothing is running, e.g. when onResume returned early for lack of
        // network or onStop reset the state.
        if (playState == 0) {
            startRealPlay();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Rebinds the player so it always renders to the current holder.
        if (player != null) {
            player.setSurfaceHold(holder);
        }
        surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (player != null) {
            // Detaches the player so it does not draw to a destroyed surface.
            player.setSurfaceHold(null);
        }
        surfaceHolder = null;
    }

    //-----------------------------------判断横纵屏幕--------------------------------------------------------

    // 屏幕横竖屏监听
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the player layout after every rotation.
        updateLayoutForOrientation();
    }


    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        // 窗口尺寸变化回调：w是当前屏幕宽度，h是当前屏幕高度。
        updateLayoutForOrientation();
    }

    /**
     * 屏幕方向监听器
     */
    public class MyOrientationDetector extends OrientationEventListener {

        private WindowManager windowManager;
        private int lastOrientation = 0; // 初始方向

        public MyOrientationDetector(Context context) {
            super(context);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        /**
         * 判断当前屏幕是否是横屏
         *
         * @return 是否是横屏
         */
        public boolean isLandscape() {
            // Landscape means the display is wider than tall, e.g. 1920x1080 gives true and
            // 1080x1920 gives false.
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            return width > height;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Sensor angles are bucketed first, so small tilts inside one sector are ignored.
            int current = quantizeOrientation(orientation);
            if (current == lastOrientation) {
                return;
            }
            lastOrientation = current;
            // After toggleFullScreen locks the screen to portrait or landscape, the next sector
            // change hands rotation back to the sensor. For example, entering full screen and then
            // turning the phone past a sector boundary switches to SCREEN_ORIENTATION_SENSOR.
            int orientationNow = getRequestedOrientation();
            if (orientationNow == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    || orientationNow == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }

        /**
         * Maps degrees to four sectors: 30 and 350 give 0, 100 gives 90, 200 gives 180 and 300
         * gives 270. ORIENTATION_UNKNOWN (-1) is below 45 and also gives 0.
         */
        private int quantizeOrientation(int orientation) {
            int quantized = 0;
            if ((orientation >= 315) || (orientation < 45)) {
                quantized = 0;
            } else if ((orientation >= 45) && (orientation < 135)) {
                quantized = 90;
            } else if ((orientation >= 135) && (orientation < 225)) {
                quantized = 180;
            } else if ((orientation >= 225) && (orientation < 315)) {
                quantized = 270;
            }
            return quantized;
        }
    }


    /**
     * 全屏
     * setRequestedOrientation 设置屏幕的方向
     */
    private void toggleFullScreen(View v) {
        // 横屏和竖屏切换，切换的时候可以设置大小
        if (viewModel.outSide) {
            // viewModel.outSide holds the full-screen state. Leaving full screen shows the title,
            // locks portrait, and sets the player height to 250dp.
            setTitleBarVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(250f));
            binding.viewPlayView.setLayoutParams(fullscreenParams);
            viewModel.outSide = false;
            binding.btnRotate.setImageResource(R.drawable.ic_full_screen);
            binding.tvRotate.setText("全屏");
        } else {
            // Entering full screen hides the title, lets the player fill its parent, and locks
            // landscape.
            setTitleBarVisibility(View.GONE);
            FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            binding.viewPlayView.setLayoutParams(fullscreenParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            viewModel.outSide = true;
            binding.btnRotate.setImageResource(R.drawable.ic_exit_full_screen);
            binding.tvRotate.setText("退出全屏");
        }
    }

    /**
     * 上传图片
     *
     * @param mUrl 上传结果
     */
    private void submitUploadedPicture(UploadBean mUrl) {
        // Sends the camera id, the uploaded image URL, and the creator id to update the camera
        // record.
        viewModel.updateCameraMode(cameraBean.getId(), mUrl.getUrl(), cameraBean.getCreateUserId());
    }

    /**
     * 跳转回放列表
     */
    private void openPlaybackList(View v) {
        // Opens the playback list for this camera's serial number, passing the fixed value 1.
        EZPlayBackListActivity.start(this, cameraBean.getSerialNumber(), 1);
    }

    /**
     * applySoundState changes sound only while this is null.
     */
    private String pendingCode = null;

    /**
     * 截图
     */
    private void captureSnapshot() {
        //截屏， 主线程拿到数据进行保存
        Observable.<Bitmap>create(emitter -> capturePicture(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // 保存图片
                        saveAndUploadBitmap(YsCameraPlayActivity.this, bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 保存图片
     */
    public void saveAndUploadBitmap(Context context, Bitmap bitmap) {
        //生成文件名
        String filename = System.currentTimeMillis() + "code.png";
        //获取文件存储路径
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        //生成文件
        File contentFile = new File(externalFilesDir.getPath() + "/" + filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(contentFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Any write failure returns before the upload, while the finally block still closes
            // the stream.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Uploads only after the stream is closed; the result arrives through
        // mBeanSingleLiveEvent.
        viewModel.uploadFile(contentFile);
    }

    /**
     * 检测是否为管理人员
     *
     * @param data 监控管理员列表
     */
    private void checkCameraManagers(List<DictValuePO> data) {
        // 遍历并判断当前用户的手机号是否处于监控管理员列表中
        for (int i = 0; i < data.size(); i++) {
            // A match on any entry grants control. There is no reset to false, so an empty list or
            // no match leaves the creator check in force.
            if (MMKVUtils.INSTANCE.getUserPhone().equals(data.get(i).getDictValueText())) {
                hasControlPermission = true;
            }
        }
    }
}
