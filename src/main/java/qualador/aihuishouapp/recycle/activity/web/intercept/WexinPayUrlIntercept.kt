package qualador.aihuishouapp.recycle.activity.web.intercept

import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openWechatBusinessLink
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.startViewIntent
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort

import android.content.Context

class WexinPayUrlIntercept(private val context: Context) : UrlBaseIntercept() {

    override fun intercept(url: String?): Boolean {
        if(url != null && url.startsWith("weixin://")) {
            if (SocialShareHelper.isWeChatInstalled(context)) {
                if (url.startsWith("weixin://dl/business")) {
                    //处理微信跳转
                    openWechatBusinessLink(context, url)
                } else {
                    startViewIntent(context, url)
                }
            } else {
                showShort("请先安装微信客户端")
            }
            // Returns true even after showing the install prompt, so the URL is consumed either
            // way.
            return true
        }
        return false
    }
}
