/*
 * Declares the typed references a shop list layout binding exposes, two of which are nested
 * bindings for included layouts. The constructor stores each argument once and registers both
 * nested bindings as contained, so their rebind requests are passed up to this binding. Subclasses
 * supply the views from their mapped slot array.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewShopListLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentShopListTopLayoutBinding shopListTopLayout;
    public final RelativeLayout titleLayout;
    public final RecyclerView shopRecyclerView;
    public final CommonNoNetworkBinding noNetworkBinding;
    public final TabLayout tabLayout;
    public final TextView titleView;


    /**
     * localFieldCount is passed through to the base class, which sizes its table of observed
     * fields from it.
     */
    protected FragmentNewShopListLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , CollapsingToolbarLayout collapsingToolbarLayout
            , CoordinatorLayout coordinatorLayout
            , FragmentShopListTopLayoutBinding shopListTopLayout
            , RelativeLayout titleLayout
            , RecyclerView shopRecyclerView
            , CommonNoNetworkBinding noNetworkBinding
            , TabLayout tabLayout
            , TextView titleView
    ) {
        // The base class must be initialized before any field below can be assigned or registered.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.shopListTopLayout = shopListTopLayout;
        // Registered right after assignment so this binding is the include's container from the
        // start.
        setContainedBinding(this.shopListTopLayout);
        this.titleLayout = titleLayout;
        this.shopRecyclerView = shopRecyclerView;
        this.noNetworkBinding = noNetworkBinding;
        // Same registration for the no-network include.
        setContainedBinding(this.noNetworkBinding);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

}
