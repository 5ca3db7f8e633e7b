/*
 * One quote question as the pricing screens read it: id and name, explanation text, picture
 * addresses, filter tabs and its answers, with Lombok accessors; every list stays null until set.
 */
package com.qualador.officiallibrary.entity;

import java.util.List;

import lombok.Data;

/**
 * One price property (a question of the quote) with its explanation, pictures, filter tags and
 * values.
 */
@Data
public class PricePropertyNameEntity {
    private int id;
    private String name;
    private String content;
    private List<String> imgs;
    private List<ProductPropertyTagEntity> tags;
    private List<PricePropertyValueEntity> pricePropertyValues;
}
