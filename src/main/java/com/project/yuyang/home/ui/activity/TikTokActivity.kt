/*
 * Vertical full-screen video pager that plays one video at a time and lets the user collect, share
 * to WeChat or pick a related video. initView injects the launch extras, then builds the pager,
 * the player and the preload manager. It fills the page list from videoData, jumps to videoIndex
 * and posts the first play. There is one VideoView, and startPlayAt moves it into the selected
 * page's container. startPlayAt also records that page's position, share fields and collect icon,
 * then asks the view model for details. View-model observers turn later collect, delete and detail
 * results into the icon and mIsFollow.
 */
package com.project.yuyang.home.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.Tiktok2Adapter
import com.project.yuyang.mine.bean.CollectListBean
import com.project.yuyang.home.bean.VideoDetailsBean
import com.project.yuyang.home.bean.VideoDetailsBean2
import com.project.yuyang.home.ui.dialog.SelectRelationVideoDialog
import com.project.yuyang.home.ui.dialog.SelectShareDialog
import com.project.yuyang.home.ui.video.TikTokController
import com.project.yuyang.home.ui.video.TikTokRenderViewFactory
import com.project.yuyang.home.ui.video.Utils
import com.project.yuyang.home.ui.video.cache.PreloadManager
import com.project.yuyang.home.ui.video.cache.ProxyVideoCacheManager
import com.project.yuyang.home.ui.view.listener.OnViewItemClickListener
import com.project.yuyang.home.databinding.HomeActivityTiktokBinding
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.utils.MobclickAgentUtils
import com.project.yuyang.wxapi.SocialHelper
import com.project.yuyang.wxapi.SocialUtil
import com.project.yuyang.wxapi.bean.WXShareEntity
import com.project.yuyang.wxapi.callback.SocialShareCallback
import utils.Tools
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/**
 * 观看视频 类似抖音效果
 */
@Route(path = "/home/video_play_tiktok_show")
class TikTokActivity : BaseActivity<HomeActivityTiktokBinding, AgricultureServiceViewModel>(), View.OnClickListener {

    /**
     * Pages shown by the pager, handed to the adapter in setupViewPager; initVideoList and the
     * related-video picker change it and then call notifyDataSetChanged.
     */
    private var mVideoList: MutableList<VideoDetailsBean2> = ArrayList()
    private var videoAdapter: Tiktok2Adapter? = null
    /**
     * Index of the page that holds the player; onPageSelected ignores this index, and the preload
     * calls are centred on it.
     */
    private var currentPosition = 0

    private var videoView: VideoView? = null
    private var videoController: TikTokController? = null
    private var preloadManager: PreloadManager? = null

    @JvmField
    @Autowired(name = "videoData")
    var videoData: VideoDetailsBean2? = null

    @JvmField
    @Autowired(name = "videoIndex")
    var videoIndex = 0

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
     * Collect icon of the playing page, set by startPlayAt; the collect observers dereference it
     * with !!, so a page must have started first.
     */
    var mIvCollect: ImageView? = null
    /**
     * "1" means the playing video is collected; any other value shows the uncollected icon.
     */
    var mIsFollow = ""

    /**
     * Related videos from the last videoDetailsEvent2 result; the index chosen in the picker
     * refers to this list.
     */
    private var videoList: ArrayList<VideoDetailsBean2> = ArrayList()
    private var collectList: ArrayList<CollectListBean> = ArrayList()

    private var socialHelper: SocialHelper? = null
    private var shareThumb: Bitmap? = null
    /**
     * Time of the last onResume in milliseconds; onStop subtracts it to report the stay time.
     */
    private var resumeTime: Long = 0

