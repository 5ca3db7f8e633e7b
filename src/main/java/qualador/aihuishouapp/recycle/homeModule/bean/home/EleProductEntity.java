package qualador.aihuishouapp.recycle.homeModule.bean.home;

import lombok.Data;
import lombok.EqualsAndHashCode;
import qualador.aihuishouapp.recycle.homeModule.bean.CouponTimeLimit;

/**
 * The phone in hand or a limited-time product on the configured home page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EleProductEntity extends BaseEleEntity {
    private int productId;
    private String productName;
    private String productImg;
    private String inquiryKey;
    private int price;
    private int maxPrice;
    private int fallPrice;
    private long remainTotalMilliSecond;
    private boolean inquiryRecord;
    private boolean isNative;
    private boolean noDevice;
    private boolean environmentalRecycling;
    private CouponTimeLimit coupon;
}
