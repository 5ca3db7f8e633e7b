/*
 * Holds typed references to the about screen's views so the activity can use them without
 * findViewById. The data binding library's concrete subclass passes them in through the
 * constructor, and the title bar is a nested binding of its own.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Generated base holding the views of the about screen: version, check for update, score and
 * copyright rows.
 */
public abstract class ActivityAboutAhsBinding extends ViewDataBinding {

    public final BasicsTitleLayoutBinding includeTitle;

    public final ImageView ivVersionNewSign;

    public final RelativeLayout llCheckVersion;

    public final TextView tvAhsCopyRight;

    public final TextView tvCooperation;

    public final TextView tvScore;

    public final TextView tvVersionInfo;

    public final TextView tvVersionTitle;

    protected ActivityAboutAhsBinding(Object _bindingComponent, View _root, int _localFieldCount, BasicsTitleLayoutBinding includeTitle, ImageView ivVersionNewSign, RelativeLayout llCheckVersion, TextView tvAhsCopyRight, TextView tvCooperation, TextView tvScore, TextView tvVersionInfo, TextView tvVersionTitle) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Registers the included title binding as a child, so it is re-bound and given the
        // lifecycle owner together with this one.
        setContainedBinding(this.includeTitle);
        this.ivVersionNewSign = ivVersionNewSign;
        this.llCheckVersion = llCheckVersion;
        this.tvAhsCopyRight = tvAhsCopyRight;
        this.tvCooperation = tvCooperation;
        this.tvScore = tvScore;
        this.tvVersionInfo = tvVersionInfo;
        this.tvVersionTitle = tvVersionTitle;
    }
}
