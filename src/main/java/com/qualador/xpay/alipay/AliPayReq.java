/*
 * Carries one payment from the screen that starts it to XPay: Builder fills in the activity and
 * payInfo, the listener is attached to the built request, and XPay reads them back through the
 * getters.
 */
package com.qualador.xpay.alipay;

import android.app.Activity;

import com.qualador.xpay.listen.OnXPayListener;

/**
 * An Alipay payment asked for: the signed order the server made, and who hears how it ended.
 */
public class AliPayReq {
    private Activity activity;
    private String payInfo;
    private OnXPayListener listener;

    private AliPayReq() {
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public OnXPayListener getListener() {
        return listener;
    }

    /**
     * Returns the request for chaining; without a listener, XPay drops the request.
     */
    public AliPayReq setOnAliPayListener(OnXPayListener listener) {
        this.listener = listener;
        return this;
    }

    public static class Builder {
        /**
         * One request per builder: create returns this same object each time, so later setPayInfo
         * calls also change requests already handed out.
         */
        private final AliPayReq request = new AliPayReq();

        public Builder(Activity activity) {
            request.activity = activity;
        }

        public Builder setPayInfo(String payInfo) {
            request.payInfo = payInfo;
            return this;
        }

        public AliPayReq create() {
            return request;
        }
    }
}
