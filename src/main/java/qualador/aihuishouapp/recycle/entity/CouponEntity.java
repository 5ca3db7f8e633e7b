/*
 * Lombok data class for a coupon; the explicit five-argument constructor leaves isReceived false.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 优惠券
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CouponEntity {
    int amount;
    int topPrice;
    String name;
    String date;
    String scene;
    /**
     * Lombok names this boolean's accessors isReceived() and setReceived().
     */
    boolean isReceived;

    public CouponEntity(int amount, int topPrice, String name, String date, String scene) {
        this.amount = amount;
        this.topPrice = topPrice;
        this.name = name;
        this.date = date;
        this.scene = scene;
    }
}
