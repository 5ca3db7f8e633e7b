/*
 * Lombok data holder for the fields of the return form.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * What the return form shows for an order; a return already applied for also has the address it
 * goes back to and when it was applied for (epoch milliseconds).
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
    private String address;
    /**
     * A boxed Long, so it can stay null when no return has been applied for.
     */
    private Long applyTime;
}
