/*
 * A plain pair of strings with Lombok accessors and constructors; the all-args constructor takes
 * name first, then matchName.
 */
package com.qualador.officiallibrary.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A filter tab over a property's values: values containing matchName are shown under name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProductPropertyTagEntity {
    private String name;
    private String matchName;
}
