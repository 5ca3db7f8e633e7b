/*
 * Holds final references to seven views of one inflated layout and nothing else. There is no view
 * model variable, so a subclass only maps the views and passes them to the protected constructor,
 * and callers read the public fields directly after inflation.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.c2b.roundwidget.AhsRoundButton;
import com.qualador.c2b.roundwidget.AhsRoundRelativeLayout;

/**
 * Generated base holding the views of the header of the category list: hot brands, sub categories
 * and quick order.
 */
public abstract class ActivityCategoryChooseRvHeaderBinding extends ViewDataBinding {

    public final AhsRoundButton btnInquiry;

    public final AhsRoundButton btnQuickOrder;

    public final FrameLayout flSubCategory;

    public final AhsRoundRelativeLayout rlHeaderQuickOrder;

    public final RecyclerView rvHotBrand;

    public final RecyclerView rvSubCategory;

    public final TextView tvHeadQuickTitle;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding first, then
     * stores each view once. The fields are final, so the set of views cannot change after
     * construction.
     */
    protected ActivityCategoryChooseRvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AhsRoundButton btnInquiry, AhsRoundButton btnQuickOrder, FrameLayout flSubCategory, AhsRoundRelativeLayout rlHeaderQuickOrder, RecyclerView rvHotBrand, RecyclerView rvSubCategory, TextView tvHeadQuickTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInquiry = btnInquiry;
        this.btnQuickOrder = btnQuickOrder;
        this.flSubCategory = flSubCategory;
        this.rlHeaderQuickOrder = rlHeaderQuickOrder;
        this.rvHotBrand = rvHotBrand;
        this.rvSubCategory = rvSubCategory;
        this.tvHeadQuickTitle = tvHeadQuickTitle;
    }
}
