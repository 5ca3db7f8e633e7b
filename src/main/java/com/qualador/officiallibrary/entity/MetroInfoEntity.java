/*
 * Holds the picked line and station ids; Lombok adds accessors, equality and both constructors,
 * and Serializable lets it ride in an Intent or Bundle as a Serializable extra.
 */
package com.qualador.officiallibrary.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The metro line and station chosen for a face-to-face recycle.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MetroInfoEntity implements Serializable {
    private int lineId;
    private int siteId;
}
