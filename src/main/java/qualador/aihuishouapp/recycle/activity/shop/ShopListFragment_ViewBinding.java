/*
 * Binds ShopListFragment's tab layout, list, banner container and banner text to views found by id
 * under the given root, as ButterKnife.bind does in onCreateView. unbind nulls those same four
 * fields and the target.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ShopListFragment_ViewBinding<T extends ShopListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", SmartTabLayout.class);
    target.mShopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mShopRv'", RecyclerView.class);
    target.mSelectShopLl = Utils.findRequiredViewAsType(source, R.id.ll_select_shop, "field 'mSelectShopLl'", LinearLayout.class);
    target.mSelectShopTv = Utils.findRequiredViewAsType(source, R.id.tv_select_shop_name, "field 'mSelectShopTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws, because the first call sets target to null at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mShopRv = null;
    target.mSelectShopLl = null;
    target.mSelectShopTv = null;

    this.target = null;
  }
}
