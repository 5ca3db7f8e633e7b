/*
 * Lays out the channel home: initView finds the header, tab bar, error and loading views and shows
 * the city, then loadTabs fetches the tab list and showTabs builds one text button per tab and
 * opens the active one. Pages are made lazily by openTab and kept in pagesByChannel, so switching
 * back shows the same fragment instead of rebuilding it. Child pages receive this fragment through
 * setHomeFragment and call updatePageState, refreshHeader, resetHeader and onChildScroll to drive
 * the loading view and the header's alpha.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.homeModule.bean.HomeTabNavEntity;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.utils.Util;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualador.commonlibrary.base.BaseLazyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The home with channel tabs: a header with the chosen city over one page per tab the server
 * lists (HomeModel.loadHomeTabs). A channel tab is a TabNavFragment, a web tab a WebFragment,
 * any other tab the recommended home (HomeRecommendFragment). The pages call back to
 * fade the header as they scroll and to say whether they already hold content.
 */
public class HomeFragment extends BaseLazyFragment {
    /**
     * Set in onCreate by the members injector; loadTabs uses it, so it must be injected before
     * initView runs.
     */
    @Inject
    HomeModel homeModel;
    public TextView tvCityName;
    private View header;
    private LinearLayout tabBar;
    private View errorView;
    private View loadingView;
    /**
     * Pages already made, keyed by channel id; a later tab with the same channel id reuses the
     * stored page, even when its type differs.
     */
    private final Map<Integer, Fragment> pagesByChannel = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects homeModel from a provider that builds a HomeModel by its constructor.
        HomeFragment_MembersInjector.create(HomeModel::new).injectMembers(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_channel;
    }

    @Override
    protected void initView() {
        // Assumes the layout is already inflated; a null getView would make the first findViewById
        // throw.
        View root = getView();
        header = root.findViewById(R.id.ll_home_header);
        tvCityName = root.findViewById(R.id.tv_city_name);
        tabBar = root.findViewById(R.id.ll_home_tabs);
        errorView = root.findViewById(R.id.ll_home_error);
        loadingView = root.findViewById(R.id.pb_home_loading);
        // Runs before the tabs arrive, so the city shows and the loading view is hidden even if
        // the tab request fails.
        refreshHeader();
        loadTabs();
    }

    private void loadTabs() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so the callbacks do
        // not touch views after it is gone. A failure only reveals the error view; tabs and pages
        // already shown stay as they were.
        homeModel.loadHomeTabs().compose(bindToLifecycle()).subscribe(response -> {
            errorView.setVisibility(View.GONE);
            showTabs(response.getData());
        }, throwable -> errorView.setVisibility(View.VISIBLE));
    }

    private void showTabs(List<HomeTabNavEntity> tabs) {
        // Old tab buttons are cleared first; when Util.isEmpty reports no tabs, the bar stays
        // empty and pages already added stay in place.
        tabBar.removeAllViews();
        if (Util.isEmpty(tabs)) {
            return;
        }
        // The first tab is the default, and the loop overrides it with each active tab, so the
        // last active one wins; with tabs A, B (active) and C (active), C opens.
        HomeTabNavEntity first = tabs.get(0);
        for (HomeTabNavEntity tab : tabs) {
            TextView title = new TextView(getContext());
            title.setText(tab.getTitle());
            // These padding values are pixels, not density-independent units.
            title.setPadding(24, 12, 24, 12);
            title.setOnClickListener(v -> openTab(tab));
            tabBar.addView(title);
            if (tab.getActive()) {
                first = tab;
            }
        }
        openTab(first);
    }

    private void openTab(HomeTabNavEntity tab) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every stored page is hidden before the chosen one is shown or added, so only one page is
        // visible at a time.
        for (Fragment page : pagesByChannel.values()) {
            transaction.hide(page);
        }
        Fragment page = pagesByChannel.get(tab.getChannelId());
        if (page == null) {
            page = createPage(tab);
            pagesByChannel.put(tab.getChannelId(), page);
            // The new page was stored in the map just before, so the next openTab's hide pass
            // covers it too.
            transaction.add(R.id.fl_home_pages, page);
        } else {
            transaction.show(page);
        }
        // commit is scheduled rather than run at once, and it throws if the fragment's state was
        // already saved.
        transaction.commit();
    }

    private Fragment createPage(HomeTabNavEntity tab) {
        // The web page gets its url through the arguments bundle under "key_web_url", while the
        // other two kinds take their channel id by setter; every type that is neither H5 nor
        // channel falls through to the recommended home.
        if (tab.getType() == HomeTabNavEntity.TYPE_H5_KEY) {
            WebFragment page = new WebFragment();
            page.setHomeFragment(this);
            Bundle arguments = new Bundle();
            arguments.putString("key_web_url", tab.getUrl());
            page.setArguments(arguments);
            return page;
        }
        if (tab.getType() == HomeTabNavEntity.TYPE_CHANNEL_KEY) {
            TabNavFragment page = new TabNavFragment();
            page.setHomeFragment(this);
            page.setChannelId(tab.getChannelId());
            return page;
        }
        HomeRecommendFragment page = new HomeRecommendFragment();
        page.setHomeFragment(this);
        page.setChannelId(tab.getChannelId());
        return page;
    }

    /**
     * Casts without a check, so the fragment must sit in a RecycleIndexActivity; when detached,
     * getActivity yields null and so does this.
     */
    public RecycleIndexActivity getHostActivity() {
        return (RecycleIndexActivity) getActivity();
    }

    /** A page about to load says whether it already holds content; until then the loading view shows. */
    public void updatePageState(boolean pageState) {
        loadingView.setVisibility(pageState ? View.GONE : View.VISIBLE);
    }

    /** A page has loaded: the city is shown again and the loading view goes. */
    public void refreshHeader() {
        // The city name goes through CommonUtil.limitLength with a limit of 5 before it is shown.
        tvCityName.setText(CommonUtil.limitLength(AppApplication.getInstance().getCityName(), 5));
        loadingView.setVisibility(View.GONE);
        // Also restores full header opacity, since a freshly loaded page starts at the top.
        resetHeader();
    }

    /** A page rebuilt its list, which starts at the top again. */
    public void resetHeader() {
        header.setAlpha(1f);
    }

    /** The header fades out over its own height as the page scrolls. */
    public void onChildScroll(int scrollY) {
        // Alpha falls linearly from 1 at scrollY 0 to 0 at one header height and stays 0 beyond; a
        // height of 200 with scrollY 50 gives 0.75. A height of 0, before layout, keeps alpha at 1
        // instead of dividing by zero.
        int height = header.getHeight();
        header.setAlpha(height == 0 ? 1f : Math.max(0f, 1f - (float) scrollY / height));
    }

    public void onReloadBtnClicked() {
        // Hides the error view before retrying; a new failure shows it again.
        errorView.setVisibility(View.GONE);
        loadTabs();
    }
}
