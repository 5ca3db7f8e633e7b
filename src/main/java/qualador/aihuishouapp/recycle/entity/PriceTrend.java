/*
 * One chart point: a date held as a long and the price as a float.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One point of a price trend chart.
 */
@Data
public class PriceTrend implements Serializable {
    private long date;
    private float price;
}
