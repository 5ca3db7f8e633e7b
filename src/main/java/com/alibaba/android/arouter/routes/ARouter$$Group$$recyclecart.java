/*
 * loadInto registers one activity route, /recyclecart/activity, with no params map.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.home.RecycleCartActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "recyclecart". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$recyclecart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RecycleCartActivity sits in the activity.home package but is reached under recyclecart,
    // which is separate from /cartModule/RecycleNewCartActivity.
    atlas.put("/recyclecart/activity", RouteMeta.build(RouteType.ACTIVITY, RecycleCartActivity.class, "/recyclecart/activity", "recyclecart", null, -1, -2147483648));
  }
}
