/*
 * Lombok @Data supplies getters, setters, equals, hashCode and toString for the three fields.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

/**
 * A brand of a category, as the legacy brand pages list it.
 */
@Data
public class BrandEntity {
    private int id;
    private String name;
    private String imgUrl;
}
