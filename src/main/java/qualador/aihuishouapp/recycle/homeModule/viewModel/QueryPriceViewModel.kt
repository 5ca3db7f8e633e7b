/*
 * Drives a price-query screen: it loads a product's quick-inquiry data, falls back to its property
 * info, builds and submits an inquiry, and routes the user by the response code. Control usually
 * runs queryPriceById, then queryQuickInquiry, then queryPropertyInfo when no quick inquiry comes
 * back, and then either a green-recycling submission, a login check followed by a price query, or
 * property info published to propertyInfoLive. The productId, environmentalRecycling, source and
 * chosenPpv fields are shared across these steps. Login screens are opened with request code 6001,
 * and onActivityResult resumes the matching path based on environmentalRecycling.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.events.CartNumEvent
import qualador.aihuishouapp.recycle.events.MachineRefreshEvent
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.ProductQuickInquiryEntity
import qualador.aihuishouapp.recycle.homeModule.contract.NewQueryContract
import qualador.aihuishouapp.recycle.homeModule.model.NewQueryPriceModel
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * The secondary constructor ignores the adapter and passes only the activity on as the view.
 */
class QueryPriceViewModel(mView: NewQueryContract.NewView) : NewQueryContract.ViewModel() {
    // QueryPriceComponent 的构造方式：适配器由组件另行注入页面，随后注入 queryPriceModel 与 view（同一页面）
    constructor(activity: QueryPriceActivity, adapter: QueryPriceAdapter) : this(activity)

    @JvmField
    var view: NewQueryContract.NewView = mView
    @JvmField
    var queryPriceModel: QueryPriceModel? = null
    val inputText = ObservableField<String>("")
    val priceText = ObservableField<String>("0")
    val visibility = ObservableInt(View.GONE)
    val agreed = ObservableBoolean(false)
    val productName = ObservableField<String>("")   // 机型名称

    /**
     * Property initializers run in declaration order, so view must be assigned above this line
     * before getCompatActivity() is called; recycleModel further down relies on the same order.
     */
    private val queryModel: NewQueryPriceModel = NewQueryPriceModel(view.getCompatActivity())
    private var source = ""

    /**
     * The flag is sent with each price request, selects the branch in onActivityResult, and is
     * passed as openInquiryPage after a captcha submission.
     */
    private var environmentalRecycling = false    // 是否绿色环保回收
    private var selectedIndex = 0
    /**
     * Only read when opening ProductRecycleActivity.
     */
    private var sourceId: Int? = null
    /**
     * Set from the string passed to queryQuickInquiry, then overwritten by the product id from
     * property info; it is included in requests only when non-null.
     */
    private var productId: Int? = null
    /**
     * Receives the price only when the rom query succeeds; on failure it keeps its previous value.
     */
    val priceLive = MutableLiveData<Int?>()
    val quickInquiryLive = MutableLiveData<ProductQuickInquiryEntity>()
    val propertyInfoLive = MutableLiveData<PricePropertyInfoEntity>()

