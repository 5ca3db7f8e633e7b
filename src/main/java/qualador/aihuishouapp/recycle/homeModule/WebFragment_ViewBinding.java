/*
 * Connects WebFragment's pull-to-refresh frame, WebView and progress bar to its inflated layout
 * and clears them again in unbind(). The constructor must run on the UI thread, and unbind() may
 * run only once, because it nulls the target.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of another type, so WebFragment can assume these
    // views exist after binding.
    target. mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPullToRefreshScrollView'", PtrFrameLayout.class);
    target. mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target. mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullToRefreshScrollView = null;
    target.mWebView = null;
    target.mProgressBar = null;

    this.target = null;
  }
}
