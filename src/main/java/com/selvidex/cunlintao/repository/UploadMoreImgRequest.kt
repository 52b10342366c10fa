/*
 * Sends a caller-built RequestBody to upload_more_img and returns an UploadManyImageBean. Building
 * the multi-image body is up to the caller.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import okhttp3.RequestBody

/**
 * 多图上传
 */
internal class UploadMoreImgRequest(
    private val body: RequestBody
) : suspend () -> BaseResp<UploadManyImageBean> {
    override suspend fun invoke() : BaseResp<UploadManyImageBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).upload_more_img(body)
}
