/*
 * loadInto registers three routes under /homemodule/, one FRAGMENT route and two ACTIVITY routes,
 * none with a params map.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.coupon.MachineCouponActivity;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.activity.OrderSubmitSuccessActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "homemodule". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$homemodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // home_config names HomeConfigFragment by path; as a fragment route, ARouter returns an
    // instance of it instead of launching it.
    atlas.put("/homemodule/home_config", RouteMeta.build(RouteType.FRAGMENT, HomeConfigFragment.class, "/homemodule/home_config", "homemodule", null, -1, -2147483648));
    // MachineCouponActivity lives in the activity.coupon package yet is grouped by its path, so
    // homemodule, not its package, decides the group.
    atlas.put("/homemodule/MachineCouponActivity", RouteMeta.build(RouteType.ACTIVITY, MachineCouponActivity.class, "/homemodule/MachineCouponActivity", "homemodule", null, -1, -2147483648));
    atlas.put("/homemodule/OrderSubmitSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSubmitSuccessActivity.class, "/homemodule/OrderSubmitSuccessActivity", "homemodule", null, -1, -2147483648));
  }
}
