/*
 * Connects CommonConfigFragment to its inflated layout. The constructor looks up the six bound
 * views by id as required views of the expected types, so a missing id or wrong type fails at bind
 * time, and routes clicks on the reload view to onReloadBtnClicked. unbind nulls those fields,
 * removes the click listener and clears target.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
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

public class CommonConfigFragment_ViewBinding<T extends CommonConfigFragment> implements Unbinder {
  protected T target;

  private View reloadView;

  @UiThread
  public CommonConfigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingLl'", LinearLayout.class);
    target.mErrorLl = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorLl'", LinearLayout.class);
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.mSaleRv = Utils.findRequiredViewAsType(source, R.id.sale_list_rv, "field 'mSaleRv'", RecyclerView.class);
    target.mFloatIv = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mFloatIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_config_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reload, "method 'onReloadBtnClicked'");
    // Kept so unbind can detach the listener.
    reloadView = view;
    // The debouncing listener ignores a click that arrives right after another, so quick repeated
    // taps start one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws IllegalStateException
    // instead of failing on reloadView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingLl = null;
    target.mErrorLl = null;
    target.mPullToRefreshScrollView = null;
    target.mSaleRv = null;
    target.mFloatIv = null;
    target.tvTitle = null;

    reloadView.setOnClickListener(null);
    reloadView = null;

    this.target = null;
  }
}
