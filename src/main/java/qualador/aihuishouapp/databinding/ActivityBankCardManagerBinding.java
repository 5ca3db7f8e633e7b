/*
 * Holds the bank card screen's view references and the view model that its layout expressions
 * read; the concrete subclass implements setViewModel to store the model and refresh the bound
 * views.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the bank card screen: card title, number, type and next
 * arrow.
 */
public abstract class ActivityBankCardManagerBinding extends ViewDataBinding {

    @Bindable
    protected BankCardManagerViewModel mViewModel;

    public final TextView titleText;

    public final TextView numberText;

    public final TextView cardNumberLabel;

    public final TextView cardNumberSecret;

    public final TextView cardType;

    public final ImageView nextImg;

    protected ActivityBankCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView numberText, TextView cardNumberLabel, TextView cardNumberSecret, TextView cardType, ImageView nextImg) {
        // Each view is stored once in a final field, in the order the concrete binding passes
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.numberText = numberText;
        this.cardNumberLabel = cardNumberLabel;
        this.cardNumberSecret = cardNumberSecret;
        this.cardType = cardType;
        this.nextImg = nextImg;
    }

    public abstract void setViewModel(@Nullable BankCardManagerViewModel viewModel);

    @Nullable
    public BankCardManagerViewModel getViewModel() {
        return mViewModel;
    }
}
