/*
 * Section entry for the search home list: either a header row built from a flag and title, or a
 * titled entry that may carry a product id.
 */
package qualador.aihuishouapp.recycle.activity.search;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SearchHomeSection extends SectionEntity {
    int productId;

    public SearchHomeSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SearchHomeSection(String headerName) {
        super(headerName);
        // A value of -1 marks an entry that has no product.
        productId = -1;
    }

    public SearchHomeSection(String headerName, int productId) {
        super(headerName);
        this.productId = productId;
    }
}
