/*
 * Callbacks for the end of a payment, each given the parsed PayResult; XPay calls only
 * onPayFailure.
 */
package com.qualador.xpay.listen;

import com.qualador.xpay.alipay.util.PayResult;

/**
 * How a payment ended.
 */
public interface OnXPayListener {

    void onPaySuccess(PayResult result);

    void onPayFailure(PayResult result);

    /** The payment service has not decided yet. */
    void onPayConfirming(PayResult result);
}
