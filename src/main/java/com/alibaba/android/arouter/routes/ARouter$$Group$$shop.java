/*
 * loadInto registers one fragment route and two activity routes under /shop/.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.homeModule.ShopListNewFragment;
import qualador.aihuishouapp.recycle.homeModule.activity.ShopDetailActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.ShopMapActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "shop". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /shop/list is a FRAGMENT route with no params, so ARouter returns a ShopListNewFragment
    // instance for it.
    atlas.put("/shop/list", RouteMeta.build(RouteType.FRAGMENT, ShopListNewFragment.class, "/shop/list", "shop", null, -1, -2147483648));
    // detail and map both type shopId as an int (3), so the same shopId value can be passed to
    // either screen.
    atlas.put("/shop/detail", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/shop/detail", "shop", new java.util.HashMap<String, Integer>(){{put("shopId", 3); }}, -1, -2147483648));
    atlas.put("/shop/map", RouteMeta.build(RouteType.ACTIVITY, ShopMapActivity.class, "/shop/map", "shop", new java.util.HashMap<String, Integer>(){{put("shopId", 3); }}, -1, -2147483648));
  }
}
