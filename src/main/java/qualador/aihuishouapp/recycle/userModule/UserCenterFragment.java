/*
 * User-centre screen that shows account shortcuts, a cart badge, a grid of service tiles and a
 * banner, and sends taps either to login or to routed screens. onBindingReady wires everything
 * once the data-bound view exists. loadServiceData and loadBannerImg are public entry points that
 * fill the grid and the banner. Login state is read from the mobile number UserUtils has stored:
 * when it is empty, protected taps go through goToLogin with a bundle naming the destination
 * class. EventBus strings and CartNumEvent keep the data and the badge current, between
 * registration in onBindingReady and unregistration in onDestroyView.
 */
package qualador.aihuishouapp.recycle.userModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentUserCenterBinding;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.activity.home.NewRecycleGuideActivity;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.config.ABundle;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity;
import qualador.aihuishouapp.recycle.entity.HomeServiceEntity;
import qualador.aihuishouapp.recycle.events.CartNumEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

@Route(path = "/usermodule/index")
public class UserCenterFragment extends BaseLazyFragment {

    /**
     * Set in onBindingReady; every method that touches views assumes it is non-null, so none may
     * run before the binding is ready.
     */
    public FragmentUserCenterBinding mBinding;

    /**
     * Backing list shared with serviceAdapter; it is changed in place and never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<HomeServiceEntity> serviceList = new ArrayList<>();
    private BaseQuickAdapter serviceAdapter;

    private Activity activity;

    /**
     * Created with this fragment in onBindingReady; onVisible and the login events call its
     * initData, and phone-check taps call getSelfPhoneInfo.
     */
    private UserCenterModel userCenterModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {
        // Registered here and unregistered in onDestroyView, so the bus handlers fire only while
        // the binding exists.
        EventBus.getDefault().register(this);
        activity = getActivity();
        mBinding = (FragmentUserCenterBinding) binding;
        userCenterModel = new UserCenterModel(activity, this);
        mBinding.setViewModel(userCenterModel);
        // The string resource is parsed as HTML so its markup shows as styled text.
        mBinding.tvPriceTxt.setText(Html.fromHtml(getString(R.string.user_center_price_txt)));
        setupServiceList();
        // Shows or hides the top shadow as the scroll position passes the user info block.
        mBinding.scrollView.setOnScrollChangeListener(this::updateTopShadow);
        // The initial badge state comes from the stored cart count; later changes arrive through
        // onRefreshCartEvent.
        if (UserUtils.getCartNum() > 0) {
            mBinding.tvCartProductNum.setVisibility(View.VISIBLE);
            mBinding.tvCartProductNum.setText(UserUtils.getCartNum() + "");
        } else {
            mBinding.tvCartProductNum.setVisibility(View.GONE);
            mBinding.tvCartProductNum.setText("");
        }
    }

    /**
     * The shadow is hidden while scrollY is at or above llUserInfo's top. For example, with that
     * top at 40, scrollY 40 hides the shadow and 41 shows it.
     */
    void updateTopShadow(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= mBinding.llUserInfo.getTop()) {
            mBinding.topShadow.setVisibility(View.GONE);
        } else {
            mBinding.topShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Four-column grid; each tile shows the title and loads the image URL, with the same grey
     * default drawable passed for both fallback slots.
     */
    private void setupServiceList() {
        serviceAdapter = new BaseQuickAdapter(R.layout.fragment_user_service_item, serviceList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                HomeServiceEntity service = (HomeServiceEntity) o;
                baseViewHolder.setText(R.id.tv_name, service.getTitle());
                ImageView icon = (ImageView) baseViewHolder.getView(R.id.iv_image);
                ImageLoadFactory.getImageLoadManager().loadUrl(icon, service.getImageUrl(), R.drawable.icon_home_gray_default, R.drawable.icon_home_gray_default);
            }
        };
        serviceAdapter.setOnRecyclerViewItemClickListener(this::onServiceItemClick);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        mBinding.rvService.setLayoutManager(layoutManager);
        mBinding.rvService.setAdapter(serviceAdapter);
    }

    /**
     * Clears first so that a null or empty result removes old tiles and hides the section; the
     * adapter is notified in either case.
     */
    public void loadServiceData(List<HomeServiceEntity> serviceEntities) {
        serviceList.clear();
        if (serviceEntities != null && serviceEntities.size() > 0) {
            mBinding.llService.setVisibility(View.VISIBLE);
            serviceList.addAll(serviceEntities);
        } else {
            mBinding.llService.setVisibility(View.GONE);
        }
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Position is checked against the list size before get, so a click that arrives after a reload
     * doesn't throw. The suffix of the route URL picks the action: "webview" opens the browser
     * with the entity's web URL and title, "recyclehelp" opens the guide screen, "store/list"
     * tracks the tap and routes to the store list, and "phonecheck" asks the model for this
     * phone's info. Any other suffix, or an empty route, does nothing.
     */
    void onServiceItemClick(View view, int position) {
        if (serviceList.size() > position) {
            HomeServiceEntity serviceEntity = serviceList.get(position);
            if (serviceEntity != null && !TextUtils.isEmpty(serviceEntity.getRouteUrl())) {
                if (serviceEntity.getRouteUrl().endsWith("webview")) {
                    BrowserActivity.intentTo(activity, serviceEntity.getWebviewUrl(), serviceEntity.getTitle(), 4);
                } else if (serviceEntity.getRouteUrl().endsWith("recyclehelp")) {
                    MobclickAgent.onEvent(getContext(), "home_tools_help_center");
                    startActivity(new Intent(getActivity(), NewRecycleGuideActivity.class));
                } else if (serviceEntity.getRouteUrl().endsWith("store/list")) {
                    MobclickAgent.onEvent(getContext(), "home_toos_look_store");
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        // The Piwik event is sent only when the application has a tracker; the
                        // Umeng event above is sent regardless.
                        TrackHelper.track().event("RecycleCart", "Click").name("CheckShop").with(tracker);
                    }
                    ARouterManage.startActivity("/store/list");
                } else if (serviceEntity.getRouteUrl().endsWith("phonecheck")) {
                    MobclickAgent.onEvent(getContext(), "home_tools_phone_check");
                    userCenterModel.getSelfPhoneInfo();
                }
            }
        }
    }

