/*
 * Backs the order-submitted screen with observable fields that data binding reads, filled from two
 * independent network requests. refreshOrderInfo fetches the common config, which supplies the
 * notice banner and FAQ entries, and the order success result, which goes into loadData. loadData
 * sets labels and visibilities by pickup type, starts the price-protection countdown and stores
 * shopId, contactInfo and orderNo for the click handlers. The first order number then triggers a
 * gift lookup that fills the gift card and the scene later sent by onGiftReceiveClick. Click
 * handlers read that stored state, so before loadData runs they fall back to the order list, a
 * config refetch or doing nothing.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.homeModule.activity.OrderSubmitSuccessActivity
import qualador.aihuishouapp.recycle.homeModule.activity.ShopDetailActivity
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.order.OrderSuccessResultEntity
import qualador.aihuishouapp.recycle.service.CommonService
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.Util
import qualador.aihuishouapp.recycle.widget.BaseTimeLimitView
import qualador.aihuishouapp.recycle.widget.ContactWechatView
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.text.TextUtils
import android.view.View
import com.qualador.commonlibrary.base.BaseActivity
import com.qualador.commonlibrary.utils.LogUtil
import com.qualador.commonlibrary.utils.ToastUtil
import javax.inject.Inject

/**
 * The activity is cast to BaseActivity for scheduling, to Context for dialogs, and its binding
 * supplies the countdown and WeChat views.
 */
class OrderSubmitSuccessViewModel(mActivity: OrderSubmitSuccessActivity) {

    private val activity = mActivity

    /**
     * Set by the app component in init; touching a lateinit service before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mDuBaiService: JkxService

    @Inject
    lateinit var commonService: CommonService

    /**
     * Every section starts hidden (GONE) and is shown only when a response gives it content.
     */
    val noticeVisibility = ObservableInt(View.GONE)
    val noticeText = ObservableField<String>("")

    val preparationsVisibility = ObservableInt(View.GONE)
    val headerTitle = ObservableField<String>("回收前准备")

    val priceProtectVisibility = ObservableInt(View.GONE)
    val priceProtectEndVisibility = ObservableInt(View.GONE)

    val productName = ObservableField<String>("")
    val estimatePrice = ObservableField<String>("")

    val addressLabel = ObservableField<String>("上门地址")
    val address = ObservableField<String>("")
    val addressVisibility = ObservableInt(View.GONE)

    val timeLabel = ObservableField<String>("预约时间")
    val time = ObservableField<String>("")
    val timeVisibility = ObservableInt(View.GONE)

    val expressVisibility = ObservableInt(View.GONE)
    val contactValue = ObservableField<String>("")
    val expressAddress = ObservableField<String>("")

    val consultVisibility = ObservableInt(View.GONE)

    val pickupMessageVisibility = ObservableInt(View.GONE)
    val pickupMessage = ObservableField<String>("")
    val ahsTelephone = ObservableField<String>("")
    /**
     * Copied from the result so layouts can switch on it; loadData branches on 1 (onDoor data), 4
     * (delivery data) and 5 (shop data).
     */
    val pickupType = ObservableInt(0)

    val giftVisibility = ObservableInt(View.GONE)
    val giftTitle = ObservableField<String>("")
    val giftPrice = ObservableField<String>("")
    val giftOldPrice = ObservableField<String>("")
    val giftButtonEnabled = ObservableBoolean(true)
    val giftButtonText = ObservableField<String>("立即领取")

    /**
     * Filled by loadData and the gift lookup, then read by the click handlers below.
     */
    private var shopId: Int? = null
    private var contactInfo: String? = null
    private var orderNo: String? = null
    private var commonConfig: CommonConfigEntity? = null
    private var activityRules: String? = null
    /**
     * True only when the result lists exactly one order number.
     */
    private var isSingleOrder = false
    /**
     * Taken from the gift response and sent back unchanged when the gift is claimed.
     */
    private var scene = 0

    init {
        val appApplication = AppApplication.get()
        val component = appApplication.getAppComponent()
        component.inject(this)
    }

    /**
     * The two requests run independently, so their callbacks may arrive in either order.
     */
    fun refreshOrderInfo(orderNo: String) {
        getConfigInfo()
        getOrderSuccessInfo(orderNo)
    }

    private fun getOrderSuccessInfo(orderNo: String) {
        // On failure the error is only logged, so every field keeps its default.
        mDuBaiService.getOrderSuccessInfo(orderNo).compose(RxUtil.applySchedulers(activity as BaseActivity))
                .subscribe({ t -> loadData(t.data) }, { e -> LogUtil.e(e.message) })
    }

    private fun getConfigInfo() {
        // Errors are swallowed, which leaves commonConfig null; showFaqByKey then retries this
        // fetch.
        mDuBaiService.fetchCommonConfig().compose(RxUtil.applySchedulers(activity as BaseActivity))
                .subscribe({
                    commonConfig = it.data
                    commonConfig?.let {
                        // A missing notice object leaves the banner as it was; only a present
                        // notice with an empty desc hides it.
                        it.orderCommitSuccessNotice?.let {
                            if (it.desc.isNullOrEmpty()) {
                                noticeVisibility.set(View.GONE)
                            } else {
                                noticeVisibility.set(View.VISIBLE)
                                noticeText.set(it.desc)
                            }
                        }
                    }
                }, { })
    }

