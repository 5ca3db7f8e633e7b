/*
 * Lets the data binding runtime create the binding for the basics title layout: the layout id and
 * the view's tag pick the class, and the reverse lookups turn tags into layout ids and property
 * ids into names.
 */
package qualador.aihuishouapp.basics;

import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBindingImpl;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This maps the one data binding layout of the basics module to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The tag that data binding places on this layout's root view.
   */
  private static final String TAG_BASICS_TITLE_LAYOUT = "layout/basics_title_layout_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.basics_title_layout) {
      final Object tag = view.getTag();
      // A view that was not inflated through data binding has no tag and cannot be bound.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (TAG_BASICS_TITLE_LAYOUT.equals(tag)) {
        return new BasicsTitleLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for basics_title_layout is invalid. Received: " + tag);
    }
    // Other layouts return null, which leaves them to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags map to 0.
    return TAG_BASICS_TITLE_LAYOUT.equals(tag) ? R.layout.basics_title_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
