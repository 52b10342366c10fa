/*
 * Keeps only resultStatus from a raw result map; a null map or a missing key leaves it null.
 */
package com.selvidex.cunlintao.ui.order.bean;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
