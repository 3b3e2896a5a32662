/*
 * Shows a routed "url" in an smtt WebView that has JavaScript on and no cache, with an optional
 * routed "title". Links the page follows are loaded inside the same WebView. The back button first
 * calls the page's JavaScript back() and closes the activity only when that call does not return
 * true.
 */
package com.project.yuyang.lib.base

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.lib.R
import com.project.yuyang.lib.databinding.ActivityWebBinding
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlin.jvm.JvmField

@Route(path = "/common/web/show")
class WebActivity : BaseActivity<ActivityWebBinding, BaseViewModel>() {
    @Autowired(name = "url")
    @JvmField
    var url = ""

    @Autowired(name = "title")
    @JvmField
    var titleText = ""

    private fun initWebView(url: String) {
        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //是否启动html中的viewport标签
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 隐藏缩放按钮
        webSettings.displayZoomControls = false
        //当前WebView加载的页面素是否支持JavaScript的运行
        webSettings.javaScriptEnabled = true
        // 适应内容大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissLoading()
            }

            override fun shouldOverrideUrlLoading(view: WebView, overrideUrl: String): Boolean {
                // 链接在当前WebView内加载
                view.loadUrl(overrideUrl)
                return true
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onBackClick() {
        // 页面的back()未处理返回时关闭页面
        binding.webView.evaluateJavascript("back()") {
            if (!java.lang.Boolean.parseBoolean(it)) {
                finish()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // This injects url and titleText from the extras before the layout is returned, and
        // initView then reads them.
        ARouter.getInstance().inject(this)
        return R.layout.activity_web
    }

    override fun initView() {
        super.initView()
        if (titleText.isNotEmpty()) {
            setTitleText(titleText)
        }
        setRightText("")
        initWebView(url)
    }
}
