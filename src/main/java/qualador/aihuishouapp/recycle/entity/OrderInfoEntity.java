package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * A page of the legacy order list.
 */
@Data
public class OrderInfoEntity extends BaseResponseEntity {
    private int totalCount;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String orderNo;
        private String productName;
        private String productImgUrl;
        private int status;
        private String statusStr;
        private int pickUpType;
        private int amount;
        private long createDt;
    }
}
