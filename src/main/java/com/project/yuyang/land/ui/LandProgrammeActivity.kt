/*
 * Shows the technical proposal for a crop type as an HTML page in an smtt WebView. In initView,
 * ARouter injection fills cropType. The view model is then asked for the programme of that crop,
 * and the web settings are applied. initViewObservable listens on mProgrammeBeanSingleLiveEvent.
 * Each non-blank technicalProposal it receives is unescaped, wrapped in a fixed HTML shell and
 * loaded into the WebView.
 */
package com.project.yuyang.land.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.land.R
import com.project.yuyang.land.databinding.LandActivityProgrammeBinding
import com.project.yuyang.land.viewmodel.AddLandViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.tencent.smtt.sdk.WebSettings
import kotlin.jvm.JvmField
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.StringEscapeUtils

@Route(path = "/land/programme/show")
class LandProgrammeActivity : BaseActivity<LandActivityProgrammeBinding, AddLandViewModel>() {
    /**
     * ARouter sets this from the "cropType" extra. If that extra is missing, it stays null, and
     * null is what getProgramme receives.
     */
    @JvmField
    @Autowired
    var cropType: String? = null

    private fun initWebSettings() {
        val webSettings: WebSettings = binding.webView.settings
        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 启用支持html的viewport标签
        webSettings.useWideViewPort = true
        // 当设置为true时，webView将以概览模式加载页面，即页面会被缩小以适合屏幕的宽度。
        webSettings.loadWithOverviewMode = true
        // 隐藏缩放按钮
        webSettings.displayZoomControls = false
        // 适应内容大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.land_activity_programme

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        // This must run before getProgramme below so that the request carries the routed crop type
        // and not null.
        ARouter.getInstance().inject(this)
        setTitleText("技术方案")
        viewModel.getProgramme(cropType)
        initWebSettings()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mProgrammeBeanSingleLiveEvent.observe(this) {
            // isBlank is also true for null, so a missing, empty or whitespace-only proposal
            // leaves the WebView as it was.
            if (!StringUtils.isBlank(it.technicalProposal)) {
                // unescapeHtml4 turns entity-encoded markup such as "&lt;p&gt;" back into "<p>",
                // so the proposal renders as tags and not as literal text. The CSS forces images
                // to the full width, and pre-wrap keeps the text's own line breaks.
                val body = """<!doctype html>
 <html lang="en">
 <head>
 <style type="text/css">
 img{
     width:100% !important;
     height:100% !important;
  }
body{
     white-space:pre-wrap;
  }
 </style> <meta charset="UTF-8" name="viewport" content="width=device-width, initial-scale=1,user-scalable=no"/>
 <title>Document</title>
 </head>
 <body>""" + StringEscapeUtils.unescapeHtml4(it.technicalProposal) + """ </body>
</html>"""
                binding.webView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null)
                // This sets an initial zoom of 25 percent.
                binding.webView.setInitialScale(25)
            }
        }
    }
}
