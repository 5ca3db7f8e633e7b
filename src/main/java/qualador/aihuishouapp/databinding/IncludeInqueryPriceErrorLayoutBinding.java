/*
 * Holds the two views of the quote's price error block, an ImageView and the LinearLayout root,
 * set once through the constructor.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the price error block of the quote screen.
 */
public abstract class IncludeInqueryPriceErrorLayoutBinding extends ViewDataBinding {

    public final ImageView ivBackUp;

    public final LinearLayout llInqueryPriceError;

    /**
     * ivBackUp comes first and the layout second, which is why the subclass passes bindings[1]
     * before bindings[0].
     */
    protected IncludeInqueryPriceErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackUp, LinearLayout llInqueryPriceError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackUp = ivBackUp;
        this.llInqueryPriceError = llInqueryPriceError;
    }
}
