/*
 * Holds the result of an inspection: prices, ids and names before and after, the inspector, a
 * remark, per-property check items, action codes and amount parts. Both nested classes are
 * Serializable too, so the whole graph can be serialized. Lists are stored and returned as given,
 * without copies or null checks. The toString methods build readable text for logs.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;

public class InspectionBean implements Serializable {
    /**
     * Price fields are plain ints with no unit handling in this class; any price never set reads
     * 0.
     */
    private int finalPrice;
    private int finalProductPrice;
    private String remark;
    /**
     * Stays 0 until set, because it is a primitive.
     */
    private int inspectorId;
    private String inspectorName;
    private int originPrice;
    private int originTotalPrice;
    private int originProductId;
    private int finalProductId;
    private String originProductName;
    private String finalProductName;
    /**
     * Null until set. toString prints each element through CheckItemsBean.toString.
     */
    private List<CheckItemsBean> checkItems;
    /**
     * Boxed integer codes; this class gives them no meaning, and any element may be null.
     */
    private List<Integer> availableActions;
    private List<OrderAmountPartsBean> orderAmountParts;
    /**
     * Defaults to false. It is read through isExpressFeeFree and is not printed by toString.
     */
    private boolean expressFeeFree;
    /**
     * An int that this class never interprets; it defaults to 0 and is also left out of toString.
     */
    private int priceTrend;

    public int getPriceTrend() {
        return priceTrend;
    }

    public void setPriceTrend(int priceTrend) {
        this.priceTrend = priceTrend;
    }

    public boolean isExpressFeeFree() {
        return expressFeeFree;
    }

    public void setExpressFeeFree(boolean expressFeeFree) {
        this.expressFeeFree = expressFeeFree;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getFinalProductPrice() {
        return finalProductPrice;
    }

    public void setFinalProductPrice(int finalProductPrice) {
        this.finalProductPrice = finalProductPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getInspectorId() {
        return inspectorId;
    }

    public void setInspectorId(int inspectorId) {
        this.inspectorId = inspectorId;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public int getOriginTotalPrice() {
        return originTotalPrice;
    }

    public void setOriginTotalPrice(int originTotalPrice) {
        this.originTotalPrice = originTotalPrice;
    }

    public int getOriginProductId() {
        return originProductId;
    }

    public void setOriginProductId(int originProductId) {
        this.originProductId = originProductId;
    }

    public int getFinalProductId() {
        return finalProductId;
    }

    public void setFinalProductId(int finalProductId) {
        this.finalProductId = finalProductId;
    }

    public String getOriginProductName() {
        return originProductName;
    }

    public void setOriginProductName(String originProductName) {
        this.originProductName = originProductName;
    }

    public String getFinalProductName() {
        return finalProductName;
    }

    public void setFinalProductName(String finalProductName) {
        this.finalProductName = finalProductName;
    }

    public List<CheckItemsBean> getCheckItems() {
        return checkItems;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getCheckItems.
     */
    public void setCheckItems(List<CheckItemsBean> checkItems) {
        this.checkItems = checkItems;
    }

    public List<Integer> getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(List<Integer> availableActions) {
        this.availableActions = availableActions;
    }

    public List<OrderAmountPartsBean> getOrderAmountParts() {
        return orderAmountParts;
    }

    public void setOrderAmountParts(List<OrderAmountPartsBean> orderAmountParts) {
        this.orderAmountParts = orderAmountParts;
    }

    /**
     * Prints the fields in declaration order up to orderAmountParts and leaves out expressFeeFree
     * and priceTrend. Strings sit in single quotes, so a null remark prints as remark='null'.
     */
    @Override
    public String toString() {
        return "InspectionBean{" +
                "finalPrice=" + finalPrice +
                ", finalProductPrice=" + finalProductPrice +
                ", remark='" + remark + '\'' +
                ", inspectorId=" + inspectorId +
                ", inspectorName='" + inspectorName + '\'' +
                ", originPrice=" + originPrice +
                ", originTotalPrice=" + originTotalPrice +
                ", originProductId=" + originProductId +
                ", finalProductId=" + finalProductId +
                ", originProductName='" + originProductName + '\'' +
                ", finalProductName='" + finalProductName + '\'' +
                ", checkItems=" + checkItems +
                ", availableActions=" + availableActions +
                ", orderAmountParts=" + orderAmountParts +
                '}';
    }

    /**
     * One checked property. It sets the customer's stated value beside the inspection's value, and
     * each side has its own image URL list.
     */
    public static class CheckItemsBean implements Serializable {
        /**
         * This is the only constructor, so it behaves like the default one.
         */
        public CheckItemsBean() {

        }

        private String propertyName;
        private String customerValue;
        private String checkValue;
        private String remark;
        /**
         * A bare int code that this class never interprets; it reads 0 until set.
         */
        private int type;
        /**
         * Defaults to false, so an item counts as checked unless a caller sets it.
         */
        private boolean uncheckedItem;
        private String customerValueDescription;
        /**
         * Both URL lists are null until set and are returned as stored.
         */
        private List<String> customerValueImgUrls;
        private List<String> inspectionImgUrls;

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getCustomerValue() {
            return customerValue;
        }

        public void setCustomerValue(String customerValue) {
            this.customerValue = customerValue;
        }

        public String getCheckValue() {
            return checkValue;
        }

        public void setCheckValue(String checkValue) {
            this.checkValue = checkValue;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isUncheckedItem() {
            return uncheckedItem;
        }

        public void setUncheckedItem(boolean uncheckedItem) {
            this.uncheckedItem = uncheckedItem;
        }

        public String getCustomerValueDescription() {
            return customerValueDescription;
        }

        public void setCustomerValueDescription(String customerValueDescription) {
            this.customerValueDescription = customerValueDescription;
        }

        public List<String> getCustomerValueImgUrls() {
            return customerValueImgUrls;
        }

        public void setCustomerValueImgUrls(List<String> customerValueImgUrls) {
            this.customerValueImgUrls = customerValueImgUrls;
        }

        public List<String> getInspectionImgUrls() {
            return inspectionImgUrls;
        }

        public void setInspectionImgUrls(List<String> inspectionImgUrls) {
            this.inspectionImgUrls = inspectionImgUrls;
        }

        /**
         * Lists every field of the item. For example, an item with only propertyName set prints
         * its name, then 'null' for each string, type=0, uncheckedItem=false and null for both
         * lists.
         */
        @Override
        public String toString() {
            return "CheckItemsBean{" +
                    "propertyName='" + propertyName + '\'' +
                    ", customerValue='" + customerValue + '\'' +
                    ", checkValue='" + checkValue + '\'' +
                    ", remark='" + remark + '\'' +
                    ", type=" + type +
                    ", uncheckedItem=" + uncheckedItem +
                    ", customerValueDescription='" + customerValueDescription + '\'' +
                    ", customerValueImgUrls=" + customerValueImgUrls +
                    ", inspectionImgUrls=" + inspectionImgUrls +
                    '}';
        }
    }

    /**
     * One line of an amount breakdown: a code with its name, an int amount and a display label.
     */
    public static class OrderAmountPartsBean implements Serializable{
        private String code;
        private String codeName;
        /**
         * Plain int with no sign or range check; an amount never set reads 0.
         */
        private int amount;
        private String displayName;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Prints all four fields. For example, code "A" with amount 5 and no names prints
         * code='A', codeName='null', amount=5, displayName='null'.
         */
        @Override
        public String toString() {
            return "OrderAmountPartsBean{" +
                    "code='" + code + '\'' +
                    ", codeName='" + codeName + '\'' +
                    ", amount=" + amount +
                    ", displayName='" + displayName + '\'' +
                    '}';
        }
    }
}
