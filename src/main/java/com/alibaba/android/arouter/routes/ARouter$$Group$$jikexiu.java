/*
 * loadInto registers one activity route for the jikexiu group.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.jikexiu.activity.CategoryChooseActivityJkx;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "jikexiu". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$jikexiu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // categoryId and brandId are both typed as int (3), the same pair and types as
    // /product/category, which opens CategoryChooseActivity instead of CategoryChooseActivityJkx.
    atlas.put("/jikexiu/CategoryChooseActivityJkx", RouteMeta.build(RouteType.ACTIVITY, CategoryChooseActivityJkx.class, "/jikexiu/CategoryChooseActivityJkx", "jikexiu", new java.util.HashMap<String, Integer>(){{put("categoryId", 3); put("brandId", 3); }}, -1, -2147483648));
  }
}
