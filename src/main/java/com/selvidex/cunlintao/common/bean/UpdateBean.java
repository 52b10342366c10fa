/*
 * Plain holder for the version update response: a success flag plus nested Result and AppInfo
 * objects.
 */
package com.selvidex.cunlintao.common.bean;

/**
 * 版本更新接口返回的数据
 */
public class UpdateBean {

    private boolean success;
    /**
     * Public and never set by any code here, so it may be null.
     */
    public Result result;

    public boolean isSuccess() {
        return success;
    }

    public static class Result {
        public AppInfo appInfo;
    }

    public static class AppInfo {
        public int versionNo;
        public String updateType;
        public String downloadUrl;
        public String updDesc;
    }
}
