package qualador.aihuishouapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the price error block of the quote screen.
 */
public abstract class IncludeInqueryPriceErrorLayoutBinding extends ViewDataBinding {

    protected IncludeInqueryPriceErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
