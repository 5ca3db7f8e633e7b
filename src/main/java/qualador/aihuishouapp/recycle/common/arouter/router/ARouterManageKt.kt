/*
 * Routes navigation requests to the right target: a WeChat mini program, a WeChat business link,
 * the web-view route, a system view intent or an ARouter route, chosen from a link entity or from
 * the URL's prefix. WeChat jumps first show a confirmation dialog, which needs an Activity and the
 * main thread. When the caller only has a plain Context, the request goes instead to
 * AhsNonUIActivity with the action "showDialogBeforeGoWechat" and its parameters in a Bundle. The
 * other methods are thin wrappers that start specific screens.
 */
package qualador.aihuishouapp.recycle.common.arouter.router

import qualador.aihuishouapp.basics.dialog.CommonDialog
import qualador.aihuishouapp.basics.dialog.OnDialogDismissListener
import qualador.aihuishouapp.recycle.activity.common.AhsNonUIActivity
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper
import qualador.aihuishouapp.recycle.homeModule.activity.OfnChannelActivity
import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity
import qualador.aihuishouapp.recycle.inquirymodule.activity.SimpleInquiryActivity
import qualador.aihuishouapp.recycle.utils.ToastKt
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.welsafen.aihuishouapp.basics.log.ALogManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object ARouterManageKt {

    /**
     * Appends a fixed path and query to the build's BACKEND_URL and opens the result in
     * BrowserActivity.
     */
    fun openAmrPage(context: Context) {
        BrowserActivity.start(context, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/amr/?activityId=KEK4HQAC&agent=ahs_m")
    }

    /**
     * JvmStatic gives Java callers a static method; both optional arguments default to null and
     * are passed on unchanged.
     */
    @JvmStatic
    fun openInquiry(context: Context, categoryId: Int? = null, source: String? = null) {
        SimpleInquiryActivity.start(context, categoryId, source)
    }

    /**
     * The mini-program jump is taken only when both the origin id and the WeChat link URL are
     * non-empty. Otherwise linkUrl goes through prefix dispatch. A null entity does nothing.
     */
    fun openCommonLink(context: Context, entity: CommonLinkEntity?) {
        entity?.let {
            when {
                !it.wechatOriginId.isNullOrEmpty() && !it.wechatLinkUrl.isNullOrEmpty() ->
                    openWechatMiniWithDialog(context, it.wechatOriginId, it.wechatLinkUrl)
                else -> jumpTargetByUrl(context, it.linkUrl)
            }
        }
    }

    /**
     * 按url前缀分发跳转
     */
    fun jumpTargetByUrl(context: Context, url: String?) {
        // A null or empty URL returns without navigating anywhere.
        if (url.isNullOrEmpty()) {
            return
        }
        when {
            url.startsWith("ahs://amp.shop.example") -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-Activity context; without it startActivity throws.
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    //Do Nothing
                }
            }

            // Both http and https URLs match here. They are sent to the "/ahs/webview" route with
            // the URL and a type extra of 3, and navigation is called without a context.
            url.startsWith("http") -> ARouter.getInstance()
                .build("/ahs/webview")
                .withString("url", url)
                .withInt("type", 3)
                .navigation()

            url.startsWith("weixin://dl/business") -> openWechatBusinessLink(context, url)

            // ARouter resolves the destination from the URI itself. If no route is found, onLost
            // shows a long toast and then calls ARouterManage.openLevelOnePage(context, 0, true).
            url.startsWith("ahs://app.qualador.com") -> ARouter.getInstance()
                .build(Uri.parse(url))
                .navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                    }

                    override fun onLost(postcard: Postcard) {
                        super.onLost(postcard)
                        ToastKt.showLongIfPresent("跳转路径有误")
                        ARouterManage.openLevelOnePage(context,0,true)
                    }
                })
        }
    }

    @JvmStatic
    fun openWechatBusinessLink(context: Context, url: String) {
        // The dialog cannot be shown from a non-Activity context, so the URL is handed to
        // AhsNonUIActivity under the key "url".
        if (context !is Activity) {
            val bundle = Bundle()
            bundle.putString("url", url)
            AhsNonUIActivity.start(context, "showDialogBeforeGoWechat", bundle)
            return
        }
        val run = {
            showWechatDialog(context, url)
        }
        when {
            // The dialog must be shown on the UI thread; from any other thread the call is posted
            // through runOnUiThread.
            isMainThread() -> run.invoke()
            else -> context.runOnUiThread {
                run.invoke()
            }
        }
    }

    /**
     * Unlike the first branch of jumpTargetByUrl, a missing handler shows a short toast here
     * instead of being ignored. addFlags also keeps any flags the intent already has.
     */
    fun startViewIntent(context: Context, url: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastKt.showShort("页面没找到")
        }
    }

    @JvmStatic
    fun openWechatMiniNonDialog(context: Context?, originId: String?, path: String?) {
        // Logs at error level on every call. No confirmation dialog is shown, and null arguments
        // are forwarded as they are.
        ALogManager.logError("打开微信小程序 openWechatMiniNonDialog")
        if (SocialShareHelper.isWeChatInstalled(context)) {
            SocialShareHelper.openWechatMiniProgram(context, originId, path)
        } else {
            ToastKt.showShort("请先安装微信客户端")
        }
    }

    @JvmStatic
    fun openWechatMiniWithDialog(context: Context?, originId: String?, path: String?) {
        ALogManager.logError("打开微信小程序 openWechatMiniBeforeShowDialog")
        // Any null argument returns silently before the install check, so no toast appears.
        if (context == null || originId == null || path == null) {
            return
        }
        if (SocialShareHelper.isWeChatInstalled(context)) {
            if (context is Activity) {
                val run = {
                    showWechatDialog(context, originId, path)
                }
                if (isMainThread()) {
                    run.invoke()
                } else {
                    context.runOnUiThread {
                        run.invoke()
                    }
                }
            } else {
                // Same action name as the business-link path, but with the keys "originId" and
                // "path" instead of "url".
                val bundle = Bundle()
                bundle.putString("originId", originId)
                bundle.putString("path", path)
                AhsNonUIActivity.start(context, "showDialogBeforeGoWechat", bundle)
            }
        } else {
            ToastKt.showShort("请先安装微信客户端")
        }
    }

    @JvmStatic
    fun openUdeskChat(context: Context) {
        BrowserActivity.start(context, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID")
    }

    @JvmStatic
    fun openOfnChannel(context: Context) {
        OfnChannelActivity.start(context)
    }

    /**
     * 通过微信小程序打开指定门店的联系页
     * @param shopId 店铺id
     * @param scene 场景
     */
    fun openShopContact(context: Context, shopId: Int, scene: String) {
        val originId = "YOUR_WECHAT_ORIGIN_ID"
        // shopId and scene are inserted into the query as they are; for example shopId 7 and scene
        // "a" give "...contact?shopId=7&scene=a".
        val path = "pages-submodule/shop/contact?shopId=$shopId&scene=$scene"
        openWechatMiniWithDialog(context, originId, path)
    }

    /**
     * Returns true only when the current thread is the main looper's thread.
     */
    private fun isMainThread(): Boolean {
        val mainLooper = Looper.getMainLooper()
        return mainLooper.thread == Thread.currentThread()
    }

    /**
     * The left button has no listener, so it only closes the dialog. The right button opens the
     * mini program and reports the click to Sensors analytics. The dismiss callback is registered
     * only when a function is given.
     */
    fun showWechatDialog(
        context: Context,
        originId: String,
        path: String,
        function: (() -> Unit)? = null
    ) {
        val builder = CommonDialog.Builder(context)
            .setMsg("即将跳转微信小程序")
            .setLeftButton("取消", null)
            .setRightButton("跳转微信", View.OnClickListener {
                SocialShareHelper.openWechatMiniProgram(context, originId, path)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        function?.let {
            builder.setDismissListener(OnDialogDismissListener {
                function.invoke()
            })
        }
        builder.build().show()
    }

    /**
     * Same dialog as the overload above, except the right button opens the URL through
     * startViewIntent, so a missing handler shows a toast.
     */
    fun showWechatDialog(context: Context, url: String, function: (() -> Unit)? = null) {
        val builder = CommonDialog.Builder(context)
            .setMsg("即将跳转微信小程序")
            .setLeftButton("取消", null)
            .setRightButton("跳转微信", View.OnClickListener {
                startViewIntent(context, url)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        function?.let {
            builder.setDismissListener(OnDialogDismissListener {
                function.invoke()
            })
        }
        builder.build().show()
    }
}
