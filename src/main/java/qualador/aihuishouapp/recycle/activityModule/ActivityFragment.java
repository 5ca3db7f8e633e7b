/*
 * Lists promotional activities for the current city on a pull-to-refresh page and opens a tapped
 * entry in BrowserActivity. initView injects homeService, builds the list and its click handler,
 * then shows the loading view and calls fetchActivities; a pull from the top and the reload button
 * call the same fetch. A good response refills activityList in place, and the adapter was built on
 * that list; a bad one brings the error view forward. The loading and error views are stacked
 * overlays, and whichever was last brought to the front covers the other.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.adapter.SaleRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.entity.ActivityEntity;
import qualador.aihuishouapp.recycle.service.HomeService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.ScrollLinearLayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 优惠活动
 */
@Route(path = "/activitymodule/ActivityFragment")
public class ActivityFragment extends BaseLazyFragment {
    /**
     * Created once and only cleared and refilled, never reassigned; it is the list handed to the
     * adapter and the one that click positions are looked up in.
     */
    private List<ActivityEntity> activityList = new ArrayList<>();
    private SaleRecyclerViewAdapter adapter;
    /**
     * Host activity, set by both onAttach overloads and cleared in onDetach; it is the context for
     * the click Intent and the layout manager.
     */
    private Activity activity;
    @Inject
    HomeService homeService;

    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R.id.sale_list_rv)
    RecyclerView mSaleListRV;
    @BindView(R.id.loading_view)
    LinearLayout mLoadingLayout;
    @BindView(R.id.error_view)
    LinearLayout mErrorLayout;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_activitys;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null) {
            this.activity = (Activity) context;
        }
    }

    @Override
    protected void onBindingReady(ViewDataBinding dataBinding) {
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected void initView() {
        // Injection comes first because fetchActivities, reached through requestData, dereferences
        // homeService; initViews must come before requestData because the response handlers use
        // the adapter and the bound views.
        AppApplication.getInstance().getAppComponent().inject(this);

        initViews();
        requestData();
    }

    private void requestData() {
        setLoadingVisible(true);
        fetchActivities();
    }

    private void initViews() {
        adapter = new SaleRecyclerViewAdapter(activityList);
        // Records an analytics event, then opens BrowserActivity with the tapped entry's url and
        // name as the "url" and "title" extras; i is used as an index into activityList.
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            MobclickAgent.onEvent(getActivity(),"7");
            ActivityEntity entity = activityList.get(i);
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", entity.getUrl());
            intent.putExtra("title", entity.getName());
            startActivity(intent);
        });
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(activity);
        layoutManager.setScrollEnabled(false);
        mSaleListRV.setLayoutManager(layoutManager);
        mSaleListRV.setAdapter(adapter);

        // Pull-down works only from the top; a refresh calls fetchActivities directly, so unlike
        // requestData it does not raise the loading view.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.setOnRefreshListener(base -> {
            fetchActivities();
        });
    }

    protected void fetchActivities() {
        // The subscription is disposed when the fragment reaches DETACH; the request runs on the
        // io scheduler with RetryWithDelay applied to failures, and results are handled on the
        // main thread.
        homeService.getActivityList(AppApplication.getInstance().getCityId())
                .compose(bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mPullToRefreshScrollView.onRefreshComplete();
                    // A non-"200" code or null data leaves the list as it was and brings the error
                    // view to the front, as the error branch does.
                    if ("200".equals(response.getCode()) && response.getData() != null) {
                        setLoadingVisible(false);
                        setErrorVisible(false);

                        // Replacing rather than appending makes each successful fetch show exactly
                        // the server's list; an empty list leaves the page empty with no error
                        // view.
                        activityList.clear();
                        activityList.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        setErrorVisible(true);
                    }
                }, throwable -> {
                    mPullToRefreshScrollView.onRefreshComplete();
                    setErrorVisible(true);
                });
    }

    /**
     * Raises the loading view above the error view before refetching, so loading shows until the
     * next response decides which overlay stays.
     */
    @OnClick(R.id.reload)
    public void onReload(){
        setLoadingVisible(true);
        fetchActivities();
    }

    private void setLoadingVisible(boolean visible) {
        if (visible) {
            mLoadingLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.bringToFront();
        } else {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    private void setErrorVisible(boolean visible) {
        if (visible) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorLayout.bringToFront();
        } else {
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
