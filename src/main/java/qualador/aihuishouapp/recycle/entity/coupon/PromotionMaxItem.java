/*
 * Plain data holder with public, unvalidated fields for an amount, a package code and a received
 * flag, and no behavior.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

public class PromotionMaxItem {
    public long amount;
    public String packageCode;
    public boolean received;
}
