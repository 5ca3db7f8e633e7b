/*
 * Every field is boxed or a reference, so each one stays null when the server leaves it out.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The product matching the phone in hand, when the server knows it.
 */
@Data
public class ProductSelfEntity {
    private Integer idProduct;
    private Integer categoryId;
    private String productName;
    /** The highest price offered for it and its picture, as the shop booking shows them. */
    private Integer maxPrice;
    private String productImgUrl;
}
