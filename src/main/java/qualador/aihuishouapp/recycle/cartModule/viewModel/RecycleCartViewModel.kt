/*
 * Drives the recycle-cart screen: it loads cart items from the product model, splits them into
 * active and expired lists, and publishes counts, prices and visibility flags through observable
 * fields and LiveData that the activity renders. After each load it requests the submit-order
 * info, the promotion flag and the trial member. The gradient markup policy and the coupons are
 * fetched by separate calls, and both end in updateTotalPrice. Submitting checks the type
 * fragment's form and makes the user remove expired items first, then creates the order with the
 * policy id and per-item inquiry keys and coupon codes. Mutable fields such as cartItems,
 * expiredItems, recyclePrice and addCouponAmount are shared by all these calls, so coupon, policy
 * and submit calls work on whatever the last load left.
 */
package qualador.aihuishouapp.recycle.cartModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity
import qualador.aihuishouapp.recycle.cartModule.activity.RecycleNewCartActivity
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.PriceDetailDialog
import qualador.aihuishouapp.recycle.dialog.SubmitOrderDialog
import qualador.aihuishouapp.recycle.entity.GradientIncreasePolicyEntity
import qualador.aihuishouapp.recycle.entity.PriceDetailEntity
import qualador.aihuishouapp.recycle.entity.cart.RecycleCartItemEntity
import qualador.aihuishouapp.recycle.entity.cart.RecycleCartList
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntity
import qualador.aihuishouapp.recycle.events.CartNumEvent
import qualador.aihuishouapp.recycle.events.ShopOrderEvent
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.InquiryOrderItem
import qualador.aihuishouapp.recycle.homeModule.bean.RecycleTypeComponentData
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.userModule.model.MemberModel
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.qualador.commonlibrary.base.BaseActivity
import com.orhanobut.dialogplus.listener.OnClickListener
import com.orhanobut.dialogplus.listener.OnDismissListener

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * Constructing this immediately loads the cart in init, so the activity must already be able to
 * show loading and render product lists.
 */
class RecycleCartViewModel(val mActivity: RecycleNewCartActivity) {
    /**
     * Active items from the last load. loadCartCoupons attaches coupons to these same objects in
     * place, and submit, total and trial-member lookups read them.
     */
    var cartItems: ArrayList<RecycleCartItemEntity>? = null
    var expiredItems: ArrayList<RecycleCartItemEntity>? = null
    var errorMessage: ObservableField<String> = ObservableField()
    var errorVisible: ObservableBoolean= ObservableBoolean(false)

    /**
     * The limit is checked against cartItemCount, which counts expired items too. It drives
     * maxReached and the policy tip.
     */
    private val maxItemCount = 10
    /**
     * Starts from the application's stored location city.
     */
    var cityName: ObservableField<String> = ObservableField(AppApplication.get().locationCity)
    var hasPromotion: ObservableBoolean = ObservableBoolean(false)
    /**
     * Counts every loaded item, active and expired alike. Three active and two expired items give
     * 5.
     */
    var cartItemCount = 0
    /**
     * Set by loadCartList: 1 means an empty cart, 2 means only expired items, and 3 means at least
     * one active item. submitCart refuses at 2, and the policy callbacks branch on 1.
     */
    var listState = ObservableInt()
    var priceLayoutVisibility = ObservableInt(View.GONE)
    var itemPolicyText = ObservableField<String>()
    /**
     * Sum of the active items' inquiryPrice from the last load, with no coupons or markup. It is
     * also the base for the gap to the next policy tier.
     */
    var recyclePrice: Double = 0.0
    var couponAmount = 0.0
    /**
     * Markup from the matched gradient policy tier. It is reset to 0 whenever a policy request
     * starts or the fallback policy arrives, and it is added once in updateTotalPrice.
     */
    var addCouponAmount = 0.0
    /**
     * Passed to the coupon query. A value of 5 additionally requires a non-zero shop id.
     */
    var recycleType = 0
    var totalPriceText = ObservableField<String>()
    var policyText = ObservableField("")
    var policyTipVisibility = ObservableInt(View.GONE)
    var policyVisibility = ObservableInt(View.GONE)
    var policyAmountText = ObservableField<String>()
    var gradientVisibility = ObservableInt(View.GONE)
    var maxReached = ObservableBoolean(false)

