/*
 * Groups a list of BrandItem objects under an int type and a name, with Lombok accessors.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FilterEntity {
    int type;
    String name;
    List<BrandItem> brands;
}
