/*
 * Binds the views of BrowserActivity's layout to its fields and routes clicks to its handler
 * methods. The constructor looks up each view by resource id under the given root, fails if one is
 * missing or of the wrong type, and stores it on the target. It then attaches listeners that call
 * onShareClick, onBackClick and finishPage. It keeps its own references to the clickable views so
 * unbind can detach their listeners before clearing the target's fields, and unbind may run only
 * once.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrowserActivity_ViewBinding<T extends BrowserActivity> implements Unbinder {
  /**
   * Activity receiving the bindings; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  private View shareView;

  private View backView;

  private View closeView;

  @UiThread
  public BrowserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    // A single local is reused for each clickable view, because each such view is both cast into a
    // field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareIv' and method 'onShareClick'");
    target.mShareIv = Utils.castView(view, R.id.iv_share, "field 'mShareIv'", ImageView.class);
    shareView = view;
    // The debouncing listener keeps a rapid double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'mBackIv' and method 'onBackClick'");
    target.mBackIv = Utils.castView(view, R.id.iv_back_icon, "field 'mBackIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The close button's id comes from the shared common library's resources. This view is not
    // stored on the target and is used only for its click.
    view = Utils.findRequiredView(source, com.qualador.commonlibrary.R.id.iv_close, "method 'finishPage'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mTitleTv = null;
    target.mProgressBar = null;
    target.mShareIv = null;
    target.mBackIv = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into a target that is being torn down.
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
