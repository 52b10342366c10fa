/*
 * Integer codes 1 to 4 for BaseResp.dataState. The value 0, which is that field's default, matches
 * none of them, and the private constructor stops instantiation.
 */
package com.lormetor.common.net;

/**
 * 请求结果的状态
 */
public final class DataState {
    /** 成功且有数据 */
    public static final int state_success = 1;
    /** 成功但没有数据 */
    public static final int state_empty = 2;
    /** 服务器返回失败，提示信息在 msg 中 */
    public static final int state_server_failed = 3;
    /** 网络或解析等其他错误 */
    public static final int state_other_error = 4;

    private DataState() {
    }
}