    fun getEnvironmentalRecycling(): Boolean {
        return environmentalRecycling
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun setEnvironmentalRecycling(environmentalRecycling: Boolean) {
        this.environmentalRecycling = environmentalRecycling
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    fun setSourceId(sourceId: Int?) {
        this.sourceId = sourceId
    }

    // 通过romvalue获取价格
    fun queryPriceById(id: Int) {
        // Quick inquiry runs after both success and failure, so the page still loads without a
        // price; for example, id 12 becomes the string "12".
        recycleModel.queryOrderByRom(id)
                .subscribe({
                    if (it.isSuccessful) {
                        priceLive.setValue(it.data)
                    }
                    queryQuickInquiry(id.toString())
                }, {
                    queryQuickInquiry(id.toString())
                })
    }

    /**
     * 快速获取数据
     */
    override fun queryQuickInquiry(productId: String?) {
        // The productId argument is parsed to an Int; a non-numeric string throws
        // NumberFormatException here, before any request is made.
        this.productId = productId?.toInt()
        queryModel.getQuickInquiry(productId)
                .subscribe ({
                    // The name is set even when there is no quick inquiry, so queryPropertyInfo
                    // fills it only if it is still empty.
                    productName.set(it.data?.productName ?: "")
                    if (it.data != null && it.data.quickInquiry != null) {
                        view.showLoading(false)
                        view.showEmptyState(false)
                        quickInquiryLive.setValue(it.data.quickInquiry)
                    } else {
                        // Passes null for quickInquiryValue.
                        queryPropertyInfo(productId, null)
                    }
                }, {
                    view.showLoading(false)
                    view.showEmptyState(true)
                })
    }


    /**
     * 获取机型属性信息
     */
    override fun queryPropertyInfo(productId: String?, quickInquiryValue: Int?) {
        queryModel.getInquiryPropertyInfo(productId, quickInquiryValue)
                .doAfterTerminate {
                    // Hides loading after either success or error.
                    view.hideLoading()
                }
                .subscribe({
                    view.showLoading(false)
                    view.showEmptyState(false)
                    // The product's own id replaces whatever productId was parsed earlier.
                    it.data?.product?.let {
                        it.id.let { tempId ->
                            this.productId = tempId
                        }
                        if (productName.get().isNullOrEmpty()) productName.set(it?.name)
                        // 绿色环保机 return true
                        if (it.isEnvironmentalRecycling) {
                            setEnvironmentalRecycling(true)
                            submitEnvironmentalRecycling()
                            return@subscribe
                        } else setEnvironmentalRecycling(false)
                    }

                    //去登陆
                    if (it.data.propertyNames.isEmpty()) {
                        requireLoginAndQuery()
                        return@subscribe
                    }
                    // If the product was absent, the flag keeps its earlier value, so an earlier
                    // green state still suppresses publishing.
                    if (getEnvironmentalRecycling()) return@subscribe
                    propertyInfoLive.setValue(it.data)
                }, {
                    view.showLoading(false)
                    view.showEmptyState(true)
                })
    }

    private val recycleModel: ProductRecycleModel = ProductRecycleModel(view.getCompatActivity())

    override fun submitInquiry(map: HashMap<String, Any>) {
        // Every response from this path is handled with openInquiryPage true; on error the screen
        // is closed after the error is shown.
        queryModel.submitInquiryWithoutRemark(map)
                .subscribe({
                    handleInquiryResult(true, it)
                }) {
                    showError(it)
                    view.getCompatActivity().finish()
                }
    }

    /**
     * 发询价
     */
    override fun submitInquiryWithCaptcha(map: HashMap<String, Any>,
                                          code: String?) {
        view.showLoading()
        queryModel.submitInquiry(map, code)
                .doAfterTerminate {
                    view.hideLoading()
                }
                .subscribe({
                    if (it.isSuccessful) {
                        // A successful response first goes through verifyInquiry to store the
                        // chosen ppv; any other code is routed directly.
                        verifyInquiry(it)
                    } else handleInquiryResult(getEnvironmentalRecycling(), it)
                }) {
                    view.hideLoading()
                    showError(it)
                }
    }

    /**
     * 只有不存在图形验证码的时候才走这步，只有发询价成功之后才
     * 进入到核对页面
     */
    private fun verifyInquiry(entity:
                              SingletonResponseEntity<InquiryEntity>) {
        // The outcome of the update is ignored, because both callbacks route the original inquiry
        // entity, so navigation never depends on it; chosenPpv is whatever setChosenPpv last
        // stored, possibly null.
        recycleModel.updateChosenPpv(entity.data.inquiryKey, chosenPpv)
                .doAfterTerminate { view.hideLoading() }
                .subscribe({
                    handleInquiryResult(getEnvironmentalRecycling(), entity)
                }) {
                    handleInquiryResult(getEnvironmentalRecycling(), entity)
                }
    }


    /**
     * 生成绿色询价方案
     */
    private fun submitEnvironmentalRecycling() {
        // Setting the flag makes a successful login return resume this method through
        // onActivityResult.
        environmentalRecycling = true
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            // The request code 6001 is the only one that onActivityResult handles.
            ARouterManage.openOneKeyLogin(view.getCompatActivity(), 6001, 6)
            return
        }
        val map = HashMap<String, Any>()
        map["isEnvironmentalRecycling"] = true
        if (productId != null) {
            map["productId"] = productId?.toInt() ?: 0
        }
        submitInquiry(map)
    }

    // 第一步获取价格
    fun requireLoginAndQuery() {
        // Without a token it opens login, and onActivityResult then calls startQueryPrice(null) if
        // the flag is false.
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            ARouterManage.openOneKeyLogin(view.getCompatActivity(), 6001, 6)
            return
        }

        startQueryPrice(null)

    }

