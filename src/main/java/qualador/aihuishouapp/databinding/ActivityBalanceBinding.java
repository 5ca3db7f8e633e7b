/*
 * Abstract binding that holds a bindable BalanceViewHolder and declares its setter for the
 * subclass. It has no view fields, and its constructor only passes through to ViewDataBinding.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBalanceBinding extends ViewDataBinding {

    @Bindable
    protected BalanceViewHolder mViewHolder;

    protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewHolder(BalanceViewHolder viewHolder);
}
