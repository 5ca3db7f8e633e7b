/*
 * Maps a page of the legacy order list: the shared response fields from BaseResponseEntity, the
 * total over all pages, and one DataBean per order with its summary, status texts and allowed
 * operations. Equals and hashCode include the superclass fields.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import qualador.aihuishouapp.recycle.userModule.bean.SubmitOrderInfoModel;

/**
 * A page of the legacy order list; availableOperations are the operation bits the order allows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderInfoEntity extends BaseResponseEntity {
    /**
     * The total over all pages, not the size of data.
     */
    private int totalCount;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String orderNo;
        private int productId;
        private String productName;
        private String productImgUrl;
        private int amount;
        private long orderDate;
        private int orderStatus;
        private String showStatus;
        private String orderTips;
        private int pickUpType;
        private String pickUpTypeStr;
        private String contactName;
        private String zhuLiShareUrl;
        private List<Integer> availableOperations;
        private boolean canComment;
        private boolean hasComment;
        private boolean exceptionOrder;
        private SubmitOrderInfoModel submitOrderInfoModel;
    }
}
