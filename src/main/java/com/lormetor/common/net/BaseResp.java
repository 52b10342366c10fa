/*
 * Generic response wrapper with plain getters and setters. isSuccess() only compares code with
 * CODE_SUCCESS, and dataState is filled in after parsing.
 */
package com.lormetor.common.net;

/**
 * 接口统一返回格式：code 为 1 时成功，msg 为提示信息，data 为数据。
 * dataState 由 BaseRepository 根据结果填写，不来自接口。
 */
public class BaseResp<T> {

    public static final int CODE_SUCCESS = 1;

    private int code;
    private String msg;
    private T data;
    /**
     * transient keeps this field out of any serialization that honours the modifier. It stays 0
     * until BaseRepository sets it.
     */
    private transient int dataState;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public boolean isSuccess() {
        // A default code of 0, as on the error response built in BaseRepository, counts as
        // failure.
        return code == CODE_SUCCESS;
    }
}
