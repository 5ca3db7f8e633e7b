package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * One point of a price trend chart.
 */
@Data
public class PriceTrend {
    private long date;
    private float price;
}
