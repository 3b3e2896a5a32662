/*
 * Plays a video opened by route extras and lets the user switch to related videos, collect the one
 * playing and share it to WeChat. ARouter fills the extras in initView, which starts the player.
 * Each details load from the view model then replaces the id, url, follow flag and cover, and
 * starts a background fetch of the cover. Collect and share always act on whichever video's
 * details arrived last. The related list is always requested for the first video's id, and the
 * player follows the activity's pause, resume and destroy.
 */
package com.project.yuyang.home.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.VideoDetailsBean2
import com.project.yuyang.home.databinding.HomeActivityAdJzvdStdBinding
import com.project.yuyang.home.ui.dialog.SelectRelationVideoDialog
import com.project.yuyang.home.ui.dialog.SelectShareDialog
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.utils.LiveDataBus
import com.project.yuyang.lib.utils.ViewClickUtils
import com.project.yuyang.lib.utils.loadImg
import com.project.yuyang.wxapi.SocialHelper
import com.project.yuyang.wxapi.SocialUtil
import com.project.yuyang.wxapi.bean.WXShareEntity
import com.project.yuyang.wxapi.callback.SocialShareCallback
import kotlin.jvm.JvmField
import utils.CustomThread
import utils.ImageUtil
import utils.Tools
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView

@Route(path = "/home/video_play_show")
class AdVideoJzvdStdActivity : BaseActivity<HomeActivityAdJzvdStdBinding, AgricultureServiceViewModel>(), View.OnClickListener {
    /**
     * Filled from the "videoId" extra, then overwritten by each loaded detail's id, so collect
     * targets the video now playing.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId = ""

    @JvmField
    @Autowired(name = "videoUrl")
    var videoUrl = ""

    @JvmField
    @Autowired(name = "videoTitle")
    var videoTitle = ""

    @JvmField
    @Autowired(name = "videoThumb")
    var videoThumb = ""

    /**
     * Holds the isFollow value of the latest details; onClick treats "1" as already collected.
     */
    var mIsFollow = ""

    val seeTime: String? = ""

    /**
     * Copied once from the injected id and never changed, so the related-video list stays tied to
     * the video the screen opened with.
     */
    var originalVideoId = ""
    /**
     * Id of the last collect request sent; it blocks a second request for the same video and is
     * reset on failure so the user can retry.
     */
    private var lastCollectedId = ""