    fun cancelEnvironmentalRecycling() {
        // Clears the stored machine-query setting and the agreement checkbox before switching the
        // view to its network-error state.
        AppConfigUtil.setMachineQueryPrice(false)
        agreed.set(false)
        view.showNetworkError()
    }

    private var chosenPpv: InquiryEntity.ChosenPPvEntity? = null

    var ppvIds: ArrayList<Int> = ArrayList()
    var phenomenonItemIds: ArrayList<Int> = ArrayList()

    fun setChosenPpv(chosenPpv: InquiryEntity.ChosenPPvEntity?) {
        this.chosenPpv = chosenPpv
    }

    fun startQueryPrice(captcha: String?) {
        // Asks the view to collect selections before the public ppvIds and phenomenonItemIds lists
        // are read.
        view.collectSelections()
        requestQueryPrice(ppvIds, phenomenonItemIds, captcha)
    }

    private fun requestQueryPrice(ppvIdList: List<Int>, phenomenonIdList: List<Int>, captcha: String?) {
        val map = HashMap<String, Any>()
        map["trendType"] = "3"
        val application = AppApplication.get()
        map["cityId"] = application.locationCode
        // Sorting makes the same selection produce the same request in any order; for example, [5,
        // 2, 9] is sent as [2, 5, 9].
        map["ppvIds"] = ppvIdList.sortedBy { it }
        map["phenomenonItemIds"] = phenomenonIdList.sortedBy { it }
        map["isEnvironmentalRecycling"] = environmentalRecycling
        // The captcha goes into the map only when it is non-empty, and it is also passed
        // separately to submitInquiry.
        if (captcha != null && !captcha.isEmpty()) map["captcha"] = captcha

        productId?.let { map.put("productId", it) }

        submitInquiryWithCaptcha(map, captcha)
    }

    /**
     *处理询价结果
     */

    private fun handleInquiryResult(openInquiryPage: Boolean,
                                    entity: SingletonResponseEntity<InquiryEntity>) {
        // This first pass sets the view state. Code 1003 clears the session, broadcasts
        // "login_out", opens login and stops; 3001 and 3002 keep the current view for the captcha
        // flow; every other code shows content.
        when {
            entity.code == "1003" -> {
                UserUtils.clearUserInfo()
                EventBus.getDefault().post("login_out")
                ARouterManage.openOneKeyLogin(view.getCompatActivity(), 6001, 6)
                return
            }
            entity.code == "3001" ||
                    entity.code == "3002" -> {}
            else -> {
                view.showContent()
            }
        }
        // This second pass routes the result: 200 navigates, 3001 and 3002 reload the image
        // captcha, and any other code shows its message as an error.
        when (entity.code) {
            "200" -> {
                // When opened to add to the cart, a successful inquiry goes to the cart instead of
                // an inquiry page, and a failed one only shows a toast.
                if (source == "from_flag_add_cart") {
                    if (entity.isSuccessful) addCart(entity.data.inquiryKey)
                    else ToastUtils.showToast(AppApplication.getAppContext(), entity.message)
                    return
                }
                // openInquiryPage is true for green recycling, or always true when called from submitInquiry,
                // which opens the inquiry page directly.
                if (openInquiryPage) navigateToInquiry(entity)
                else navigateToProductRecycle(entity)
            }

            "3001" -> reloadImageCode()

            "3002" -> {
                // Code 3002 also shows the retry state before fetching a new captcha.
                view.showRetry()
                reloadImageCode()
            }

            else -> showError(Throwable(entity.message))
        }
    }

