/*
 * Abstract binding for the shared title bar layout. It holds the back icon, right icon and title
 * text views as public final fields, which the subclass constructor fills from the mapped view
 * array.
 */
package qualador.aihuishouapp.basics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasicsTitleLayoutBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivRight;

    public final TextView tvTitle;

    protected BasicsTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
    }

}
