/*
 * Binds InspectionReportNewActivity's web view, progress bar and title text to their views inside
 * the given root, and routes clicks on the close and contact-us views to the target's onClick.
 * unbind undoes every step and may run only once, since it clears the target it checks.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InspectionReportNewActivity_ViewBinding<T extends InspectionReportNewActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener; the two click views are not stored on the target.
     */
    private View viewBack;

    private View viewContactUs;

    @UiThread
    public InspectionReportNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        // The title id comes from the common library's resource class, not this app's R, which
        // supplies the other ids.
        target.tv_title = Utils.findRequiredViewAsType(source, com.qualador.commonlibrary.R.id.tv_title, "field 'tv_title'", TextView.class);
        viewBack = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, and it passes the clicked view so one onClick(View) serves both close
        // and contact-us.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        viewContactUs = Utils.findRequiredView(source, R.id.iv_contact_us, "method 'onClick'");
        viewContactUs.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because target is set to null at the end of the first
        // one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.progressbar = null;
        target.tv_title = null;

        // Each listener is detached before its field is cleared, so the listener no longer refers
        // to the target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewContactUs.setOnClickListener(null);
        viewContactUs = null;

        this.target = null;
    }
}
