/*
 * Maps URLs met inside a WebView onto native screens, but only when the URL's host is one of the
 * app's own domains. handleUrl returns true when it consumed the URL and false to let the caller
 * load it normally. Branches are tried top to bottom by substring match, and the first match wins.
 * Account and trade branches check the stored token first. Without a token they go through
 * routeToPage to the login entry. With one they may open the home page via openHomeIfNotSkipped
 * and then start the target activity.
 */
package qualador.aihuishouapp.recycle.activity.web

import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.activity.search.SearchActivity
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import java.util.Locale

/**
 * WebView中拦截的url处理
 */
object WebViewOverrideUrlUtil {

    /**
     *  本站域名下的url跳转到对应的原生页面,
     *  未登录时需要登录的页面先进入登录
     *
     *  @return 已处理返回true,否则返回false
     * */
    fun handleUrl(context: Activity, url: String, isLogin: Boolean): Boolean {

        Log.e("TAG", "url:" + url)

        val token = UserUtils.getToken()

        // Foreign hosts skip every branch and fall through to false. Matching uses contains on the
        // full string, query included, so a keyword appearing anywhere in the URL can select a
        // branch.
        if (isOwnHost(url)) {
            //个人中心--设置
            if (url.contains("account/setting")) {
                if (TextUtils.isEmpty(token)) {
                    routeToPage(context, "/account/setting")
                } else {
                    // With isLogin false the recycle home page is started first and the target
                    // page after it; with isLogin true only the target page is started.
                    openHomeIfNotSkipped(context, isLogin)
                    context.startActivity(Intent(context, AccountManagerActivity::class.java))
                }
                return true
            }
            //个人中心--银行卡
            else if (url.contains("account/bankcard")) {
                if (TextUtils.isEmpty(token)) {
                    routeToPage(context, "/account/bankcard")
                } else {
                    openHomeIfNotSkipped(context, isLogin)
                    context.startActivity(Intent(context, BankCardManagerActivity::class.java))
                }
                return true
            }
            //个人中心--总余额
            else if (url.contains("account/totalamount")) {
                if (TextUtils.isEmpty(token)) {
                    routeToPage(context, "/account/totalamount")
                } else {
                    openHomeIfNotSkipped(context, isLogin)
                    context.startActivity(Intent(context, BalanceActivity::class.java))
                }
                return true
            }
            else if (url.contains("brandsearch")) {
                // Example: ?categoryid=12 opens the category page with 12; a missing or empty
                // categoryid takes the call without an id.
                if (!TextUtils.isEmpty(Uri.parse(url).getQueryParameter("categoryid"))) {
                    val value = Uri.parse(url).getQueryParameter("categoryid")
                    // A non-numeric categoryid such as "abc" falls back to the call without an
                    // id, as the empty case does.
                    val categoryid = value?.toIntOrNull()
                    if (categoryid != null) {
                        ARouterManage.openProductCategory(context, categoryid)
                    } else {
                        ARouterManage.openProductCategory(context)
                    }
                } else {
                    ARouterManage.openProductCategory(context)
                }
                return true
            } else if (url.contains("search")) {
                context.startActivity(Intent(context, SearchActivity::class.java))
                return true
            } else if (url.contains("priceproperty")) {
                // productid is passed as read, so it is null when the parameter is absent.
                ARouterManage.openPriceProperty(
                    context,
                    Uri.parse(url).getQueryParameter("productid")
                )
                return true
            } else if (url.contains("inquiry/result")) {
                // Unlike the account and trade branches, this one opens the result without
                // checking the token.
                openHomeIfNotSkipped(context, isLogin)
                ARouterManage.openRecycle(
                    context,
                    Uri.parse(url).getQueryParameter("inquirykey"),
                    Uri.parse(url).getQueryParameter("productid"),
                    true
                )
                return true
            } else if (url.contains("trade/detail")) {
                if (TextUtils.isEmpty(token)) {
                    routeToPage(context, "/trade/detail")

                } else {
                    openHomeIfNotSkipped(context, isLogin)
                    context.startActivity(Intent(context, TransactionDetailActivity::class.java))
                }
                return true
            } else if (url.contains("store/list")) {
                context.startActivity(Intent(context, ShopCheckActivity::class.java))
                return true
            } else if (url.contains("levelonepage/index")) {
                routeToTab(context, 0)
                return true
            } else if (url.contains("levelonepage/recyclecart")) {
                ARouterManage.openCart(context)
                return true
            } else if (url.contains("levelonepage/me")) {
                routeToTab(context, 3)
                return true
            } else if (url.contains("user/login")) {
                ARouterManage.openOneKeyLogin(context, 10001, 3)
                return true
            } else if (url.contains("linkTest")) {
                val target = Uri.parse(url).getQueryParameter("url")
                // The nested url must also be on an own host; otherwise nothing opens, yet the
                // outer URL is still reported as handled.
                if (target != null && isOwnHost(target)) {
                    BrowserActivity.startWithTitle(context, target, "H5测试入口")
                }
                return true
            }
        }
        // Returned both for foreign hosts and for own-host URLs that no branch recognises.
        return false
    }

    private fun isOwnHost(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase(Locale.ROOT) ?: return false
        return host == "aihuishouapp.com" || host.endsWith(".aihuishouapp.com") ||
                host == "app.qualador.com" || host.endsWith(".app.qualador.com")
    }

    private fun routeToPage(context: Activity, path: String) {
        ARouterManage.openOneKeyLogin(
            context, 3, path
        )
    }

    private fun openHomeIfNotSkipped(context: Activity, isSkipHomePage: Boolean) {
        if (!isSkipHomePage) {
            ARouterManage.openRecycleIndex(context)
        }
    }

    private fun routeToTab(context: Activity, mainTabIndex: Int) {
        ARouterManage.openLevelOnePage(
            context, mainTabIndex, true
        )
    }
}
