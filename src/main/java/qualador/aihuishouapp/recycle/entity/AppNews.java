/*
 * Lombok-backed string holder for one news item, with accessors, equality and both constructors.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppNews {
    String id;
    String tag;
    String title;
    String url;
    String text;
}
