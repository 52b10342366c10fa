package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import okhttp3.RequestBody

internal class MyActivitysRepUploadMoreImgClosure2(
    private val body: RequestBody
) : suspend () -> BaseResp<UploadManyImageBean> {
    override suspend fun invoke(): BaseResp<UploadManyImageBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).upload_more_img(body)
}
