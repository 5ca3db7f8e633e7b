/*
 * Shows the repair solutions for one product, attribute and attribute value, lets the user pick
 * several, prices the pick and passes it on to order confirmation. On start, readIntent,
 * bindViews, setupAdapter and loadData run in that order, and the fetched groups are flattened
 * into the shared items list that the adapter displays. Both taps and another screen's result
 * rewrite selectedIds and functionModels. requestPriceOrShowUnselected then either hides the price
 * or asks the service for one, and showPrice sets the bottom bar from the answer. The last price
 * and the joined id string are kept for goToConfirmOrder.
 */
package qualador.aihuishouapp.recycle.jikexiu.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.events.ClosePagerEvent
import qualador.aihuishouapp.recycle.jikexiu.adapter.ProductSolutionAdapter
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxOrderPriceBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxProductItem
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxProductSolutionItem
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxSubmitBody
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.net.ConnectException

import javax.inject.Inject

class ProductSolutionActivity : BaseCompatActivity() {
    companion object {
        fun launch(context: Context?, productId: Int? = null, attributeId: Int? = null, attributeValueId: Int? = null, item: JkxProductItem? = null) {
            val intent = Intent(context,
                    ProductSolutionActivity::class.java)
            // Null ids are written as null extras, and getIntExtra returns its default for these,
            // so readIntent leaves the matching field null.
            intent.putExtra("productId", productId)
            intent.putExtra("attributeId", attributeId)
            intent.putExtra("attributeValueId", attributeValueId)
            // Without an item, readIntent yields a null productItem, and goToConfirmOrder then
            // fills nothing from it.
            if (item != null) intent.putExtra("productItem", item)
            context?.startActivity(intent)
        }
    }

    @Inject
    lateinit var jkxService: JkxService

    private var adapter: ProductSolutionAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var unselectTips: TextView? = null
    private var selectedPriceTips: LinearLayout? = null
    private var priceText: TextView? = null
    private var priceSymbol: TextView? = null
    private var nextStep: TextView? = null

    /**
     * Comma-joined ids of the selection last sent for pricing, such as "3,7". It is set back to
     * null once the selection becomes empty.
     */
    private var malfunctionIds: String? = null
    private var productId: Int? = null
    private var attributeId: Int? = null
    private var attributeValueId: Int? = null

    private var productItem: JkxProductItem? = null
    /**
     * Holds the last fetched price, or null after a failed request. goToConfirmOrder hands it to
     * the confirm screen.
     */
    var orderPrice: JkxOrderPriceBean? = null

    /**
     * The same list instance is given to the adapter and later cleared and refilled in place, so
     * the adapter and this activity always see the same items.
     */
    private var items = mutableListOf<JkxProductSolutionItem.ItemsBean>()
    /**
     * Kept in step with selectedIds: each selected item adds its malfunction model here and its
     * malfunctionId there.
     */
    private var functionModels = mutableListOf<JkxSubmitBody.FunctionModel>()
    private var selectedIds = mutableListOf<Int>()

    /**
     * Runs at construction, before onCreate. The matching unregister is in onDestroy.
     */
    init {
        AppApplication.get().appComponent.inject(this)
        EventBus.getDefault().register(this)
    }

    override fun getLayoutId() = R.layout.activity_product_solution_layout

    override fun initViewsAndEvents() {
        readIntent()
        bindViews()
        setupAdapter(items)
        // Runs after setupAdapter, so the loaded list always has an adapter to go to.
        loadData()
    }

    private fun loadData() {
        showLoading()
        // Needs all three ids from the launch intent; a missing one makes !! throw.
        jkxService.getSolutionList(productId!!, attributeId!!, attributeValueId!!)
                .compose(RxUtil.listWithLifecycle(this))
                .doAfterTerminate {
                    // Runs after both success and error, so the loading view is always dismissed.
                    hideLoading()
                }
                .subscribe({ t: ListResponseEntity<JkxProductSolutionItem> ->
                    flattenItems(t.data)
                }, {
                    // On error the message is only printed, and the list keeps its previous
                    // contents.
                    print(it.localizedMessage)
                })
    }

