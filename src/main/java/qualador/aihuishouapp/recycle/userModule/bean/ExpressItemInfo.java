/*
 * Holds the courier company name and expressNo of an order; Lombok generates the accessors.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * The courier of an order.
 */
@Data
public class ExpressItemInfo implements Serializable {
    private String companyName;
    private String expressNo;
}
