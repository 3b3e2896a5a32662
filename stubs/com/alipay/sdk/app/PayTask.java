/*
 * Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask): the real one pays through the
 * Alipay app or, without it, Alipay's own web pages (outside hosts). Here no payment is made: every
 * payment answers as one the user left unpaid (resultStatus 6001), as the SDK answers it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order the server signed (orderInfo); blocks until the payment ends, so not on the main thread. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
