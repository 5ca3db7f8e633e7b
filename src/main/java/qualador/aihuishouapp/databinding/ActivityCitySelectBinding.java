/*
 * Keeps final references to the views of one inflated layout, including the project's
 * ClearableEditText and SideBar widgets, with no bound variable. A subclass supplies the views
 * through the protected constructor, and code reads them through the public fields.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.ui.SideBar;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generated base holding the views of the city selection screen: search, city list and letter side
 * bar.
 */
public abstract class ActivityCitySelectBinding extends ViewDataBinding {

    public final TextView dialogCenter;

    public final ClearableEditText etSearch;

    public final ImageView ivBackIcon;

    public final RelativeLayout rlBack;

    public final RecyclerView rvCity;

    public final SideBar sidebar;

    public final TextView tvTitle;

    /**
     * Hands the first three arguments to ViewDataBinding before storing the views, since Java
     * requires the superclass constructor to run first; every field is assigned exactly once here.
     */
    protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCenter, ClearableEditText etSearch, ImageView ivBackIcon, RelativeLayout rlBack, RecyclerView rvCity, SideBar sidebar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCenter = dialogCenter;
        this.etSearch = etSearch;
        this.ivBackIcon = ivBackIcon;
        this.rlBack = rlBack;
        this.rvCity = rvCity;
        this.sidebar = sidebar;
        this.tvTitle = tvTitle;
    }
}
