/*
 * Backs the product recycle screen: construction consumes a one-time user flag, shows the
 * configured notice bar and starts the banner request. loadInquiryPrice resolves a key, fetches
 * the inquiry, then submits it for exchange and checks whether it is already in the recycle cart.
 * The inquiry result fills the shared fields inquiryKey, recyclePrice and canJoinWasteExchange,
 * which order submission, cart adding and the gradient text read later, so those calls depend on a
 * finished inquiry. Submission either opens the member pay dialog or creates the order, then
 * routes to the order pages.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.AddRecycleCartSuccessDialog
import qualador.aihuishouapp.recycle.dialog.SubmitOrderDialog
import qualador.aihuishouapp.recycle.dialog.member.MemberPayFragmentDialog
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.events.CartNumEvent
import qualador.aihuishouapp.recycle.events.ShopOrderEvent
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity
import qualador.aihuishouapp.recycle.homeModule.bean.CreateOrderBannerEntity
import qualador.aihuishouapp.recycle.homeModule.bean.InquiryOrderItem
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.userModule.model.MemberModel
import qualador.aihuishouapp.recycle.utils.CustomClickTrackUtil
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

class ProductRecycleViewModel(val mActivity: ProductRecycleActivity) {

    /**
     * Taken from the inquiry result and passed both to submitOrder and to the dialog shown after a
     * successful cart add.
     */
    private var canJoinWasteExchange = false
    var memberPayEnabled = false
    var memberPayAmount = 0.0
    /**
     * Set from the inquiry price; loadGradientPolicy compares it with the tier limits, so it stays
     * 0.0 if that runs before an inquiry succeeds.
     */
    var recyclePrice = 0.0
    var productId: String? = null
    /**
     * Filled from the inquiry entity; submitInquiry sends it and addRecycleCart does nothing while
     * it is null.
     */
    var inquiryKey: String? = null

    private var banner: CreateOrderBannerEntity? = null
    /**
     * Set when the submit dialog is shown; createOrder measures from it how long the dialog has
     * been visible.
     */
    private var startTime: Long = 0L

    var noticeUrl = ""
        private set
    /**
     * Empty until loadAvailableCoupons picks the first available coupon; sent with every submitted
     * order item.
     */
    var couponCode = ""

    /**
     * Set to false after the inquiry chain succeeds and to true after it fails.
     */
    val inquiryLoading = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()
    val unavailable = ObservableBoolean(false)
    val appName = ObservableField(AppApplication.get().locationCity)
    val noticeText = ObservableField<String>()
    val noticeVisible = ObservableBoolean(false)
    val submitText = ObservableField("提交订单")
    /**
     * Set from the cart check and after a successful add; addToRecycleCart refuses a second add
     * while it is true.
     */
    val addedToCart = ObservableBoolean(false)
    val bannerVisibility = ObservableInt(View.GONE)
    val gradientVisibility = ObservableInt(View.GONE)
    val gradientText = ObservableField<String>()
    val loggedIn = ObservableBoolean(false)

    val model = ProductRecycleModel(mActivity)
    /**
     * Posted with true when the rights exchange fails or when the coupon query returns no coupons.
     */
    val failureEvent = MutableLiveData<Boolean>()
    val successEvent = MutableLiveData<Boolean>()

    private val memberModel = MemberModel()

    /**
     * The product recycle flag is read once into loggedIn and then reset to false, so later
     * screens start with it cleared.
     */
    init {
        val canJoin = UserUtils.getProductRecycleFlag()
        loggedIn.set(canJoin)
        if (canJoin) {
            UserUtils.setProductRecycleFlag(false)
        }
        // The notice bar shows only when its config is in effect and has a non-empty description;
        // a missing url becomes an empty string.
        CommonConfigUtil.getInquiryNotificationBar()?.let { bar ->
            if (bar.isInEffect() && !TextUtils.isEmpty(bar.desc)) {
                noticeText.set(bar.desc)
                noticeUrl = bar.url ?: ""
                noticeVisible.set(true)
            }
        }
        loadBanner()
    }

    /**
     * Lazy, so showSubmitDialog and dismissSubmitDialog act on the same single dialog instance.
     */
    private val submitDialog: SubmitOrderDialog by lazy { SubmitOrderDialog() }

    fun openCitySelect() {
        val intent = Intent(mActivity, CitySelectActivity::class.java)
        // Request code 1024 identifies this launch when the city result returns to the activity.
        mActivity.startActivityForResult(intent, 1024)
    }

    fun goBack() {
        mActivity.finishPage()
    }

    fun openRecycleIndex() {
        mActivity.openActivity(RecycleIndexActivity::class.java)
        mActivity.finishPage()
    }

    /**
     * Two chained requests: the first must return a non-empty key (also stored on the activity),
     * the second fetches the inquiry. Both a blank key and an unsuccessful entity become
     * ApiException, so every failure ends in the single error handler. On success the loading
     * dialog stays up; submitOrder dismisses it when its own request ends.
     */
    fun loadInquiryPrice(myInquiryKey: String) {
        mActivity.showLoadingDialog()

        model.queryInquiryValue(myInquiryKey)
            .flatMap<SingletonResponseEntity<InquiryEntity>> { response ->
                if (!TextUtils.isEmpty(response.data)) {
                    mActivity.inquiryKey = response.data
                    model.queryInquiry(response.data)
                } else {
                    Observable.error(ApiException(response.code, response.message))
                }
            }
            .flatMap<InquiryEntity> { entry ->
                if (entry.isSuccessful) {
                    Observable.just(entry.data)
                } else {
                    Observable.error(ApiException(entry.code, entry.message))
                }
            }
            .subscribe(
                { entity ->
                    canJoinWasteExchange = entity.canJoinWasteExchange
                    mActivity.showInquiry(entity)
                    inquiryLoading.set(false)
                    val product = entity.product
                    productId = product.id.toString()
                    recyclePrice = entity.price.toDouble()
                    this.inquiryKey = entity.inquiryKey
                    // The single inquiry key is wrapped in a list because the exchange submission
                    // takes several keys.
                    submitOrder(listOf(this.inquiryKey), canJoinWasteExchange)
                    checkIfAddRecycleCart(this.inquiryKey)
                },
                { e ->
                    mActivity.dismissLoadingDialog()
                    ToastKt.showError(e)
                    inquiryLoading.set(true)
                }
            )
    }

    /**
     * Error code "40400" switches the screen to its unavailable state with the server message;
     * other ApiExceptions show a toast, and other error types show nothing.
     */
    private fun submitOrder(inquiryKeys: List<String?>, canJoinWasteExchange: Boolean) {
        model.submitInquiryKeysForExchange(inquiryKeys, canJoinWasteExchange)
            .doAfterTerminate { mActivity.dismissLoadingDialog() }
            .subscribe(
                { result ->
                    val data = result.data
                    // Cleared here so a previous "40400" state is lifted once a submission
                    // succeeds.
                    unavailable.set(false)
                    mActivity.showSubmitOrderInfo(data)
                },
                { e ->
                    if (e is ApiException) {
                        if ("40400" == e.code) {
                            errorMessage.set(e.message)
                            unavailable.set(true)
                            mActivity.showUnavailableState()
                        } else {
                            ToastKt.showError(e)
                        }
                    }
                }
            )
    }

    /**
     * The form fragment must exist and pass validation before anything is sent; memberPayEnabled
     * then chooses member pay over a plain order.
     */
    fun onSubmitClick() {
        val formFragment = mActivity.recycleTypeFragment
        if (formFragment != null && formFragment.validateForm()) {
            if (memberPayEnabled) {
                submitMemberPay()
            } else {
                submitInquiry()
            }
        } else {
            mActivity.showFormIncomplete()
        }
    }

    /**
     * Builds the order from the fragment's parameters plus one inquiry item of inquiryKey and
     * couponCode; if the fragment or its parameters are null, no order is created.
     */
    private fun submitInquiry() {
        val formFragment = mActivity.recycleTypeFragment
        val params = formFragment?.buildSubmitParams()
        val inquiryOrderItem = InquiryOrderItem(inquiryKey, couponCode, "")
        val list = ArrayList<InquiryOrderItem>()
        list.add(inquiryOrderItem)
        params?.put("inquiryInfo", list)
        params?.let { createOrder(it) }
    }

    private fun submitMemberPay() {
        // Unlike openMemberPay, passes true as the second argument and also records a click event
        // under the activity's class name.
        MemberPayFragmentDialog(memberPayAmount, true).showDialog(mActivity)
        val selfClass = mActivity.localClassName
        CustomClickTrackUtil.trackOpenMembershipClick(selfClass, "会员价提交")
    }

    fun openMemberPay() {
        MemberPayFragmentDialog(memberPayAmount).showDialog(mActivity)
    }

    /**
     * Success waits until the dialog has been up for three seconds. Example: a response 1200 ms
     * after showSubmitDialog posts navigation 1800 ms later, while one after 3500 ms navigates at
     * once. Errors dismiss the dialog first.
     */
    private fun createOrder(params: HashMap<String, Any?>) {
        showSubmitDialog()
        model.submitRecycleOrder(params)
            .subscribe(
                { response ->
                    // keep the submit dialog on screen for at least minDuration
                    val duration = System.currentTimeMillis() - startTime
                    val minDuration = 3000L
                    if (duration >= minDuration) {
                        navigateToOrders(response.data?.orderNos)
                    } else {
                        Handler().postDelayed(
                            { navigateToOrders(response.data?.orderNos) },
                            minDuration - duration
                        )
                    }
                },
                { e ->
                    dismissSubmitDialog()
                    if (e is ApiException) {
                        // Code "1003" shows the server message and opens the one-key login page
                        // instead of a plain error toast.
                        if ("1003" == e.code) {
                            ToastKt.showLongIfPresent(e.message)
                            ARouterManage.openOneKeyLogin(
                                mActivity,
                                2,
                                "",
                                null
                            )
                        } else {
                            ToastKt.showError(e)
                        }
                    } else {
                        ToastKt.showError(e)
                    }
                }
            )
    }

    /**
     * Reports through LiveData: a successful response posts successEvent; an unsuccessful response
     * or a request error posts failureEvent.
     */
    fun checkMembership(orderId: Int) {
        memberModel.exchangeRights(orderId)
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        successEvent.setValue(true)
                    } else {
                        failureEvent.setValue(true)
                    }
                },
                { _ ->
                    failureEvent.setValue(true)
                }
            )
    }

    /**
     * The loading dialog is dismissed before the request. With coupons, the first one's code is
     * stored and the order is submitted at once; an empty list posts failureEvent, and an
     * unsuccessful response shows its message.
     */
    fun loadAvailableCoupons(couponsBody: GetAvailableCouponsBody) {
        mActivity.dismissLoadingDialog()
        model.queryAvailableCoupons(couponsBody)
            .subscribe(
                { entity ->
                    if (entity.isSuccessful) {
                        if (entity.data.availableCoupons.isNotEmpty()) {
                            couponCode = entity.data.availableCoupons[0].couponCode
                            submitInquiry()
                        } else {
                            failureEvent.setValue(true)
                        }
                    } else {
                        ToastKt.showLongIfPresent(entity.message)
                    }
                },
                { e ->
                    ToastKt.showError(e)
                }
            )
    }

    private fun showSubmitDialog() {
        // Reset on every show, so the three-second minimum counts from the latest dialog.
        startTime = System.currentTimeMillis()
        submitDialog.showDialog(mActivity)
    }

    private fun dismissSubmitDialog() {
        submitDialog.dismiss()
    }

    /**
     * Clears the order cache and posts a refresh event before navigating. The index opens as a new
     * task, then the first order's detail page, or the order list when there are no order numbers;
     * finally this screen finishes.
     */
    private fun navigateToOrders(orderNos: List<String>?) {
        UserUtils.setOrderCache("")
        EventBus.getDefault().post(ShopOrderEvent("refresh"))
        ARouterManage.openRecycleIndexNewTask(mActivity)
        if (orderNos.isNullOrEmpty()) {
            ARouterRNManage.openOrderList(mActivity)
        } else {
            ARouterRNManage.openOrderDetail(mActivity, orderNos[0])
        }
        mActivity.finish()
    }

    fun openBanner() {
        // Does nothing until loadBanner has stored a banner; without element properties the
        // mini-program id and link are passed as empty strings.
        banner?.let {
            if (it.elementProperties != null) {
                CommonUtil.jumpToLink(
                    mActivity,
                    it.url,
                    it.elementProperties.wechatAppletId,
                    it.elementProperties.wechatLinkUrl
                )
            } else {
                CommonUtil.jumpToLink(mActivity, it.url, "", "")
            }
        }
    }

    /**
     * Runs from init. Only the first banner is used; an empty list leaves visibility at its
     * initial GONE, and an error sets GONE. The success handler reads mActivity.binding, so the
     * binding must exist when the response arrives.
     */
    private fun loadBanner() {
        model.queryBanners()
            .subscribe(
                { response ->
                    if (response.data != null && response.data.size > 0) {
                        banner = response.data[0]
                        bannerVisibility.set(View.VISIBLE)
                        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(mActivity.binding.ivBanner, banner?.imageUrl)
                    }
                },
                { bannerVisibility.set(View.GONE) }
            )
    }

    fun addToRecycleCart() {
        if (addedToCart.get()) {
            ToastKt.showShortIfPresent("已经加入回收车了")
            return
        }
        addRecycleCart()
    }

    fun openRecycleCart() {
        val extras = Bundle()
        // Tells the cart page it was opened from this screen.
        extras.putBoolean("key_from_product_recycle", true)
        ARouterManage.openCart(mActivity, extras)
    }

    /**
     * A null key skips the check. Only an explicit true marks the item as added; false or null
     * data resets the mark, and a request error leaves it as it was.
     */
    fun checkIfAddRecycleCart(inquiryKey: String?) {
        if (inquiryKey == null) return
        model.checkCartInquiry(inquiryKey)
            .subscribe(
                { response ->
                    if (response.data != null) {
                        if (response.data) {
                            addedToCart.set(true)
                            return@subscribe
                        }
                    }
                    addedToCart.set(false)
                },
                { }
            )
    }

    private fun addRecycleCart() {
        // Returns before the loading dialog is shown when no inquiry key exists yet.
        val inquiryKey = inquiryKey ?: return
        mActivity.showLoadingDialog()

        val requestParams = HashMap<String, Any>()
        requestParams["inquiryKey"] = inquiryKey

        model.updateCart(requestParams)
            .flatMap {
                // An unsuccessful response is turned into an error carrying its message, so the
                // error handler can toast it.
                if (it.isSuccessful) {
                    Observable.just(it)
                } else {
                    Observable.error(Throwable(it.message))
                }
            }
            .doAfterTerminate { mActivity.dismissLoadingDialog() }
            .subscribe(
                {
                    addedToCart.set(true)
                    // The cached cart count grows by one locally, e.g. 3 becomes 4, and the new
                    // value is broadcast through CartNumEvent.
                    val cartCount = UserUtils.getCartNum() + 1
                    UserUtils.setCartNum(cartCount)
                    EventBus.getDefault().post(CartNumEvent(cartCount))

                    mActivity.updateCartCount()
                    AddRecycleCartSuccessDialog(mActivity, canJoinWasteExchange).showDialog()
                },
                { e ->
                    ToastKt.showLongIfPresent(e.message)
                }
            )
    }

    /**
     * Without data the gradient row is hidden. Otherwise itemIndex becomes the last tier whose
     * limitAmount is at most recyclePrice. Example with limits 100, 300, 500: a price of 350 gives
     * index 1, so the text names tier 2's limit 500 and its amount; a price of 600 gives index 2,
     * the last tier, so only its amount is appended; a price of 50 gives -1 and names tier 0.
     */
    fun loadGradientPolicy(integer: Int?) {
        model.queryGradientPolicyById(integer)
            .subscribe(
                { entity ->
                    if (entity == null || entity.data == null) {
                        gradientVisibility.set(View.GONE)
                    } else {
                        gradientVisibility.set(View.VISIBLE)
                        val gradientTextBuilder = StringBuilder()
                        gradientTextBuilder.append("回收车满" + entity.data.productMinCount + "件,")

                        var itemIndex = -1
                        entity.data.items.forEachIndexed { index, items ->
                            if (recyclePrice >= items.limitAmount) {
                                itemIndex = index
                            }
                        }

                        if (itemIndex == entity.data.items.size - 1) {
                            gradientTextBuilder.append("再加" + FloatUtils.formatTrimmed(entity.data.items.last().amount) + "元")
                        } else if (entity.data.items.size - 1 >= itemIndex + 1) {
                            gradientTextBuilder.append("满" + FloatUtils.formatTrimmed(entity.data.items[itemIndex + 1].limitAmount))
                            gradientTextBuilder.append("再加" + FloatUtils.formatTrimmed(entity.data.items[itemIndex + 1].amount) + "元")
                        } else {
                            gradientTextBuilder.append("满" + FloatUtils.formatTrimmed(entity.data.items[itemIndex].limitAmount))
                            gradientTextBuilder.append("再加" + FloatUtils.formatTrimmed(entity.data.items[itemIndex].amount) + "元")
                        }
                        gradientText.set(gradientTextBuilder.toString())
                    }
                },
                {}
            )
    }

    /**
     * The location check result goes straight to the activity; request errors are ignored.
     */
    fun checkRelievedRecycle() {
        model.checkLocationAvailable()
            .subscribe(
                { result ->
                    mActivity.updateAgreed(result.data)
                },
                { }
            )
    }
}