    /**
     * For example, group A (id 1) with items x, y and group B (id 2) with item z become [x, y, z].
     * Only x and z get topTitleName, as the first entry of their group, while all three get their
     * group's topId and topName. Groups with null items are skipped, and null or empty input
     * yields an empty list, which clears the display.
     */
    private fun flattenItems(items: List<JkxProductSolutionItem>?) {
        val flattenItems = mutableListOf<JkxProductSolutionItem.ItemsBean>()
        if (items != null && items.isNotEmpty()) {
            for (item in items) {
                item.items?.let {

                    for (i in (0 until it.size)) {
                        if (i == 0) {
                            it[i].topTitleName = item.name
                        }
                        it[i].topId = item.id
                        it[i].topName = item.name
                        flattenItems += it[i]
                    }
                }
            }
        }

        showItems(flattenItems)
    }

    private fun showItems(products: List<JkxProductSolutionItem.ItemsBean>?) {
        items.clear()
        if (products != null && products.size > 0) {
            items.addAll(products)
        }

        adapter?.setNewData(items)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClosePagerEvent(event: ClosePagerEvent?) {
        if (event != null) {
            // Closes only when the event's pageName equals this class's simple name; events for
            // other pages are ignored.
            if (javaClass.simpleName == event.pageName) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            // A missing intent or extra gives an empty list, which clears the whole selection.
            val selectedPositions = data?.getIntegerArrayListExtra("select_solution_items") ?: arrayListOf()
            selectedPositions.let {
                applySelection(it)
            }
        }
    }

    /**
     * Rebuilds the selection from scratch. An item counts as selected when its malfunctionId
     * appears in the given list, and selected items append model and id in list order. With no
     * items loaded, nothing changes, including the price bar.
     */
    private fun applySelection(selectedPositions: ArrayList<Int>) {
        functionModels.clear()
        selectedIds.clear()
        if (items.size > 0) {
            for (i in items) {
                i.selected = selectedPositions.contains(i.malfunctionId)
                if (i.selected) {
                    // Throws if a selected item returns no malfunction model.
                    functionModels += i.getMalfunctionModel()!!
                    selectedIds += i.malfunctionId
                }
            }
            adapter?.setNewData(items)
            // As with a tap that deselects the last item, an empty selection asks for no price.
            requestPriceOrShowUnselected()
        }

    }

    private fun readIntent() {
        intent?.let {
            // -1 serves as the absent marker, so an actual id of -1 is also left null.
            if (it.getIntExtra("productId", -1) != -1) {
                productId = it.getIntExtra("productId", 0)
            }
            if (it.getIntExtra("attributeId", -1) != -1) {
                attributeId = it.getIntExtra("attributeId", 0)
            }
            if (it.getIntExtra("attributeValueId", -1) != -1) {
                attributeValueId = it.getIntExtra("attributeValueId", 0)
            }

            productItem = it.getSerializableExtra("productItem") as JkxProductItem?
        }
    }

    private fun bindViews() {
        findViewById<ImageView>(R.id.iv_back_icon).setOnClickListener {
            finish()
        }
        recyclerView = findViewById(R.id.rv_product_solution)
        unselectTips = findViewById(R.id.tv_unselect_tips)
        selectedPriceTips = findViewById<LinearLayout>(R.id.tv_selected_price_tips)
        priceText = findViewById(R.id.tv_price_txt)
        // A tap retries only while the text is the failure text written by showPrice.
        priceText?.setOnClickListener {
            if ("价格获取失败" == priceText?.text) {
                requestPrice()
            }
        }
        priceSymbol = findViewById(R.id.tv_price_symbol)
        nextStep = findViewById(R.id.tv_next_step)
        nextStep?.setOnClickListener {
            goToConfirmOrder()
        }
    }

    private fun goToConfirmOrder() {

        // If productItem is null, the body keeps only JkxSubmitBody's defaults, and neither ids
        // nor selection are copied in.
        val order: JkxSubmitBody = JkxSubmitBody()

        productItem?.let {
            order.brandId = it.brandId
            order.categoryId = it.categoryId
            order.brandName = it.brandName
            order.categoryName = it.categoryName
            order.productName = it.model
            // Property models are picked by the single attribute value id, or by 0 when there is
            // none.
            order.propertyModels = it.getPropertyModelsById(*intArrayOf(attributeValueId ?: 0))
            order.malfunctionModels = functionModels
            order.productId = productId ?: 0
            order.attributeId = attributeId ?: 0
            order.valueId = attributeValueId ?: 0
            order.malfunctionIds = malfunctionIds ?: ""
        }

        RepairConfirmOrderActivity.startForResult(this, order, orderPrice)
    }

    private fun setupAdapter(items: List<JkxProductSolutionItem.ItemsBean>) {
        adapter = ProductSolutionAdapter(items)
        // Id and model are added or removed based on the item's state before toggleSelected flips
        // it, which keeps the lists and the flag in step. The price is then requested again.
        adapter?.setOnRecyclerViewItemClickListener { view, position ->
            val item = adapter?.getItem(position)
            if (item != null) {
                if (item.selected) {
                    selectedIds.remove(item.malfunctionId)
                    functionModels.remove(item.getMalfunctionModel()!!)
                } else {
                    selectedIds.add(item.malfunctionId)
                    functionModels += item.getMalfunctionModel()!!
                }
                adapter?.toggleSelected(position)

                requestPriceOrShowUnselected()
            }

        }
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(self)
            it.adapter = adapter
            it.setHasFixedSize(true)
        }
    }

