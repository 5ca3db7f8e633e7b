/*
 * Runs the member-purchase payment panel. On view creation it asks the server for an unpaid member
 * order; when there is none, it loads a coupon plan and preselects the first coupon through the
 * parent-scoped MemberShareViewModel, whose selected-coupon LiveData updates the shown price. A
 * pay tap first needs the protocol checkbox ticked, then either creates a trade-in order or reuses
 * the pending one, gets payment parameters directly or by polling, hands them to the WeChat or
 * Alipay SDK, and confirms the result by polling the server. tradeInOrderNo, couponCode and
 * hasProcessingOrder carry state between these steps, and success is announced as a
 * RefreshMemberEvent on EventBus.
 */
package qualador.aihuishouapp.recycle.dialog.member

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.dialog.LoadingDialog
import qualador.aihuishouapp.databinding.FragmentMemberPayBinding
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper
import qualador.aihuishouapp.recycle.dialog.member.viewmodel.MemberShareViewModel
import qualador.aihuishouapp.recycle.entity.member.CouponsSalePlanV3Entity
import qualador.aihuishouapp.recycle.events.EnumRefresMember
import qualador.aihuishouapp.recycle.events.RefreshMemberEvent
import qualador.aihuishouapp.recycle.userModule.model.MemberModel
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.XPayUtil
import qualador.aihuishouapp.recycle.utils.ToastKt.showError
import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.qualador.ahslib.entity.Event
import com.qualador.commonlibrary.utils.LogUtil
import com.qualador.xpay.XPay
import com.qualador.xpay.alipay.AliPayReq
import com.qualador.xpay.alipay.util.PayResult
import com.qualador.xpay.listen.OnXPayListener
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.components.support.RxFragment

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * When buyMemberFlag is true, the submit-order tip is shown and success events carry
 * BUYMEMBER_AND_SUBMITORDER instead of DEFAULT.
 */
