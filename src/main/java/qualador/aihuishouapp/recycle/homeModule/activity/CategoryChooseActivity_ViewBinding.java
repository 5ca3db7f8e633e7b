/*
 * Binds a CategoryChooseActivity's tab layout, two lists, refresh layout, images and search texts
 * to views in a source view. It also routes taps on the banner, back icon and search bar to the
 * activity. The constructor does all lookups and listener setup; unbind reverses them once and
 * throws if called again.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CategoryChooseActivity_ViewBinding<T extends CategoryChooseActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can detach their listeners. The back icon and the search layout have no
     * field on the activity.
     */
    private View bannerView;
    private View backView;
    private View searchLayoutView;

    @UiThread
    public CategoryChooseActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SmartTabLayout.class);
        target.brandRV = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRV'", RecyclerView.class);
        target.productRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRV'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ivBranchGuide = Utils.findRequiredViewAsType(source, R.id.iv_branch_guide, "field 'ivBranchGuide'", ImageView.class);
        // The banner is both the ivBanner field and the trigger for onClickGoToTop, so one lookup
        // serves both.
        View view = Utils.findRequiredView(source, R.id.iv_appoint_banner, "field 'ivBanner' and method 'onClickGoToTop'");
        target.ivBanner = Utils.castView(view, R.id.iv_appoint_banner, "field 'ivBanner'", ImageView.class);
        this.bannerView = view;
        // Each debounced listener forwards a single click from a quick burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoToTop(v);
            }
        });

        target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // The back icon's handler receives no view, while the search bar's handler receives the
        // tapped view.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
        this.searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSearch(v);
            }
        });
    }

    public void unbind() {
        // The local copy lets the null check guard against a double unbind, which throws
        // IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tabLayout = null;
        target.brandRV = null;
        target.productRV = null;
        target.swipeRefreshLayout = null;
        target.ivBranchGuide = null;
        target.ivBanner = null;
        target.tvSearchContent = null;
        target.tvSearch = null;
        // Each listener is detached before its view reference is cleared, so the anonymous
        // listeners that capture the activity are dropped.
        this.bannerView.setOnClickListener(null);
        this.bannerView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.searchLayoutView.setOnClickListener(null);
        this.searchLayoutView = null;
        this.target = null;
    }
}
