package qualador.aihuishouapp.recycle.common.arouter.router

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.rn.AmpActivity
import qualador.aihuishouapp.recycle.utils.ToastKt
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.welsafen.aihuishouapp.basics.log.ALogManager
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

object ARouterRNManage {

    @JvmStatic
    private fun openAmpPage(context: Context, url: String) {
        ALogManager.logDebug(url)
        AmpActivity.open(context, url)
    }


    /**
     * 拼接amp页面地址，path缺少前缀时补全前缀
     */
    @JvmStatic
    private fun buildAmpUrl(path: String, params: String?): String {
        val stringBuilder = StringBuilder()

        // The check is a plain prefix match, so any other path, including one without a leading
        // slash, gets the prefix added in front.
        if (!path.startsWith("ahs://amp.shop.example")) {
            stringBuilder.append("ahs://amp.shop.example")
        }
        stringBuilder.append(path)

        params?.let {
            stringBuilder.append("?").append(it)
        }
        val url = stringBuilder.toString()

        return url
    }

    /**
     * 跳转门店详情页
     * @param activity
     * @param shopId 门店id
     * @param type 门店详情类型
     */
    @JvmStatic
    fun openShopDetail(activity: Context, shopId: Int, type: String? = null) {
        // shop_id is always present. type is appended whenever it is non-null, even when empty;
        // for example shopId 8 and type "a" give "bundleId=11&shop_id=8&type=a".
        val params = StringBuffer("bundleId=11&shop_id=$shopId")

        type?.let {
            params.append("&type=$it")
        }

        val url = buildAmpUrl("/sale/shop/detail", params.toString())
        openAmpPage(activity, url)
    }

    /**
     * 打开预约页
     * @param activity
     * @param shopId 门店id(可null)
     */
    @JvmStatic
    fun openShopAppointment(activity: Activity, shopId: Int?) {
        val params = StringBuffer("bundleId=5")

        // A null shopId leaves the parameter out entirely.
        shopId?.let {
            params.append("&shopId=$it")
        }

        //定位城市有效时附带城市id
        val application = AppApplication.get()
        val locationAhsCity = application.locationCode
        // cityId is added only for a positive locationCode; zero or a negative value leaves it
        // out.
        if (locationAhsCity > 0) {
            params.append("&cityId=$locationAhsCity")
        }

        val url = buildAmpUrl("/shop/appointment", params.toString())
        openAmpPage(activity, url)
    }


    /**
     * 打开维修预约页
     * @param activity
     * @param shopId 门店id(可null)
     */
    @JvmStatic
    fun openRepair(activity: Activity, shopId: Int? = null) {
        // Builds the same query as openShopAppointment; only the path differs.
        val params = StringBuffer("bundleId=5")

        shopId?.let {
            params.append("&shopId=$it")
        }

        //定位城市有效时附带城市id
        val application = AppApplication.get()
        val locationAhsCity = application.locationCode
        if (locationAhsCity > 0) {
            params.append("&cityId=$locationAhsCity")
        }

        val url = buildAmpUrl("/repair", params.toString())
        openAmpPage(activity, url)
    }

    /**
     * 打开兑换页
     * @param activity
     * @param redeemCode 兑换码（可null）
     */
    @JvmStatic
    fun openRedeem(activity: Activity, redeemCode: String?) {
        // The full URL is written here directly, so buildAmpUrl is not used.
        val params = StringBuffer("ahs://amp.shop.example/user/redeem?bundleId=17")

        if (!redeemCode.isNullOrEmpty()) {
            // URLEncoder applies form encoding, so a code "a b" becomes "a+b". Null or empty codes
            // add no parameter.
            params.append("&code=${URLEncoder.encode(redeemCode, "UTF-8")}")
        }
        val url = params.toString()

        openAmpPage(activity, url)
    }

    /**
     * 打开以旧换新页
     * @param activity
     * @param keyword 用户搜的机型（可null），带到换新页
     */
    @JvmStatic
    fun openExchange(activity: Activity, keyword: String?) {
        val params = StringBuffer("bundleId=5")

        if (!keyword.isNullOrEmpty()) {
            // The keyword is form-encoded as in openRedeem and is left out when null or empty.
            params.append("&keyword=${URLEncoder.encode(keyword, "UTF-8")}")
        }

        val url = buildAmpUrl("/exchange", params.toString())
        openAmpPage(activity, url)
    }

