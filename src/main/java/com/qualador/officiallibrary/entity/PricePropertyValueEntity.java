/*
 * One answer row: id, text, pictures, explanation and the preferred and selected flags, which
 * start false but are boxed and may be set to null. Equality ignores the MultiItemEntity item type
 * and compares only these fields, selected included, so toggling selection changes equals and
 * hashCode.
 */
package com.qualador.officiallibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One answer of a price property; its item type picks the row layout (with or without pictures).
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PricePropertyValueEntity extends MultiItemEntity {
    private int id;
    private String value;
    private List<String> imgs;
    private String content;
    private Boolean preferred = false;
    private Boolean selected = false;
}
