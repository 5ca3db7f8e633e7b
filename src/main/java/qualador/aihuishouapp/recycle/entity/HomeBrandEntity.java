/*
 * Holds one legacy home page brand with its id, name and image.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A brand on the legacy home page.
 */
@Data
public class HomeBrandEntity {
    private int id;
    private String name;
    private String imgUrl;
}
