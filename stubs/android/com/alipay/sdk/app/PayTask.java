/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry here serves.
 * No payment can be made here: payV2 answers at once that the order was not paid
 * (resultStatus "6001", the user left the payment), unless a test set another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Test-only: makes payV2 answer with this resultStatus (e.g. "9000" = paid);
     * null goes back to the unpaid answer. Nothing in the app calls it.
     */
    public static void answerForTests(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
        }
        result.put("result", "");
        return result;
    }
}
