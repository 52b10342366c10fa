package com.lormetor.common.net

import androidx.lifecycle.MutableLiveData

/**
 * 携带请求状态的 LiveData，界面根据 BaseResp.dataState 处理结果
 */
class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
