/*
 * Displays expert recommendations by adding one ExpertListFragment, created with argument 0, to
 * the layout container. It then triggers an empty search on that fragment through TimeStub, and
 * sets a title and title-bar colour.
 */
package com.project.yuyang.home.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.yuyang.home.R
import com.project.yuyang.home.databinding.HomeActivityOrderDetailsBinding
import com.project.yuyang.home.ui.fragment.ExpertListFragment
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.utils.TimeStub
import io.reactivex.functions.Consumer

@Route(path = "/home/video_expert_more")
class MoreExpertActivity : BaseActivity<HomeActivityOrderDetailsBinding, BaseViewModel>() {

    override fun getStatusBarColor(): Int {
        return R.color.g
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.O
    }

    override fun initData() {
        super.initData()
        //fragment列表展示
        val listFragment = ExpertListFragment.newInstance(0)
        // The transaction from commit runs asynchronously, so the fragment may not be attached yet
        // when the next statement runs.
        supportFragmentManager.beginTransaction()
                .add(R.id.l0, listFragment)
                .commit()
        // The empty search is deferred through TimeStub with 50L rather than called directly,
        // after the fragment has been committed.
        TimeStub.timeStub(this, 50L, Consumer {
            listFragment.search("")
        })
    }

    override fun initView() {
        super.initView()
        setTitleText("专家推荐")
        setTitleBarColor(Color.parseColor("#FAFAFA"))
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }
}
