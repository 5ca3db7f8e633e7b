/*
 * Holds one day of the picker as two strings, date and dateString, and whether it is chosen; the
 * all-args constructor takes them in that order.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A day offered in the pick-up time picker.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LeftSelectEntity {
    private String date;
    private String dateString;
    private boolean selected;
}