    /**
     * 加入购物车
     */
    private fun addCart(key: String?) {
        view.showLoading()
        val map = HashMap<String, Any>()
        map["inquiryKey"] = key!!
        recycleModel.updateCart(map)
                .doAfterTerminate { view.hideLoading() }
                .flatMap {
                    if (it.isSuccessful) Observable.just(it)
                    else Observable.error(Throwable(it.message))
                }
                .subscribe({
                    // The cart count is incremented locally rather than re-read; for example, 3
                    // becomes 4, which is saved and then posted in CartNumEvent.
                    val num = UserUtils.getCartNum() + 1
                    UserUtils.setCartNum(num)
                    EventBus.getDefault().post(CartNumEvent(num))
                    ARouterManage.openCart(view.getCompatActivity())
                    view.getCompatActivity().finish()
                }) {
                    ToastKt.showError(it)
                }
    }

    /**
     *正常询价跳转
     */
    private fun navigateToInquiry(entity: SingletonResponseEntity<InquiryEntity>) {
        // On failure it opens the recycle page with productId as a string, or null when it is
        // unset.
        if (entity.isSuccessful) {
            val data = entity.data
            ARouterManage.openInquiry(view.getCompatActivity(),
                    data.inquiryKey, null, false)
        } else {
            ARouterManage.openRecycle(view.getCompatActivity(),
                    if (productId == null) null else productId?.toString())
        }
        // The screen closes in both branches.
        view.getCompatActivity().finish()
    }

    private fun navigateToProductRecycle(entity: SingletonResponseEntity<InquiryEntity>) {
        val data = entity.data
        // A green result opens the inquiry page with the last argument true. Otherwise it opens
        // ProductRecycleActivity with productId defaulting to 0. Unlike navigateToInquiry, this
        // does not finish the screen.
        if (data != null && data.environmentalRecycling) {
            ARouterManage.openInquiry(view.getCompatActivity(), data.inquiryKey, null, true)
        } else {
            ProductRecycleActivity.start(view.getCompatActivity(), data,
                    productId ?: 0, selectedIndex, sourceId)
        }
        // The machine-list refresh is posted on both branches.
        EventBus.getDefault().post(MachineRefreshEvent(MachineRefreshEvent.REFRESH_MACHINE_LIST))
    }

    fun reloadImageCode() {
        getImageCode()
    }

    fun getImageCode() {
        // Failures are ignored, and a successful response passes its url to view.showMessage.
        queryModel.getImageCaptcha()
                .subscribe({
                    if (it.isSuccessful && it.data != null) {
                        displayProductName(it.data.url)
                    }
                }) {
                    // 获取失败时忽略
                }
    }

    private fun displayProductName(message: String) {
        view.showMessage(message)
    }

    private fun showError(it: Throwable) {
        // The view is switched back to content before the error is shown.
        view.showContent()
        view.showError(it)
    }

    /**
     * Only request code 6001 is handled. OK without the green flag starts the price query, OK with
     * it resubmits the green inquiry, and cancel with it closes the screen; cancel without the
     * flag does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode != 6001 -> return
            resultCode == Activity.RESULT_OK && !getEnvironmentalRecycling()
            -> {    //  询价前登录的返回值
                startQueryPrice(null)
            }

            //绿色环保机型 的返回值
            resultCode == Activity.RESULT_OK && getEnvironmentalRecycling() -> submitEnvironmentalRecycling()

            resultCode == Activity.RESULT_CANCELED && getEnvironmentalRecycling() -> {
                // 取消登录
                view.getCompatActivity().finish()
            }
        }
    }

    companion object
}
