/*
 * Shows an expert's profile and, in a two-column grid, their videos; tapping a video opens the
 * short-video player route with that video and the whole list. The route's expertId extra is
 * injected into expertId in initView, and initData then asks AgricultureServiceViewModel for both
 * the details and the video list with it. Results come back through expertDetailsEvent and
 * videoDetailsEvent2, which initViewObservable observes to fill the header views and replace the
 * grid's items.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.VideoDetailsBean2
import com.project.yuyang.home.databinding.HomeActivityExpertIntroduceBinding
import com.project.yuyang.home.ui.fragment.AgricultureServiceFragment
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.utils.loadImg

/**
 * 专家介绍：专家的资料和他的视频，点视频进入短视频播放
 */
@Route(path = "/home/video_expert_intro_details")
class ExpertIntroduceActivity : BaseActivity<HomeActivityExpertIntroduceBinding, AgricultureServiceViewModel>() {

    @JvmField
    @Autowired(name = "expertId")
    var expertId = ""

    private val adapter = AgricultureServiceFragment.MAdapter()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_expert_introduce
    }

    override fun initView() {
        super.initView()
        // Fills expertId from the route extras; it must have run before initData passes expertId
        // to the view model, or both loads get the empty default.
        ARouter.getInstance().inject(this)
        setTitleText("专家介绍")
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // The player gets the tapped video's fields plus the adapter's full list and the tapped
        // position, so videoIndex points into videoList: with six videos and the third tapped,
        // videoIndex is 2.
        adapter.setOnItemClickListener { _, _, position ->
            val video = adapter.getItem(position)
            val videoData = VideoDetailsBean2()
            videoData.videoList = adapter.data
            ARouter.getInstance().build("/home/video_play_tiktok_show")
                .withString("videoTitle", video.title)
                .withString("videoId", video.id)
                .withString("videoUrl", video.videoUrl)
                .withString("videoThumb", video.videoCoverUrl)
                .withInt("videoIndex", position)
                .withParcelable("videoData", videoData)
                .navigation()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadExpertDetails(expertId, true)
        viewModel.loadExpertVideoDetailList(expertId, false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.expertDetailsEvent.observe(this) {
            binding.tvName.text = it.expertName
            binding.tvIntroduce.text = it.expertIntroduce
            loadImg(binding.ivHead, it.expertPhotoUrl.toString(), R.mipmap.n)
        }
        // setList replaces the grid's items, so each emission shows only the latest list.
        viewModel.videoDetailsEvent2.observe(this) { adapter.setList(it) }
    }
}
