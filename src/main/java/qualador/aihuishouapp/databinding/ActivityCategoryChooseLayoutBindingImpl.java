/*
 * Gives typed references to the views of the category chooser screen, which binds no data. The
 * constructor has mapBindings place the root and 26 id-mapped views in a 27-slot array, then
 * passes them to the superclass in that class's own parameter order. After the single invalidation
 * in the constructor, executeBindings only clears the flags, so hasPendingBindings is true only
 * until that first pass runs.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.widget.LetterIndexView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.commonlibrary.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityCategoryChooseLayoutBindingImpl extends ActivityCategoryChooseLayoutBinding {

    /**
     * No layouts are included, so every slot holds a plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the indexes read in the constructor; iv_back goes to
        // slot 1, which is read as the sixth superclass argument, an ImageView.
        sViewsWithIds = new SparseIntArray();
        // This id comes from the common library's R class, unlike the others, which name
        // qualador.aihuishouapp.R in full because the import is the library one.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_search, 2);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_search_content, 3);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_recycle_cart, 4);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_cart, 5);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_cart_product_num, 6);
        // appb_layout's slot 7 is read first in the constructor, because the superclass parameters
        // do not follow slot order.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.appb_layout, 7);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_promotion, 8);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_promotion, 9);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_machine, 10);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tab, 11);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_recommend, 12);
        // slideBar fills slot 13, which the constructor casts to LetterIndexView.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.slideBar, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_sub_tab, 14);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.sub_tab, 15);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.fl_sub_tab_arrow, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_sub_tab_arrow, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_sub_category, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_sub_all_category, 19);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_product, 20);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.fl_product_back, 21);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tab_serial, 22);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_product, 23);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_simple_inquiry, 24);
        // Slots 25 and 26, the two buttons, are cast to TextView in the constructor.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.btn_customer, 25);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.btn_inquiry, 26);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set, until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCategoryChooseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 and ids at 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; each cast must match the view class in the layout or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[7]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (FrameLayout) bindings[21]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[14]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[19]
                , (LetterIndexView) bindings[13]
                , (TabLayout) bindings[15]
                , (TabLayout) bindings[11]
                , (TabLayout) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the one pass that clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view has a bound value; clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
