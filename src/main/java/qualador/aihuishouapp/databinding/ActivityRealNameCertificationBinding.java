/*
 * Holds two EditTexts, a button, a link text view and an included title binding for one layout,
 * plus a CertificationViewModel slot. The generated subclass fills that slot through setViewModel,
 * and getViewModel returns it.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualador.c2b.widget.AhsLinkTextView;

/**
 * Generated base holding the views of the real-name check screen: name and id number inputs and
 * the submit button.
 */
public abstract class ActivityRealNameCertificationBinding extends ViewDataBinding {

    @Bindable
    protected CertificationViewModel mViewModel;

    public final Button btn;

    public final EditText secondInput;

    public final EditText firstInput;

    /**
     * A binding, not a view: the included title layout keeps its own binding object.
     */
    public final BasicsTitleLayoutBinding titleLayout;

    public final AhsLinkTextView linkTextView;

    /**
     * Stores the views and registers titleLayout as a contained binding, which ties the included
     * layout's pending bindings to this one; the call needs the field assigned first.
     */
    protected ActivityRealNameCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, EditText secondInput, EditText firstInput, BasicsTitleLayoutBinding titleLayout, AhsLinkTextView linkTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.secondInput = secondInput;
        this.firstInput = firstInput;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
        this.linkTextView = linkTextView;
    }

    public abstract void setViewModel(@Nullable CertificationViewModel viewModel);

    /**
     * Null before any model is set.
     */
    @Nullable
    public CertificationViewModel getViewModel() {
        return mViewModel;
    }
}
