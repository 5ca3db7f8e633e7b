/*
 * Adds the page index to the paged list answer; equals and hashCode include the inherited fields.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search result page of the given product type; pageIndex 0 is the first page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SearchResponseEntity<T> extends ListResponseEntity<T> {
    private int pageIndex;
}
