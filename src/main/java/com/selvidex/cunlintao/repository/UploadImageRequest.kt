/*
 * Uploads one image: the caller builds the okhttp RequestBody, and invoke passes that same object
 * to upload_image and returns an UploadImageBean.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.common.bean.UploadImageBean
import okhttp3.RequestBody

internal class UploadImageRequest(
    private val body: RequestBody
) : suspend () -> BaseResp<UploadImageBean> {
    override suspend fun invoke(): BaseResp<UploadImageBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).upload_image(body)
}
