/*
 * Butter Knife binding for ShopListMapActivity. It stores the map view and title in the activity
 * and forwards a debounced back click to onClickFinish. The back view is kept here only so unbind
 * can remove its listener before clearing the fields and the target.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

/**
 * Binds the map, the title and the back click of ShopListMapActivity; unbind releases them.
 */
public class ShopListMapActivity_ViewBinding<T extends ShopListMapActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind; the activity has no field for it.
   */
  private View backView;

  @UiThread
  public ShopListMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickFinish'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFinish(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.tvTitle = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
