/*
 * Base binding type for a layout with a button, a text view, an arrow image, a toggle and an
 * included title layout, all exposed as public fields. It also holds a bindable SettingViewModel
 * that the subclass reads in its binding pass.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;
import qualador.aihuishouapp.recycle.userModule.model.SettingViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualador.c2b.roundwidget.AhsRoundButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final AhsRoundButton btn;
    public final TextView btnTest;
    public final ImageView ivAboutArrow;
    public final BasicsTitleLayoutBinding titleLayout;
    public final ToggleButton toggleBtn;
    /**
     * Bindable, so that replacing the model is announced under its own property id; the subclass's
     * setViewModel assigns it.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AhsRoundButton btn, TextView btnTest, BasicsTitleLayoutBinding titleLayout,
        ImageView ivAboutArrow, ToggleButton toggleBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnTest = btnTest;
        this.titleLayout = titleLayout;
        // Registers the title binding as a child contained in this one.
        setContainedBinding(this.titleLayout);
        this.ivAboutArrow = ivAboutArrow;
        this.toggleBtn = toggleBtn;
    }

}
