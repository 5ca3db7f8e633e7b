/*
 * Carries a product in a price activity: id, name, activity price and promotion, image URL and
 * brand id. The numbers are boxed Integers, so values never set are null rather than 0, and
 * unboxing one into an int throws.
 */
package qualador.aihuishouapp.recycle.entity;

public class PriceActivityProductEntity {
    /**
     * The fields are package-private, so code in this package can read or set them without the
     * accessors.
     */
    Integer productId;
    String name;
    Integer activityPrice;
    Integer activityPromotion;
    String imgUrl;
    Integer brandId;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(Integer activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Integer getActivityPromotion() {
        return activityPromotion;
    }

    public void setActivityPromotion(Integer activityPromotion) {
        this.activityPromotion = activityPromotion;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    /**
     * Image URL setter, stored as given with no checks; it sits after the brand accessors, but it
     * writes the same field that getImgUrl reads.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
