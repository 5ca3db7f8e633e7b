/*
 * Maps the legacy order detail answer, whose payload sits under data. DataBean holds the order's
 * state, product, prices, pick-up place, payment and comment flags. Its nested beans hold the
 * repeated parts: the amount breakdown, the chosen inquiry properties, the flow steps and the
 * exception note.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.ArrayList;
import java.util.List;
import lombok.Data;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressItemInfo;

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
        private int sourceType;
        private ProductEntity product;
        private String productName;
        private String productImgUrl;
        private int amount;
        private int prepayAmount;
        private long createDate;
        private long pickupDate;
        private int priceTrend;
        private List<String> priceValues;
        /**
         * Parts that make up the amount, each with a code, a display name and its own amount.
         */
        private List<AmountPartsBean> amountParts;
        private List<InquiryPropertyName> inquiryPropertyValueNames;
        /**
         * An ArrayList rather than a List, the type Android's parcelable list extras take, so the
         * trace steps can be passed on as they are.
         */
        private ArrayList<OrderTracesBean> orderTraces;
        /**
         * Steps of the order flow; order gives each step's position and hasDone whether it has
         * been passed.
         */
        private List<OrderFlowItemConfigModel> orderFlowList;
        /**
         * Codes of the operations the order allows, in the same form as in the order list.
         */
        private List<Integer> availableOperations;
        private String orderTips;
        private OrderException orderException;
        private ExpressItemInfo expressInfo;
        private boolean hasExpressTrace;
        private boolean expressFeeFree;
        /**
         * Shop details, including the reservation time booked there.
         */
        private ShopBean shop;
        private String ondoorAddress;
        private String metroLineName;
        private String metroSiteName;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        private String mtaMapUrl;
        private String mtaQrCodeUrl;
        private int paymentType;
        private String paymentTypeStr;
        private String bankName;
        private String bankAccount;
        private String wechatNickName;
        private String unusedCouponCode;
        private String unsedCouponTip;
        private boolean creditRecycle;
        private boolean canComment;
        private boolean hasComment;
        private boolean zhuLiPartIn;
        private int zhuLiAmount;
        private String zhuLiShareUrl;
        private boolean friendAssistanceShopIsOn;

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

        @Data
        public static class OrderFlowItemConfigModel {
            private int order;
            private String operation;
            private boolean hasDone;
        }

        @Data
        public static class OrderException {
            private String description;
        }

        @Data
        public static class ShopBean {
            private int id;
            private String name;
            private String address;
            private String mobile;
            private String shopReservationTime;
        }
    }
}
