/*
 * Sets up the app's libraries and SDKs once per process when the Application is created, and holds
 * crash-logging helpers. onCreate calls the private init methods in a fixed order. initLibraries
 * runs first, so MMKV and the logger are ready before initHttp and initSdks read stored tokens and
 * the consent flag through MMKVUtils. After that come HTTP, refresh-layout defaults, routing, the
 * SDKs and the city picker. FileUtil creates a file and its folders, and
 * MyUncaughtExceptionHandler uses it to prepare a log file for a crash trace before ending the
 * process.
 */
package com.project.yuyang

import android.app.Application
import android.os.Environment
import android.os.Process
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.liliang4869.citypicker.db.CityPicker
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.project.yuyang.lib.business.constans.Constants
import com.project.yuyang.lib.business.util.MMKVUtils
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.utils.RouteIndex
import com.project.yuyang.lib.net.http.interceptor.HttpLogInterceptor
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import com.videogo.openapi.EZOpenSDK
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintWriter

class App : Application() {
    companion object{
        /**
         * Tag that initLog gives every Logger message.
         */
        const val TAG = "yuyang_android"
    }

    private fun initCityPicker(){
        CityPicker.getInstance().init(this)
    }

    /**
     * preInit always runs, but the full Umeng init and automatic page collection run only when
     * MMKVUtils.isAgreed() is true at startup; EZOpenSDK gets the sign key and the stored ez
     * token.
     */
    private fun initSdks(){
        ZXingLibrary.initDisplayOpinion(this)
        EZOpenSDK.showSDKLog(true)
        EZOpenSDK.enableP2P(false)
        EZOpenSDK.initLib(this, Constants.signKey)
        EZOpenSDK.getInstance().setAccessToken(MMKVUtils.ezToken)
        ZXingLibrary.initDisplayOpinion(this)
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "Umeng")
        if (MMKVUtils.isAgreed()) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY","Umeng", UMConfigure.DEVICE_TYPE_PHONE,"")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
    }

    private fun initLog(){
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)  // Whether to show thread info or not
            .methodCount(0)         // How many method lines to show
            .methodOffset(7)        // Hides internal method calls up to offset

            .tag(TAG)   // Custom tag for each log
            .build()

        // The anonymous subclass overrides nothing, so it logs like a plain AndroidLogAdapter with
        // the strategy built above.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {})
    }

    private fun initHttp(){
        val map: MutableMap<String, String> = HashMap()
        // The token is read once here; a login puts its new token into the headers. A null value
        // would become the string "null".
        map["Authorization"] = MMKVUtils.userToken.toString()
        ViseHttp.init(this)
        // Every request carries the headers from the map, cookies are kept, and the interceptor
        // logs full request and response bodies.
        ViseHttp.CONFIG()
            .globalHeaders(map)
            .setCookie(true)
            .interceptor(HttpLogInterceptor().setLevel(HttpLogInterceptor.Level.BODY))
    }

    private fun initRefreshLayout(){
        // These defaults apply to every SmartRefreshLayout created afterwards: load-more is on and
        // the primary colors are white and black.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableLoadMore(true)
            layout.setPrimaryColorsId(R.color.white, android.R.color.black)
        }

        // Layouts without their own header get a ClassicsHeader built from their context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
    }

    private fun initRouter(){
        RouteIndex.load(this)
        ARouter.init(this)
    }

    private fun initLibraries(){
        ToastUtils.init(this)
        MMKV.initialize(this)
        initLog()
    }

    /**
     * Starts the X5 web core setup with callbacks that ignore both results, then passes two
     * boolean options through initTbsSettings.
     */
    private fun initWeb(){
        QbSdk.initX5Environment(baseContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    override fun onCreate() {
        super.onCreate()
        initLibraries()
        initHttp()
        initRefreshLayout()
        initRouter()
        initSdks()
        initCityPicker()
    }

    object FileUtil {
        /**
         * Makes the directory with any missing parents, then returns the file if it already exists
         * as a file, or creates and returns it; null comes back when creation returns false or
         * throws. Example: with /a/b missing, createFile("/a/b", "error.log") creates both folders
         * and an empty error.log.
         */
        internal fun createFile(path: String?, fileName: String?): File? {
            val file = File(path)
            if (!file.exists()) file.mkdirs()
            val file1 = File(file, fileName)
            try {
                if (file1.isFile && file1.exists()) return file1
                if (file1.createNewFile()) return file1
            } catch (e: Exception) {
            }
            return null
        }
    }

    // Writes the stack trace to external storage, then kills the process
    class MyUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
        /**
         * Targets error.log in yyxnr_exception under external storage; PrintWriter truncates it on
         * open, so each crash replaces the previous trace. On FileNotFoundException the trace goes
         * only to stderr, and the process is killed either way.
         */
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            Log.e("yyxnr", "捕获异常:" + ex.message )
            val path = Environment.getExternalStorageDirectory().toString() + "/yyxnr_exception"
            val outPutFile = File("$path/error.log")
            FileUtil.createFile(path, "error.log")
            try {
                val pw = PrintWriter(outPutFile)
                ex.printStackTrace(pw)
                pw.close()
            } catch (e1: FileNotFoundException) {
                e1.printStackTrace()
            }
            ex.printStackTrace()
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
    }
}
