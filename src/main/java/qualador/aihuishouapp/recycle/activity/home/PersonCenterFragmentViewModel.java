/*
 * Backs the personal-center layout with observable fields that the binding reads, filled from the
 * stored user and from a wallet request. initData sets the price-subscribe flag and a logged-in or
 * logged-out baseline, then calls getWalletInfo in both cases. A 200 response overwrites the
 * phone, balance, coupon, bank-card, exchange and invite state and saves the wallet locally, while
 * a 1010 code clears the login state. Click handlers check the stored mobile and either open the
 * destination or send the user to login with a path to continue to afterwards.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.databinding.ActivityPersonCenterBinding;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.fragment.UserCenterFragment;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import qualador.aihuishouapp.recycle.entity.VersionInfoEntity;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class PersonCenterFragmentViewModel {
    @Inject
    UserService userService;
    @Inject
    CommonService commonService;
    public ObservableField<String> userPhone = new ObservableField<>();
    /**
     * These defaults match the logged-out values that initData and clearLoginState reset to.
     */
    public ObservableField<String> balance = new ObservableField<>("0.00");
    public ObservableField<String> bankCard = new ObservableField<>("未绑定");
    public ObservableField<String> couponCOunt = new ObservableField<>("暂无");
    public ObservableInt redPointVisibility = new ObservableInt(View.GONE);
    public ObservableInt priceSubscribeVisibility = new ObservableInt(View.GONE);
    public ObservableInt exchangeVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean bindCard = new ObservableBoolean(false);
    public ObservableBoolean isLogin = new ObservableBoolean(false);

    /**
     * Only checkVersion changes this value.
     */
    public ObservableInt versionRedPointVisibility = new ObservableInt(View.GONE);
    RecycleHomeActivity activity;
    ActivityPersonCenterBinding binding;
    /**
     * Holds the last wallet from a 200 response; onClickExchange and onInviteNewUser read it, so
     * they expect a prior successful load.
     */
    WalletInfoEntity walletInfo;

    public PersonCenterFragmentViewModel(Context context, ActivityPersonCenterBinding binding) {
        // The context must be a RecycleHomeActivity, or this cast throws ClassCastException.
        activity = (RecycleHomeActivity) context;
        this.binding = binding;
        // Injection must come before initData, because getWalletInfo calls userService.
        AppApplication.get().getApiComponent().inject(this);
        initData();
    }

    public void initData() {

        if (UserUtils.isSupportPriceSubscribe()) {
            priceSubscribeVisibility.set(View.VISIBLE);
        } else {
            priceSubscribeVisibility.set(View.GONE);
        }


        // With no stored mobile, the wallet fields reset to placeholders and userPhone is left as
        // is; the wallet request below still runs.
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            balance.set("0.00");
            bankCard.set("未绑定");
            couponCOunt.set("暂无");
            isLogin.set(false);
        } else {
            userPhone.set(StringUtils.formatPhone(UserUtils.getUserMobile()));
            isLogin.set(true);
        }

        // This runs in both branches, and its response can overwrite the isLogin value set above.
        getWalletInfo();
    }


    public void getWalletInfo() {
        // Code 200 fills the fields, 1010 is treated as a session timeout, and any other code
        // shows the server message or a generic error; stream errors are only logged.
        userService.getWalletInfo()
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(responseEntity -> {
                    if ("200".equals(responseEntity.getCode())) {
                        walletInfo = responseEntity.getData();
                        if (walletInfo != null) {
                            // The exchange entry is shown only when the wallet carries a non-empty
                            // exchange URL.
                            if (!TextUtils.isEmpty(walletInfo.getExchangeCenterUrl())) {
                                exchangeVisibility.set(View.VISIBLE);
                            } else {
                                exchangeVisibility.set(View.GONE);
                            }
                            UserUtils.saveWalletInfo(walletInfo);
                            try {
                                userPhone.set(StringUtils.formatPhone(walletInfo.getMobile()));
                                // isLogin here follows the formatted phone from the wallet, not
                                // the stored mobile.
                                if (TextUtils.isEmpty(userPhone.get())) {
                                    isLogin.set(false);
                                } else {
                                    isLogin.set(true);
                                }
                                // The shown balance is the available amount plus the locked
                                // amount, formatted to two decimals; for example, 12.5 + 3 gives
                                // "15.50".
                                String temp = new DecimalFormat("0.00").format(walletInfo.getBalance() + walletInfo.getLockAmount());
                                balance.set(temp);
                                // Zero coupons shows the placeholder and hides the red dot; a
                                // count of 3 gives "3张可用" with the dot visible.
                                if (walletInfo.getAvailableCouponsCount() == 0) {
                                    couponCOunt.set("暂无");
                                    redPointVisibility.set(View.GONE);
                                } else {
                                    couponCOunt.set(walletInfo.getAvailableCouponsCount() + "张可用");
                                    redPointVisibility.set(View.VISIBLE);
                                }
                                if (walletInfo.getBankCard() == null || TextUtils.isEmpty(walletInfo.getBankCard().getCardNo())) {
                                    bankCard.set("未绑定");
                                    bindCard.set(false);
                                } else {
                                    // Keeps the last four characters of the card number; a value
                                    // shorter than four makes substring throw, which the
                                    // surrounding catch swallows and leaves later fields
                                    // unchanged.
                                    bankCard.set("尾号" + walletInfo.getBankCard().getCardNo().substring(walletInfo.getBankCard().getCardNo().length() - 4));
                                    bindCard.set(true);
                                }
                                // The invite block is shown only for a banner that has a redirect
                                // URL; its image is sized to the device width before loading.
                                ActivityBannerEntity activityBannerEntity = walletInfo.getActivityBanner();
                                if (activityBannerEntity != null && activityBannerEntity.getRedirectUrl() != null) {
                                    binding.llInvite.setVisibility(View.VISIBLE);
                                    CommonUtil.adaptiveDeviceWidth(activity, binding.ivInvite);
                                    GlideLoadImageManager.getInstance().loadImageFromUrl(binding.ivInvite, activityBannerEntity.getImgUrl());
                                } else {
                                    binding.llInvite.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {

                            }
                        }
                    } else if ("1010".equals(responseEntity.getCode())) {
                        // An expired session shows a toast and then resets the model to the
                        // logged-out state.
                        ToastUtils.showErrorToast(activity, "登录超时！请重新登录");
                        clearLoginState();
                    } else {
                        if (!TextUtils.isEmpty(responseEntity.getMessage())) {
                            ToastUtils.showErrorToast(activity, responseEntity.getMessage());
                        } else {
                            ToastUtils.showErrorToast(activity, "服务器异常");
                        }
                    }
                }, throwable -> {
                    LogUtils.logError(throwable);
                });
    }

    /**
     * Applies the same placeholder reset as initData's logged-out branch and also clears stored
     * user info; exchange, invite and red-dot state keep their values.
     */
    final void clearLoginState() {
        if (!TextUtils.isEmpty(UserUtils.getUserInfo().getMobile())) {
            UserUtils.clearUserInfo();
        }
        balance.set("0.00");
        bankCard.set("未绑定");
        couponCOunt.set("暂无");
        isLogin.set(false);
    }

    public void checkVersion() {
        // Compares the installed versionName with the server's current version to set the version
        // red dot; a failed package lookup is swallowed and leaves the dot unchanged.
        commonService.getVersion()
                .compose(RxUtil.transformer(activity))
                .subscribe(
                        versionInfo -> {
                            try {
                                PackageManager manager = activity.getPackageManager();
                                PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
                                String current = info.versionName;
                                // A negative compareVersion result shows the dot, and zero or
                                // positive hides it.
                                if (StringUtils.compareVersion(current, versionInfo.getCurrentVersion()) < 0) {
                                    versionRedPointVisibility.set(View.VISIBLE);
                                } else {
                                    versionRedPointVisibility.set(View.GONE);
                                }
                            } catch (Exception e) {

                            }

                        },
                        throwable -> {
                            LogUtils.logError(throwable);
                        }
                );
    }

    //去登录
    public void onClickToLogin(View view) {
        // A null path means login with no follow-up destination.
        goToLogin(null);
    }

    //查看余额
    public void onClickToRemainder(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            // When logged out, the path goes to the login screen as the place to continue to
            // afterwards; with a mobile present, the activity opens directly.
            goToLogin("/account/totalamount");
        } else {
            activity.navigatorTo(BalanceActivity.class.getName());
        }
    }

    //绑定卡
    public void onClickToBank(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            Bundle bundle = new Bundle();
            // from_type 1 travels with the bank-card path to the login screen.
            bundle.putInt("from_type", 1);
            goToLogin(bundle, "/account/bankcard");
        } else {
            activity.navigatorTo(BankCardManagerActivity.class.getName());
        }
    }

    //账户管理
    public void onClickToAcountManager(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            Bundle bundle = new Bundle();
            // Tags the login request with UserCenterFragment's simple name under flag_from.
            bundle.putString("flag_from", UserCenterFragment.class.getSimpleName());
            goToLogin(bundle, "/account/setting");
        } else {
            activity.navigatorTo(AccountManagerActivity.class.getName());
        }
    }

    //订单中心
    public void onClickToOrderCenter(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            goToLogin("/account/orderlist");
        } else {
            activity.navigatorTo(OrderCenterActivity.class.getName());
        }
    }

    //优惠劵
    public void onClickToCoupon(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            goToLogin("/account/coupons");
        } else {
            activity.navigatorTo(CouponActivity.class.getName());
        }
    }

    //兑换中心
    public void onClickExchange(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            Bundle bundle = new Bundle();
            // The exchange URL and title go along with the request so the webview path can open
            // after login.
            bundle.putString("url", walletInfo.getExchangeCenterUrl());
            bundle.putString("title", "兑换中心");
            goToLogin(bundle, "/ahs/webview");
        } else {
            BrowserActivity.intentTo(activity, walletInfo.getExchangeCenterUrl(), "兑换中心");
        }
    }

    //邀请新用户
    public void onInviteNewUser(View view) {
        // Opens the banner's redirect URL with the banner's name; the extra 3 is passed to
        // BrowserActivity as given.
        BrowserActivity.intentTo(activity, walletInfo.getActivityBanner().getRedirectUrl(), walletInfo.getActivityBanner().getName(), 3);
    }

    //价格订阅
    public void onClickToPriceSubscribe(View view) {
        // Tracking is skipped when no tracker is available; navigation happens either way.
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("mysubscription", "mysubscription").name("android/Personalcenter").with(tracker);
        }
        activity.navigatorTo(PriceSubscribeActivity.class.getName());
    }

    //回收指南
    public void onClickToHelpCenter(View view) {
        // Opens without a login check.
        activity.navigatorTo(NewRecycleGuideActivity.class.getName());
    }


    public void onClickToAboutASH(View view) {
        ARouterManage.navigate("/cartModule/RecycleNewCartActivity");
    }


    public void goToLogin(String targetPath) {
        goToLogin(null, targetPath);
    }

    public void goToLogin(Bundle extraData, String targetPath) {
        // An auto-login config picks the one-key login screen; a null config or a false flag falls
        // back to LoginActivity, with 5 passed as given.
        if (UserUtils.getConfig() != null && UserUtils.getConfig().isAutoLogin()) {
            OneKeyLoginActivity.IntentTo(activity, extraData, targetPath);
        } else {
            LoginActivity.IntentTo(activity, extraData, 5, targetPath);
        }
    }
}
