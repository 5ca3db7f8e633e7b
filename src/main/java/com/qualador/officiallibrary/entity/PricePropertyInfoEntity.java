/*
 * Groups a product's pricing questions into three lists of property entities and records which SKU
 * value id combinations exist, each inner list being one combination; Lombok adds accessors and
 * equality, and every list stays null until set.
 */
package com.qualador.officiallibrary.entity;

import java.util.List;

import lombok.Data;

/**
 * The properties a product is priced by: the ones that pick its SKU, its appearance and its
 * functions, and the SKU value id combinations that exist.
 */
@Data
public class PricePropertyInfoEntity {
    private List<PricePropertyNameEntity> skuProperties;
    private List<PricePropertyNameEntity> appearanceProperties;
    private List<PricePropertyNameEntity> featureProperties;
    private List<List<Integer>> possibleSkuCombinations;
}
