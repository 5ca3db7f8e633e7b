/*
 * Holds one entry of the picker's right column: its label, its timestamp text, whether it is
 * selected, and optional start and end times.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A time slot (or a named option) offered in the right column of the time picker.
 */
@Data
@NoArgsConstructor
public class RightSelectEntity {
    private String dateString;
    private String timeStamp;
    private boolean selected;
    private String startTime;
    private String endTime;

    /**
     * Sets the label, timestamp and selection only; startTime and endTime stay null until they are
     * set.
     */
    public RightSelectEntity(String dateString, String timeStamp, boolean selected) {
        this.dateString = dateString;
        this.timeStamp = timeStamp;
        this.selected = selected;
    }
}
