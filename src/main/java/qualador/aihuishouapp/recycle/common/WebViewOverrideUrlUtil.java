/*
 * Decides whether a URL about to load in a WebView is opened natively instead. handleUrl first
 * requires the host to be one of APP_HOSTS or a subdomain of one. It then tests substrings in a
 * fixed order, and the first match wins; true means the URL was handled, false lets the WebView
 * load it. Pages that need an account check the user id from UserUtils and, when it is empty, open
 * one-key login with a return route instead. Before several targets, goHomeUnless opens the
 * recycle index unless the caller is the home page.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.LockBalanceDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class WebViewOverrideUrlUtil {

    /**
     * Compared with the lowercased host either exactly or as a dot-prefixed suffix, so
     * sub.m.recycle.example passes but xrecycleapp.example does not.
     */
    private static final String[] APP_HOSTS = {
            "recycleapp.example",
            "m.recycle.example",
            "app.recycle.example"
    };

    public static boolean handleUrl(Activity activity, String url, boolean isHome) {
        return handleUrl(activity, url, isHome, null);
    }

    public static boolean handleUrl(Activity activity, String url, boolean isHome, String activityName) {

        Log.e("TAG", "url:" + url);

        // Read once per call; an empty id is treated as logged out by every branch that checks it.
        String userId = UserUtils.getUserId();

        // Other hosts, and URLs with no host, return false so the WebView loads them unchanged.
        if (!isAppHost(url)) {
            return false;
        }

        // Matching uses contains on the whole URL string, query included, so the order of the
        // branches decides which one wins when patterns overlap.
        if (url.contains("account/orderdetail")) {
            if (TextUtils.isEmpty(userId)) {
                // When logged out, one-key login opens with the order detail route, built from the
                // ordernum query value, as its target.
                openUserRoute(activity, "/user/orderDetail/" + Uri.parse(url).getQueryParameter("ordernum"));
                return true;
            }
            // The home page is started before the detail page, so the detail page opens after it.
            goHomeUnless(activity, isHome);
            ARouterRNManage.openOrderDetail(activity, Uri.parse(url).getQueryParameter("ordernum"));
            return true;
        } else if (url.contains("account/lockbalance")) {
            if (TextUtils.isEmpty(userId)) {
                openLoginRoute(activity,"/account/lockbalance");
                return true;
            }
            goHomeUnless(activity, isHome);
            activity.startActivity(new Intent(activity, LockBalanceDetailActivity.class));
            return true;
        } else if (url.contains("account/setting")) {
            if (TextUtils.isEmpty(userId)) {
                openLoginRoute(activity,"/account/setting");
                return true;
            }
            goHomeUnless(activity, isHome);
            activity.startActivity(new Intent(activity, AccountManagerActivity.class));
            return true;
        } else if (url.contains("account/orderlist")) {
            if (TextUtils.isEmpty(userId)) {
                openUserRoute(activity,"/user/myOrderList");
                return true;
            }
            goHomeUnless(activity, isHome);
            ARouterRNManage.openOrderList(activity);
            return true;
        } else if (url.contains("account/bankcard")) {
            if (TextUtils.isEmpty(userId)) {
                openLoginRoute(activity,"/account/bankcard");
                return true;
            }
            goHomeUnless(activity, isHome);
            activity.startActivity(new Intent(activity, BankCardManagerActivity.class));
            return true;
        } else if (url.contains("account/coupons")) {
            if (TextUtils.isEmpty(userId)) {
                openUserRoute(activity,"/user/myCouponList");
                return true;
            }
            goHomeUnless(activity, isHome);
            ARouterRNManage.openCouponList(activity);
            return true;
        } else if (url.contains("account/totalamount")) {
            if (TextUtils.isEmpty(userId)) {
                openLoginRoute(activity,"/account/totalamount");
                return true;
            }
            goHomeUnless(activity, isHome);
            activity.startActivity(new Intent(activity, BalanceActivity.class));
            return true;
        } else if (url.contains("brandsearch")) {
            if (!TextUtils.isEmpty(Uri.parse(url).getQueryParameter("categoryid"))) {
                // A categoryid that is not numeric opens the category page without an id.
                try {
                    ARouterManage.openProductCategory((Context) activity, Integer.parseInt(Uri.parse(url).getQueryParameter("categoryid")));
                } catch (NumberFormatException e) {
                    ARouterManage.openProductCategory((Context) activity);
                }
            } else {
                ARouterManage.openProductCategory((Context) activity);
            }
            return true;
        } else if (url.contains("search")) {
            activity.startActivity(new Intent(activity, SearchActivity.class));
            return true;
        } else if (url.contains("priceproperty")) {
            // productid is passed on as read from the query and is null when the query lacks it.
            ARouterManage.openPriceProperty((Context) activity, Uri.parse(url).getQueryParameter("productid"));
            return true;
        } else if (url.contains("inquiry/result")) {
            goHomeUnless(activity, isHome);
            ARouterManage.openRecycle(activity, Uri.parse(url).getQueryParameter("inquirykey"), Uri.parse(url).getQueryParameter("productid"),true);
            return true;
        } else if (url.contains("trade/detail")) {
            if (TextUtils.isEmpty(userId)) {
                openLoginRoute(activity,"/trade/detail");
                return true;
            }
            goHomeUnless(activity, isHome);
            activity.startActivity(new Intent(activity, TransactionDetailActivity.class));
            return true;
        }else if (url.contains("store/list")) {
            activity.startActivity(new Intent(activity, ShopCheckActivity.class));
            return true;
        } else if (url.contains("levelonepage/index")) {
            openTab(activity,0);
            return true;
        } else if (url.contains("levelonepage/activity")) {
            openTab(activity,1);
            return true;
        } else if (url.contains("levelonepage/recyclecart")) {
            ARouterManage.openCart((Context) activity);
            return true;
        } else if (url.contains("levelonepage/me")) {
            openTab(activity,3);
            return true;
        } else if (url.contains("order/returnorder")) {
            // Started directly with true and the ordernum value, with no login check and without
            // opening home first.
            ReturnOrderActivity.start(activity, true, Uri.parse(url).getQueryParameter("ordernum"));
            return true;
        } else if (url.contains("user/login")) {
            ARouterManage.openOneKeyLogin(activity,10001,3);
            return true;
        } else if (url.contains("linkTest")) {
            // The target given in the url query must pass the same host check. If it fails,
            // nothing opens but true is still returned, so the WebView does not load the test link
            // either.
            String target = Uri.parse(url).getQueryParameter("url");
            if (target != null && isAppHost(target)) {
                BrowserActivity.startWithTitle(activity, target, "H5测试入口");
            }
            return true;
        }
        // An app-host URL that matches no branch returns false and loads in the WebView.
        return false;
    }

    /**
     * Uri.parse gives a null host for strings without an authority, such as relative paths, so
     * they fail here. Lowercasing with Locale.ROOT keeps the comparison independent of the device
     * language.
     */
    private static boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String domain : APP_HOSTS) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens one-key login with 3 and the given route as its target; openUserRoute makes the
     * identical call.
     */
    private static void openLoginRoute(Activity activity, String s) {
        ARouterManage.openOneKeyLogin(activity,3, s);
    }

    private static void openUserRoute(Activity activity,String s){
        ARouterManage.openOneKeyLogin(activity,3,s);
    }

    /**
     * Does nothing when isHome is true; otherwise the recycle index opens before the caller starts
     * the target page.
     */
    private static void goHomeUnless(Activity activity, boolean isHome) {
        if (isHome) {
            return;
        }
        ARouterManage.openRecycleIndex((Context) activity);
    }

    private static void openTab(Activity activity,int index){
        ARouterManage.openLevelOnePage(activity,index,true);
    }
}
