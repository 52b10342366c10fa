/*
 * Wraps Glide image loading in three helpers. Each builds a fresh RequestOptions, chains
 * CenterCrop with a shape transformation, and loads the given url into the ImageView through a
 * request tied to the passed context. No state is shared between calls.
 */
package com.selvidex.cunlintao.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lormetor.lib_common.utils.DensityUtils
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

/**
 * Glide请求方式简单封装
 */
object GlideUtils {
    fun loadCircleImage(context: Context,
                        url: String?,
                        imageView: ImageView) {
        val options = RequestOptions()
        // MultiTransformation applies its transformations in order, so CenterCrop first fills the
        // view's bounds and then CircleCrop cuts the circle from that cropped image.
        options.transform(MultiTransformation(CenterCrop(), CircleCrop()))
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadRoundImage(context: Context,
                       url: String?,
                       imageView: ImageView,
                       radius: Float) {
        val options = RequestOptions()
        // The radius goes through DensityUtils.dip2px with the context before RoundedCorners
        // receives it.
        options.transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(DensityUtils.dip2px(context, radius))
            )
        )
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadCircleWithBorder(context: Context,
                             url: String?,
                             imageView: ImageView,
                             borderSize: Int,
                             borderColor: Int) {
        val options = RequestOptions()
        // borderSize and borderColor are passed on unchanged, with no density conversion, unlike
        // the radius in loadRoundImage.
        options.transform(
            MultiTransformation(
                CenterCrop(),
                CropCircleWithBorderTransformation(
                    borderSize,
                    borderColor
                ))
        )
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }
}
