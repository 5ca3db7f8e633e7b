/*
 * Holds one named amount line of an order, identified by a code; Lombok generates accessors,
 * equals and toString.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * One part of an order amount (base price, coupon, subsidy); code 1000 is the base price.
 */
@Data
public class AmountPartsBean implements Serializable {
    private String code;
    private String displayName;
    private int amount;
}
