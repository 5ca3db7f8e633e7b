/*
 * loadInto registers a single activity route, /store/list, with six typed parameters.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "store". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // useRnPage and selectStoreMode are booleans (0), rnPageName is a string (8), and shopId,
    // supportType and cityId are ints (3).
    atlas.put("/store/list", RouteMeta.build(RouteType.ACTIVITY, SelectStoreActivity.class, "/store/list", "store", new java.util.HashMap<String, Integer>(){{put("useRnPage", 0); put("selectStoreMode", 0); put("rnPageName", 8); put("shopId", 3); put("supportType", 3); put("cityId", 3); }}, -1, -2147483648));
  }
}
