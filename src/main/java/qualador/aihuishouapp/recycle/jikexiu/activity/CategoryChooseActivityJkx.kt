/*
 * Screen where the user picks a repair category from tabs, then a brand in a left list, then a
 * product, and optionally one attribute value, before the product solution screen opens. Data
 * flows in a chain: the category list fills the tabs, a tab click fetches that category's brands,
 * a brand selection fetches its products, and a product click opens a bottom dialog of attribute
 * tags. The optional categoryId and brandId extras preselect the starting tab and brand. The
 * brandId preference is cleared after its first use. selectedSkuId holds the chosen tag's id
 * between the dialog's tag clicks and its confirm button, with -1 meaning nothing is chosen.
 */
package qualador.aihuishouapp.recycle.jikexiu.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.inflate
import qualador.aihuishouapp.recycle.events.ClosePagerEvent
import qualador.aihuishouapp.recycle.jikexiu.adapter.BrandLeftAdapter
import qualador.aihuishouapp.recycle.jikexiu.adapter.CategoryPagerAdapter
import qualador.aihuishouapp.recycle.jikexiu.adapter.ProductJkxAdapter
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxBrandItem
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxCategoryBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxProductItem
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.ui.HorizontalDivider
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils
import android.content.Intent
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qualador.commonlibrary.utils.LogUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener
import com.orhanobut.dialogplus.listener.OnDismissListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/jikexiu/CategoryChooseActivityJkx")
class CategoryChooseActivityJkx : BaseCompatActivity() {

    companion object {
    }

    /**
     * Category whose tab is clicked on load; a tab click then overwrites it with that tab's
     * category id, and the refresh and product requests read it from here.
     */
    @Autowired
    @JvmField
    var categoryId: Int? = null

    /**
     * One-shot brand preselection: updateBrandList selects the matching brand once and then sets
     * this to null, so later category switches select their first brand.
     */
    @Autowired
    @JvmField
    var brandId: Int? = null

    /**
     * Set by the app component in init, so it is ready before initViewsAndEvents starts the first
     * request.
     */
    @Inject
    lateinit var mJkxService: JkxService

    private var categoryTabLayout: SmartTabLayout? = null
    private var brandAdapter: BrandLeftAdapter? = null
    private var brandRecyclerView: RecyclerView? = null
    private var productAdapter: ProductJkxAdapter? = null
    private var productRecyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Index from findCategoryIndex, reset to 0 when clicking that tab throws.
     */
    private var selectedTabIndex: Int = 0
    private var pagerAdapter: CategoryPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private val categoryList: MutableList<JkxCategoryBean> = mutableListOf()
    private val brandList: MutableList<JkxBrandItem> = mutableListOf()
    private val productList: MutableList<JkxProductItem> = mutableListOf()
    /**
     * Tag id of the attribute chosen in the SKU dialog; -1 means no choice, and dismissing the
     * dialog restores it.
     */
    private var selectedSkuId: Int = -1
    /**
     * Assigned in init and used as the context for scheduling requests and launching the next
     * screen.
     */
    private lateinit var activity: CategoryChooseActivityJkx


    /**
     * Runs during construction, so the EventBus registration here is balanced by the unregister in
     * onDestroy.
     */
    init {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        AppApplication.get().getAppComponent().inject(this)
        activity = this@CategoryChooseActivityJkx
    }

    fun setSelectedSkuId(skuId: Int) {
        selectedSkuId = skuId
    }

    public fun getSelectedSkuId(): Int {
        return selectedSkuId
    }

    /**
     * Views are bound and both adapters attached to their shared lists before loadCategories,
     * because the response handlers update those adapters.
     */
    override fun initViewsAndEvents() {
        readIntentExtras()
        bindViews()
        setupBrandList(brandList)
        setupProductList(productList)
        loadCategories()
    }

    /**
     * An extra counts as present only when it differs from -1: a categoryId extra of 7 sets the
     * field to 7, while an extra of exactly -1 leaves the field unchanged.
     */
    private fun readIntentExtras() {
        val intent: Intent? = intent
        intent?.run {
            if (getIntExtra("categoryId", -1) != -1) {
                categoryId = getIntExtra("categoryId", 0)
            }
            if (getIntExtra("brandId", -1) != -1) {
                brandId = getIntExtra("brandId", 0)
            }
        }
    }

