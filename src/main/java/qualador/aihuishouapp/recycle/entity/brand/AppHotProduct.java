/*
 * Holds one hot product for display: name, image, top price, limited-time high price, category and
 * brand ids and its recycle count.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import lombok.Data;

/**
 * A hot product; timeLimitHighPrice above 0 marks a limited-time high price.
 */
@Data
public class AppHotProduct {
    private int id;
    private String name;
    private String imgUrl;
    private int topPrice;
    private int timeLimitHighPrice;
    private int categoryId;
    private int brandId;
    private int totalRecycleCount;
}
