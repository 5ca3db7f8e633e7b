package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * What the return form shows for an order.
 */
@Data
public class ApplyReturnInfoEntity {
    private String productName;
    private String productImgUrl;
    private String contact;
    private String mobile;
    private int finalPrice;
    private int inquiryPrice;
    private boolean expressFeeFree;
}
