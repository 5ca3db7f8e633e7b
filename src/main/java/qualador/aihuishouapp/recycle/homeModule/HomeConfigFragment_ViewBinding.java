/*
 * Binds a HomeConfigFragment's view fields to views found by id in a source view, and routes
 * clicks on five views to the fragment's handlers. The constructor fills every field and attaches
 * debounced listeners, keeping the clickable views in private fields. unbind later clears the same
 * fields and detaches those listeners. It must run once, after construction; a second call throws.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HomeConfigFragment_ViewBinding<T extends HomeConfigFragment> implements Unbinder {
    protected T target;
    /**
     * These clickable views are held only so unbind can remove their listeners. reloadButton and
     * recycleCartView have no matching field on the fragment.
     */
    private View bottomRecyclerView;
    private View cityNameView;
    private View reloadButton;
    private View recycleCartView;
    private View searchView;

    /**
     * Each findRequired lookup throws if its id is missing from source, and the quoted description
     * names the field or method in the message. The layout must therefore contain every id used
     * here.
     */
    @UiThread
    public HomeConfigFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
        target.llTopAction = Utils.findRequiredViewAsType(source, R.id.ll_top_action, "field 'llTopAction'", LinearLayout.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mTopBar'", RelativeLayout.class);
        // This view is both stored as mBottomRecyclerTv and wired to onBtnClick. It is found once
        // as a plain View and then cast, so one lookup serves both uses.
        View view = Utils.findRequiredView(source, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv' and method 'onBtnClick'");
        target.mBottomRecyclerTv = Utils.castView(view, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv'", TextView.class);
        this.bottomRecyclerView = view;
        // DebouncingOnClickListener collapses a burst of rapid taps into one doClick, which
        // forwards the tapped view to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.tvArrowDown = Utils.findRequiredViewAsType(source, R.id.tv_arrow_down, "field 'tvArrowDown'", TextView.class);
        target.llCityName = Utils.findRequiredViewAsType(source, R.id.ll_city_name, "field 'llCityName'", LinearLayout.class);
        // The city name click calls onCityNameClicked without the view. llCityName, bound just
        // above, gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onCityNameClicked'");
        target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        this.cityNameView = view;
        this.cityNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCityNameClicked();
            }
        });
        target.tvCityNameBg = Utils.findRequiredViewAsType(source, R.id.tv_city_name_bg, "field 'tvCityNameBg'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onClickSearch'");
        target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
        this.searchView = view;
        this.searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSearch(v);
            }
        });
        target.tvRecycleCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvRecycleCart'", TextView.class);
        target.tvCartProductNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_product_num, "field 'tvCartProductNum'", TextView.class);
        target.iv_floating_activity = Utils.findRequiredViewAsType(source, R.id.iv_floating_activity, "field 'iv_floating_activity'", ImageView.class);
        target.rvHomeConfig = Utils.findRequiredViewAsType(source, R.id.rv_home_config, "field 'rvHomeConfig'", RecyclerView.class);
        // The reload button is looked up only for its click handler and is not stored on the
        // fragment.
        this.reloadButton = Utils.findRequiredView(source, R.id.auto_reload_btn, "method 'onReloadBtnClicked'");
        this.reloadButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReloadBtnClicked();
            }
        });
        // The cart container shares onBtnClick with tv_bottom_recycle, so onBtnClick has to tell
        // them apart by the view it receives.
        this.recycleCartView = Utils.findRequiredView(source, R.id.rl_recycle_cart, "method 'onBtnClick'");
        this.recycleCartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
    }

    /**
     * target is read into a local first, so the cleared-state check and all the nulling act on the
     * same reference.
     */
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mPullToRefreshScrollView = null;
        target.llTopAction = null;
        target.mTopBar = null;
        target.mBottomRecyclerTv = null;
        target.tvArrowDown = null;
        target.llCityName = null;
        target.tvCityName = null;
        target.tvCityNameBg = null;
        target.tvSearch = null;
        target.searchLl = null;
        target.tvRecycleCart = null;
        target.tvCartProductNum = null;
        target.iv_floating_activity = null;
        target.rvHomeConfig = null;
        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture the fragment.
        this.bottomRecyclerView.setOnClickListener(null);
        this.bottomRecyclerView = null;
        this.cityNameView.setOnClickListener(null);
        this.cityNameView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.reloadButton.setOnClickListener(null);
        this.reloadButton = null;
        this.recycleCartView.setOnClickListener(null);
        this.recycleCartView = null;
        // target is cleared last, which is what the check above uses to mark the binding as
        // released.
        this.target = null;
    }
}
