/*
 * Ignores the position and has Glide, tied to the ImageView's host, load whatever uri object it
 * gets into the view.
 */
package com.selvidex.cunlintao.widget.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * 大图浏览时用 Glide 加载图片
 */
class ImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView).load(uri).into(imageView)
    }
}
