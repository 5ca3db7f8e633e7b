/*
 * Base binding type for a layout with an included title layout and two views reached directly; a
 * subclass passes in the mapped views through this constructor.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectModeChangePhoneBinding extends ViewDataBinding {

    public final CommentTitleLayoutBinding titleLayout;

    public final RelativeLayout rlPswValidate;

    public final TextView tvLoginPassword;

    protected ActivitySelectModeChangePhoneBinding(Object bindingComponent, View root, int localFieldCount,
        CommentTitleLayoutBinding titleLayout, RelativeLayout rlPswValidate, TextView tvLoginPassword) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        // Registers the title binding as a child contained in this one, so it is bound as part of
        // this binding.
        setContainedBinding(this.titleLayout);
        this.rlPswValidate = rlPswValidate;
        this.tvLoginPassword = tvLoginPassword;
    }

}
