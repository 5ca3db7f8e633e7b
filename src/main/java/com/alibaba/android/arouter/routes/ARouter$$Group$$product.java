/*
 * loadInto registers seven activity routes under /product/, whose classes come from two packages;
 * only category and priceproperty carry a params map.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.EnvironmentRecycleActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.QuickCreateOrderActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "product". The params maps give ARouter the type of each query parameter a
 * route takes (0 boolean, 3 int, 8 string), so a URI's values reach the screen's @Autowired fields.
 */
public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // category types categoryId and brandId as ints (3), so a URI such as
    // /product/category?categoryId=1&brandId=2 gives both values as numbers.
    atlas.put("/product/category", RouteMeta.build(RouteType.ACTIVITY, CategoryChooseActivity.class, "/product/category", "product", new java.util.HashMap<String, Integer>(){{put("categoryId", 3); put("brandId", 3); }}, -1, -2147483648));
    // priceproperty_new and priceproperty are distinct keys for different activities; the _new
    // path opens QueryPriceActivity with no typed params.
    atlas.put("/product/priceproperty_new", RouteMeta.build(RouteType.ACTIVITY, QueryPriceActivity.class, "/product/priceproperty_new", "product", null, -1, -2147483648));
    // priceproperty types productid as a string, as /inquiry/result does.
    atlas.put("/product/priceproperty", RouteMeta.build(RouteType.ACTIVITY, ProductPropertyActivity.class, "/product/priceproperty", "product", new java.util.HashMap<String, Integer>(){{put("productid", 8); }}, -1, -2147483648));
    // recycle, environment, quick_recycle and search all have null params.
    atlas.put("/product/recycle", RouteMeta.build(RouteType.ACTIVITY, ProductRecycleActivity.class, "/product/recycle", "product", null, -1, -2147483648));
    atlas.put("/product/environment", RouteMeta.build(RouteType.ACTIVITY, EnvironmentRecycleActivity.class, "/product/environment", "product", null, -1, -2147483648));
    atlas.put("/product/quick_recycle", RouteMeta.build(RouteType.ACTIVITY, QuickCreateOrderActivity.class, "/product/quick_recycle", "product", null, -1, -2147483648));
    // These paths are lowercase words rather than class names, so renaming an activity leaves its
    // path unchanged.
    atlas.put("/product/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/product/search", "product", null, -1, -2147483648));
  }
}
