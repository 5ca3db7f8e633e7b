/*
 * Lombok data holder; score is a boxed Integer, so unlike pickupType it may be null.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A user comment shown on the home page.
 */
@Data
public class CommentEntity {
    private String mobile;
    private String content;
    private String productName;
    private String shopName;
    private Integer score;
    private int pickupType;
    private long commentDt;
}
