/*
 * Serializable result of a withdraw. It holds two flags, for whether a comment may be made and
 * whether a coupon is sent, plus a comment task id, a recycle order number, a remaining count and
 * an image URL. All access goes through plain getters and setters with no checks.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

public class WithdrawResult implements Serializable {

    private boolean canComment;
    private boolean sendCoupon;
    private String commentTaskId;
    private String recycleOrderNo;
    /**
     * Boxed, so it stays null when never set. The two boolean flags instead default to false, so
     * for them unset and false look the same.
     */
    private Integer timeLeftCount;
    private String imgUrl;

    public boolean isCanComment() {
        return canComment;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public boolean isSendCoupon() {
        return sendCoupon;
    }

    public void setSendCoupon(boolean sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public String getCommentTaskId() {
        return commentTaskId;
    }

    public void setCommentTaskId(String commentTaskId) {
        this.commentTaskId = commentTaskId;
    }

    public String getRecycleOrderNo() {
        return recycleOrderNo;
    }

    public void setRecycleOrderNo(String recycleOrderNo) {
        this.recycleOrderNo = recycleOrderNo;
    }

    public Integer getTimeLeftCount() {
        return timeLeftCount;
    }

    public void setTimeLeftCount(Integer timeLeftCount) {
        this.timeLeftCount = timeLeftCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
