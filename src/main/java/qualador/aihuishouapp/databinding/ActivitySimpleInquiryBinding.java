/*
 * Declares the abstract binding for the simple inquiry screen. It holds two text views, a list, a
 * layout and an included comment title binding, plus the view model that a subclass binds through
 * setViewModel.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySimpleInquiryBinding extends ViewDataBinding {

    @Bindable
    protected SimpleInquiryViewModel mViewModel;
    public final TextView inquiryTitle;
    public final RecyclerView inquiryList;
    public final LinearLayout inquiryLayout;
    public final CommentTitleLayoutBinding titleLayout;
    public final TextView inquiryText;

    /**
     * Receives views already found in the inflated layout, along with the number of observable
     * slots the subclass uses.
     */
    protected ActivitySimpleInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inquiryTitle
        , RecyclerView inquiryList
        , LinearLayout inquiryLayout
        , CommentTitleLayoutBinding titleLayout
        , TextView inquiryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inquiryTitle = inquiryTitle;
        this.inquiryList = inquiryList;
        this.inquiryLayout = inquiryLayout;
        this.titleLayout = titleLayout;
        // Registers the included title binding as contained in this one, so rebinds that the title
        // binding requests are routed through this parent binding.
        setContainedBinding(this.titleLayout);
        this.inquiryText = inquiryText;
    }
    /**
     * Implemented by the concrete binding subclass.
     */
    public abstract void setViewModel(SimpleInquiryViewModel ViewModel);

}
