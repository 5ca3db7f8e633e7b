/*
 * Holds one activity's id, name, end time text and the products it covers.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * A high-price activity and its products.
 */
@Data
public class PriceActivityEntity {
    private String id;
    private String name;
    private String endDt;
    private List<PriceActivityProductEntity> products;
}
