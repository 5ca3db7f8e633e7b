/*
 * Holds the state of a cabinet send/receive order as plain fields with getters and setters: a
 * status code, the send box code with its expiry text and expired flag, the receive box code, and
 * a cancel reason.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import android.text.TextUtils;

public class ExpressCabinetInfo {


    int status;

    String sendBoxCode;


    /**
     * Kept as text and never parsed here. The separate expired flag is set on its own and is not
     * derived from this value.
     */
    String sendBoxCodeExpireTime;


    boolean sendBoxCodeExpired;

    String receiveBoxCode;

    String cancelReason;//取消订单原因


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSendBoxCode() {
        return sendBoxCode;
    }

    public void setSendBoxCode(String sendBoxCode) {
        this.sendBoxCode = sendBoxCode;
    }

    public String getSendBoxCodeExpireTime() {
        return sendBoxCodeExpireTime;
    }

    public void setSendBoxCodeExpireTime(String sendBoxCodeExpireTime) {
        this.sendBoxCodeExpireTime = sendBoxCodeExpireTime;
    }

    public boolean isSendBoxCodeExpired() {
        return sendBoxCodeExpired;
    }

    public void setSendBoxCodeExpired(boolean sendBoxCodeExpired) {
        this.sendBoxCodeExpired = sendBoxCodeExpired;
    }

    public String getReceiveBoxCode() {
        // Null or empty becomes "", so callers can show or concatenate it without a null check.
        // The other string getters return their fields as stored, possibly null.
        return TextUtils.isEmpty(receiveBoxCode) ? "" : receiveBoxCode;
    }

    public void setReceiveBoxCode(String receiveBoxCode) {
        this.receiveBoxCode = receiveBoxCode;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