    /**
     * The banner row is hidden when the entity or its image URL is null or empty, so no blank
     * image frame is left.
     */
    public void loadBannerImg(ActivityBannerEntity bannerEntity) {
        if (bannerEntity != null && !TextUtils.isEmpty(bannerEntity.getImgUrl())) {
            mBinding.llBanner.setVisibility(View.VISIBLE);
            GlideLoadImageManager.getInstance().loadImageFromUrl(mBinding.ivBanner, bannerEntity.getImgUrl());
        } else {
            mBinding.llBanner.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void onVisible() {
        // Data is reloaded each time the fragment becomes visible, but only when a mobile number
        // is stored.
        if (!TextUtils.isEmpty(UserUtils.getUserInfo().getMobile())) {
            userCenterModel.initData();
        }
    }

    @Override
    protected void onInvisible() {
    }

    /**
     * Handles plain string messages. "login_out" clears stored user info if a mobile is still
     * present; then both "login_out" and "login_success" reload the model and post a
     * ShopOrderEvent "refresh" for other subscribers. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if ("login_out".equals(message)) {
            if (!TextUtils.isEmpty(UserUtils.getUserInfo().getMobile())) {
                UserUtils.clearUserInfo();
            }
            userCenterModel.initData();
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        } else if ("login_success".equals(message)) {
            userCenterModel.initData();
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(CartNumEvent cartNumEvent) {
        // Unlike onBindingReady, a count of zero only hides the badge and leaves its old text in
        // place.
        if (cartNumEvent.getCount() > 0) {
            mBinding.tvCartProductNum.setVisibility(View.VISIBLE);
            mBinding.tvCartProductNum.setText(cartNumEvent.getCount() + "");
        } else {
            mBinding.tvCartProductNum.setVisibility(View.GONE);
        }
    }

    /**
     * An empty stored mobile is taken as logged out; each protected entry then passes its
     * destination class name in the bundle to goToLogin, and otherwise routes directly. Cart and
     * login taps skip this check.
     */
    @OnClick({R.id.rl_more_order, R.id.tv_setting, R.id.ll_more_order, R.id.ll_money, R.id.ll_bank, R.id.ll_coupon, R.id.btn_login,R.id.rl_recycle_cart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("className", BankCardManagerActivity.class.getName());
                    // from_type 1 is added only for the bank card entry.
                    bundle.putInt("from_type", 1);
                    goToLogin(bundle);
                } else {
                    ARouterManage.startActivity("/account/bankcard");
                }
                break;
            case R.id.ll_money:
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("className", BalanceActivity.class.getName());
                    goToLogin(bundle);
                } else {
                    ARouterManage.startActivity("/account/totalamount");
                }
                break;
            case R.id.btn_login:
                goToLogin(null);
                break;
            case R.id.ll_coupon:
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("className", CouponActivity.class.getName());
                    goToLogin(bundle);
                } else {
                    ARouterManage.startActivity("/account/coupons");
                }
                break;
            case R.id.ll_more_order:
            // Both order entries share this branch and send the Piwik event before the login
            // check, so it is logged whether or not a mobile is stored.
            case R.id.rl_more_order:
                PiwikUtil.doEvent("basicInfo", "click", "android/me");
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("className", OrderCenterActivity.class.getName());
                    goToLogin(bundle);
                } else {
                    ARouterManage.startActivity("/account/orderlist");
                }
                break;
            case R.id.tv_setting:
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag_from", UserCenterFragment.class.getSimpleName());
                    bundle.putString("className", AccountManagerActivity.class.getName());
                    goToLogin(bundle);
                } else {
                    // The stored-mobile path uses ABundle with navigation rather than
                    // startActivity so that flag_from reaches the settings route.
                    ABundle bundle = new ABundle();
                    bundle.put("flag_from", UserCenterFragment.class.getSimpleName());
                    ARouterManage.newInstance("/account/setting").withBundle(bundle).navigation();
                }
                break;
            case R.id.rl_recycle_cart:
                ARouterManage.startActivity("/cartModule/RecycleNewCartActivity");
                break;
        }
    }

    /**
     * Picks the one-key login screen when the stored config has auto-login on, and otherwise the
     * regular login screen with the value 5. A null config also falls through to the regular
     * login. A null bundle uses the overloads that take no extras.
     */
    public void goToLogin(Bundle bundle) {
        if (UserUtils.getConfig() != null && UserUtils.getConfig().isAutoLogin()) {
            //自动登录
            if (bundle != null) {
                OneKeyLoginActivity.IntentTo(activity, bundle);
            } else {
                OneKeyLoginActivity.IntentTo(activity);
            }
        } else {
            //手动登录
            if (bundle != null) {
                LoginActivity.IntentTo(activity, bundle, 5);
            } else {
                LoginActivity.IntentTo(activity, 5);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
