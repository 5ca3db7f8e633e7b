/*
 * Holds direct references to the views of a price-subscription screen: a back icon, a title, a
 * list, and empty-state and other layouts. The layout declares no variables and no observables, so
 * setVariable always declines and field changes are ignored. A binding pass only clears the dirty
 * bit and touches no view, so callers work with the public view fields directly.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityMyPriceSubscribeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Only bit 0x1 is used, and it is set by invalidateAll; the -1 start value is overwritten in
     * the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout activityEmptyLayout;
    @NonNull
    public final LinearLayout recyclePriceLayout;
    @NonNull
    public final LinearLayout subscribeMorePhoneLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView subscribeList;
    @NonNull
    public final TextView titleText;

    static {
        viewIdMap = new SparseIntArray();
        // None of these views carry binding expressions, so all six are located by id into indexes
        // 1 to 6; index 0 is the root.
        viewIdMap.put(R.id.iv_back_icon, 1);
        viewIdMap.put(R.id.textView6, 2);
        viewIdMap.put(R.id.ll_recycle_price_subscribe, 3);
        viewIdMap.put(R.id.rv_subscribe_list, 4);
        viewIdMap.put(R.id.ll_activity_empty, 5);
        viewIdMap.put(R.id.ll_to_subscrib_more_phone_price, 6);
    }

    public ActivityMyPriceSubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.backIcon = (ImageView) bindings[1];
        this.activityEmptyLayout = (LinearLayout) bindings[5];
        this.recyclePriceLayout = (LinearLayout) bindings[3];
        this.subscribeMorePhoneLayout = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeList = (RecyclerView) bindings[4];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings report true until the next pass
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole pass; no view update
            // depends on them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
