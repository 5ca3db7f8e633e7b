package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.home.SchemeInterceptor;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * The app's interceptors by priority; every navigation outside the green channel passes them.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, SchemeInterceptor.class);
  }
}
