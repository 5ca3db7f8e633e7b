// Stand-in for the payment service: no payment leaves this machine, and every payment ends unpaid.
package com.qualador.xpay;

import android.os.Handler;
import android.os.Looper;

import com.qualador.xpay.alipay.AliPayReq;
import com.qualador.xpay.alipay.util.PayResult;

/**
 * Sends payment requests. As a stand-in it reaches no payment service: each request ends as not paid
 * (status 6001, cancelled), reported to the request's listener on the main thread.
 */
public class XPay {
    /**
     * Eager single instance; the constructor is private, so getInstance is the only way in.
     */
    private static final XPay INSTANCE = new XPay();
    /**
     * PayResult parses this into status 6001, an empty result and the memo text.
     */
    private static final String UNPAID = "resultStatus={6001};result={};memo={支付未完成}";

    private XPay() {
    }

    public static XPay getInstance() {
        return INSTANCE;
    }

    public void sendPayRequest(AliPayReq request) {
        // With no listener there is no one to tell, so the request is dropped without effect.
        if (request.getListener() == null) {
            return;
        }
        // Posting defers the callback until after this method returns, even when called on the
        // main thread; the request's activity and payInfo are not read.
        new Handler(Looper.getMainLooper()).post(() -> request.getListener().onPayFailure(new PayResult(UNPAID)));
    }
}
