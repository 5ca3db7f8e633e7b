/*
 * Gives the browser activity direct, typed access to its views; the fields are final and are set
 * once, through the constructor, by the concrete binding.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the web page screen: title bar with back, close and share,
 * web view and progress.
 */
public abstract class ActivityBrowserBinding extends ViewDataBinding {

    public final ImageView ivBackIcon;

    public final ImageView ivClose;

    public final ImageView ivShare;

    public final ProgressBar progressbar;

    public final RelativeLayout rlTitle;

    public final TextView tvTitle;

    public final WebView webView;

    protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackIcon, ImageView ivClose, ImageView ivShare, ProgressBar progressbar, RelativeLayout rlTitle, TextView tvTitle, WebView webView) {
        // Only the binding component, root view and field count go to the base class; the views
        // are kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackIcon = ivBackIcon;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.progressbar = progressbar;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
