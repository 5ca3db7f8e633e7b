package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * The legacy order detail.
 */
@Data
public class OrderDetailEntity {
    private DataBean data;

    @Data
    public static class DataBean {
        private String orderNo;
        private int status;
        private int pickUpType;
        private ProductEntity product;
        private List<AmountPartsBean> amountParts;
        private List<InquiryPropertyName> inquiryPropertyNames;

        @Data
        public static class AmountPartsBean {
            private String code;
            private String displayName;
            private int amount;
        }

        @Data
        public static class InquiryPropertyName {
            private String propertyName;
            private String propertyValue;
        }
    }
}
