/*
 * Holds the user and order counts as ints and the rank as a double.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Service figures shown on the legacy home page; rank is a fraction.
 */
@Data
public class StatisticsEntity {
    private int userCount;
    private int orderCount;
    private double rank;
}