    private fun bindViews() {
        categoryTabLayout = findViewById(R.id.category_tab)
        brandRecyclerView = findViewById(R.id.brand_rv)
        productRecyclerView = findViewById(R.id.product_rv)
        findViewById<ImageView>(R.id.iv_back_icon).setOnClickListener { finish() }
        refreshLayout = findViewById(R.id.swipe_refresh)
        refreshLayout?.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light)
        // Pull-to-refresh reloads products for the current category and whichever brand is
        // highlighted; getProductData does nothing if either id is null.
        refreshLayout?.setOnRefreshListener({ getProductData(categoryId, brandAdapter?.getSelectedItem()?.id) })
    }

    /**
     * Returns the position of the first category whose id equals categoryId, or 0 when the list is
     * empty, categoryId is null or nothing matches; e.g. ids [3, 8, 12] with categoryId 8 give 1.
     */
    private fun findCategoryIndex(categories: List<JkxCategoryBean>, categoryId: Int?): Int {
        var tabIndex = 0
        if (categories.isEmpty()) {
            return tabIndex
        }
        categories.forEachIndexed { index, it ->
            if (categoryId != null && it.id == categoryId) {
                return index
            }
        }
        return tabIndex
    }

    /**
     * Copies the categories into categoryList and attaches a fresh pager adapter through a
     * ViewPager that this method creates and adds to no layout. The tab click listener is
     * installed before selectCategoryTab simulates a click, so that first click already loads
     * brands.
     */
    private fun setCategories(categories: List<JkxCategoryBean>) {
        categoryList.clear()
        categoryList.addAll(categories)
        pagerAdapter = CategoryPagerAdapter()
        pagerAdapter!!.setData(categoryList)
        viewPager = ViewPager(applicationContext)
        viewPager!!.adapter = pagerAdapter
        categoryTabLayout?.setViewPager(viewPager)

        categoryTabLayout?.setOnTabClickListener(object : SmartTabLayout.OnTabClickListener {
            override fun onTabClicked(position: Int) {
                // Every tab is dimmed and its underline hidden first, so only the clicked tab ends
                // up bold with its underline visible.
                resetTabStyles()
                val selectedTab: View? = categoryTabLayout?.getTabAt(position)
                val selectedText: TextView? = selectedTab?.findViewById(R.id.tab_text)
                val selectedTabBottom: View? = selectedTab?.findViewById(R.id.view_category_tab_bottom)
                highlightTab(selectedText)
                selectedTabBottom?.visibility = View.VISIBLE
                onCategoryChanged(position)
            }
        })

        selectCategoryTab(categories)
    }

    /**
     * Clicks the tab for categoryId; if that click throws, the first tab is clicked instead and
     * the stored index falls back to 0.
     */
    private fun selectCategoryTab(categories: List<JkxCategoryBean>) {
        selectedTabIndex = findCategoryIndex(categories, categoryId)
        try {
            categoryTabLayout?.getTabAt(selectedTabIndex)?.performClick()
        } catch (e: Exception) {
            categoryTabLayout?.getTabAt(0)?.performClick()
            selectedTabIndex = 0
        }

    }

    /**
     * The argument is a tab position. categoryId is overwritten with that tab's category id before
     * the comparison, so the early return for the already selected category still leaves the field
     * updated.
     */
    private fun onCategoryChanged(id: Int) {
        categoryId = pagerAdapter?.getItem(id)?.id
        if (categoryId == pagerAdapter?.getSelectedItem()?.id) {
            return
        }
        // Empties the brand column right away so brands from the previous category are not shown
        // while the new request is in flight.
        brandList.clear()
        brandAdapter?.notifyDataSetChanged()
        // Without a pending brand preselection, the highlight is cleared so onBrandSelected does
        // not treat the new category's first brand as already chosen.
        if (brandId == null) {
            brandAdapter?.selectPosition(-1)
        }
        pagerAdapter?.setSelectedPosition(id)
        getBrandList(categoryId)
    }

    /**
     * A null category sends no request; a failure is only logged and leaves the brand list empty.
     */
    private fun getBrandList(categoryId: Int?) {
        if (categoryId == null) return
        mJkxService.getBrandList(categoryId)
                .compose(RxUtil.applySchedulers(activity))
                .subscribe({ brandListResponseEntity ->
                    val brands = brandListResponseEntity.data
                    updateBrandList(brands)
                }, { e -> LogUtil.e(e.localizedMessage) })
    }

    /**
     * The loading indicator is hidden after success or error. On error, the tab matching
     * categoryId is clicked among the categories already held.
     */
    private fun loadCategories() {
        showLoading()
        mJkxService.getCategoryList()
                .compose(RxUtil.applySchedulers(activity))
                .doAfterTerminate({ hideLoading() })
                .subscribe({ categoryListResponseEntity ->
                    val categories = categoryListResponseEntity.data
                    setCategories(categories)
                }, { e ->
                    LogUtil.e(e.localizedMessage)
                    selectCategoryTab(categoryList)
                })
    }

    private fun setupBrandList(brands: MutableList<JkxBrandItem>) {
        brandAdapter = BrandLeftAdapter(brands)
        brandAdapter!!.setOnRecyclerViewItemClickListener(BaseQuickAdapter.OnRecyclerViewItemClickListener { view, i ->
            onBrandSelected(i)
        })
        brandRecyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(HorizontalDivider(mContext, false, false))
            adapter = brandAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * A click is ignored only when a brand is highlighted and it has the same id as the clicked
     * one. Otherwise products are cleared, the refresh spinner starts, and the new brand's
     * products are requested.
     */
    private fun onBrandSelected(position: Int) {
        // This local id shadows the brandId field, so the field's one-shot preselection is not
        // touched here.
        val brandId = (brandAdapter?.getItem(position) as JkxBrandItem?)?.id
        if ((brandAdapter?.getSelectedPosition() ?: -1) != -1) {
            if (brandAdapter?.getSelectedItem()?.id == brandId) {
                return
            }
        }
        productList.clear()
        productAdapter?.notifyDataSetChanged()
        refreshLayout?.isRefreshing = true
        brandAdapter?.selectPosition(position)
        getProductData(categoryId, brandId)
    }

    /**
     * Sends a request only when both ids are known; the spinner is stopped after the request
     * succeeds or fails, but with a null id it keeps the state it already had.
     */
    private fun getProductData(categoryId: Int?, brandId: Int?) {
        if (categoryId != null && brandId != null) {
            mJkxService.getProductList(categoryId, brandId)
                    .compose(RxUtil.applySchedulers(activity))
                    .doAfterTerminate({ refreshLayout?.isRefreshing = false })
                    .subscribe(
                            { productListResponseEntity ->
                                val products = productListResponseEntity.data
                                appendProducts(products)
                            },
                            { e -> LogUtil.e(e.localizedMessage) })
        }
    }

    /**
     * Each batch replaces productList, which the adapter also shows, so clicks index the rows on
     * screen.
     */
    private fun appendProducts(products: MutableList<JkxProductItem>) {
        productList.clear()
        productList.addAll(products)
        productAdapter?.setNewData(productList)
    }

    /**
     * Selects the brand matching the pending brandId, or the first brand at position 0 when no
     * brandId is pending or none matches, so products load without a tap; an empty response
     * selects nothing and loads no products.
     */
    private fun updateBrandList(brands: MutableList<JkxBrandItem>) {
        brandList.clear()
        brandList.addAll(brands)
        brandAdapter?.setNewData(brandList)
        if (!brands.isEmpty() && brandId != null) {
            onBrandSelected(findBrandIndex(brands, brandId))
            brandId = null
        } else {
            if (!brands.isEmpty()) {
                onBrandSelected(0)
            }
        }
    }

    /**
     * Same lookup as findCategoryIndex: the index of the first brand with the given id, or 0 when
     * absent; e.g. ids [4, 9] with brandId 9 give 1.
     */
    private fun findBrandIndex(brands: MutableList<JkxBrandItem>, brandId: Int?): Int {
        var position = 0
        if (brands.isEmpty()) {
            return position
        }
        brands.forEachIndexed { index, it ->
            if (brandId != null && it.id == brandId) {
                return index
            }

        }
        return position
    }

    /**
     * The adapter is built on productList itself, so appendProducts and the clear in
     * onBrandSelected change the rows it shows.
     */
    private fun setupProductList(products: MutableList<JkxProductItem>) {
        productAdapter = ProductJkxAdapter(products)
        productAdapter!!.setOnRecyclerViewItemClickListener(BaseQuickAdapter.OnRecyclerViewItemClickListener { view, i ->
            onProductSelected(i)
        })

        productRecyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(HorizontalDivider(mContext, false, false))
            adapter = productAdapter
            setHasFixedSize(true)
        }
    }

    private fun onProductSelected(position: Int) {
        if (productList[position] != null) {
            showSelectSkuDialog(productList[position]!!)
        } else {
            openProductSolution(0, 0, 0)
        }
    }

    private fun openProductSolution(brandId: Int, productId: Int, skuId: Int, product: JkxProductItem) {
        ProductSolutionActivity.launch(activity, brandId, productId, skuId, product)
    }

    private fun openProductSolution(brandId: Int, productId: Int, skuId: Int) {
        ProductSolutionActivity.launch(activity, brandId, productId, skuId)
    }

    /**
     * A product without attributes skips the dialog and opens the solution screen right away,
     * passing the product's id and zeros.
     */
    private fun showSelectSkuDialog(product: JkxProductItem) {
        if (!hasAttributes(product)) {
            openProductSolution(product.id!!, 0, 0)
            return
        }

        // attrs is non-empty here because of the check above. Only attributes sharing the first
        // entry's attributeId become tags, and that first entry, always part of the filtered list,
        // supplies the dialog title.
        val categorys = product.attrs!!
        val key = categorys[0].attributeId
        val category = categorys.filter { it -> it.attributeId == key }
        var dialog: DialogPlus? = null
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_sku_params, null)
        dialogView.findViewById<TextView>(R.id.tv_product_name).setText("${product.brandName} ${product.model}")
        dialogView.findViewById<TextView>(R.id.tv_sku_params_title).setText(category[0].name)
        val tagGroup = dialogView.findViewById<TagFlowLayout>(R.id.sku_tag_group)
        tagGroup.adapter = object : TagAdapter<JkxProductItem.AttrsBean>(category) {
            override fun getView(parent: FlowLayout?, position: Int, sku: JkxProductItem.AttrsBean?): View {
                val txtview = tagGroup.inflate(R.layout.layout_sku_tag_txt_item, false) as TextView
                txtview.isClickable = true
                // The tag holds the attribute's id, or 0 when the item is null; the click handler
                // below reads it as an Int and finds views by it.
                txtview.setTag(sku?.id ?: 0)
                txtview.text = sku?.attributeValue
                return txtview
            }
        }
        dialog = DialogUtils.createDialog(this, dialogView, true, true, Gravity.BOTTOM,
                OnClickListener { dialog, view ->
                    when (view?.getId()) {
                        R.id.tv_sku_param_item -> {
                            // Clear the previously selected tag; tapping it again deselects it
                            if (selectedSkuId != -1) {
                                dialog?.holderView?.findViewWithTag<TextView>(selectedSkuId)?.setSelected(false)
                                dialog?.holderView?.findViewWithTag<TextView>(selectedSkuId)?.setBackgroundDrawable(resources.getDrawable(R.drawable.item_sku_tag_default))
                            }
                            // Example: with tag 5 selected, tapping 5 again resets its background
                            // above and sets the selection to -1; tapping 7 instead resets 5,
                            // highlights 7 and stores 7.
                            if (selectedSkuId == view.getTag() as? Int) {
                                setSelectedSkuId(-1)
                            } else {
                                view.setSelected(true)
                                view.setBackgroundDrawable(resources.getDrawable(R.drawable.item_sku_tag_selected))
                                setSelectedSkuId(view.getTag() as Int)
                            }

                        }
                        R.id.iv_close_icon -> {
                            dialog?.dismiss()
                        }
                    }
                },
                OnDismissListener { setSelectedSkuId(-1) })
        dialog?.show()
        dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            when {
                // Products without attributes returned earlier, so in practice this checks only
                // whether a tag was chosen.
                hasAttributes(product) && selectedSkuId == -1 -> {
                    ToastUtils.showToast(activity, "请选择属性")
                }
                else -> {
                    // Launches before the dismissal below, because dismissing resets selectedSkuId
                    // through the dismiss listener.
                    openProductSolution(product.id!!, key, selectedSkuId, product)
                }
            }
            // The dialog closes after the warning toast as well, so confirming without a choice
            // also closes the sheet.
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

    }

    private fun hasAttributes(product: JkxProductItem): Boolean {
        return product.attrs != null && product.attrs!!.size > 0
    }

    /**
     * Returns without changes when there is no pager adapter or it has no categories.
     */
    private fun resetTabStyles() {
        val count = pagerAdapter?.getCount()
        if (count == null || count == 0) {
            return
        }
        for (i in 0 until count) {
            val tab: View? = categoryTabLayout?.getTabAt(i)
            val tabText: TextView? = tab?.findViewById(R.id.tab_text)
            val tabBottom: View? = tab?.findViewById(R.id.view_category_tab_bottom)
            tabBottom?.visibility = View.GONE
            dimTab(tabText)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Finishes this screen only when the event names its class, "CategoryChooseActivityJkx";
     * events for other pages and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClosePagerEvent(event: ClosePagerEvent?) {
        if (event != null && javaClass.simpleName == event.pageName) {
            finish()
        }
    }

    private fun highlightTab(textView: TextView?) {
        textView?.paint?.isFakeBoldText = true
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        textView?.setTextColor(Color.parseColor("#ff111111"))
    }

    private fun dimTab(textView: TextView?) {
        textView?.paint?.isFakeBoldText = false
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        textView?.setTextColor(Color.parseColor("#ff777777"))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_categorychoosjkx_layout
    }
}
