/*
 * Connects ActivityFragment to its inflated layout. The constructor looks up the four bound views
 * by id as required views of the expected types, so a missing id or wrong type fails at bind time,
 * and routes clicks on the reload view to onReload through a debouncing listener. unbind nulls
 * those fields, removes the click listener and clears target.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ActivityFragment_ViewBinding<T extends ActivityFragment> implements Unbinder {
  protected T target;

  private View reloadView;

  @UiThread
  public ActivityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingLayout'", LinearLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorLayout'", LinearLayout.class);
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.mSaleListRV = Utils.findRequiredViewAsType(source, R.id.sale_list_rv, "field 'mSaleListRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reload, "method 'onReload'");
    // Kept so unbind can remove the click listener it attaches.
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing later on
    // reloadView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingLayout = null;
    target.mErrorLayout = null;
    target.mPullToRefreshScrollView = null;
    target.mSaleListRV = null;

    reloadView.setOnClickListener(null);
    reloadView = null;

    this.target = null;
  }
}
