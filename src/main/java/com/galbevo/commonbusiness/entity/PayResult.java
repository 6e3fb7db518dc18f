/*
 * Copies the three known keys of a payment result map into fields and ignores any other key.
 */
package com.galbevo.commonbusiness.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay PayTask.payV2 result map: resultStatus ("9000" = paid), result (the signed reply) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            // TextUtils.equals is null-tolerant, so a null key matches none of the names. A key
            // that is absent leaves its field null.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