class MemberPayFragment(private val buyMemberFlag: Boolean? = false) : RxFragment(), View.OnClickListener {
    /**
     * Full price before any coupon. It is read once from the shared deduction amount in
     * onViewCreated and is the base for every coupon calculation and price reset.
     */
    private var amount = 0.0
    /**
     * Scoped to the parent fragment, so the selected coupon, loading flag and share-enabled flag
     * are shared with other fragments built on the same parent; requireParentFragment throws if
     * this fragment has no parent.
     */
    private val shareViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(MemberShareViewModel::class.java)}
    private lateinit var binding: FragmentMemberPayBinding
    private var loadingDialog: LoadingDialog? = null

    val memberModel = MemberModel()

    /**
     * Gate checked by submitPayment before any order or payment call. It is set to true
     * automatically when a pending order is found.
     */
    private var protocolAgreed = false

    /**
     * Last coupon plan loaded from the server. It stays null when there is a pending order or the
     * load fails, and openCouponList passes it on as is.
     */
    private var couponsPlan: CouponsSalePlanV3Entity.Response? = null

    /**
     * Code of the currently selected coupon, sent with every order creation. The empty string
     * means no coupon was chosen.
     */
    private var couponCode = ""
    /**
     * Order number shared by payment, polling and the Alipay and EventBus callbacks. It is set
     * either from the pending order or from the order that createPayOrder has just created.
     */
    private var tradeInOrderNo = ""
    /**
     * True once a pending order is found. It locks the coupon list and protocol checkbox and makes
     * the pay buttons reuse tradeInOrderNo instead of creating a new order.
     */
    private var hasProcessingOrder = false

    /**
     * Holds the active polling subscriptions so that clear() can stop polling early; onDestroy
     * disposes it.
     */
    var disposables = CompositeDisposable()
        private set


    /**
     * The coupon list fragment last opened by openCouponList; it is kept only as a reference here.
     */
    private var couponFragment: MemberCouponFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentMemberPayBinding>(
            inflater, R.layout.fragment_member_pay, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (buyMemberFlag == true) {
            binding.tvSubmitOrderTips.visibility = View.VISIBLE
        }
        // Falls back to 0.0 when the shared deduction amount has not been set yet.
        amount = shareViewModel.getDeductionAmount().value ?: 0.0

        // Registering here lets onEvent receive Event<String> posts until onDestroy unregisters.
        EventBus.getDefault().register(this)

        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG// 中划线
        binding.llWxPay.setOnClickListener(this)
        binding.llAliPay.setOnClickListener(this)
        binding.tvProtocolCheckbox.setOnClickListener(this)
        binding.ivProtocolChekcbox.setOnClickListener(this)
        binding.tvProtocol.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ARouterManage.openMemberAgreement(requireContext())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding.clCoupon.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvRetryPay.setOnClickListener(this)
        binding.btnBuyVip.setOnClickListener(this)
        binding.tvRecommendCoupon.setOnClickListener(this)

        // Starts in the normal pay layout; the retry branch in onClick restores these same views
        // after an error.
        binding.groupPayStatus.visibility = View.VISIBLE
        binding.groupError.visibility = View.GONE
        binding.tvLoadding.visibility = View.GONE

        binding.tvAmount.text = "¥${FloatUtils.formatTrimmed(amount)}"

        // Observers must be attached before loadProcessingOrder, because loadCouponsPlan sets the
        // selected coupon and relies on the observer to apply it.
        observeShareViewModel()
        loadProcessingOrder()
    }

    private fun observeShareViewModel() {
        // Any loading emission, whatever its value, re-shows this fragment, which openCouponList
        // hid.
        shareViewModel.getLoading().observe(viewLifecycleOwner, Observer<Boolean> {
            showPayFragment()
        })

        // A non-null coupon stores its code and reprices the panel; null clears the code and
        // restores the full price.
        shareViewModel.getSelectedCoupon().observe(viewLifecycleOwner, Observer<CouponsSalePlanV3Entity.AvailableCouponsEntity?> {
            if (it != null) {
                couponCode = it.couponCode
                applyCoupon(it)
            } else {
                resetCouponState()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Re-selects the plan's first available coupon; the observer then applies it exactly
            // as the automatic preselection does.
            R.id.tv_recommend_coupon -> {
                if (couponsPlan != null && couponsPlan!!.isAvailableCouponsNotEmpty) {
                    shareViewModel.getSelectedCoupon().value = couponsPlan?.availableCoupons?.get(0)
                }
            }
            R.id.cl_coupon -> {
                // A pending order keeps the coupon it was created with, so the coupon list does
                // not open.
                if (!hasProcessingOrder) {
                    openCouponList()
                }
            }
            R.id.tv_protocol_checkbox,
            R.id.iv_protocol_chekcbox -> {
                // A pending order has the protocol already agreed, so the checkbox cannot be
                // toggled off.
                if (!hasProcessingOrder) {
                    protocolAgreed = !protocolAgreed
                    if (protocolAgreed) {
                        binding.ivProtocolChekcbox.setImageResource(R.mipmap.ic_checkbox_select)
                    } else {
                        binding.ivProtocolChekcbox.setImageResource(R.mipmap.ic_checkbox_defalut)
                    }
                }
            }
            R.id.ll_wx_pay -> {
                // Type codes for submitPayment: 0 is WeChat, 1 is Alipay and 2 is the direct order
                // used when the coupon covers the full price.
                submitPayment(0)
            }
            R.id.ll_ali_pay -> {
                submitPayment(1)
            }
            R.id.btn_buy_vip -> {
                submitPayment(2)
            }
            // This id comes from the login library's R class, not the app's own R.
            qualador.aihuishouapp.lib.login.R.id.iv_close -> {
                hideLoadingDialog()
                shareViewModel.getShareEnabled().value = true
            }
            // Puts back the normal layout that showErrorState hid, then checks again for the
            // pending order so the next payment reuses it.
            R.id.tv_retry_pay -> {
                binding.groupPayStatus.visibility = View.VISIBLE
                binding.groupPayType.visibility = View.VISIBLE
                binding.groupError.visibility = View.GONE
                binding.tvLoadding.visibility = View.GONE

                loadProcessingOrder()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Nothing happens unless the protocol is agreed; any type other than 0, 1 or 2 is silently
     * ignored.
     */
    private fun submitPayment(type: Int) {
        if (!this.protocolAgreed) {
            showShort("请选择同意会员协议")
            return
        }

        when (type) {
            2 -> {
                submitMemberOrder()
            }
            0 -> {
                payWithWechat()
            }
            1 -> {
                payWithAlipay()
            }
        }
    }

    /**
     * 直接购买买家会员
     */
    private fun submitMemberOrder() {
        // Used when applyCoupon finds the coupon covers the whole price, so the order is created
        // with the coupon and no payment gateway is called.
        showLoadingDialog()
        val params = HashMap<String, Any?>()
        params["cityId"] = AppApplication.get().getLocationCode()
        params["couponCode"] = couponCode

        val sensorMap = SensorsDataUtil.addSensorsParam(params)
        memberModel.createTradeInOrder(sensorMap)
            .subscribe({
                hideLoadingDialog()
                // Same success path as pay status 2 in pollMemberPayResult: refresh event, toast,
                // then re-enable sharing.
                EventBus.getDefault().post(RefreshMemberEvent(if (buyMemberFlag == true) { EnumRefresMember.BUYMEMBER_AND_SUBMITORDER.type } else { EnumRefresMember.DEFAULT.type }))
                showOpenSuccessToast()
                shareViewModel.getShareEnabled().value = true
            }, {
                hideLoadingDialog()
                showError(it)
            })
    }


    private fun payWithWechat() {
        // WeChat payment needs the app installed; Alipay has no such check in this class.
        if (SocialShareHelper.isWeChatInstalled(context)) {
            if (hasProcessingOrder) {
                requestPayWithOrder(0)
            } else {
                createPayOrder(0)
            }
        } else {
            showShort("请先安装微信")
        }
    }

    private fun payWithAlipay() {
        if (hasProcessingOrder) {
            requestPayWithOrder(1)
        } else {
            createPayOrder(1)
        }
    }

    /**
     * 发起支付时先创建订单
     */
    private fun createPayOrder(payType: Int) {
        // Two chained calls: create the trade-in order, then request payment for it with gateway
        // parameters chosen by payType.
        showLoadingDialog()
        val params = HashMap<String, Any?>()
        params["cityId"] = AppApplication.get().getLocationCode()
        params["couponCode"] = couponCode

        val sensorMap = SensorsDataUtil.addSensorsParam(params)
        memberModel.createTradeInOrder(sensorMap)
            .flatMap {
                // This local params shadows the order-creation params above and holds only the
                // gateway fields; appId is sent for WeChat only.
                val params = if (payType == 0) {
                    hashMapOf<String, Any>(
                        "receiptSubGatewayType" to "WECHAT_APP",
                        "transactionGatewayType" to "WECHAT",
                        "appId" to SocialShareHelper.getAppId()
                    )
                } else {
                    hashMapOf<String, Any>(
                        "receiptSubGatewayType" to "ALIPAY_APP",
                        "transactionGatewayType" to "ALIPAY"
                    )
                }
                // The new order number is stored before the pay call so polling and the later
                // payment callbacks use this order.
                tradeInOrderNo = it.data.tradeInOrderNo
                SensorsDataUtil.trackClickWithProperties(
                    activity?.localClassName,
                    "点击支付方式",
                    "",
                    android.util.Pair<String, Any>("order_no_type", "销售父单号"),
                    android.util.Pair<String, Any>("order_no", tradeInOrderNo)
                )
                memberModel.payTradeInOrder(it.data.tradeInOrderNo, params)
            }
            .subscribe({
                // Empty requestParameters means the gateway data is not ready yet, so
                // prePayTradeInOrder is polled for it; the loading dialog stays up meanwhile.
                if (!TextUtils.isEmpty(it.data.requestParameters)) {
                    hideLoadingDialog()
                    launchPayment(payType, it.data.requestParameters!!)
                } else {
                    pollPayTransaction(payType, tradeInOrderNo)
                }
            }, {
                hideLoadingDialog()
                showError(it)
            })
    }

    /**
     * 发起支付时候存在订单
     */
    private fun requestPayWithOrder(payType: Int) {
        // Same gateway parameters as createPayOrder, but it pays the pending order held in
        // tradeInOrderNo without creating one.
        showLoadingDialog()

        val params = if (payType == 0) {
            hashMapOf<String, Any>(
                "receiptSubGatewayType" to "WECHAT_APP",
                "transactionGatewayType" to "WECHAT",
                "appId" to SocialShareHelper.getAppId()
            )
        } else {
            hashMapOf<String, Any>(
                "receiptSubGatewayType" to "ALIPAY_APP",
                "transactionGatewayType" to "ALIPAY"
            )
        }

        memberModel.payTradeInOrder(tradeInOrderNo, params)
            .subscribe({
                if (!TextUtils.isEmpty(it.data.requestParameters)) {
                    hideLoadingDialog()
                    launchPayment(payType, it.data.requestParameters!!)
                } else {
                    pollPayTransaction(payType, tradeInOrderNo)
                }
            }, {
                hideLoadingDialog()
                showError(it)
            })
    }

    /**
     * Polls every 2 seconds for at most 10 ticks, flatMap delaying errors. counter grows on each
     * tick before its request, so once it reaches 10, any response that arrives ends polling with
     * a timeout message instead of being checked.
     */
    private fun pollPayTransaction(payType: Int, tradeInOrderNo: String) {
        var counter = 0

        disposables.add(Observable.interval(2, TimeUnit.SECONDS)
                .take(10)
            .flatMap({
                counter++
                memberModel.prePayTradeInOrder(tradeInOrderNo)
            }, true)
                .subscribe({
                    if (counter >= 10) {
                        disposables.clear()
                        hideLoadingDialog()
                        showLongIfPresent("请求超时，请重试")
                        return@subscribe
                    }
                    // Responses that still have empty requestParameters are ignored and polling
                    // goes on; the first non-empty one stops polling and launches the SDK.
                    if (!TextUtils.isEmpty(it.data.requestParameters)) {
                        disposables.clear()
                        hideLoadingDialog()
                        launchPayment(payType, it.data.requestParameters!!)
                    }
                }, {
                    hideLoadingDialog()
                    showError(it)
                    disposables.clear()
                }))
    }

    /**
     * Shows the loading dialog again so it stays up while the payment SDK runs and
     * pollMemberPayResult confirms the result; it is hidden only when that polling ends.
     */
    private fun launchPayment(payType: Int, request: String) {
        showLoadingDialog()
        when (payType) {
            0 -> {
                payWechatOrder(request)
            }
            1 -> {
                payAlipayOrder(request)
            }
        }
    }

    private fun payWechatOrder(request: String) {
        activity?.let {
            // The request string is parsed as a JSON object and passed with the activity to
            // XPayUtil. Nothing happens if the fragment is detached.
            val jsonObject = JSON.parseObject(request)
            XPayUtil.startWechatPay(it, jsonObject)
        }
    }

    /**
     * All three Alipay outcomes go to the same server poll, so the server's payStatus, not the SDK
     * result, decides success or failure.
     */
    private fun payAlipayOrder(request: String) {
        val aliPayReq = AliPayReq.Builder(activity)
                .setPayInfo(request).create().setOnAliPayListener(object : OnXPayListener {

            override fun onPaySuccess(resultInfo: PayResult) {
                LogUtil.d(resultInfo.toString())
                pollMemberPayResult(tradeInOrderNo)
            }

            override fun onPayFailure(resultInfo: PayResult) {
                LogUtil.d(resultInfo.toString())
                pollMemberPayResult(tradeInOrderNo)
            }

            override fun onPayConfirming(resultInfo: PayResult) {
                LogUtil.d(resultInfo.toString())
                pollMemberPayResult(tradeInOrderNo)
            }
        })
        XPay.getInstance().sendPayRequest(aliPayReq)
    }

    /**
     * Any Event<String> on the default bus starts result polling for the current tradeInOrderNo;
     * the event payload is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<String>) {
        pollMemberPayResult(tradeInOrderNo)
    }

    private fun pollMemberPayResult(tradeInOrderNo: String) {
        // A new CompositeDisposable replaces the field before this poll is added, and later
        // clear() calls act on this new one.
        disposables = CompositeDisposable()
        var counter = 0
        disposables.add(Observable.interval(2, TimeUnit.SECONDS)
                .take(10)
                .flatMap({
                    counter++
                    memberModel.getPayResult(tradeInOrderNo)
                }, true)
                .subscribe({
                    // As in pollPayTransaction, reaching 10 requests ends polling, here by showing
                    // the retry error layout.
                    if (counter >= 10) {
                        showErrorState()
                        disposables.clear()
                        hideLoadingDialog()
                        return@subscribe
                    }
                    // 1 switches to the in-progress layout and keeps polling, 2 is success, 3 is
                    // failure; any other status is ignored and polling continues.
                    when (it.data.payStatus) {
                        1 -> {
                            binding.tvTitle.text = "支付中"
                            binding.tvLoadding.visibility = View.VISIBLE
                            binding.groupPayStatus.visibility = View.GONE
                            binding.clCoupon.visibility = View.GONE
                            binding.groupPayType.visibility = View.GONE
                        }
                        2 -> {
                            hideLoadingDialog()
                            disposables.clear()
                            EventBus.getDefault().post(RefreshMemberEvent(if (buyMemberFlag == true) { EnumRefresMember.BUYMEMBER_AND_SUBMITORDER.type } else { EnumRefresMember.DEFAULT.type }))
                            showOpenSuccessToast()
                            shareViewModel.getShareEnabled().value = true
                        }
                        3 -> {
                            showErrorState()
                            disposables.clear()
                            hideLoadingDialog()
                        }
                    }
                }, {
                    hideLoadingDialog()
                    showError(it)
                    disposables.clear()
                }))
    }

    /**
     * Decides the panel's mode. A pending order locks the price and coupon shown on it, while no
     * pending order, or a failed lookup, falls through to loading the coupon plan.
     */
    private fun loadProcessingOrder() {
        showLoadingDialog()
        memberModel.getProcessingOrder()
            .subscribe({
                // The pending order is reused for payment, the protocol counts as agreed, and the
                // arrow is hidden to show the coupon row cannot be changed.
                if (it.data != null) {
                    tradeInOrderNo = it.data!!.tradeInOrderNo
                    binding.tvTitle.text = "您有一笔会员订单还未支付"
                    binding.ivLine.visibility = View.VISIBLE
                    hasProcessingOrder = true
                    protocolAgreed = true
                    binding.ivProtocolChekcbox.setImageResource(R.mipmap.ic_checkbox_select)
                    binding.ivArrow.visibility = View.GONE

                    if (it.data!!.isUseCoupon()) {
                        binding.tvAmount.text = "¥${FloatUtils.ceilToString(it.data!!.amount)}"
                        binding.tvOriginalPrice.text = "¥${FloatUtils.ceilToString(it.data!!.originalAmount)}"
                        binding.clCoupon.visibility = View.VISIBLE
                        binding.tvOriginalPrice.visibility = View.VISIBLE
                        // Discount shown is originalAmount minus amount; for example, 30.0 and
                        // 20.0 give the text built from ceilToString(10.0).
                        binding.tvCouponPrice.text = "- ¥ ${FloatUtils.ceilToString(it.data!!.originalAmount - it.data!!.amount)}"
                        binding.tvCouponPrice.visibility = View.VISIBLE
                        binding.tvRecommendCoupon.visibility = View.GONE
                        binding.tvNoUseCoupon.visibility = View.GONE
                    } else {
                        binding.tvOriginalPrice.visibility = View.GONE
                        binding.clCoupon.visibility = View.GONE
                    }

                    hideLoadingDialog()
                } else {
                    // The loading dialog shown above stays up until loadCouponsPlan finishes,
                    // since doAfterTerminate hides it there.
                    loadCouponsPlan()
                }
            }, {
                loadCouponsPlan()
            })
    }

    private fun loadCouponsPlan() {
        memberModel.getCouponsSalePlan()
            .doAfterTerminate {
                hideLoadingDialog()
            }
            .subscribe({
                couponsPlan = it.data
                if (it.data != null && it.data.isAvailableCouponsNotEmpty) {
                    // Preselecting the first coupon triggers the selected-coupon observer, which
                    // sets couponCode and calls applyCoupon.
                    shareViewModel.getSelectedCoupon().value = it.data.availableCoupons?.get(0)
                } else {
                    binding.tvCouponPrice.visibility = View.GONE
                    binding.tvRecommendCoupon.visibility = View.GONE
                    binding.tvNoUseCoupon.visibility = View.VISIBLE
                }
            }, { })
    }

    /**
     * Creates the dialog lazily once and reuses it; it does nothing without a context, and any
     * exception while showing is only printed.
     */
    fun showLoadingDialog() {
        try {
            if (context == null) return
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(context!!)
            }
            if (loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Safe to call repeatedly; it does nothing if the dialog was never created or is already
     * hidden.
     */
    fun hideLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the CompositeDisposable currently held in the field.
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Adds the coupon list into R.id.fragment_layout of the parent's manager and hides this
     * fragment in the same transaction; showPayFragment brings this fragment back.
     */
    private fun openCouponList() {
        couponFragment = MemberCouponFragment()
        val bundle = Bundle()
        // Passes the loaded plan under key_member_coupons; this is null if the plan has not loaded
        // or failed to load.
        bundle.putParcelable("key_member_coupons", couponsPlan)
        couponFragment!!.arguments = bundle

        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_layout, couponFragment!!)
            .hide(this@MemberPayFragment)
            .show(couponFragment!!)
            .commit()
    }

    private fun applyCoupon(coupon: CouponsSalePlanV3Entity.AvailableCouponsEntity) {
        // Pay amount is the full price minus awardPriceYuan. For example, 30 minus 10 gives 20 and
        // keeps the pay-type buttons, while 30 minus 30 or more gives at most 0, shows ¥0 and
        // swaps in the direct buy button.
        val payMount = amount - coupon.awardPriceYuan
        if (payMount <= 0) {
            binding.tvAmount.text = "¥0"
            binding.tvOriginalPrice.text = "¥${FloatUtils.formatTrimmed(amount)}"
            binding.groupPayType.visibility = View.GONE
            binding.btnBuyVip.visibility = View.VISIBLE
        } else {
            binding.tvAmount.text = "¥${FloatUtils.formatTrimmed(payMount)}"
            binding.tvOriginalPrice.text = "¥${FloatUtils.formatTrimmed(amount)}"
            binding.groupPayType.visibility = View.VISIBLE
            binding.btnBuyVip.visibility = View.GONE
        }

        // The discount label is built from awardPrice with ceilToString, not from the
        // awardPriceYuan used in the price calculation above; percent promotions also show their
        // percent.
        if (coupon.promotion != null && coupon.promotion.isPercent) {
            binding.tvCouponPrice.text = "-${coupon.promotion.percent}%(¥ ${FloatUtils.ceilToString(coupon.awardPrice)})"
        } else {
            binding.tvCouponPrice.text = "- ¥ ${FloatUtils.ceilToString(coupon.awardPrice)}"
        }

        binding.tvCouponPrice.visibility = View.VISIBLE
        binding.tvRecommendCoupon.visibility = View.GONE
        binding.tvNoUseCoupon.visibility = View.GONE
    }

    /**
     * Clears couponCode so the next order is created without a coupon. The recommend link is
     * offered only when the plan still has coupons.
     */
    private fun resetCouponState() {
        couponCode = ""
        if (couponsPlan?.availableCoupons.isNullOrEmpty()) {
            binding.tvCouponPrice.visibility = View.GONE
            binding.tvRecommendCoupon.visibility = View.GONE
            binding.tvNoUseCoupon.visibility = View.VISIBLE
        } else {
            binding.tvCouponPrice.visibility = View.GONE
            binding.tvRecommendCoupon.visibility = View.VISIBLE
            binding.tvNoUseCoupon.visibility = View.GONE
        }
        binding.tvAmount.text = "¥${FloatUtils.formatTrimmed(amount)}"
        binding.tvOriginalPrice.visibility = View.GONE
        binding.groupPayType.visibility = View.VISIBLE
        binding.btnBuyVip.visibility = View.GONE
    }

    /**
     * Hides every pay view and leaves only the error group. The retry text reuses the amount
     * currently shown, for example 重新支付¥20.
     */
    private fun showErrorState() {
        binding.tvSubmitOrderTips.visibility = View.GONE
        binding.tvLoadding.visibility = View.GONE
        binding.groupPayStatus.visibility = View.GONE
        binding.clCoupon.visibility = View.GONE
        binding.groupPayType.visibility = View.GONE
        binding.groupError.visibility = View.VISIBLE
        binding.ivLine.visibility = View.GONE
        binding.tvTitle.text = ""
        binding.tvRetryPay.text = "重新支付" + binding.tvAmount.text
    }

    /**
     * Reverses the hide done in openCouponList.
     */
    private fun showPayFragment() {
        parentFragmentManager.beginTransaction().show(this).commit()
    }

    private fun showOpenSuccessToast() {
        showShort("开通成功")
    }

}
