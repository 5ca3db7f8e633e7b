/*
 * Lombok generates the accessors, equals, hashCode and both constructors for the three fields.
 */
package qualador.aihuishouapp.recycle.rn.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A picture picked for a React Native page.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ImageInfoEntity {
    private String path;
    private String name;
    private String url;

    /**
     * Names the picture after the last part of its path.
     */
    public void transformNameByPath() {
        if (path != null) {
            // "a/b/c.jpg" gives "c.jpg"; a path with no slash is taken whole, because lastIndexOf
            // returns -1.
            name = path.substring(path.lastIndexOf('/') + 1);
        }
    }
}