    /**
     * 打开我的券包
     * @param activity
     */
    @JvmStatic
    fun openCouponList(activity: Activity) {
        val url = "ahs://amp.shop.example/user/myCouponList?bundleId=17"
        openAmpPage(activity, url)
    }

    /**
     * 打开我的回收单
     * @param activity
     */
    @JvmStatic
    fun openOrderList(activity: Activity) {
        val url = "ahs://amp.shop.example/user/myOrderList?bundleId=17"
        openAmpPage(activity, url)
    }

    /**
     * 打开我的回收单详情
     * @param activity
     */
    @JvmStatic
    fun openOrderDetail(activity: Activity, orderId: String?) {
        // A null or empty id shows a short toast and opens nothing.
        if (orderId.isNullOrEmpty()) {
            ToastKt.showShort("订单号不能为空")
            return
        }

        // The order id becomes a path segment as it is, with no encoding.
        val url = buildAmpUrl("/user/orderDetail/$orderId", "bundleId=17")

        openAmpPage(activity, url)
    }

    /**
     * 打开nbs订单详情
     * @param context
     * @param orderId 订单号
     */
    fun openNbsOrderDetail(context: Activity, orderId: String?) {
        // TextUtils.isEmpty applies the same null-or-empty test as the other order-detail methods.
        if (TextUtils.isEmpty(orderId)) {
            ToastKt.showShort("订单号不能为空")
            return
        }
        val url = buildAmpUrl("/nbs/orderDetail/$orderId", "bundleId=17")

        openAmpPage(context, url)
    }

    /**
     * 打开newproduct订单详情
     * @param context
     * @param orderId 订单号
     */
    fun openNewProductOrderDetail(context: Activity, orderId: String?) {
        if (TextUtils.isEmpty(orderId)) {
            ToastKt.showShort("订单号不能为空")
            return
        }
        val url = buildAmpUrl("/newproduct/orderdetail/$orderId", "bundleId=17")

        openAmpPage(context, url)
    }

    /**
     * 打开预约详情
     * @param context
     * @param appointmentId
     */
    fun openAppointmentDetail(context: Activity, appointmentId: Int) {
        // Any Int is accepted, including 0, because there is no validation.
        val url = buildAmpUrl("/shop/appointmentDetail/$appointmentId", "bundleId=5")

        openAmpPage(context, url)
    }

    /**
     * 打开领券中心
     * @param activity
     */
    @JvmStatic
    fun openCouponCenter(activity: Activity) {
        val url = buildAmpUrl("/coupon/center", "bundleId=17")
        openAmpPage(activity, url)
    }


    /**
     * 打开质检报告列表
     */
    fun openInspectionReportList(
        context: Activity,
        productId: String?
    ) {
        // A missing productId returns silently, with no toast, unlike the order-detail methods.
        if (productId.isNullOrEmpty()) return

        val params = StringBuffer("bundleId=17")
            .append("&productId=$productId")

        val url = buildAmpUrl("/user/inspectionReportList/", params.toString())
        openAmpPage(context, url)
    }

    /**
     * 打开感受填写页
     */
    fun openCommentFill(
        activity: Activity?,
        taskId: String?,
        orderNo: String?
    ) {
        // A null activity opens nothing. orderNo and taskId are appended through string templates
        // without encoding.
        activity?.let {
            val params = StringBuffer("bundleId=17")
                .append("&orderNo=$orderNo")
                .append("&taskId=$taskId")

            val url = buildAmpUrl("/comment/fill", params.toString())
            openAmpPage(activity, url)
        }

    }

    /**
     * 会员权益页
     */
    fun openMemberHome(activity: Activity?) {
        // A null activity opens nothing.
        activity?.let {
            val url = buildAmpUrl("/member/home", "bundleId=11")
            openAmpPage(activity, url)
        }

    }
}
