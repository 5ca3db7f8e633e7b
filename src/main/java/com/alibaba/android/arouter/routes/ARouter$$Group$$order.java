/*
 * loadInto registers eight activity routes under /order/, keyed by path. Most of them take an
 * ordernum string, and most paths reuse the activity's class name as their last segment.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.order.AppointSfExpressActivity;
import qualador.aihuishouapp.recycle.activity.order.ExpressDeliveryActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderActivity;
import qualador.aihuishouapp.recycle.activity.order.ScanExpressNumActivity;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "order". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ScanExpressNumActivity and PriceSubscribeActivity have null params, so none of their query
    // values is typed.
    atlas.put("/order/ScanExpressNumActivity", RouteMeta.build(RouteType.ACTIVITY, ScanExpressNumActivity.class, "/order/ScanExpressNumActivity", "order", null, -1, -2147483648));
    atlas.put("/order/InspectionReportNewActivity", RouteMeta.build(RouteType.ACTIVITY, InspectionReportNewActivity.class, "/order/InspectionReportNewActivity", "order", new java.util.HashMap<String, Integer>(){{put("ordernum", 8); }}, -1, -2147483648));
    // ReturnOrderActivity adds isReturnOrder as a boolean (0) to the ordernum string, so that flag
    // is typed as a boolean rather than as text.
    atlas.put("/order/ReturnOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ReturnOrderActivity.class, "/order/ReturnOrderActivity", "order", new java.util.HashMap<String, Integer>(){{put("ordernum", 8); put("isReturnOrder", 0); }}, -1, -2147483648));
    atlas.put("/order/PriceSubscribeActivity", RouteMeta.build(RouteType.ACTIVITY, PriceSubscribeActivity.class, "/order/PriceSubscribeActivity", "order", null, -1, -2147483648));
    // OrderCancelActivity and InspectionReportNewActivity each take only ordernum, as a string.
    atlas.put("/order/OrderCancelActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCancelActivity.class, "/order/OrderCancelActivity", "order", new java.util.HashMap<String, Integer>(){{put("ordernum", 8); }}, -1, -2147483648));
    // AppointSfExpressActivity takes ordernum and username as strings and isAppoint as a boolean;
    // ExpressDeliveryActivity below takes the same two strings without the flag.
    atlas.put("/order/AppointSfExpressActivity", RouteMeta.build(RouteType.ACTIVITY, AppointSfExpressActivity.class, "/order/AppointSfExpressActivity", "order", new java.util.HashMap<String, Integer>(){{put("ordernum", 8); put("username", 8); put("isAppoint", 0); }}, -1, -2147483648));
    // /order/orderdetail uses orderNo with a capital N, unlike the ordernum keys of the other
    // order routes, and opens OrderNewDetailActivity from the userModule package.
    atlas.put("/order/orderdetail", RouteMeta.build(RouteType.ACTIVITY, OrderNewDetailActivity.class, "/order/orderdetail", "order", new java.util.HashMap<String, Integer>(){{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/order/ExpressDeliveryActivity", RouteMeta.build(RouteType.ACTIVITY, ExpressDeliveryActivity.class, "/order/ExpressDeliveryActivity", "order", new java.util.HashMap<String, Integer>(){{put("ordernum", 8); put("username", 8); }}, -1, -2147483648));
  }
}
