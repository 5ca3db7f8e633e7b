/*
 * Lombok data holder pairing a brand id and name with a selection flag.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BrandItem {
    Integer id; //品牌id
    String name; //品牌名
    boolean isSelected;
}