    private fun requestPriceOrShowUnselected() {
        // An empty selection shows the hint, disables the next step and clears malfunctionIds, so
        // a later order gets an empty id string.
        if (selectedIds.isEmpty()) {
            unselectTips?.visibility = View.VISIBLE
            selectedPriceTips?.visibility = View.GONE
            nextStep?.isEnabled = false
            malfunctionIds = null

        } else {
            requestPrice()
        }
    }

    private fun requestPrice() {
        // Ids are joined in the order they were selected, for example [7, 3] becomes "7,3".
        fetchPrice(productId, attributeId, attributeValueId, selectedIds.joinToString(","))
    }

    private fun fetchPrice(productId: Int?, attributeId: Int?, attributeValueId: Int?, s: String?) {
        showLoading()
        // Stored before the request, so it matches the requested set even if the call fails.
        malfunctionIds = s
        jkxService.getSolutionPrice(productId!!, attributeId!!, attributeValueId!!, s)
                .compose(RxUtil.singletonWithLifecycle(this))
                .doAfterTerminate {
                    hideLoading()
                }
                .subscribe({ response: SingletonResponseEntity<JkxOrderPriceBean> ->
                    orderPrice = response.data
                    showPrice(orderPrice)
                }, {
                    // The toast appears only for connection failures or when no network is
                    // available. Any other error goes straight to the failure display.
                    if (it is ConnectException || !CommonUtil.isNetworkAvailable(this)) {
                        ToastUtils.showToast(self, getString(R.string.network_connect_exception))
                    }
                    orderPrice = null
                    showPrice(orderPrice)
                })

    }

    /**
     * A null price shows the failure text at 16sp, hides the symbol and disables the next step.
     * Otherwise the total is shown at 20sp and the next step is enabled, with the symbol shown
     * only when priceTotal is at least 0, so 0 shows it and -1 hides it.
     */
    private fun showPrice(price: JkxOrderPriceBean?) {

        if (price == null) {
            unselectTips?.visibility = View.GONE
            selectedPriceTips?.visibility = View.VISIBLE
            nextStep?.isEnabled = false
            priceSymbol?.visibility = View.GONE
            priceText?.text = "价格获取失败"
            priceText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            unselectTips?.visibility = View.GONE
            selectedPriceTips?.visibility = View.VISIBLE
            nextStep?.isEnabled = true
            priceText?.text = price.getPriceTotalStr()
            priceText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

            if (price.priceTotal >= 0) {
                priceSymbol?.visibility = View.VISIBLE
            } else {
                priceSymbol?.visibility = View.GONE
            }
        }


    }

    /**
     * Properties and init blocks run in source order, so self is still null during the first init
     * block and gets set by the one below. It serves as the Context for the layout manager and the
     * toast.
     */
    private var self: ProductSolutionActivity? = null

    init {
        self = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration done in the constructor, so the destroyed activity gets no
        // more events.
        EventBus.getDefault().unregister(this)
    }
}