    /**
     * Runs only once loadData has stored an order number; otherwise it does nothing.
     */
    private fun getScreenActivityData() {
        orderNo?.let {
            mDuBaiService.getUserGift(it).compose(RxUtil.applySchedulers(activity as BaseActivity))
                    .subscribe({
                        var userGiftResult = it.data
                        // Status 1 shows a claimable button and status 2 a disabled "claimed"
                        // button; any other status or a null result keeps the card hidden.
                        if (userGiftResult != null && (userGiftResult.status == 1 || userGiftResult.status == 2)) {
                            SensorsDataUtil.trackEventWithExtra(OrderSubmitSuccessActivity::class.java.name, "show_free_tiemo", "回收提交成功页", "")
                            scene = userGiftResult.scene
                            giftVisibility.set(View.VISIBLE)
                            giftTitle.set(userGiftResult.title)
                            giftPrice.set("特价 ¥${userGiftResult.newPrice}")
                            giftOldPrice.set("原价 ¥${userGiftResult.oldPrice}")
                            giftButtonEnabled.set(userGiftResult.status == 1)
                            giftButtonText.set(if (userGiftResult.status == 1) "立即领取" else "已领取")
                            activityRules = userGiftResult.desc
                        }
                    }, {})
        }
    }

    /**
     * A null result is ignored, so the screen keeps its defaults.
     */
    fun loadData(orderResultEntity: OrderSuccessResultEntity?) {
        orderResultEntity?.let {
            pickupType.set(it.pickupType)

            // This advisory dialog opens every time loadData receives pickup type 4.
            if (it.pickupType == 4) {
                DialogUtils.createMessageDialog(activity as Context, "为了防止在快递途中产生物品损坏，建议寄出机器前拍照或者拍视频留存（开机画面，IMEI号，机身外观等）", "我知道了").show()
            }

            if (it.daysToCancel > 0) {
                activity.showCancelTip(it.daysToCancel)
            }

            // The time is multiplied by 1000 before start, so 90 becomes 90000; when the countdown
            // finishes, the protected section is swapped for the ended section.
            if (it.priceProtectTime > 0) {
                priceProtectVisibility.set(View.VISIBLE)
                // If the binding or countdown view is null, no countdown starts and the section
                // stays visible.
                activity.binding?.countDownView?.let {
                    it.start(orderResultEntity.priceProtectTime * 1000)
                    it.setOnTimeLimitFinishListener(object : BaseTimeLimitView.OnTimeLimitFinishListener {
                        override fun onTimeLimitFinish() {
                            priceProtectVisibility.set(View.GONE)
                            priceProtectEndVisibility.set(View.VISIBLE)
                        }
                    })
                }
            } else {
                priceProtectEndVisibility.set(View.GONE)
            }

            it.productList?.let {
                if (it.isNotEmpty()) {
                    // For example, ["A","B","C"] gives "A等3台机器" and ["A"] gives "A"; an empty list
                    // leaves the name blank.
                    productName.set(if (it.size > 1) "${it[0]}等${it.size}台机器" else it[0])
                }
            }
            estimatePrice.set("¥${FloatUtils.formatTrimmed(orderResultEntity.estimatePrice)}")

            // The pickup image loads only when there is a message to show with it.
            if (!it.messageForPickup.isNullOrEmpty()) {
                pickupMessageVisibility.set(View.VISIBLE)
                pickupMessage.set(orderResultEntity.messageForPickup)
                activity.loadImage(orderResultEntity.imgForPickup)
            }

            ahsTelephone.set(it.ahsTelephone)

            // Pickup types other than 1, 4 and 5 leave the address and time rows hidden.
            when (pickupType.get()) {
                1 -> {
                    addressLabel.set("上门地址")
                    addressVisibility.set(View.VISIBLE)
                    timeLabel.set("上门时间")
                    timeVisibility.set(View.VISIBLE)
                    it.onDoor?.let {
                        address.set(it.onDoorAddress)
                        time.set(it.transactionTime)
                    }
                }
                5 -> {
                    headerTitle.set("提前准备  到店秒拿钱")
                    addressLabel.set("预约门店")
                    addressVisibility.set(View.VISIBLE)
                    timeLabel.set("预约时间")
                    timeVisibility.set(View.VISIBLE)
                    // This overrides the message shown above, so it must stay after that block.
                    pickupMessageVisibility.set(View.GONE)
                    it.shop?.let {
                        shopId = it.id
                        address.set(it.name)
                        time.set(it.appointTime)
                        consultVisibility.set(if (it.onlineConsultation == true) View.VISIBLE else View.GONE)
                        // The callback only records an analytics event; the view handles the
                        // contact action itself.
                        activity.binding?.wechatView?.bind(it.id, "order", ContactWechatView.OnClickCallBack {
                            SensorsDataUtil.trackEvent(OrderSubmitSuccessActivity::class.java.name, "在线咨询", "回收提交成功页")
                        })
                    }
                }
                4 -> {
                    // Express type 0 reuses the address and time rows, type 1 shows the express
                    // card instead, and any other value shows neither.
                    if (it.expressType == 0) {
                        addressLabel.set("上门地址")
                        addressVisibility.set(View.VISIBLE)
                        timeLabel.set("上门时间")
                        timeVisibility.set(View.VISIBLE)
                        it.delivery?.let {
                            address.set(it.deliveryAddress)
                            time.set(it.appointTime)
                        }
                    } else if (it.expressType == 1) {
                        expressVisibility.set(View.VISIBLE)
                        it.delivery?.let {
                            expressAddress.set(it.deliveryAddress)
                            contactValue.set("${it.contactName}  ${it.contactPhone}")
                            // Name, phone and address are joined with no separator for the
                            // clipboard, e.g. "Li" + "138" + "Road 1" becomes "Li138Road 1".
                            contactInfo = "${it.contactName}${it.contactPhone}${it.deliveryAddress}"
                        }
                    }
                }
            }

            // An empty list leaves orderNo unchanged and sets isSingleOrder to false.
            it.orderNos?.let {
                if (it.size > 0) {
                    orderNo = it[0]
                    getScreenActivityData()
                }
                isSingleOrder = it.size == 1
            }

            // The activity receives the preparations list even when it is empty and the section is
            // hidden.
            preparationsVisibility.set(if (Util.isEmpty(it.customerPreparations)) View.GONE else View.VISIBLE)
            activity.addAttentions(it.customerPreparations)
        }
    }

