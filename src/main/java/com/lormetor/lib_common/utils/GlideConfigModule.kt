/*
 * Sets Glide's app-wide defaults: a disk cache in a folder named by Environment.DIRECTORY_PICTURES
 * under the external cache dir, capped at diskCacheSizeBytes, and request options that every load
 * starts from.
 */
package com.lormetor.lib_common.utils

import android.content.Context
import android.os.Environment

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class GlideConfigModule : AppGlideModule() {

    /**
     * 300 MiB (314,572,800 bytes), read when applyOptions builds the disk cache.
     */
    var diskCacheSizeBytes: Int = 1024 * 1024 * 300
    override fun applyOptions(context: Context, builder: GlideBuilder) {

        // the cache's folder under the external cache dir (no disk cache while external storage is unavailable)
        val cachePath = Environment.DIRECTORY_PICTURES

        builder.setDiskCache(ExternalCacheDiskCacheFactory(context, cachePath, diskCacheSizeBytes))

        // Each request starts from these unless it overrides them: centerCrop, no transition
        // animation, memory cache used, and both source data and transformed results written to
        // disk.
        var options = RequestOptions().dontAnimate().centerCrop().skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        builder.setDefaultRequestOptions(options)

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

    }

}
