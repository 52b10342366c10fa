/*
 * Stores the current user's profile, login flag and two device settings in one private
 * SharedPreferences file behind a single eager instance. Each accessor fetches the preferences
 * through AppHelper's context, so that context must be available on every call. Absent strings
 * read as "" and absent ints as 0, and every write uses apply. checkLogin joins the login flag
 * with the stored id, and getUserId exposes the id only when that check passes.
 */
package com.lormetor.lib_common.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.lormetor.lib_common.utils.AppHelper;

/**
 * 当前用户的信息，保存在 SharedPreferences 中
 */
public class UserModel {

    /**
     * Every key below lives in this one file; renaming a key leaves values saved under the old
     * name unreadable.
     */
    private static final String SP_NAME = "user_model";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_SUBJECT_ID = "user_subject_id";
    private static final String KEY_NAME = "user_name";
    private static final String KEY_MOBILE = "user_mobile";
    private static final String KEY_AVATAR = "user_avatar";
    private static final String KEY_TYPE = "user_type";
    private static final String KEY_HAS_LOGIN = "user_has_login";
    private static final String KEY_AGREE_XIEYI = "agree_xieyi";
    private static final String KEY_DEVICE_ID = "device_id";

    private static final UserModel instance = new UserModel();

    public static UserModel getInstance() {
        return instance;
    }

    private UserModel() {
    }

    private SharedPreferences sp() {
        return AppHelper.INSTANCE.getMContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        // A missing key yields "", never null, so callers such as checkLogin can call isEmpty
        // directly.
        return sp().getString(key, "");
    }

    private void putString(String key, String value) {
        // A null value is written as "", which keeps reads non-null.
        sp().edit().putString(key, value == null ? "" : value).apply();
    }

    /** 已登录时为用户 id，未登录时为空 */
    public String getUserId() {
        // Example: user_id "42" with user_has_login 1 returns "42". With the flag at 0 it returns
        // "", while getRealUserId still returns "42".
        return checkLogin() ? getRealUserId() : "";
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    /** 保存的用户 id，首次登录完善资料前也有值 */
    public String getRealUserId() {
        return getString(KEY_USER_ID);
    }

    public String getUserSubjectId() {
        return getString(KEY_SUBJECT_ID);
    }

    public void setUserSubjectId(String subjectId) {
        putString(KEY_SUBJECT_ID, subjectId);
    }

    public String getUserName() {
        return getString(KEY_NAME);
    }

    public void setUserName(String userName) {
        putString(KEY_NAME, userName);
    }

    public String getUserMobile() {
        return getString(KEY_MOBILE);
    }

    public void setUserMobile(String userMobile) {
        putString(KEY_MOBILE, userMobile);
    }

    public String getUserAvatar() {
        return getString(KEY_AVATAR);
    }

    public void setUserAvatar(String userAvatar) {
        putString(KEY_AVATAR, userAvatar);
    }

    /** 用户类型：1 惠农经理，2 普通用户 */
    public int getUserType() {
        // A value of 0 means the type was never set or was cleared by clearLogin.
        return sp().getInt(KEY_TYPE, 0);
    }

    public void setUserType(int userType) {
        sp().edit().putInt(KEY_TYPE, userType).apply();
    }

    public int getUserHasLogin() {
        return sp().getInt(KEY_HAS_LOGIN, 0);
    }

    public void setUserHasLogin(int userHasLogin) {
        sp().edit().putInt(KEY_HAS_LOGIN, userHasLogin).apply();
    }

    /** 是否同意了用户协议及隐私政策：1 同意 */
    public int getAgreeXieyi() {
        return sp().getInt(KEY_AGREE_XIEYI, 0);
    }

    public void setAgreeXieyi(int agreeXieyi) {
        sp().edit().putInt(KEY_AGREE_XIEYI, agreeXieyi).apply();
    }

    /** 推送设备 id */
    public String getDeviceId() {
        return getString(KEY_DEVICE_ID);
    }

    public void setDeviceId(String deviceId) {
        putString(KEY_DEVICE_ID, deviceId);
    }

    /** 设备信息：品牌、型号、系统版本 */
    public String getEquipmentInfo() {
        // Builds "<brand> <model> Android <release>" from android.os.Build fields.
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public boolean checkLogin() {
        // Only the flag value 1 counts, and the id must also be non-empty.
        return getUserHasLogin() == 1 && !getRealUserId().isEmpty();
    }

    /** 退出登录：清除用户信息，保留协议同意状态和设备 id */
    public void clearLogin() {
        // All seven removals go through one editor and one apply, so they take effect together.
        sp().edit()
                .remove(KEY_USER_ID)
                .remove(KEY_SUBJECT_ID)
                .remove(KEY_NAME)
                .remove(KEY_MOBILE)
                .remove(KEY_AVATAR)
                .remove(KEY_TYPE)
                .remove(KEY_HAS_LOGIN)
                .apply();
    }
}
