package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A city in the alphabetical city list; sortLetters is the index letter.
 */
@Data
public class CitySortModel {
    private String name;
    private String sortLetters;
    private String character;
}
