/*
 * Declares the views of the price query screen, including a sticky scroll view, a header, price
 * rows and four included layouts, plus a bindable QueryPriceViewModel field. The constructor
 * stores each view and registers each include as a child binding. A concrete subclass supplies
 * setViewModel().
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel;
import qualador.aihuishouapp.recycle.widget.StickyScrollView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQueryPriceBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final LinearLayout bottomLayout;
    public final TextView brandText;
    public final ProgressBar progressBar;
    @Bindable
    protected QueryPriceViewModel queryPriceViewModel;
    public final IncludeInqueryPriceErrorLayoutBinding errorLayout;
    public final RelativeLayout headerLayout;
    public final CommentTitleLayoutBinding commentLayout;
    public final CommonLoadingBinding loadingLayout;
    public final TextView modelText;
    public final TextView storageText;
    public final CommonNoNetworkBinding noNetworkLayout;
    public final View overlayView;
    public final LinearLayout priceLayout;
    public final TextView priceText;
    public final TextView priceValueText;
    public final ImageView productImage;
    public final LinearLayout resultLayout;
    public final StickyScrollView scrollview;

    /**
     * Parameters are grouped by view type rather than in field order, so a subclass must pass the
     * views in exactly this order. The compiler will not catch two views of the same type being
     * swapped, such as any of the four LinearLayouts or the four TextViews.
     */
    protected ActivityQueryPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlayView, TextView brandText, CommonLoadingBinding loadingLayout, CommonNoNetworkBinding noNetworkLayout, IncludeInqueryPriceErrorLayoutBinding errorLayout, ImageView productImage, LinearLayout actionLayout, LinearLayout bottomLayout, LinearLayout priceLayout, LinearLayout resultLayout, ProgressBar progressBar, RelativeLayout headerLayout, StickyScrollView scrollview, CommentTitleLayoutBinding commentLayout, TextView modelText, TextView storageText, TextView priceText, TextView priceValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.brandText = brandText;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        // Each included binding goes to setContainedBinding() as soon as it is assigned, so it is linked to this
        // parent; a new include needs the same call.
        setContainedBinding(this.errorLayout);
        this.headerLayout = headerLayout;
        this.commentLayout = commentLayout;
        setContainedBinding(this.commentLayout);
        this.loadingLayout = loadingLayout;
        setContainedBinding(this.loadingLayout);
        this.modelText = modelText;
        this.storageText = storageText;
        this.noNetworkLayout = noNetworkLayout;
        setContainedBinding(this.noNetworkLayout);
        this.overlayView = overlayView;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceValueText = priceValueText;
        this.productImage = productImage;
        this.resultLayout = resultLayout;
        this.scrollview = scrollview;
    }

    /**
     * Abstract here, so each concrete binding chooses which dirty bit marks a model change and
     * when to request the rebind.
     */
    public abstract void setViewModel(QueryPriceViewModel viewModel);
}
