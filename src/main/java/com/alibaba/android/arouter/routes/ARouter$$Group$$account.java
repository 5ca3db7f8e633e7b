/*
 * loadInto adds one RouteMeta per screen to the map ARouter passes in, keyed by the same path
 * given to RouteMeta.build. Every path here begins with /account/, which is also the group name
 * passed as the fourth argument. All seven routes open activities, and a repeated path key would
 * replace the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.LockBalanceDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "account". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Six of the seven routes have null params, so none of their query values is typed.
    atlas.put("/account/setting", RouteMeta.build(RouteType.ACTIVITY, AccountManagerActivity.class, "/account/setting", "account", null, -1, -2147483648));
    atlas.put("/account/bankcard", RouteMeta.build(RouteType.ACTIVITY, BankCardManagerActivity.class, "/account/bankcard", "account", null, -1, -2147483648));
    atlas.put("/account/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderCenterActivity.class, "/account/orderlist", "account", null, -1, -2147483648));
    atlas.put("/account/coupons", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/account/coupons", "account", null, -1, -2147483648));
    atlas.put("/account/totalamount", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/account/totalamount", "account", null, -1, -2147483648));
    atlas.put("/account/lockbalance", RouteMeta.build(RouteType.ACTIVITY, LockBalanceDetailActivity.class, "/account/lockbalance", "account", null, -1, -2147483648));
    // /account/orderdetail takes orderNo as a string and opens OrderDetailActivity, while
    // /order/orderdetail in the order group takes the same parameter but opens
    // OrderNewDetailActivity.
    atlas.put("/account/orderdetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/account/orderdetail", "account", new java.util.HashMap<String, Integer>(){{put("orderNo", 8); }}, -1, -2147483648));
  }
}
