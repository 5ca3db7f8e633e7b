package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A product as it is shown in lists and carried through the order flow; passWord is the phone lock password noted for the order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProductEntity implements Serializable {
    private int id;
    private String name;
    private int topPrice;
    private String imgUrl;
    private int categoryId;
    private int brandId;
    private String passWord;
    private int totalRecycleCount;
}
