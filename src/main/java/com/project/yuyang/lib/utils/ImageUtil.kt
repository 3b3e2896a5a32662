/*
 * Loads a URL into an ImageView through Glide as a plain image, a circle, or an image with rounded
 * corners that are uniform or set per corner, some with a placeholder. Corner sizes are given in
 * dp and converted to pixels with the view's context before the transform is built.
 */
package com.project.yuyang.lib.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.project.yuyang.lib.R
import com.project.yuyang.lib.utils.ext.dp2px

fun loadRoundImg(img: ImageView, imgURL: String, topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f) {
    // Each corner radius is converted on its own, so a corner left at the default 0 stays square;
    // for example, topLeft = 8f rounds only the top-left corner, by 8dp.
    val transformations = RequestOptions.bitmapTransform(GranularRoundedCorners(img.context.dp2px(topLeft).toFloat(), img.context.dp2px(topRight).toFloat(), img.context.dp2px(bottomRight).toFloat(), img.context.dp2px(bottomLeft).toFloat()))
    Glide.with(img)
            .asBitmap()
            .load(imgURL)
            .apply(transformations)
            .into(img)
}

fun loadCircleImg(img: ImageView, imgURL: String, defaultRes: Int = R.drawable.ic_default_round) {
    val transformations = RequestOptions.circleCropTransform()
    Glide.with(img)
            .asBitmap()
            .load(imgURL)
            .placeholder(defaultRes)
            .apply(transformations)
            .into(img)
}

fun loadRoundImg(img: ImageView, imgURL: String, dpCorner: Int) {
    // Requests a 300x300 pixel bitmap, so the pixel radius is cut at that size before the view
    // scales the result.
    val transformations = RequestOptions.bitmapTransform(RoundedCorners(img.context.dp2px(dpCorner)))
            .override(300, 300)
    Glide.with(img)
            .asBitmap()
            .load(imgURL)
            .apply(transformations)
            .into(img)
}

fun loadRoundImgCenterCrop(img: ImageView, imgURL: String, dpCorner: Int) {
    val transformations = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(img.context.dp2px(dpCorner)))
    Glide.with(img)
            .load(imgURL)
            .apply(transformations)
            .into(img)
}


/**
 * A three-argument call resolves to the overload above, which sets no placeholder; pass defaultRes
 * explicitly to reach this one.
 */
fun loadRoundImgCenterCrop(img: ImageView, imgURL: String, dpCorner: Int, defaultRes: Int = R.drawable.ic_default_round) {
    val transformations = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(img.context.dp2px(dpCorner)))
    Glide.with(img)
            .load(imgURL)
            .placeholder(defaultRes)
            .apply(transformations)
            .into(img)
}


fun loadImg(imgView: ImageView, url: String) {
    Glide.with(imgView.context)
            .load(url)
            .into(imgView)
}

/**
 * By the same rule, a two-argument call picks the overload above, which has no placeholder.
 */
fun loadImg(imgView: ImageView, url: String, defaultRes: Int = R.drawable.ic_default_image) {
    Glide.with(imgView.context)
            .load(url)
            .placeholder(defaultRes)
            .into(imgView)
}
