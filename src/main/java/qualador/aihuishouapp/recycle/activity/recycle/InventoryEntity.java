/*
 * Plain name and price pair, both kept as strings, with Lombok accessors, both constructors and a
 * labelled toString.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class InventoryEntity {
    private String name;
    private String price;

    @Override
    public String toString() {
        return "InventoryEntity(mName=" + getName() + ", mPrice=" + getPrice() + ")";
    }
}
