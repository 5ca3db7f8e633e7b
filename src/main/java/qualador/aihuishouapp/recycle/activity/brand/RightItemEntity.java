/*
 * Item for a list with several row types. Each constructor records, through setItemType, whether
 * the item is a product carrying a brand id or a brand carrying an image Uri.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@NoArgsConstructor
@ToString
@Data
@Accessors(prefix = "m")
public class RightItemEntity extends MultiItemEntity {

  public static final int TYPE_PRODUCT = 0;
  public static final int TYPE_BRAND = 1;

  private int mId;

  private int mBrandId;

  private String mName;

  private Uri mImgUri;

  /**
   * Items made here keep mImgUri null, and brands made by the other constructor keep mBrandId at
   * 0.
   */
  public RightItemEntity(int id, int brandId, String name) {
    mId = id;
    mBrandId = brandId;
    mName = name;
    setItemType(TYPE_PRODUCT);
  }

  public RightItemEntity(int id, String name, Uri imgUri) {
    mId = id;
    mName = name;
    mImgUri = imgUri;
    setItemType(TYPE_BRAND);
  }
}
