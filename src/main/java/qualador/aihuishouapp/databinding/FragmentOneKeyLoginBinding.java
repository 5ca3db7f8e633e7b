/*
 * Ties the one-key login fragment layout to typed view fields. A static table maps six view ids to
 * slots 1 to 6, and the constructor reads those views plus the root FrameLayout at slot 0. A
 * dirty-flag mask records whether a rebind is still due. The layout binds no variables, so a
 * rebind pass only clears that mask.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentOneKeyLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout llProtocol;
    /**
     * Bit mask of pending work. It starts at -1, all bits set, so a new binding reports pending
     * work until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView oneKeyLoginTv;
    @NonNull
    public final CheckBox protocolCheckBox;
    @NonNull
    public final TextView protocolTv;
    @NonNull
    public final TextView useVerificationCodeTv;

    static {
        // These slot numbers must match the indexes cast in the constructor. Slot 0 is the root,
        // which has no id entry, so the table starts at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_iv, 1);
        viewsWithIds.put(R.id.use_verification_code_tv, 2);
        viewsWithIds.put(R.id.one_key_login_tv, 3);
        viewsWithIds.put(R.id.ll_protocol, 4);
        viewsWithIds.put(R.id.protocol_check_box, 5);
        viewsWithIds.put(R.id.protocol_tv, 6);
    }

    public FragmentOneKeyLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the number of slots: the root plus the six mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.closeIv = (ImageView) bindings[1];
        this.llProtocol = (LinearLayout) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag marks it as belonging to this binding.
        this.mboundView0.setTag(null);
        this.oneKeyLoginTv = (TextView) bindings[3];
        this.protocolCheckBox = (CheckBox) bindings[5];
        this.protocolTv = (TextView) bindings[6];
        this.useVerificationCodeTv = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask, including the initial -1, means a rebind is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is read and zeroed under the same lock, so a concurrent invalidateAll is
            // kept for the next pass. The snapshot is not used afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
