/*
 * Lombok data holder for one activity entry, with getters, setters, equals and toString generated.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A sale activity; date 0 means no date is shown.
 */
@Data
public class ActivityEntity {
    private String name;
    private String imgUrl;
    private String url;
    private long date;
}
