/*
 * A bottom sheet that takes a photo or picks one image from the gallery and copies it into a JPEG
 * in the app's cache folder. Each button dismisses the sheet and starts an Activity Result
 * contract through launch, whose callback writes the file and passes it to deliver. Two listener
 * styles exist side by side, a File list and a LocalMedia list, and deliver feeds both.
 */
package com.project.yuyang.lib.business.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BottomPopupView
import com.project.yuyang.lib.R
import java.io.File
import java.io.FileOutputStream

/**
 * 图片选择：拍照 / 从相册选择，结果拷到缓存目录的文件里交给回调
 */
class PhotoPopupView(context: Context) : BottomPopupView(context) {

    private var resultListener: ((ArrayList<File>) -> Unit)? = null

    /** 所选图片、起始序号、张数 */
    var onResultListener: ((List<LocalMedia?>, Int, Int) -> Unit)? = null

    fun setOnResultListener(listener: (ArrayList<File>) -> Unit) {
        resultListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_photo

    override fun onCreate() {
        super.onCreate()
        findViewById<android.view.View>(R.id.tv_camera).setOnClickListener {
            dismiss()
            // TakePicturePreview yields a preview-sized Bitmap, or null on cancel, which delivers
            // nothing; the bitmap is saved at JPEG quality 90.
            launch(ActivityResultContracts.TakePicturePreview(), null) { bitmap: Bitmap? ->
                bitmap?.let { bmp -> deliver(newFile().also { f -> FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) } }) }
            }
        }
        findViewById<android.view.View>(R.id.tv_album).setOnClickListener {
            dismiss()
            launch(ActivityResultContracts.GetContent(), "image/*") { uri: Uri? ->
                uri?.let { u ->
                    val file = newFile()
                    context.contentResolver.openInputStream(u)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                    deliver(file)
                }
            }
        }
        findViewById<android.view.View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
        // The cast requires the popup's context to be a ComponentActivity. Registering on the
        // registry with a per-instance key allows registration after the activity has started; the
        // launcher unregisters itself once its result arrives, freeing the key.
        val registry = (context as ComponentActivity).activityResultRegistry
        val key = "PhotoPopupView" + System.identityHashCode(this)
        var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
        launcher = registry.register(key, contract) { result ->
            launcher?.unregister()
            callback(result)
        }
        launcher.launch(input)
    }

    private fun newFile(): File = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")

    private fun deliver(file: File) {
        resultListener?.invoke(arrayListOf(file))
        // The LocalMedia style receives a one-item list with start index 0 and count 1.
        onResultListener?.invoke(listOf(LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath }), 0, 1)
    }
}
