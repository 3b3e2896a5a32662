/*
 * Shows the detail screen for one hall record, opened through the /home/process_hall_details route
 * with an id, image URL, type and class label as arguments. initView sets up the X5 WebView and
 * click handlers. initData then injects the route arguments, loads the photo and asks the view
 * model for the record. When the record arrives, the observer fills the text views and renders the
 * record's HTML detail into the WebView. The phone and map handlers read the text views, so they
 * only act on real data after the observer has run.
 */
package com.project.yuyang.home.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.LogisticsListBean
import com.project.yuyang.home.databinding.HomeActivityProcessHallDetailsBinding
import com.project.yuyang.home.viewmodel.AgricultureOrderHallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.utils.DensityUtil
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.loadRoundImg
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlin.jvm.JvmField

import org.apache.commons.text.StringEscapeUtils

@Route(path = "/home/process_hall_details")
class ProcessingHallDetailsActivity :
    BaseActivity<HomeActivityProcessHallDetailsBinding, AgricultureOrderHallViewModel>() {

    /**
     * A value of 1 changes the title to the logistics wording. Any other value, including the
     * default 0, keeps the layout's title.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    @JvmField
    @Autowired(name = "id")
    var id: String = ""

    @JvmField
    @Autowired(name = "imageUrl")
    var imageUrl: String = ""

    /**
     * Shown in rtvClass when the record arrives; it comes from the route, not from the loaded
     * record.
     */
    @JvmField
    @Autowired(name = "className")
    var className = ""

    /**
     * Called from initView, so the settings and client are in place before the observer loads any
     * HTML.
     */
    private fun configureWebView() {
        // 获取 WebView 的设置
        val settings = binding.webView.settings

        // 设置是否允许执行 JavaScript
        settings.javaScriptEnabled = true

        // 设置缓存模式
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 自适应屏幕
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // 隐藏缩放控件
        settings.displayZoomControls = false

        // 单列布局
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // 设置 WebViewClient，监听页面加载状态
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: com.tencent.smtt.sdk.WebView,
                url: String
            ): Boolean {
                // Returning true for every URL keeps the WebView on the injected page, so links
                // inside the detail never navigate.
                return true
            }

            override fun onPageFinished(p0: com.tencent.smtt.sdk.WebView?, p1: String?) {
                // A content height of zero on finish triggers a reload. Because that reload ends
                // in this same callback, it repeats until the height is nonzero.
                if (binding.webView?.contentHeight == 0) { //判断是否加载完毕
                    binding.webView?.reload()//重新加载网页
                }
                // Sets the WebView height to its content height converted from dp to px, so the
                // whole page shows inside the outer layout. The cast requires the WebView's parent
                // to be a LinearLayout.
                val layoutParams = binding.webView.layoutParams
                (layoutParams as LinearLayout.LayoutParams).apply {
                    height = (DensityUtil.dp2px(binding.webView.contentHeight))
                }
                binding.webView.layoutParams = layoutParams
                super.onPageFinished(p0, p1)

            }

        }
    }

    override fun getStatusBarColor(): Int = R.color.b
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.home_activity_process_hall_details

    override fun initData() {
        super.initData()
        // Must run before the lines below; otherwise imageUrl, id and type still hold their
        // defaults of "", "" and 0.
        ARouter.getInstance().inject(this)
        loadRoundImg(binding.rivPhoto, imageUrl, 7)
        viewModel.loadLogisticsDetail(id, true)
        if (type == 1) {
            binding.tvTitleText.text = "物流详情"
        }
    }

    override fun initView() {
        super.initView()
        configureWebView()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rivPhoto.setOnClickListener {
            ARouter.getInstance().build("/home/appoint_storage").navigation()
        }
        binding.rlPhone.setOnClickListener {
            // Dials whatever the phone text view shows, which stays the layout's text until the
            // observer fills it.
            Tools.callPhone(this, binding.tvPhone.text.toString())
        }
        binding.rlArea.setOnClickListener {
            val Intent = buildMapIntent(binding.tvLoc.text.toString())
            if (isIntentHandled(this@ProcessingHallDetailsActivity, Intent)) {
                startActivity(Intent)
            } else {
                ToastUtils.show("当前手机未安装地图应用")
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission overwrites every field and reloads the WebView, so a second load replaces
        // the first.
        viewModel.hallDetailstLiveEvent.observe(this, Observer<LogisticsListBean> {
            binding.rtvClass.text = className
            binding.tvName.text = it.enterpriseName
            binding.tvPrice.text = it.price
            binding.tvUint.text = it.priceUnit
            binding.rtvType.text = it.remark
            binding.tvResponName.text = it.businessHours
            binding.tvLoc.text = it.address
            binding.tvPhone.text = it.phone
            binding.tvContent.text = it.briefIntroduction
            binding.remark.text = it.remark
            // The detail is unescaped first, so entity-encoded markup such as &lt;p&gt; renders as
            // a tag. The CSS stretches images to the page width and keeps line breaks.
            val html: String = "" +
                    "<!doctype html>\n" +
                    " <html lang=\"en\">\n" +
                    " <head>\n" +
                    " <style type=\"text/css\">\n" +
                    " img{\n" +
                    "     width:100% !important;\n" +
                    "     height:100% !important;\n" +
                    "  }\n" +
                    "body{\n" +
                    "     white-space:pre-wrap;\n" +
                    "  }\n" +
                    " </style> <meta charset=\"UTF-8\" name=\"viewport\" " +
                    "content=\"width=device-width, initial-scale=1,user-scalable=no\"/>\n" +
                    " <title>Document</title>\n" +
                    " </head>\n" +
                    " <body style=\"margin:0;line-height:1.8;\">" + StringEscapeUtils.unescapeHtml4(it.detail) + " </body>\n</html>"
            // An about:blank base URL gives relative links and images in the detail no host to
            // resolve against.
            binding.webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null)
            // An initial scale of 25 means 25 percent.
            binding.webView.setInitialScale(25)//缩放比例

        })
    }

    // 是否有应用能处理该 Intent
    private fun isIntentHandled(context: Context, intent: Intent): Boolean {
        val pm: PackageManager = context.packageManager
        val activities =
            pm.queryIntentActivities(intent, 0)
        val size = activities.size
        return size > 0
    }

    private fun buildMapIntent(postalAddress: String): Intent {
        // The address is URL-encoded into the q parameter with placeholder coordinates 0,0; for
        // example, "Main St 5" becomes geo:0,0?q=Main%20St%205.
        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(postalAddress))
        return Intent(Intent.ACTION_VIEW, uri)
    }
}
