/*
 * Loads a routed "url" into the platform WebView, with an optional routed "title". In initParam,
 * ARouter injection fills url and titleText. initView then sets the title when one is given and
 * clears the right-hand text. It applies the web settings and client, and then loads url. The
 * client dismisses the loading indicator when a page finishes and cancels the load on SSL errors.
 */
package com.project.yuyang.lib.base

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.lib.R
import com.project.yuyang.lib.databinding.ActivityDefaultWebBinding
import com.videogo.widget.CompatWebViewClient
import kotlin.jvm.JvmField

/**
 * 默认使用原生webview
 */
@Route(path = "/common/web/default_webview")
class DefaultWebActivity : BaseActivity<ActivityDefaultWebBinding, BaseViewModel>() {
    /**
     * This stays "" when no "url" extra is routed, and loadPage then receives that empty string.
     */
    @Autowired(name = "url")
    @JvmField
    var url = ""

    /**
     * An empty title makes initView skip setTitleText.
     */
    @Autowired(name = "title")
    @JvmField
    var titleText = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting() {
        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //是否支持缩放
        webSettings.setSupportZoom(true)
        //是否开启缩放工具
        webSettings.builtInZoomControls = true
        // 隐藏缩放按钮
        webSettings.displayZoomControls = false
        // This setting uses a cached copy whenever one exists, even a stale one, and goes to the
        // network only when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http sub-resources. The version
            // check is needed because mixedContentMode exists only from Lollipop on.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.webViewClient = object : CompatWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The loading indicator is dismissed for each page that finishes, including
                // redirects and links followed inside the WebView.
                dismissLoading()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            }


            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling the handler stops the load when the certificate check fails, so that
                // page is not shown.
                handler?.cancel()
            }

            override fun onLoadResource(view: WebView?, url: String?) {
            }
        }
    }

    private fun loadPage(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_default_web
    }

    override fun initParam() {
        super.initParam()
        // Injection happens here and fills url and titleText, which initView then reads.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        super.initView()
        if (titleText.isNotEmpty()) {
            setTitleText(titleText)
        }
        setRightText("")
        initWebSetting()
        loadPage(url)
    }
}
