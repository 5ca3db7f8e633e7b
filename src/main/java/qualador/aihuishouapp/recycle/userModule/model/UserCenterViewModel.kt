/*
 * Holds the observable state of the user-center screen and routes its taps. refreshUserInfo,
 * updateUserInfo and updateMemberInfo copy stored or fetched data into the Observable members, and
 * logout resets the login-dependent ones. isLogin is the shared gate: every order, coupon, member,
 * settings and asset tap goes through navigate or openAmpWebPage. Those send a logged-out user to
 * one-key login carrying the target, and open the target directly otherwise.
 */
package qualador.aihuishouapp.recycle.userModule.model

import qualador.aihuishouapp.basics.config.ARouterPath
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.member.MemberInfo
import qualador.aihuishouapp.recycle.userModule.bean.UserCenterInfo
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.TimeUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * 我的页面 ViewModel
 */
class UserCenterViewModel(private val activity: Activity) {
    /**
     * Each field is a fixed Observable instance with a private setter, so bindings keep observing
     * the same object and values change only through set(). Counts and money are held as display
     * strings.
     */
    var couponCount = ObservableField("0")//优惠券的数量
        private set
    var balance = ObservableField("0")//余额
        private set
    var isLogin = ObservableBoolean(false)//是否登录
        private set
    var mobile = ObservableField("")//手机号
        private set
    var cartCount = ObservableField("0")//购物车数量
        private set
    var isCartCountShow = ObservableBoolean(false)//购物车数量是否显示
        private set
    var recycleNewCouponDesc = ObservableField("")//登录-新客优惠券描述
        private set
    var isShowMember = ObservableBoolean(false)//是否展示专享会员入口
        private set
    var isMember = ObservableBoolean(false)//是否是有效的专享会员
        private set
    var memberLimitDate = ObservableField("")//到期时间
        private set
    var memberRecycleCouponTxt = ObservableField("")//回收券信息
        private set
    var memberValue = ObservableField("")//专属会员最高价值
        private set
    var memberPrice = ObservableField("")//专属会员价格
        private set

    /**
     * 更新信息
     */

    fun refreshUserInfo() {
        // A missing or empty stored mobile is treated as logged out and runs the full logout
        // reset. Otherwise only the login flag, the masked mobile and the cart badge are refreshed
        // from local storage; coupon and balance are left to updateUserInfo.
        val mobileStr = UserUtils.getUserMobile()
        if (mobileStr.isNullOrEmpty()) {
            logout()
        } else { //登录后的状态
            isLogin.set(true)
            val cartCountStr = UserUtils.getCartNum()
            mobile.set(StringUtils.maskMobile(mobileStr))
            updateCartCount(cartCountStr)
        }
    }

    /**
     * 登出
     */
    fun logout() {
        // Mobile, the member texts and isShowMember are not reset here and keep their earlier
        // values. Passing a cart count of 0 hides the badge.
        isMember.set(false)
        isLogin.set(false)
        couponCount.set("0")
        balance.set("0")//登出，数额恢复成0
        updateNewCouponDesc()
        updateCartCount(0)
    }

    /**
     * A null result is handled like a logout. The cart badge is not touched here.
     */
    fun updateUserInfo(userInfo: UserCenterInfo?) {
        if (userInfo == null) {
            logout()
        } else {
            couponCount.set(userInfo.availableCouponsCount.toString())
            balance.set(FloatUtils.formatTrimmed(userInfo.balance).toString())
            mobile.set(StringUtils.maskMobile(userInfo.mobile))
            isLogin.set(true)
        }
    }

    /**
     * isShowMember is true when the member is enabled or effective. The effective branch sets only
     * isMember, the coupon text and, when endTime is non-null, the expiry line. The other branch
     * sets the value, coupon and price texts. Fields that a branch skips keep the values from an
     * earlier call.
     */
    fun updateMemberInfo(memberInfo: MemberInfo) {
        //是否展示会员入口
        isShowMember.set(memberInfo.enable || memberInfo.effective)

        if (memberInfo.effective) {
            isMember.set(true)
            memberRecycleCouponTxt.set("加价券免费领取")
            memberInfo.endTime?.apply {
                memberLimitDate.set(TimeUtils.formatDate(this) + "过期")
            }
        } else {
            isMember.set(false)
            memberValue.set("价值最高¥" + FloatUtils.formatTrimmed(memberInfo.memberValue) + "/年")
            memberRecycleCouponTxt.set("每月领" + memberInfo.recycleCouponTxt + "加价券，不与其他券同享")
            memberPrice.set("¥" + FloatUtils.formatTrimmed(memberInfo.memberPrice) + "/年")
        }
    }

