package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * A product recommended on the order success page.
 */
@Data
public class ProductInfoBean implements Serializable {
    private int id;
    private String name;
    private String imgUrl;
    private int topPrice;
}
