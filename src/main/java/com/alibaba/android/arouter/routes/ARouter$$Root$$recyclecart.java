package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Names the route group "recyclecart" to ARouter, which loads its routes the first time one of its paths is
 * opened. Each group has a root of its own, as a separate module would, so a group is reachable as
 * soon as its screens build.
 */
public class ARouter$$Root$$recyclecart implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("recyclecart", ARouter$$Group$$recyclecart.class);
  }
}
