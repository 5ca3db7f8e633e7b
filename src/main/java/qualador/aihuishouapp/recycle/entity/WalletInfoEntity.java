/*
 * Gathers the wallet summary: mobile, balance, locked amount, available coupon count, the bound
 * card, an activity banner and the exchange center link.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The wallet summary: balance, locked amount, bound card and coupons.
 */
@Data
public class WalletInfoEntity {
    private String mobile;
    private double balance;
    private double lockAmount;
    private int availableCouponsCount;
    private BankCardInfo bankCard;
    private ActivityBannerEntity activityBanner;
    private String exchangeCenterUrl;
}
