/*
 * Butter Knife binding for CityListFragment. The constructor finds the required city RecyclerView
 * in source and stores it in the fragment; unbind clears that field and the target.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the city list of CityListFragment; unbind releases it.
 */
public class CityListFragment_ViewBinding<T extends CityListFragment> implements Unbinder {
  protected T target;

  public CityListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time when the layout lacks rv_city or that view is not a RecyclerView.
    target.cityRV = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'cityRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cityRV = null;

    this.target = null;
  }
}
