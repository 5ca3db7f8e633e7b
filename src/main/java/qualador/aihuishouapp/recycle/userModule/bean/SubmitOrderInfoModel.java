/*
 * Holds the product name and productImg of an order; Lombok generates accessors, equals and
 * toString.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * The product of an order as shown on the order detail.
 */
@Data
public class SubmitOrderInfoModel implements Serializable {
    private String productName;
    private String productImg;
}
