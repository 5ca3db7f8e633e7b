package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Search result page; pageIndex 0 is the first page.
 */
@Data
public class SearchResponseEntity extends ListResponseEntity<ProductEntity> {
    private int pageIndex;
}