    private fun setupViewPager() {
        // Keeps up to four pages on each side attached, which widens the set of children
        // startPlayAt can search for the target holder.
        binding.vvp.offscreenPageLimit = 4
        videoAdapter = Tiktok2Adapter(mVideoList)
        binding.vvp.adapter = videoAdapter
        binding.vvp.overScrollMode = View.OVER_SCROLL_NEVER
        // mCurItem is the item at the moment dragging starts; mIsReverseScroll tells the preload
        // manager which direction the user is moving.
        binding.vvp.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            private var mCurItem = 0
            private var mIsReverseScroll = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.vvp.currentItem
                }
                // Preloading is paused while the pager moves and resumed once it settles, both
                // around the page that is currently playing.
                if (state == ViewPager.SCROLL_STATE_IDLE) { //滚动停止
                    preloadManager!!.resumePreload(currentPosition, mIsReverseScroll)
                } else {                                      //开始滚动
                    preloadManager!!.pausePreload(currentPosition, mIsReverseScroll)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
                // Example: dragging back from item 3 reports position 2, so the flag becomes true;
                // dragging forward keeps reporting 3 and returns early, so the flag keeps its last
                // value.
                mIsReverseScroll = position < mCurItem //判断当前的滑动页与上一次滑动之间的位置关系

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stops a reselection of the playing page from restarting its video.
                if (position == currentPosition) {
                    return
                }
                startPlayAt(position)
            }
        })
    }

    private fun shareVideo(isTimeLine: Boolean) {
        if (!Tools.isWeChatInstalled(this)) {
            ToastUtils.show("请先安装微信！")
            return
        }
        // socialHelper is set in initView, so sharing before initView would throw here.
        if (socialHelper == null) {
            throw Exception("socialHelper is null!!!")
        }
        // The thumbnail is decoded once and reused by later shares.
        if (shareThumb == null) {
            shareThumb = BitmapFactory.decodeResource(resources, R.drawable.share_thumb)
        }
        val bs = Tools.bitmapToBytes(shareThumb, false)
        // Shares videoUrl and videoTitle, which startPlayAt sets from the page now playing.
        socialHelper!!.shareWX(
            this, object : SocialShareCallback {
                override fun onShareSuccess() {
                    ToastUtils.show("分享成功")
                }

                override fun socialError(msg: String?) {
                    ToastUtils.show("分享失败")
                }
            }, WXShareEntity.createVideoInfo(
                isTimeLine,
                videoUrl,
                R.drawable.share_thumb,
                videoTitle,
                "点击查看视频",
                bs
            )
        )
    }

    override fun getStatusBarColor(): Int {
        return R.color.status_bar
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_tiktok
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Searches the attached children for the holder whose mPosition matches; every child's tag
     * must be a Tiktok2Adapter.ViewHolder. If no attached page has that position, nothing changes
     * and the old video stays stopped only if it was already released.
     */
    private fun startPlayAt(position: Int) {
        val childCount = binding.vvp.childCount
        for (i in 0 until childCount) {
            val itemView = binding.vvp.getChildAt(i)
            val holder = itemView.tag as Tiktok2Adapter.ViewHolder
            if (holder.mPosition == position) {
                // The single player is released and detached from the previous page before it is
                // given a new address and added to the new one.
                videoView?.release()
                Utils.removeFromParent(videoView)
                val controller = VodControlView(this)
                val videoBean = mVideoList[position]
                // The preload manager maps the item's address to the one actually played, so
                // cached data can be used.
                val videoUrl = preloadManager!!.getPlayUrl(videoBean.videoUrl)
                L.i("startPlay: position: $position  url: $videoUrl")
                videoView?.setUrl(videoUrl)
                videoController!!.addControlComponent(holder.mTikTokView, true)
                // Index 0 adds the player first in the container, so the page's other children
                // draw above it.
                holder.mPlayerContainer.addView(videoView, 0)
                videoView?.start()
                currentPosition = position
                // Sharing sends the page now playing.
                this.videoUrl = videoBean.videoUrl
                videoTitle = videoBean.title
                mIvCollect = holder.mIvCollect
                // The answer arrives in the videoDetails observer, which sets the icon just stored
                // in mIvCollect.
                viewModel.loadVideoDetails(videoBean.id, false)
                break
            }
        }
    }

    override fun initView() {
        super.initView()
        // Must run before initVideoList, which reads videoData, and before the post below, which
        // reads videoIndex.
        ARouter.getInstance().inject(this) // 依赖注入
        MobclickAgentUtils.trackEvent(this, "show_video")
        // setupViewPager has to come before initVideoList, which dereferences videoAdapter with
        // !!.
        setupViewPager()
        initPlayer()
        preloadManager = PreloadManager.getInstance(this)

        initVideoList()

        binding.vvp.setCurrentItem(videoIndex)
        // The posted call runs after the pager has laid out its pages, so startPlayAt can find the
        // holder. It also covers videoIndex 0, where setting the current item does not change it.
        binding.vvp.post { startPlayAt(videoIndex) }
        if (socialHelper == null) {
            socialHelper = SocialUtil.getInstance().getSocialHelper()
        }
        binding.viewClose.setOnClickListener { finish() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.videoDetailsEvent2.observe(this, Observer { dataList: ArrayList<VideoDetailsBean2> ->
            videoList = dataList
            // An empty result only shows a toast; otherwise the picker lists videoList.
            if (videoList.size > 0) {
                SelectRelationVideoDialog.Builder(this@TikTokActivity)
                    .setOnListener(object : SelectRelationVideoDialog.OnListener {
                        override fun onSelect(
                            dialog: BaseDialog?,
                            videoUrl: String?,
                            bname: String?,
                            videoId: String?,
                            index: Int
                        ) {
                            // The picked video takes the place of the page on screen and plays
                            // there (startPlayAt loads its details); the id and share address and
                            // title follow it.
                            dialog!!.dismiss()
                            mVideoList[currentPosition] = videoList[index]
                            videoAdapter!!.notifyDataSetChanged()
                            startPlayAt(currentPosition)
                            this@TikTokActivity.mVideoId = videoId!!
                            this@TikTokActivity.videoUrl = videoUrl!!
                            this@TikTokActivity.videoTitle = bname!!
                        }
                    }).setData(videoList).show()
            } else {
                ToastUtils.show("未找到相关视频！")
            }
        })
        // A successful collect marks the playing video as collected.
        viewModel.collectEvent.observe(this, Observer {
            mIsFollow = "1"
            mIvCollect!!.setImageResource(R.mipmap.ic_collected)
        })
        // A successful delete marks it as not collected.
        viewModel.delCollectEvent.observe(this, Observer {
            mIsFollow = "0"
            mIvCollect!!.setImageResource(R.mipmap.ic_uncollected)
        })
        // Each result is appended without clearing, so repeated queries add the same items again.
        viewModel.quertCollectListEvent.observe(this, Observer { collects: ArrayList<CollectListBean> ->
            collectList.addAll(collects)
        })
        viewModel.videoDetails.observe(this, object : Observer<VideoDetailsBean> {
            override fun onChanged(data: VideoDetailsBean) {
                mIsFollow = data.isFollow
                // A null or any value other than "1" shows the uncollected icon.
                if (data.isFollow != null && data.isFollow == "1") {
                    mIvCollect!!.setImageResource(R.mipmap.ic_collected)
                } else {
                    mIvCollect!!.setImageResource(R.mipmap.ic_uncollected)
                }
            }

        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Releases the player, cancels queued preloads and clears the proxy cache. preloadManager!!
     * assumes initView has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
        preloadManager!!.removeAllPreloadTask()
        ProxyVideoCacheManager.clearAllCache(this)
        socialHelper?.clear()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        videoView?.resume()
    }

    override fun onStop() {
        super.onStop()
        videoView?.pause()
        // Example: resumed at 10000 ms and stopped at 25000 ms, this reports 15000 ms.
        MobclickAgentUtils.trackStayTime(
            this, "show_video_time",
            System.currentTimeMillis() - resumeTime
        )
    }

    /**
     * Copies videoData's videoList into the page list and wires the page buttons. It throws if
     * videoData or its list is null, and it needs the adapter from setupViewPager.
     */
    fun initVideoList() {
        val videoBeans2 = videoData!!.videoList
        for (i in videoBeans2!!.indices) {
            val videoBean = videoBeans2[i]
            mVideoList.add(videoBean)
        }
        videoAdapter!!.notifyDataSetChanged()
        videoAdapter!!.setOnViewItemClickListener(object : OnViewItemClickListener {
            override fun onCollectViewClick(data: VideoDetailsBean2, v: View, position: Int) {
                // Uses the follow state last loaded or answered for the playing page, not a state
                // stored on the clicked item.
                if (mIsFollow == "1") {
                    // Deletion takes a list of ids; here it holds only the clicked item's id.
                    val idList = ArrayList<String>()
                    idList.add(data.id)
                    viewModel.deleteCollectVideo(idList, true)
                } else {
                    viewModel.collectVideo(data.id, true)
                }
            }

            override fun onShareViewClick(data: VideoDetailsBean2, v: View, position: Int) {
                SelectShareDialog.Builder(this@TikTokActivity)
                    .setListener(object : SelectShareDialog.OnListener {
                        override fun onShareSelected(dialog: BaseDialog?, tag: String?) {
                            dialog!!.dismiss()
                            // "weachat" shares to a chat and "weachat_pyq" to the timeline; any
                            // other tag does nothing.
                            when (tag) {
                                "weachat" -> {
                                    shareVideo(false)
                                }
                                "weachat_pyq" -> shareVideo(true)
                            }
                        }
                    }).show()
            }

            override fun onViewClick(data: VideoDetailsBean2, v: View, position: Int) {
                // Requests videos for this item's id; the related-video picker is opened only from
                // the videoDetailsEvent2 observer.
                viewModel.loadExpertVideoDetailList(data.id, true)
            }

        })
    }

    /**
     * Builds the one VideoView that every page shares. It loops, and its TikTokController stays
     * attached while startPlayAt adds each page's control component.
     */
    private fun initPlayer() {
        videoView = VideoView(this)
        videoView!!.setLooping(true)
        videoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        videoController = TikTokController(this)
        videoView!!.setVideoController(videoController)
    }

    override fun onClick(v: View?) {}
}
