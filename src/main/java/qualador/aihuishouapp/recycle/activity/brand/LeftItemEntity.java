/*
 * List item holding an id, name, image url and selected flag; the Lombok accessors drop the m
 * prefix, so mName gets getName.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Accessors(prefix = "m")
public class LeftItemEntity {

  private Integer mId;

  private String mName;

  private String mImgUrl;

  private boolean mHasSelected;

  /**
   * Package-private shortcut that leaves mImgUrl null and mHasSelected false.
   */
  LeftItemEntity(int id, String name) {
    mId = id;
    mName = name;
  }
}