    var noActiveItems = ObservableBoolean(false)


    var cartListVisibility = ObservableInt(View.VISIBLE)
    private var productModel: ProductRecycleModel
    /**
     * Ids of the active items. loadCartCoupons does nothing while this is empty.
     */
    var selectedIds = ArrayList<Int>()
    /**
     * Inquiry keys of the active items, sent with the gradient policy query.
     */
    var inquiryKeys = ArrayList<String>()
    /**
     * Holds the policy code only while a tier is matched and is empty otherwise. It is sent with
     * the order.
     */
    var gradientPolicyId = ""
    /**
     * Reads 180 while the price detail dialog is open. The dialog's dismiss listener sets it back
     * to 0.
     */
    var arrowRotation = ObservableInt(0)
    /**
     * The illustrate text of the last successful policy query, shown by showActivityRule.
     */
    private var activityDescription = ""
    private var memberModel = MemberModel()
    var trialMember = MutableLiveData<TrialMemberEntity>()
    var categoryIds = MutableLiveData<List<Int>>()

    private var priceDetailDialog: PriceDetailDialog? = null
    /**
     * Filled on the first FAQ request and reused afterwards.
     */
    private var commonConfig: CommonConfigEntity? = null

    /**
     * Time the submit dialog was shown, used by createCartOrder to keep that dialog up for a
     * minimum time.
     */
    private var lastSubmitTime: Long = 0L

    companion object {

    }

    init {
        productModel = ProductRecycleModel(mActivity)
        loadCartList()
    }

    fun close() {
        mActivity.finish()
    }

    /**
     * The chosen city comes back through the activity's result handling under requestCodeCity.
     */
    fun openCitySelect() {
        mActivity.startActivityForResult(Intent(mActivity, CitySelectActivity::class.java), mActivity.requestCodeCity)
    }

    fun receivePromotionAll() {
        receivePromotionPackageAll()
    }

    fun addProduct() {
        // maxReached comes from the last load, so this block reflects the count at that moment.
        if (maxReached.get()) {
            ToastUtils.showShort("最多添加10个机型")
            return
        }
        ARouterManage.openProductCategory(mActivity, "from_flag_add_cart")
    }

    /**
     * This is also re-entered by removeAndSubmitRequest after expired items are deleted. At that
     * point expiredItems is empty, so the call reaches the order branch.
     */
    fun submitCart() {
        // State 2 means only expired items remain, so there is nothing to submit.
        if (listState.get() == 2) {
            ToastUtils.showShort("暂无可提交商品")
            return
        }
        val fragment = mActivity.typeFragment
        // A missing fragment counts as failed validation and scrolls the page back to the top.
        if (fragment?.validateForm() == true) {
            // expiredItems holds the expired (disabled) items from loadCartList. Any present must
            // be removed before an order can be created.
            if (null != expiredItems && expiredItems!!.size > 0) {
                if (null != cartItems && cartItems!!.size > 0) {
                    // Names of the expired items, one per line, shown in the removal prompt.
                    val disableProName = StringBuilder()
                    expiredItems!!.forEachIndexed { i, item ->
                        if (i > 0) {
                            disableProName.append("\n")
                        }
                        disableProName.append(item.productName)
                    }
                    showRemoveProductDialog(disableProName.toString())
                } else {
                    ToastUtils.showShort("暂无可提交商品")
                }
            } else {
                // The fragment supplies the base parameters; the policy id and the per-item
                // inquiry list are added on top. If the fragment returns null, nothing is
                // submitted.
                val params = mActivity.typeFragment?.buildSubmitParams()
                params?.set("gradientIncreasePolicyId", gradientPolicyId)
                params?.set("inquiryInfo", buildInquiryItems())
                if (params != null) {
                    createCartOrder(params as HashMap<String, Any>)
                }
            }
        } else {
            mActivity.scrollToTop()
        }
    }

