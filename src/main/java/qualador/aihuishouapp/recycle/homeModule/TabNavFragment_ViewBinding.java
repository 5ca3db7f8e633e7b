/*
 * Connects TabNavFragment's view fields to the views of its inflated layout and wires the reload
 * button, then undoes all of it in unbind(). The constructor must run on the UI thread after
 * inflation, and unbind() may run only once because it clears the target.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class TabNavFragment_ViewBinding<T extends TabNavFragment> implements Unbinder {
  protected T target;

  private View reloadView;

  @UiThread
  public TabNavFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.main_loading_fl, "field 'mLoadingLl'", LinearLayout.class);
    target. mErrorLl = Utils.findRequiredViewAsType(source, R.id.ll_error_page, "field 'mErrorLl'", LinearLayout.class);
    target. mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.mSaleRv = Utils.findRequiredViewAsType(source, R.id.sale_list_rv, "field 'mSaleRv'", RecyclerView.class);
    target.mFloatIv = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mFloatIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_config_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_reload_page, "method 'onReloadBtnClicked'");
    // The button is kept in a field so that unbind() can detach its click listener.
    reloadView = view;
    // The debouncing listener drops rapid repeat taps, so onReloadBtnClicked is not fired twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingLl = null;
    target.mErrorLl = null;
    target.mPullToRefreshScrollView = null;
    target.mSaleRv = null;
    target.mFloatIv = null;
    target.tvTitle = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    reloadView.setOnClickListener(null);
    reloadView = null;

    this.target = null;
  }
}
