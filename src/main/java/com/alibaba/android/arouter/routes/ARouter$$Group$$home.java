/*
 * loadInto registers one activity route in the home group, which is a separate group from
 * homemodule.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.home.NewRecycleGuideActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "home". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one parameter, url, is typed as a string (8), so a url query value reaches the screen as
    // text.
    atlas.put("/home/NewRecycleGuideActivity", RouteMeta.build(RouteType.ACTIVITY, NewRecycleGuideActivity.class, "/home/NewRecycleGuideActivity", "home", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
  }
}