    private fun showRemoveProductDialog(content: String) {
        val contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_remove_product_layout, null)
        // Only the confirm button goes on to delete and resubmit; cancel just closes the prompt.
        val dialog = qualador.aihuishouapp.recycle.utils.DialogUtils.createDialog(mActivity, contentView, false, false, Gravity.CENTER,
                OnClickListener { dialog, view ->
                    when (view.id) {
                        R.id.tv_btn_cancel -> dialog.dismiss()
                        R.id.tv_btn_sure -> {
                            dialog.dismiss()
                            removeAndSubmitRequest()
                        }
                    }
                })
        val viewHolder = dialog.holderView
        viewHolder.findViewById<TextView>(R.id.tv_content).text = content
        dialog.show()
    }

    /**
     * Deletes all expired items in one request. A response that is not successful is turned into
     * an error, so the submit never runs after a failed delete.
     */
    private fun removeAndSubmitRequest() {
        mActivity.showLoading()
        val ids = ArrayList<Int>()
        expiredItems?.forEach {
            ids.add(it.id)
        }
        productModel.deleteCartItems(ids).flatMap {
            if (it.isSuccessful) {
                Observable.just(it)
            } else {
                Observable.error(Throwable(it.message))
            }
        }.doAfterTerminate {
            mActivity.hideLoading()
        }.subscribe({
            // The expired list is emptied locally rather than reloaded. This is what lets the
            // following submitCart take the order branch.
            expiredItems?.clear()
            mActivity.renderDisabledProducts(expiredItems, false)
            submitCart()
        }, {
            ToastKt.showError(it)
        })
    }

    /**
     * showSubmitDialog must run first because it records lastSubmitTime, which the success path
     * measures against.
     */
    private fun createCartOrder(params: HashMap<String, Any>) {
        showSubmitDialog()
        productModel.createCartOrder(params).doAfterTerminate {
            mActivity.hideLoading()
        }.subscribe({
            if (it?.data != null) {
                // A result code of 0 means the order was created. Any other code shows the
                // cart-changed dialog, and closing it reloads the list.
                if (it.data!!.createResultCode == 0) {
                    // keep the submit dialog visible for at least 3 seconds
                    val current = System.currentTimeMillis()-lastSubmitTime
                    val delayTime = 3000L
                    if(current>=delayTime){
                        finishWithRefresh()
                    }else{
                        Handler().postDelayed({
                            finishWithRefresh()
                        },delayTime-current)
                    }
                } else {
                    dismissSubmitDialogView()
                    showCartChanged()
                }
            } else {
                // With no data, the dialog is only closed, without any message.
                dismissSubmitDialogView()
            }
        }, { e ->
            dismissSubmitDialogView()

            if (e is ApiException) {
                // Code "1003" shows the server message and opens one-key login; every other error
                // is shown as a toast.
                if (e.code == "1003") {
                    ToastKt.showLongIfPresent(e.message)
                    ARouterManage.openOneKeyLogin(mActivity, 2, "", null)
                } else {
                    ToastKt.showError(e)
                }
            } else {
                ToastKt.showError(e)
            }
        })
    }

    private fun showSubmitDialog() {
        lastSubmitTime = System.currentTimeMillis()
        submitDialog.showDialog(this.mActivity)
    }

    private fun dismissSubmitDialogView() {
        submitDialog.dismiss()
    }

    /**
     * Posts a refresh event, opens the recycle index in a new task and then the order list, and
     * finally closes this screen.
     */
    private fun finishWithRefresh() {
        EventBus.getDefault().post(ShopOrderEvent("refresh"))
        ARouterManage.openRecycleIndexNewTask(mActivity)
        ARouterRNManage.openOrderList(mActivity)
        mActivity.finish()
    }

    private fun showCartChanged() {

        qualador.aihuishouapp.recycle.utils.DialogUtils.createMessageDialog(mActivity,
                "回收车内信息发生变化\n请确认后重新提交", "我知道了",
                OnClickListener { dialog, view ->
                    if (view.id == R.id.tv_btn_text) {
                        dialog.dismiss()
                        // Reloading rebuilds every list and price from the server before the user
                        // can submit again.
                        loadCartList()
                    }
                }).show()
    }


    /**
     * Created lazily, and the same instance is shown and dismissed across submits.
     */
    private val submitDialog by lazy { SubmitOrderDialog() }


    /**
     * Builds one entry per active item, carrying its best coupon code or an empty string, with the
     * third field always empty.
     */
    private fun buildInquiryItems(): ArrayList<InquiryOrderItem> {
        val inquiryItems = ArrayList<InquiryOrderItem>()
        cartItems?.forEach {
            val couponCode = it.cartItemWithCoupon?.bestCoupon?.couponCode ?: ""
            inquiryItems.add(InquiryOrderItem(it.inquiryKey, couponCode, ""))
        }
        return inquiryItems
    }

    /**
     * Each load resets the id, key and count fields and then rebuilds them from the response, so
     * repeated loads never accumulate values.
     */
    fun loadCartList() {
        mActivity.showLoading()

        productModel.queryCartItems().doAfterTerminate {
            mActivity.hideLoading()
        }.flatMap { listResponseEntity ->
            val cartList = RecycleCartList()
            val activeCartItems = ArrayList<RecycleCartItemEntity>()
            val disabledItems = ArrayList<RecycleCartItemEntity>()
            var totalPrice = 0.0
            selectedIds.clear()
            inquiryKeys.clear()
            cartItemCount = 0

            // Example: items priced 100 and 50 that are active plus one expired item give
            // totalPrice 150, cartItemCount 3 and two selectedIds.
            listResponseEntity.data?.forEach {
                if (!it.isExpired) {
                    activeCartItems.add(it)
                    totalPrice += it.inquiryPrice
                    selectedIds.add(it.id)
                    inquiryKeys.add(it.inquiryKey)
                } else {
                    disabledItems.add(it)
                }

                cartItemCount += 1
            }
            cartList.activeRecyclecartItemList = activeCartItems
            cartList.disableRecyclecartItemList = disabledItems
            cartList.activeProductTotalPrice = totalPrice
            recyclePrice = totalPrice
            Observable.just(cartList)
        }.subscribe({
            // Both active and expired items count toward the limit.
            if (cartItemCount >= maxItemCount) {
                maxReached.set(true)
            } else {
                maxReached.set(false)
            }
            errorVisible.set(false)
            // Empty cart: state 1, list and policy hidden, and the default policy fetched for the
            // price layout. The total shows recyclePrice, which is 0 here.
            if ((it.activeRecyclecartItemList?.size
                            ?: 0) == 0 && (it.disableRecyclecartItemList?.size ?: 0) == 0) {
                listState.set(1)
                cartItems = it.activeRecyclecartItemList
                expiredItems = it.disableRecyclecartItemList
                cartListVisibility.set(View.GONE)
                policyVisibility.set(View.GONE)
                refreshGradientPolicy(null)
                totalPriceText.set(FloatUtils.formatTrimmed(recyclePrice))
                return@subscribe

            }
            cartListVisibility.set(View.VISIBLE)
            cartItems = it.activeRecyclecartItemList
            // expiredItems is set to the expired list, which submitCart later treats as items to
            // remove.
            expiredItems = it.disableRecyclecartItemList
            // With active items, both lists are rendered and the submit-order info is requested
            // for the active keys. The category ids go to observers.
            if ((it.activeRecyclecartItemList?.size ?: 0) > 0) {
                listState.set(3)
                mActivity.renderActiveProducts(it.activeRecyclecartItemList)
                mActivity.renderDisabledProducts(it.disableRecyclecartItemList, false)
                val inquiryKeys = it.activeRecyclecartItemList!!.map { p ->
                    p.inquiryKey
                }
                val categoryIds = it.activeRecyclecartItemList!!.map { p ->
                    p.categoryId
                }
                this.categoryIds.value = categoryIds
                requestSubmitOrder(ArrayList(inquiryKeys))
                noActiveItems.set(false)
            } else {
                // Only expired items remain, so these are rendered with the flag set to true and
                // the default policy is loaded.
                listState.set(2)
                noActiveItems.set(true)
                mActivity.renderDisabledProducts(it.disableRecyclecartItemList, true)
                refreshGradientPolicy(null)

            }
            // These run for both non-empty states, but not for the empty cart.
            checkPromotionAvailableFlag()
            loadTrialMember()

            // This total has no coupons or markup yet. updateTotalPrice overwrites it once policy
            // results arrive.
            totalPriceText.set(FloatUtils.formatTrimmed(recyclePrice))

        }, {
            mActivity.hideLoading()
            ToastKt.showError(it)
        })
    }

    /**
     * After a successful delete, the stored cart count is lowered by one and broadcast through
     * CartNumEvent before the list reloads.
     */
    fun deleteCartItems(ids: List<Int>) {
        mActivity.showLoading()

        productModel.deleteCartItems(ids).doAfterTerminate {

            mActivity.hideLoading()
        }.flatMap {
            if (it.isSuccessful) {
                Observable.just(it)
            } else {
                Observable.error(Throwable(it.message))
            }

        }.subscribe({
            val cartCount = UserUtils.getCartNum()!!-1
            UserUtils.setCartNum(cartCount)
            EventBus.getDefault().post(CartNumEvent(cartCount))
            loadCartList()
        }, {
            mActivity.hideLoading()
            ToastKt.showError(it)
        })

    }

    fun removeCartItem(itemId: Int) {
        mActivity.showLoading()

        productModel.removeCartItem(itemId).doAfterTerminate {
            mActivity.hideLoading()
        }.subscribe({
            // The list is reloaded only when the server reports true. The error path reloads too,
            // so the screen follows the server state.
            if (it.data)
                loadCartList()
        }, {
            loadCartList()
            mActivity.hideLoading()
            ToastKt.showError(it)
        })
    }

    /**
     * Puts the items in the cart again, one request each in list order; an item marked
     * refreshPrice is quoted anew at today's price in place of its old quote. The coupon and
     * activity codes go with every inquiry as an order's inquiry items carry them (empty for
     * none). With reload set the list is loaded again once all items are in.
     */
    fun addCartItems(items: List<RecycleCartItemEntity>, reload: Boolean, couponCode: String, activityCode: String) {
        mActivity.showLoading()
        // concatMap sends the requests one after another, in list order.
        Observable.fromIterable(items).concatMap {
            val params = HashMap<String, Any>()
            params["inquiryKey"] = it.inquiryKey
            params["refreshPrice"] = it.refreshPrice
            params["couponCode"] = couponCode
            params["activityCode"] = activityCode
            productModel.updateCart(params)
        }.flatMap {
            if (it.isSuccessful) {
                Observable.just(it)
            } else {
                Observable.error(Throwable(it.message))
            }
        }.doAfterTerminate {
            mActivity.hideLoading()
        }.subscribe({}, {
            ToastKt.showError(it)
        }, {
            // This runs only on completion, so a failed item skips the reload.
            if (reload) loadCartList()
        })
    }

    private fun requestSubmitOrder(inquiryKeys: ArrayList<String>) {
        // On success, the order info is handed to the activity and any earlier error banner is
        // hidden.
        productModel.submitInquiryKeys(inquiryKeys).subscribe({ data ->
            val submitOrderInfo = data.data

            errorVisible.set(false)
            mActivity.showSubmitOrderInfo(submitOrderInfo)
        }, {
            if (it is ApiException) {
                // Code "40400" shows the server message in the error banner, hides the policy and
                // resets the type fragment. Other API errors are shown as toasts, and errors of
                // any other type are not shown.
                if (it.code == "40400") {
                    errorMessage.set(it.message)
                    errorVisible.set(true)
                    policyVisibility.set(View.GONE)
                    mActivity.resetTypeFragment()
                } else {
                    ToastKt.showError(it)
                }
            }
        })
    }

    /**
     * The shop id comes from the type fragment's component data. This method re-renders the items
     * but does not recompute the total.
     */
    fun loadCartCoupons() {
        if (selectedIds.size == 0) {
            return
        }
        var fragment = mActivity.typeFragment
        var data: RecycleTypeComponentData? = fragment?.getComponentData()
        var shopId = data?.shopId
        // For recycleType 5, a null or zero shop id clears every coupon instead of querying.
        if(recycleType==5 && (shopId == null || shopId==0)){
            clearCartCoupons()
            return
        }
        productModel.queryCartCoupons(selectedIds, recycleType, shopId).flatMap { response ->
            val coupons = response.data
            if (null != coupons) {
                if (cartItems != null) {
                    // Coupons are matched to items by id. An item with no matching coupon keeps
                    // whatever coupon it already had.
                    cartItems!!.forEach { cartItem ->
                        coupons.forEach { couponItem ->
                            if (cartItem.id == couponItem.id) {
                                cartItem.cartItemWithCoupon = couponItem
                            }
                        }
                    }
                }
            }
            Observable.just(cartItems)
        }.subscribe({

            mActivity.renderActiveProducts(it)
        }, {
            mActivity.hideLoading()
            ToastKt.showError(it)
        })
    }

    /**
     * Removing the coupons means the next updateTotalPrice counts only prices and markup.
     */
    private fun clearCartCoupons(){
        cartItems?.forEach { cartItem ->
            cartItem.cartItemWithCoupon=null
        }
        mActivity.renderActiveProducts(cartItems)
    }

    /**
     * The id, the markup and the markup row are reset before the query, so a failed query leaves
     * none of the previous policy behind.
     */
    fun loadGradientPolicy(pickUpType: Int?) {
        gradientPolicyId = ""
        gradientVisibility.set(View.GONE)
        addCouponAmount = 0.0
        val params = HashMap<String, Any?>()
        params.put("pickupType", pickUpType)
        params.put("inquiryKeys", inquiryKeys)


        // The tip is shown only while more items can still be added.
        if (cartItemCount < maxItemCount) {
            policyTipVisibility.set(View.VISIBLE)
        } else {
            policyTipVisibility.set(View.GONE)
        }

        // A response that is not successful, or that has null data, becomes an ApiException. That
        // error path then falls back to refreshGradientPolicy.
        productModel.queryGradientPolicy(params).flatMap {
            if (it.isSuccessful && it.data != null) {
                Observable.just(it)
            } else {
                Observable.error(ApiException(it.code, it.message))
            }
        }.subscribe({
            if (it != null && it.data != null) {
                val data = it.data
                // For a non-empty cart the policy goes into the policy row. For an empty cart,
                // state 1, it goes into the price layout instead.
                if (listState.get() != 1) {
                    activityDescription = data!!.illustrate
                    addCouponAmount = 0.0
                    policyText.set(buildPolicyText(data!!))
                    policyVisibility.set(View.VISIBLE)
                    if (data.matchedPolicyItem != null) {
                        policyVisibility.set(View.VISIBLE)
                        gradientVisibility.set(View.VISIBLE)
                        addCouponAmount = data.matchedPolicyItem.amount
                        gradientPolicyId = data.policyCode
                        if (data.nextPolicyItem != null) {
                            // Example: with a next tier limit of 500 and recyclePrice 420, the gap
                            // is 80. Coupons do not count toward the gap.
                            val gap = data.nextPolicyItem.limitAmount - recyclePrice
                            policyText.set("已加${FloatUtils.formatTrimmed(data.matchedPolicyItem.amount)}元，还差${FloatUtils.formatTrimmed(gap)}元加价${FloatUtils.formatTrimmed(data.nextPolicyItem.amount)}元")
                            policyAmountText.set("+¥${FloatUtils.formatTrimmed(data.matchedPolicyItem.amount)}")
                        } else {
                            policyText.set("已加${FloatUtils.formatTrimmed(data.matchedPolicyItem.amount)}元")
                            policyAmountText.set("+¥${FloatUtils.formatTrimmed(data.matchedPolicyItem.amount)}")
                        }
                        // The total is recomputed whether or not a tier matched, so it includes
                        // the new addCouponAmount.
                        updateTotalPrice(cartItems)
                    } else {
                        updateTotalPrice(cartItems)
                    }
                } else {
                    policyVisibility.set(View.GONE)

                    if (data.items != null) {
                        itemPolicyText.set(buildPolicyText(data!!))
                        priceLayoutVisibility.set(View.VISIBLE)

                    } else {
                        priceLayoutVisibility.set(View.GONE)
                    }
                }
            } else {
                refreshGradientPolicy(pickUpType)
            }
        }, {
            refreshGradientPolicy(pickUpType)
        })
    }

    /**
     * This fallback fetches a policy by pickup type without inquiry keys, so no tier is matched.
     * The markup stays at 0 and the total is always recomputed.
     */
    private fun refreshGradientPolicy(pickUpType: Int?) {
        productModel.queryGradientPolicyById(pickUpType).subscribe({

            if (it != null && it.data != null) {
                addCouponAmount = 0.0

                val policyEntity = it.data
                // As in loadGradientPolicy, state 1 puts the text into the price layout rather
                // than the policy row.
                if (listState.get() != 1) {
                    policyText.set(buildPolicyText(policyEntity!!))
                    policyVisibility.set(View.VISIBLE)
                } else {
                    itemPolicyText.set(buildPolicyText(policyEntity!!))
                    priceLayoutVisibility.set(View.VISIBLE)
                }

            } else {
                policyVisibility.set(View.GONE)
                priceLayoutVisibility.set(View.GONE)
            }
            updateTotalPrice(cartItems)

        }, {
            mActivity.hideLoading()
            ToastKt.showError(it)
        })
    }

    /**
     * When the cart location check passes, the promotion flag and the coupons are refreshed.
     * Otherwise the server message is shown.
     */
    private fun receivePromotionPackageAll() {
        mActivity.showLoading()
        productModel.checkCartLocation().doAfterTerminate {
            mActivity.hideLoading()
        }.subscribe({
            if (it.data) {
                checkPromotionAvailableFlag()
                loadCartCoupons()
            } else {
                ToastKt.showLongIfPresent(it.message)
            }
        }, {
            ToastKt.showError(it)
        })
    }

    private fun checkPromotionAvailableFlag() {
        productModel.queryLocationStatus().subscribe({
            // Any positive count enables the promotion entry.
            if (it != null && it.data > 0) {
                hasPromotion.set(true)
            } else {
                hasPromotion.set(false)
            }
        }, {
            mActivity.hideLoading()
            ToastKt.showError(it)
        })
    }

    /**
     * Example: items priced 100 and 50, a best coupon of 10 on the first item and a markup of 20
     * give 180.
     */
    fun updateTotalPrice(cartList: ArrayList<RecycleCartItemEntity>?) {
        var amount = 0.0
        cartList?.forEach {
            amount += it.inquiryPrice
            if (it.cartItemWithCoupon != null && it.cartItemWithCoupon!!.bestCoupon != null) {
                amount += it.cartItemWithCoupon!!.bestCoupon!!.amount
            }
        }
        amount += addCouponAmount
        totalPriceText.set(FloatUtils.formatTrimmed(amount))
    }

    /**
     * Returns an empty string when the policy has no tiers. Example: a minimum count of 2, tiers
     * (300, 10) and (600, 30), and pickup types A and B give "满2件，满300加10、满600加30(限A、B)".
     */
    private fun buildPolicyText(policyEntity: GradientIncreasePolicyEntity): String {
        val promotionTipsBuilder = StringBuilder()
        if (policyEntity.items != null && policyEntity.items.isNotEmpty()) {
            promotionTipsBuilder.append("满")
            promotionTipsBuilder.append("${policyEntity.productMinCount}件，")
            policyEntity.items.forEachIndexed { i, increaseItemEntity ->
                if (i > 0) {
                    promotionTipsBuilder.append("、")
                }
                promotionTipsBuilder.append("满")
                promotionTipsBuilder.append(FloatUtils.formatTrimmed(increaseItemEntity.limitAmount))
                promotionTipsBuilder.append("加")
                promotionTipsBuilder.append(FloatUtils.formatTrimmed(increaseItemEntity.amount))
            }
            // The pickup types are appended only when tiers exist; the opening parenthesis comes
            // before the first type and the closing one after the last.
            if (policyEntity.pickupTypeList != null && policyEntity.pickupTypeList.isNotEmpty()) {
                policyEntity.pickupTypeList.forEachIndexed { index, item ->
                    if (index == 0) {
                        promotionTipsBuilder.append("(限")
                    }
                    promotionTipsBuilder.append(item)
                    if (policyEntity.pickupTypeList.size - 1 == index) {
                        promotionTipsBuilder.append(")")
                    } else {
                        promotionTipsBuilder.append("、")
                    }
                }
            }
        }
        return promotionTipsBuilder.toString()
    }

    /**
     * One dialog instance is reused. If it is already open, as shown by the rotation, it is
     * dismissed before being refilled and shown again.
     */
    fun showPriceDetail() {
        if (arrowRotation.get() > 0) {
            priceDetailDialog?.dismiss()
        }

        if (priceDetailDialog == null) {
            priceDetailDialog = PriceDetailDialog(mActivity as Context, OnDismissListener { dialog -> arrowRotation.set(0) })
        }
        // Built from the current fields, so the figures match the last load and the last policy
        // result.
        var priceDetailEntity = PriceDetailEntity()
        priceDetailEntity.recyclePrice = recyclePrice
        priceDetailEntity.couponAmount = couponAmount
        priceDetailEntity.addCouponAmount = addCouponAmount
        priceDetailDialog?.setPriceDetail(priceDetailEntity)
        priceDetailDialog?.show()
        arrowRotation.set(180)
    }

    fun showPercentPackageDesc() {
        showFaqByKey("percentPackageDesc")
    }

    fun showActivityRule() {
        showInfoDialog("满加活动说明", activityDescription)
    }

    /**
     * The first call fetches and caches the config before showing anything. Later calls use the
     * cache.
     */
    private fun showFaqByKey(key: String) {
        if (commonConfig == null) {
            requestCouponDesc(key)
            return
        }
        showFaq(key, commonConfig!!.getEntityByKey(key))
    }

    /**
     * A missing FAQ entry shows nothing. The two inquiry keys use desc as the title and comment as
     * the content; other keys use the title and desc.
     */
    private fun showFaq(key: String?, faqEntity: CommonConfigEntity.Faq?) {
        faqEntity ?: return

        if ("inquiryExplain" === key || "inquiryPriceDescription" === key) {
            qualador.aihuishouapp.recycle.utils.DialogUtils.createTitleDialog(mActivity, faqEntity!!.desc, faqEntity!!.comment).show()
        } else {
            showInfoDialog(faqEntity!!.title ?: "", faqEntity!!.desc ?: "")
        }
    }

    private fun showInfoDialog(title: String, content: String) {
        qualador.aihuishouapp.recycle.utils.DialogUtils.createTitleDialog(mActivity, title, content).show()
    }

    /**
     * The config is cached here and also saved through CommonConfigUtil. Failures are dropped
     * without any message.
     */
    private fun requestCouponDesc(key: String) {
        productModel.queryCommonConfig().subscribe({ faqDescResponseEntity ->
            val commonConfigEntity = faqDescResponseEntity.data
            if (commonConfigEntity != null) {
                commonConfig = commonConfigEntity
                CommonConfigUtil.saveCommonConfig(commonConfigEntity)
                showFaq(key, commonConfig!!.getEntityByKey(key))
            }
        }) { throwable -> }

    }

    /**
     * Uses the key of the highest-priced active item, or an empty string when there are none.
     */
    fun loadTrialMember() {
        requestTrialMember(findMaxPriceInquiryKey(cartItems))
    }

    private fun requestTrialMember(inquiryKey: String) {
        // On failure the LiveData is set to null, so observers can clear any earlier member.
        memberModel.getTrialMember(mActivity as BaseActivity, inquiryKey).subscribe({ trialMember.value = it.data }) { throwable -> trialMember.value = null }

    }

    private fun findMaxPriceInquiryKey(cartItems: ArrayList<RecycleCartItemEntity>?): String {
        if (cartItems == null || cartItems.isEmpty()) {
            return ""
        }
        var result = cartItems[0]
        var inquiryKey = cartItems[0].inquiryKey
        // The strict comparison keeps the first of equal prices. Prices 80, 120 and 120 return the
        // second item's key.
        for (i in 1 until cartItems.size) {
            if (cartItems[i].inquiryPrice > result.inquiryPrice) {
                result = cartItems[i]
                inquiryKey = cartItems[i].inquiryKey
            }
        }
        return inquiryKey
    }

}
