/*
 * Answers data binding's lookups for three layouts. A root view and a layout id give a binding
 * object, and a root tag gives the layout id back. A layout or tag it does not know gets null or
 * 0, which tells the caller this mapper has no answer.
 */
package com.qualador.official.phonechecksystem;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityHomeBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyFooterBinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the self-check's layouts to their binding classes. The app's mapper loads it by name, as
 * data binding loads a feature module's mapper, so the app's bindings do not depend on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Both the id and the root's tag must match. A root whose tag names another layout gets null,
    // so a binding is never built over views it does not expect.
    if (layoutId == R.layout.activity_home && "layout/activity_home_0".equals(tag)) {
      return new ActivityHomeBinding(component, view);
    }
    if (layoutId == R.layout.item_home_property && "layout/item_home_property_0".equals(tag)) {
      return new ItemHomePropertyBinding(component, view);
    }
    if (layoutId == R.layout.item_home_property_footer && "layout/item_home_property_footer_0".equals(tag)) {
      return new ItemHomePropertyFooterBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout is mapped for a root made of several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_home_0".equals(tag)) {
      return R.layout.activity_home;
    }
    if ("layout/item_home_property_0".equals(tag)) {
      return R.layout.item_home_property;
    }
    if ("layout/item_home_property_footer_0".equals(tag)) {
      return R.layout.item_home_property_footer;
    }
    // 0 is never a valid resource id, so it marks an unknown tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No variable ids are mapped to names here.
    return null;
  }
}
