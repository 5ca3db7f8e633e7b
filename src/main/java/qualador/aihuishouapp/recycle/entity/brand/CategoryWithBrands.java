/*
 * Pairs a category's id and name with the list of brands under it.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import java.util.List;
import com.qualador.officiallibrary.entity.BrandEntity;

import lombok.Data;

/**
 * A category with its brands.
 */
@Data
public class CategoryWithBrands {
    private int id;
    private String name;
    private List<BrandEntity> brands;
}
