/*
 * Holds one day's date text and its time slots as strings.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * A day on which the shop takes appointments, with its time slots.
 */
@Data
public class ShopDate {
    private String date;
    private List<String> times;
}
