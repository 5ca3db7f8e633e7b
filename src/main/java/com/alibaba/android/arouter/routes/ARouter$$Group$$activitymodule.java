/*
 * loadInto registers three FRAGMENT routes under /activitymodule/; for a fragment route ARouter's
 * navigation returns a new instance of the class instead of starting an activity.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activityModule.ActivityFragment;
import qualador.aihuishouapp.recycle.activityModule.CommonConfigFragment;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "activitymodule". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$activitymodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // None of these routes has a params map, so no URI value is typed for them; two paths reuse
    // the class name as their last segment, while sale does not.
    atlas.put("/activitymodule/sale", RouteMeta.build(RouteType.FRAGMENT, CommonSaleFragment.class, "/activitymodule/sale", "activitymodule", null, -1, -2147483648));
    atlas.put("/activitymodule/CommonConfigFragment", RouteMeta.build(RouteType.FRAGMENT, CommonConfigFragment.class, "/activitymodule/CommonConfigFragment", "activitymodule", null, -1, -2147483648));
    atlas.put("/activitymodule/ActivityFragment", RouteMeta.build(RouteType.FRAGMENT, ActivityFragment.class, "/activitymodule/ActivityFragment", "activitymodule", null, -1, -2147483648));
  }
}
