/*
 * loadInto registers two activity routes under /levelonepage/, each with one int parameter.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "levelonepage". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$levelonepage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /levelonepage/index takes tab as an int (3) and /levelonepage/home takes index, also an int,
    // so a value such as tab=2 is typed as a number, not as text.
    atlas.put("/levelonepage/index", RouteMeta.build(RouteType.ACTIVITY, RecycleIndexActivity.class, "/levelonepage/index", "levelonepage", new java.util.HashMap<String, Integer>(){{put("tab", 3); }}, -1, -2147483648));
    atlas.put("/levelonepage/home", RouteMeta.build(RouteType.ACTIVITY, RecycleHomeActivity.class, "/levelonepage/home", "levelonepage", new java.util.HashMap<String, Integer>(){{put("index", 3); }}, -1, -2147483648));
  }
}
