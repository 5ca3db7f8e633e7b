/*
 * Declares the binding for a coupon screen, exposing a RecyclerView and two text views that the
 * subclass locates in its layout. No bindable variable is declared.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMachineCouponBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView phoneNameText;
    public final TextView phoneSignText;

    /**
     * Receives already-located views from the subclass and stores them unchanged.
     */
    protected ActivityMachineCouponBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
                                           TextView phoneNameText, TextView phoneSignText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.phoneNameText = phoneNameText;
        this.phoneSignText = phoneSignText;
    }
}
