/*
 * Splits a raw payment answer into status, result and memo, all kept as text; XPay builds one from
 * its fixed unpaid answer and hands it to the listener, which reads the fields through the
 * getters.
 */
package com.qualador.xpay.alipay.util;

import android.text.TextUtils;

/**
 * The answer of a payment, in the "resultStatus={…};result={…};memo={…}" form: 9000 is paid, 8000 is being
 * confirmed, anything else (6001: cancelled by the user) is not paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // A null or empty answer leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with "result"; with the branches
            // swapped, the status would be stored as result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    private static String valueOf(String part, String key) {
        // Skips the key and its equals sign, then strips one pair of braces: resultStatus={6001}
        // gives 6001, and result={} gives an empty string.
        String value = part.substring(key.length() + 1);
        return value.startsWith("{") && value.endsWith("}") ? value.substring(1, value.length() - 1) : value;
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

    @Override
    public String toString() {
        // Fields are written back in status, memo, result order; a null field prints as null
        // inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