    /**
     * Only a non-null config with non-null tips overwrites the description; otherwise the previous
     * text stays.
     */
    private fun updateNewCouponDesc() {
        CommonConfigUtil.getAppConfig()?.loginNewCouponTips?.apply {
            recycleNewCouponDesc.set(this)
        }
    }

    /**
     * Example: 3 shows the badge with "3". A count of 0 or less only hides the badge and leaves
     * the old cartCount text in place.
     */
    fun updateCartCount(count: Int) {
        if (count > 0) {
            isCartCountShow.set(true)
            cartCount.set(count.toString())
        } else {
            isCartCountShow.set(false)
        }
    }

    //点击客服
    fun onCsClick(view: View) {
        ARouterManage.openCart(activity)
    }

    //点击设置
    fun onSettingsClick(view: View) {
        navigate("/account/setting")
    }

    //点击总资产
    fun onTotalAssetClick(view: View) {
        navigate("/account/totalamount")
    }

    //点击登录
    fun onLoginButtonClick(view: View) {
        // When already logged in, the tap does nothing. Otherwise login opens with no follow-up
        // route.
        if (isLogin.get()) {
            return
        }
        openWebPage()
    }

    //优惠券列表
    fun onCouponClick(view: View) {
        openAmpWebPage("ahs://amp.shop.example/user/myCouponList?bundleId=17")
    }

    //专享会员
    fun onVipClick(view: View) {
        // Adds refer_page_path=mine as a query to the member home route.
        val memberHomeUrl = ARouterPath.buildUrlWithQuery("/member/home", "refer_page_path=mine")
        openAmpWebPage(memberHomeUrl)
    }

    fun onOldOrderClick(view: View) {
        openAmpWebPage(ARouterPath.buildUrl("/user/myOrderList?tab=old"))
    }

    fun onNewOrderClick(view: View) {
        openAmpWebPage(ARouterPath.buildUrl("/user/myOrderList?tab=new"))
    }

    fun onOtherOrderClick(view: View) {
        openAmpWebPage(ARouterPath.buildUrl("/user/myOrderList?tab=other"))
    }

    fun onNbsOrderClick(view: View) {
        openAmpWebPage(ARouterPath.buildUrl("/user/myOrderList?tab=nbs"))
    }

    fun onAllShopOrderClick(view: View) {
        // The appointment links differ only in the type query (absent, 0, 2 or 1) and are built
        // with buildBundleUrl rather than buildUrl.
        val url = ARouterPath.buildBundleUrl("/shop/myAppointment")
        openAmpWebPage(url)
    }

    fun onShopOrderClick(view: View) {
        val url = ARouterPath.buildBundleUrl("/shop/myAppointment?type=0")
        openAmpWebPage(url)
    }

    fun onFinishedShopOrderClick(view: View) {
        val url = ARouterPath.buildBundleUrl("/shop/myAppointment?type=2")
        openAmpWebPage(url)
    }

    fun onCancelledShopOrderClick(view: View) {
        val url = ARouterPath.buildBundleUrl("/shop/myAppointment?type=1")
        openAmpWebPage(url)
    }

    //跳原生页面，path为完整路径
    private fun navigate(path: String) {
        // A logged-out tap never opens the target here; the path goes to one-key login as its
        // routePath.
        if (!isLogin.get()) {//如果没登录,先跳登录
            openWebPage(path)
        } else {
            ARouterManage.navigate(path)
        }
    }

    //跳amp页面，url为链接地址
    private fun openAmpWebPage(url: String) {
        if (!isLogin.get()) {//如果没登录,先跳登录
            openWebPage(url)
        } else {
            CommonUtil.openUrl(activity, url)
        }
    }

    //跳转登录
    private fun openWebPage(routePath: String? = null) {
        // routePath stays null when no page follows the login, as from onLoginButtonClick.
        ARouterManage.openOneKeyLogin(activity, 5, routePath)
    }
}
