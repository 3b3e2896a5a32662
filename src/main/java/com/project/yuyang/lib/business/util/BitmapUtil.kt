/*
 * Shrinks an image file in two decoding passes and passes a one-element list to the callback on
 * the calling thread.
 */
package com.project.yuyang.lib.business.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    private const val MAX_SIDE = 1280

    /** 把图片缩到长边不超过 1280、JPEG 质量 80，存到缓存目录后交给回调；读不出图片时交原文件 */
    fun compressImage(context: Context, file: File, onResult: (List<File>) -> Unit) {
        // This first pass reads only the size. If the file cannot be read, outWidth and outHeight
        // stay -1, which leaves sample at 1.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        // Doubles the sample until the long side divided by it is at most 1280. For a 4000x3000
        // image it tries 1 and 2, then stops at 4, so the image decodes at about 1000x750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        if (bitmap == null) {
            onResult(listOf(file))
            return
        }
        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        onResult(listOf(out))
    }
}
