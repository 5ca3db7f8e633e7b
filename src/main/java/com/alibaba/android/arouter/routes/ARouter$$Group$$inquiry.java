/*
 * loadInto registers the inquiry group's single activity route.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "inquiry". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$inquiry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /inquiry/result types both productid and inquirykey as strings, and /product/priceproperty
    // types productid the same way; since HashMap keys are case-sensitive, each key must match its
    // query name exactly.
    atlas.put("/inquiry/result", RouteMeta.build(RouteType.ACTIVITY, QuotepriceActivity.class, "/inquiry/result", "inquiry", new java.util.HashMap<String, Integer>(){{put("productid", 8); put("inquirykey", 8); }}, -1, -2147483648));
  }
}
