/*
 * Carries one legacy home page category with its title texts and image.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A product category on the legacy home page; support is false for categories not recycled.
 */
@Data
public class HomeCategoryEntity {
    private int id;
    private String name;
    private String subtitle;
    private String imgUrl;
    /**
     * Boxed, so it stays null when it is never set.
     */
    private Boolean support;
}
