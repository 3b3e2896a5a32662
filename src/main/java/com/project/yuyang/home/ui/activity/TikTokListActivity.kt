/*
 * Screen registered at route "/home/video_tiktok_play_show" that receives a video id, url, title
 * and thumbnail through ARouter extras. It also watches the view model's video list. initView runs
 * the ARouter injection that fills the four fields. initViewObservable stores each emitted list
 * and shows a toast when that list is empty.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.VideoListBean
import com.project.yuyang.home.databinding.HomeActivityTiktokBinding
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity

/**
 * <p>
 * 抖音列表视频播放界面
 * </p>
 *
 */
@Route(path = "/home/video_tiktok_play_show")
class TikTokListActivity : BaseActivity<HomeActivityTiktokBinding, AgricultureServiceViewModel>(),
    View.OnClickListener {

    /**
     * Starts as an empty string and is overwritten only if the launching Intent carries "videoId".
     * It must stay non-private so the generated injector can assign it.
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
     * Replaced whole by each list that videoDetailsEvent emits.
     */
    private var mVideList: ArrayList<VideoListBean> = ArrayList()
    override fun onClick(v: View?) {
    }

    fun pageColorRes(): Int {
        return R.color.page_color
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_tiktok
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        // Fills the @Autowired fields from the Intent extras. Code that reads them before this
        // call sees the empty-string defaults.
        ARouter.getInstance().inject(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.videoDetailsEvent.observe(this) {
            // Throws if the event emits null or a list that is not an ArrayList.
            mVideList = it!! as ArrayList<VideoListBean>
            // A size is never negative, so this fires only for an empty list and tells the user no
            // matching video was found.
            if (mVideList.size <= 0) {
                ToastUtils.show("未找到相关视频！")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun playVideo(name: String, selectVideoUrl: String) {
    }
}
