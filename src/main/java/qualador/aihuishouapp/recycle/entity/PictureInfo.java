package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * An uploaded picture.
 */
@Data
public class PictureInfo {
    private String name;
    private String url;
}