    /**
     * The analytics event at the end fires as soon as the request is issued, whatever its outcome.
     */
    fun onGiftReceiveClick(view: View) {
        val params: MutableMap<String, Any?> = HashMap()
        params["orderNo"] = orderNo
        params["scene"] = scene

        activity.showLoading()
        mDuBaiService.receiveGift(params as HashMap<String, Any>)
                .compose(RxUtil.applySchedulers(activity as BaseActivity))
                .subscribe({ data ->
                    if (data.data.receiveStatus == 1) {
                        giftButtonEnabled.set(false)
                        giftButtonText.set("已领取")
                        DialogUtils.createMessageDialog(activity as Context, "领取成功", data.data.message, "我知道了").show()
                    } else {
                        ToastUtil.show("领取失败，请重试")
                    }
                }, {
                    ToastUtils.showError(activity as Context, it)
                })

        SensorsDataUtil.trackEvent(OrderSubmitSuccessActivity::class.java.name, "领取免费贴膜", "回收提交成功页")
    }

    fun onInquiryPriceClick(view: View) {
        showFaqByKey("inquiryPriceDescription")
    }

    fun onInquiryExplainClick(view: View) {
        showFaqByKey("inquiryExplain")
    }

    /**
     * With no config loaded, this only starts a fetch and shows nothing, so the user must tap
     * again.
     */
    private fun showFaqByKey(key: String) {
        if (commonConfig == null) {
            getConfigInfo()
            return
        }
        commonConfig?.let {
            // When getEntityByKey finds nothing, showFaqDialog returns without a dialog.
            var faq = it.getEntityByKey(key)
            showFaqDialog(faq)
        }
    }

    private fun showFaqDialog(faq: CommonConfigEntity.Faq?) {
        faq ?: return
        DialogUtils.createTitleDialog(activity as Context, faq.desc, faq.comment).show()
    }

    fun onActivityRulesClick(view: View) {
        // The rules come only from a gift response with status 1 or 2, so the tap does nothing
        // otherwise.
        if (!TextUtils.isEmpty(activityRules)) {
            DialogUtils.createMessageDialog(activity as Context, "活动规则", activityRules, "我知道了").show()
        }
    }

    fun onCopyContactClick(view: View) {
        // contactInfo is set only for pickup type 4 with express type 1, so in every other case
        // nothing is copied.
        contactInfo?.let {
            //获取剪贴板管理器：
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", it)
            // 将ClipData内容放到系统剪贴板里。
            cm?.let {
                // If the clipboard service is unavailable, nothing is copied and no toast appears.
                it.primaryClip = mClipData
                ToastUtil.show("已复制")
            }
        }
    }

    fun onShopDetailClick(view: View) {
        // shopId exists only after a pickup type 5 result that includes shop data.
        shopId?.let {
            ShopDetailActivity.start(activity as Context, it)
        }
    }

    fun onOpenBrowserClick(view: View) {
        BrowserActivity.start(activity as Context, MLinkConfig.getBrowserModeUrl())
    }

    fun onOrderDetailClick(view: View) {
        // Opens the detail page only for exactly one known order; multiple or unknown orders open
        // the list instead.
        if (!orderNo.isNullOrEmpty() && isSingleOrder) {
            ARouterRNManage.openOrderDetail(activity as Activity, orderNo!!)
        } else {
            ARouterRNManage.openOrderList(activity as Activity)
        }
    }

    fun onBackClick(view: View) {
        // The recycle index opens first, then this screen finishes so that going back does not
        // return to it.
        ARouterManage.openRecycleIndex(activity as Context)
        activity.finish()
    }
}
