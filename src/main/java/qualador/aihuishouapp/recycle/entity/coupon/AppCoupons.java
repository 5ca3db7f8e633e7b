/*
 * Holds one coupon of the user as public fields. A no-argument constructor leaves everything at
 * defaults, and a second one fills the core coupon data. The selection and expansion flags are
 * view state kept on the same object.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A coupon of the user; relatedInquiryKey names the quote it applies to, isPercent coupons add percent of the price.
 */
@Data
@NoArgsConstructor
public class AppCoupons implements Serializable {
    public int id;
    public String couponCode;
    public int type;
    public String startTime;
    public String endTime;
    public String description;
    public int minPriceLimit;
    public double amount;
    public String title;
    public boolean isSelected;
    public String relatedInquiryKey;
    public String name;
    public String maxPriceLimit;
    public boolean isPercent;
    public int percent;
    public boolean isMax;
    public boolean isOtherSelected;
    public boolean isExpanded;

    /**
     * Sets the eleven core fields only; name, maxPriceLimit, the percent fields and the isMax,
     * isOtherSelected and isExpanded flags keep their defaults of null, 0 or false.
     */
    public AppCoupons(int id, String couponCode, int type, String startTime, String endTime, String description,
                      int minPriceLimit, double amount, String title, boolean isSelected, String relatedInquiryKey) {
        this.id = id;
        this.couponCode = couponCode;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
        this.minPriceLimit = minPriceLimit;
        this.amount = amount;
        this.title = title;
        this.isSelected = isSelected;
        this.relatedInquiryKey = relatedInquiryKey;
    }
}
