/*
 * Lombok data holder: a date string and its list of time-slot strings.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * A day on which the courier picks up, with its time slots.
 */
@Data
public class ExpressDate {
    private String date;
    private List<String> times;
}
