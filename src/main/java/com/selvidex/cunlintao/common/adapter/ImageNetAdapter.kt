/*
 * Banner adapter that shows each URL in the list as a center-cropped ImageView filling the banner.
 * onCreateHolder builds the view in code, with no layout file. onBindView loads the URL into it
 * with Glide, which ties the request to the view and replaces any earlier load when a holder is
 * reused.
 */
package com.selvidex.cunlintao.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

/**
 * 轮播图：网络图片
 */
class ImageNetAdapter(imageUrls: MutableList<String>) :
    BannerAdapter<String, ImageNetAdapter.ImageHolder>(imageUrls) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.imageView).load(data).into(holder.imageView)
    }

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
