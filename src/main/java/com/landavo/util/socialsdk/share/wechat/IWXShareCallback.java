/*
 * Receives the outcome of a WeChat share: success, cancellation, or failure carrying an exception.
 */
package com.landavo.util.socialsdk.share.wechat;

public interface IWXShareCallback {
    void onSuccess();
    void onFailure(Exception exception);
    void onCancel();
}
