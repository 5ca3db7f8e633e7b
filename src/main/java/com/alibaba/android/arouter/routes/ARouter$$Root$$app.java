package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups: ARouter loads a group's routes the first time a path of that group is
 * opened.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("levelonepage", ARouter$$Group$$levelonepage.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("cartModule", ARouter$$Group$$cartModule.class);
    routes.put("recyclecart", ARouter$$Group$$recyclecart.class);
    routes.put("store", ARouter$$Group$$store.class);
    routes.put("shop", ARouter$$Group$$shop.class);
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("trade", ARouter$$Group$$trade.class);
    routes.put("ahs", ARouter$$Group$$ahs.class);
    routes.put("homemodule", ARouter$$Group$$homemodule.class);
    routes.put("activitymodule", ARouter$$Group$$activitymodule.class);
    routes.put("usermodule", ARouter$$Group$$usermodule.class);
    routes.put("inquiry", ARouter$$Group$$inquiry.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("jikexiu", ARouter$$Group$$jikexiu.class);
    routes.put("home", ARouter$$Group$$home.class);
  }
}
