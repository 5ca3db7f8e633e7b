/*
 * loadInto registers the group's single activity route, keyed by its own path.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "ahs". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$ahs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example: /ahs/webview types url, original_url and title as strings, type as an int and
    // isReturnHome as a boolean; the double-brace map is an anonymous HashMap subclass filled by
    // its instance initializer.
    atlas.put("/ahs/webview", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/ahs/webview", "ahs", new java.util.HashMap<String, Integer>(){{put("url", 8); put("original_url", 8); put("title", 8); put("type", 3); put("isReturnHome", 0); }}, -1, -2147483648));
  }
}
