/*
 * Data for one tab: an id, a title and a sub-category flag, with constructors and accessors made
 * by Lombok.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class BrandTab {

  private int id;

  // 页面title
  private String name;

  private boolean hasSubCategory;
}
