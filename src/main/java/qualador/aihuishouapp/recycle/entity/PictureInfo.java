/*
 * Maps the server's answer to a picture upload.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * An uploaded picture: the name the server stored it under.
 */
@Data
public class PictureInfo {
    private String fileName;
}
