/*
 * Lombok data holder for an id, a name and two flags; the m prefix makes generated accessors drop
 * it, as getName() and isHasSelected().
 */
package qualador.aihuishouapp.recycle.entity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
@NoArgsConstructor
@AllArgsConstructor
public class LeftNewEntity {
    private Integer mId;
    private String mName;
    private boolean mHasSelected = false;
    private boolean mHasSubCategory = false;

    /**
     * Leaves mHasSelected at its false default; only the all-args constructor or a setter changes
     * it.
     */
    public LeftNewEntity(int id, String name, boolean hasSubCategory) {
        mId = id;
        mName = name;
        mHasSubCategory = hasSubCategory;
    }
}
