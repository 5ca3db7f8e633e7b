/*
 * Wires NewRecycleGuideActivity's views. The constructor finds the required WebView plus the back
 * and feedback views, and sends clicks on both to target.onClick through a debouncing listener
 * that ignores rapid repeat taps. unbind reverses this: it nulls the field and listeners, then
 * clears target, so a second call throws.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewRecycleGuideActivity_ViewBinding<T extends NewRecycleGuideActivity> implements Unbinder {
  protected T target;

  private View viewBackIcon;

  private View viewFeedback;

  @UiThread
  public NewRecycleGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, and the message names the field or method.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
    viewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;

    this.target = null;
  }
}