    /**
     * Cover url of the latest details; requestThumbnail compares against it to drop bitmaps
     * fetched for an earlier video.
     */
    var videoCoverUrl = ""
    private var videoList: ArrayList<VideoDetailsBean2> = ArrayList()
    /**
     * Share thumbnail; it stays null until the background fetch finishes, and shareToWeChat then
     * falls back to a bundled drawable.
     */
    private var coverBitmap: Bitmap? = null
    private var currentPosition = 0
    private var socialHelper: SocialHelper? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_ad_jzvd_std
    }

    override fun initData() {
        super.initData()
        viewModel.loadVideoDetails(mVideoId, false)
    }

    override fun initView() {
        super.initView()
        // Injection must happen before originalVideoId is copied and setupPlayer runs, since both
        // read the injected fields.
        ARouter.getInstance().inject(this)
        ViewClickUtils.viewClick(
            this,
            binding.tvRelaVideo,
            binding.ivClose,
            binding.rllCollect,
            binding.rllShare
        )
        originalVideoId = mVideoId

        setupPlayer(videoTitle, videoUrl)
        if (socialHelper == null) {
            socialHelper = SocialUtil.getInstance().getSocialHelper()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 视频详情和相关视频
        viewModel.videoDetailsEvent2.observe(this,
            Observer { dataList ->
                videoList = dataList
                // Each emission replaces videoList, and the dialog's index points into this same
                // list, so onSelect can read the cover by index.
                if (videoList.size <= 0) {
                    ToastUtils.show("未找到相关视频！")
                } else {
                    SelectRelationVideoDialog.Builder(this)
                        .setOnListener(object : SelectRelationVideoDialog.OnListener {
                            override fun onSelect(dialog: BaseDialog?, videoUrl: String?, title: String?, videoId: String?, index: Int) {
                                // The pick plays here; its details then make collect and share act on it.
                                dialog!!.dismiss()
                                // Set before setupPlayer, which loads videoThumb into the prepare
                                // view's thumbnail.
                                videoThumb = videoList[index].videoCoverUrl ?: ""
                                // Stops and frees the current stream before the player is pointed
                                // at the new url.
                                binding.player.release()
                                setupPlayer(title!!, videoUrl!!)
                                viewModel.loadVideoDetails(videoId!!, false)
                            }
                        }).setData(videoList).show()
                }
            })

        viewModel.collectEvent.observe(this, Observer { isSuccess ->
            if (isSuccess != null) {
                // A non-null result posts an empty value on the "refreshVideoList" bus so
                // listening screens reload; null counts as failure.
                val refreshVideoList: MutableLiveData<Any> = LiveDataBus.getInstance().get("refreshVideoList")
                refreshVideoList.setValue("")
            } else {
                lastCollectedId = ""
                ToastUtils.show("收藏失败请重试！")
            }
        })

        viewModel.videoDetails.observe(this, Observer { videoDetailsBean ->
            run {
                val refreshVideoList: MutableLiveData<Any> = LiveDataBus.getInstance().get("refreshVideoList")
                refreshVideoList.setValue("")
                // Replacing these fields moves collect and share to the loaded video.
                mVideoId = videoDetailsBean.id.toString()
                videoUrl = videoDetailsBean.videoUrl
                mIsFollow = videoDetailsBean.isFollow
                videoCoverUrl = videoDetailsBean.videoCoverUrl
                // Cleared first so a share made while the new cover loads never sends the previous
                // video's image.
                coverBitmap = null
                requestThumbnail(videoCoverUrl)
            }
        })
    }

    /**
     * Builds a new controller on each call, with a prepare view showing videoThumb, default
     * components titled with name and a VOD bar, then starts playback at once; it runs at startup
     * and on each related pick.
     */
    private fun setupPlayer(name: String, selectVideoUrl: String) {
        binding.tvTitle.setText(name)
        videoTitle = name
        val controller = StandardVideoController(this)
        val prepareView = PrepareView(this) // 创建准备播放界面
        prepareView.setClickStart()

        var thumb = prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
        thumb!!.scaleType = ImageView.ScaleType.FIT_CENTER
        loadImg(thumb, videoThumb)
        binding.player.setUrl(selectVideoUrl) // 设置视频地址

        controller.addControlComponent(prepareView)
        controller.addDefaultControlComponent(name, false)
        val vodControlView = VodControlView(this)
        vodControlView.findViewById<View>(xyz.doikki.videocontroller.R.id.fullscreen)

        controller.addControlComponent(vodControlView)
        binding.player.setScreenScaleType(0)
        binding.player.setVideoController(controller) // 设置控制器
        binding.player.start() // 开始播放，不调用则不自动播放
    }

    /**
     * Fetches a 200 by 200 bitmap on a CustomThread. Example: if the user picks video B while A's
     * cover is still loading, A's result arrives with url not equal to videoCoverUrl and is
     * discarded.
     */
    private fun requestThumbnail(url: String) {
        val customThread = CustomThread()
        customThread.setListener(object : CustomThread.Listener {
            override fun run() {
                val bitmap = ImageUtil.getBitmapFromUrl(
                    this@AdVideoJzvdStdActivity,
                    url,
                    200,
                    200
                ) //从网络中获取bitmap
                if (url == videoCoverUrl) {
                    coverBitmap = bitmap
                }
                customThread.cancel()
            }
        })
        customThread.start()
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    override fun onBackPressed() {
        // The player handles back first, for example to leave fullscreen, and the activity only
        // closes when the player does not consume it.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.a
    }

    override fun onClick(v: View?) {
        if (v === binding.ivClose) {
            finish()
        } else if (v === binding.tvRelaVideo) {
            // Uses originalVideoId, so the related list does not change after switching videos.
            viewModel.loadExpertVideoDetailList(originalVideoId, true)
        } else if (v === binding.rllShare) {
            SelectShareDialog.Builder(this)
                .setListener(object : SelectShareDialog.OnListener {
                    // Only "weachat" (chat) and "weachat_pyq" (timeline) trigger a share; any
                    // other type just closes the dialog.
                    override fun onShareSelected(dialog: BaseDialog?, type: String?) {
                        dialog!!.dismiss()
                        when (type) {
                            "weachat" -> {
                                shareToWeChat(false)
                            }
                            "weachat_pyq" -> {
                                shareToWeChat(true)
                            }
                        }
                    }
                })
                .show()
        } else if (v === binding.rllCollect) {
            // Example: with mIsFollow "0", lastCollectedId "" and mVideoId "12", a tap sends
            // collect for 12; a second tap sees lastCollectedId equal to "12" and shows the toast
            // instead.
            if ("1" != mIsFollow && lastCollectedId != mVideoId) {
                lastCollectedId = mVideoId
                viewModel.collectVideo(lastCollectedId, true)
            } else {
                ToastUtils.show("您已收藏，请到我的收藏中查看！")
            }
        }
    }

    /**
     * Shares the current videoUrl and videoTitle as a WeChat video link, to the timeline when
     * isTimeLine is true, otherwise to a chat, using the cover as a byte thumbnail.
     */
    private fun shareToWeChat(isTimeLine: Boolean) {
        if (!Tools.isWeChatInstalled(this)) {
            ToastUtils.show("请先安装微信！")
            return
        }
        if (socialHelper == null) {
            throw Exception("socialHelper is null!!!")
        }
        // When the cover has not loaded, the bundled drawable is used and kept for later shares
        // until the next details load clears it.
        if (coverBitmap == null) {
            coverBitmap =
                BitmapFactory.decodeResource(this.resources, R.drawable.B)
        }
        val thumbData: ByteArray = Tools.bitmapToBytes(coverBitmap, false)
        socialHelper!!.shareWX(
            this, object : SocialShareCallback {
                // Both callbacks are empty, so the user gets no feedback on the share result.
                override fun shareSuccess(type: Int) {
                }

                override fun socialError(msg: String?) {
                }
            }, WXShareEntity.createVideoInfo(
                isTimeLine, videoUrl, R.drawable.B, videoTitle,
                "点击查看视频", thumbData
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the share helper obtained in initView before the player is released.
        if (socialHelper != null) {
            socialHelper!!.clear()
        }
        binding.player.release()
    }

    public override fun onPause() {
        super.onPause()
        // Pausing here and resuming below keep playback tied to whether the screen is in the
        // foreground.
        binding.player.pause()
    }

    public override fun onResume() {
        super.onResume()
        binding.player.resume()
    }
}
