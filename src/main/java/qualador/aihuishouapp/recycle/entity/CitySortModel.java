/*
 * Lombok data holder for one entry of the city list; the index letter is kept in two fields.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A city in the alphabetical city list; sortLetters and character are its index letter, hot marks
 * the cities also offered at the top.
 */
@Data
public class CitySortModel {
    private int id;
    private String name;
    private String sortLetters;
    private String character;
    private boolean hot;
}
