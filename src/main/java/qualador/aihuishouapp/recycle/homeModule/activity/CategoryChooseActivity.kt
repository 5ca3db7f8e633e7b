/*
 * Walks the user from a top category tab, through an optional sub-category, to a brand picked from
 * an alphabetised list with hot brands in a header, and then to that brand's products, loaded page
 * by page and optionally filtered by series tabs. initData injects the services, reads the intent,
 * wires views and listeners, and fetches the top tabs. Selecting a tab runs selectTopTab and then
 * requestBrands, and a brand click runs openBrandProducts, requestProductSerial and loadProducts.
 * The mutable fields categoryId, brandId, selectedBrandId and seriesCode carry the selection
 * between these steps. The backing ArrayLists are changed in place and then their adapters are
 * notified. When flag_from marks the add-to-cart flow, the cart entry, promotion, header entries
 * and shared-flag observers are skipped, and a recommended machine is added to the cart directly.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityCategoryChooseLayoutBinding
import qualador.aihuishouapp.databinding.ActivityCategoryChooseRvHeaderBinding
import qualador.aihuishouapp.recycle.activity.search.SearchActivity
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openInquiry
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openUdeskChat
import qualador.aihuishouapp.recycle.entity.product.RecycleProductEntity
import qualador.aihuishouapp.recycle.events.CartNumEvent
import qualador.aihuishouapp.recycle.events.ShareViewModel
import qualador.aihuishouapp.recycle.homeModule.adapter.CategoryBrandAdapter
import qualador.aihuishouapp.recycle.homeModule.adapter.CategoryProductAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandEntity
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandTab
import qualador.aihuishouapp.recycle.homeModule.bean.category.InquiryRecommendItem
import qualador.aihuishouapp.recycle.homeModule.bean.category.ProductSerialEntity
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.service.CartService
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.ui.CustomItemDecoration
import qualador.aihuishouapp.recycle.utils.DeviceUtils
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util
import qualador.aihuishouapp.recycle.widget.LetterIndexView

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualador.commonlibrary.utils.DensityUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

/**
 * Implements View.OnClickListener so that the back, search, cart, sub-tab arrow and product-panel
 * back views can all route through the single when block in onClick.
 */
class CategoryChooseActivity : BaseCompatActivity(), View.OnClickListener {
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var productLayout: LinearLayout
    private lateinit var cartLayout: RelativeLayout
    private lateinit var letterIndexView: LetterIndexView
    private lateinit var subAllCategoryRv: RecyclerView
    private lateinit var productSerialTab: TabLayout
    private lateinit var simpleInquiryLayout: LinearLayout
    /**
     * Bound in initViews to the same lazily inflated header view that the brand adapter shows;
     * refreshHeader and the header click setup use ?.let, so they do nothing while it is null.
     */
    private var headerBinding: ActivityCategoryChooseRvHeaderBinding? = null

    private lateinit var subCategoryRv: RecyclerView

    private lateinit var subCategoryFrame: FrameLayout

    private lateinit var cartNumText: TextView
    private lateinit var subTabContainer: RelativeLayout
    private lateinit var subTabLayout: TabLayout

    private lateinit var subTabArrowFrame: FrameLayout

    private lateinit var subTabArrowImage: ImageView

    private lateinit var subAllCategoryLayout: LinearLayout

    private lateinit var brandAdapter: CategoryBrandAdapter
    private lateinit var productAdapter: CategoryProductAdapter
    private lateinit var brandHotAdapter: BaseQuickAdapter<BrandEntity, BaseViewHolder>
    /**
     * One instance of this adapter is attached to both the header's sub-category grid and the
     * expandable all-sub-category grid, so a single notify refreshes both grids.
     */
    private lateinit var subCategoryAdapter: BaseQuickAdapter<BrandTab, BaseViewHolder>
    /**
     * Top-level category id. It starts from the intent extra, is replaced by the selected top
     * tab's id in selectTopTab, and is what refreshHeader tests.
     */
    var categoryId: Int = 0 // 品类id
    /**
     * Starts from the intent extra and is then set to the id of the selected sub-category by
     * selectSubCategory and selectTopTab. 0 means none. When the top tab has sub-categories,
     * loadProducts and requestProductSerial send it as the category id.
     */
    var brandId: Int = 0
    /**
     * Equals "from_flag_add_cart" in the add-to-cart flow (see isFromAddCart), and is forwarded to
     * search and to product detail.
     */
    var flagFrom: String?= null
    /**
     * Stays null unless the intent carries shopId; buildBundle adds it to outgoing bundles only
     * when it is non-null.
     */
    var shopId: Int? = null
    @Inject
    lateinit var jkxService: JkxService
    @Inject
    lateinit var cartService: CartService
    private lateinit var promotionLayout: LinearLayout
    private lateinit var promotionText: TextView
    private lateinit var machineLayout: LinearLayout

    private lateinit var tabLayout: TabLayout
    private lateinit var brandRv: RecyclerView
    private lateinit var productRv: RecyclerView
    private lateinit var brandHotRv: RecyclerView
    /**
     * Obtained lazily from the application's view model provider rather than from this activity,
     * and first touched in observeShareData.
     */
    private val shareViewModel: ShareViewModel by lazy {
        AppApplication.get().getAppViewModelProvider().get(ShareViewModel::class.java)
    }
    /**
     * Cached values of the offline and shop flags that refreshHeader reads. Both stay false in the
     * add-to-cart flow, because observeShareData returns early there.
     */
    private var showInquiry = false
    private var showQuickOrder = false

    private val productRecycleModel = ProductRecycleModel(this)
    /**
     * A single LinearLayoutManager is used for brandRv, so the scroll listener, the letter index
     * jumps and the adapter all work against the instance attached in initBrandList.
     */
    private val layoutManagerLazy = lazy { LinearLayoutManager(this) }
    /**
     * Inflated once with no parent and given to brandAdapter as its header. This makes adapter
     * position 0 the header and puts brand i at position i + 1, an offset used throughout the
     * brand list code.
     */
    private val headerViewLazy = lazy { LayoutInflater.from(this).inflate(R.layout.activity_category_choose_rv_header, null) }
    /**
     * One footer view shared by the product list; clearProducts, hideFooter and
     * updateProductFooter only toggle its visibility.
     */
    private val footViewLazy = lazy { LayoutInflater.from(this).inflate(R.layout.activity_category_footer_view, null) }

    /**
     * These lists are handed to their adapters by reference, so they are only ever cleared and
     * refilled, never reassigned, and each change is followed by a notify.
     */
    private val tabData = ArrayList<BrandTab>()
    private val brandData = ArrayList<BrandEntity>()
    private val productData = ArrayList<RecycleProductEntity>()
    private val hotBrandData = ArrayList<BrandEntity>()
    private val subCategoryData = ArrayList<BrandTab>()
    private val productSerialData = ArrayList<ProductSerialEntity>()
    /**
     * Kept so that a new brand or product request can dispose the one still in flight, which stops
     * an older response from landing after a newer selection.
     */
    private var brandDisposable: Disposable? = null
    private var productDisposable: Disposable? = null
    private var topSpacing: Int = 0
    /**
     * Pixel height over which the sticky sub-tab bar fades in while the brand header scrolls away;
     * it is set from 38dp in initBrandList.
     */
    private var subTabThreshold: Int = 0
    private lateinit var binding: ActivityCategoryChooseLayoutBinding
    /**
     * Set while the letter index drives scrolling so that scroll callbacks do not overwrite the
     * touched letter; the next touch on the brand list clears it.
     */
    private var suppressBrandSync = false
    private var skeletonScreen: SkeletonScreen? = null

    companion object {
        /**
         * Page size sent with product requests. It is also the divisor for the next page index,
         * the load-more size and the row count after which the simple inquiry bar appears.
         */
        private const val LOAD_PAGE_SIZE = 20
        /**
         * Name of the leading series tab, which carries a null seriesCode, meaning no series
         * filter.
         */
        private const val SERIAL_TAB_DEFAULT_NAME = "全部"
        /**
         * Minimum pixel bottom the brand header must still have before the sub-tab bar may appear
         * at all.
         */
        private const val SCROLL_DIFF = 1
    }

    private fun shareViewModel(): ShareViewModel {
        return shareViewModel
    }

    /**
     * The binding must be stored before observeShareData runs, because updateInquiryButton reads
     * binding.btnInquiry.
     */
    override fun onBindingReady(binding: ViewDataBinding?) {
        super.onBindingReady(binding)
        this.binding = binding as ActivityCategoryChooseLayoutBinding
    }

    /**
     * Returns at once in the add-to-cart flow, leaving both flags false. Otherwise it asks for the
     * pickup type for the current city only if none is held yet. It seeds the flags from the
     * current LiveData values, treating null as false, so the inquiry button is right before the
     * first emission. It then observes both flags for the rest of this activity's lifecycle. It
     * must run after initViews, because updateInquiryButton touches productAdapter.
     */
    private fun observeShareData() {
        if (isFromAddCart()) {
            return
        }
        if (!shareViewModel().hasPickupType()) {
            shareViewModel().loadPickupType(LocationUtil.getCityId())
        }
        showInquiry = shareViewModel().getOffline().value ?: false
        showQuickOrder = shareViewModel().getShop().value ?: false
        updateInquiryButton(showInquiry)
        // Each change of either flag re-runs refreshHeader so the header entries follow the latest
        // pair of values; only the offline flag also drives the layout's inquiry button and the
        // product adapter.
        shareViewModel().getOffline().observe(this, Observer {
            showInquiry = it
            updateInquiryButton(showInquiry)
            refreshHeader()
        })
        shareViewModel().getShop().observe(this, Observer {
            showQuickOrder = it
            refreshHeader()
        })
    }

    /**
     * Keeps the layout button and the product adapter's inquiry rows in step for one flag;
     * productAdapter is lateinit, so this is only callable after initProductList.
     */
    private fun updateInquiryButton(show: Boolean) {
        binding.btnInquiry.visibility = if (show) View.VISIBLE else View.GONE
        productAdapter.setInquiryVisible(show)
    }

    /**
     * Reuses this instance. Extras present on the new intent overwrite the current values, missing
     * ones keep the old values, and then the tabs, promotion and machines are fetched again. Views
     * and observers are not set up a second time.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            parseIntent(intent)
            refreshPage()
        }
    }

    /**
     * The order matters. Injection comes before any service call. parseIntent runs before
     * refreshPage because setTopTabs preselects the tab matching categoryId. initViews runs before
     * refreshPage and observeShareData because both touch lateinit views and adapters.
     */
    override fun initData() {
        initAppComponent()
        parseIntent(intent)
        initViews()
        refreshPage()
        observeShareData()
    }

    private fun initAppComponent() {
        val appComponent = AppApplication.get().apiComponent
        appComponent.inject(this)
    }

    /**
     * Runs the router's field injection and then copies only the extras that are present, so on
     * onNewIntent any absent key keeps its previous value.
     */
    private fun parseIntent(intent: Intent?) {
        ARouter.getInstance().inject(this)
        if (intent != null) {
            if (intent.hasExtra("categoryId")) {
                categoryId = intent.getIntExtra("categoryId", 0)
            }
            if (intent.hasExtra("brandId")) {
                brandId = intent.getIntExtra("brandId", 0)
            }
            if (intent.hasExtra("flag_from")) {
                flagFrom = intent.getStringExtra("flag_from")
            }
            if (intent.hasExtra("shopId")) {
                // getIntExtra yields 0 when the stored extra is not an Int, so the string branch
                // below then overwrites it with the parsed value; a non-numeric string makes toInt
                // throw NumberFormatException.
                shopId = intent.getIntExtra("shopId",0)
                // the extra may also arrive as a string
                intent.getStringExtra("shopId")?.let { shopId = it.toInt() }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_category_choose_layout
    }


    /**
     * Header views are looked up through headerView() rather than findViewById, because the header
     * sits inside the brand adapter and not directly in the activity layout. All fields are looked
     * up before the init* calls that use them.
     */
    private fun initViews() {
        promotionLayout = findViewById(R.id.ll_promotion)
        promotionText = findViewById(R.id.tv_promotion)
        machineLayout = findViewById(R.id.ll_machine)
        tabLayout = findViewById(R.id.tab)
        brandRv = findViewById(R.id.rv_brand)
        productRv = findViewById(R.id.rv_product)
        simpleInquiryLayout = findViewById(R.id.ll_simple_inquiry)
        // Binds the same view instance that initBrandList later adds as the adapter header, so the
        // binding and the list show the same buttons.
        headerBinding = DataBindingUtil.bind<ActivityCategoryChooseRvHeaderBinding>(headerView())
        brandHotRv = headerView().findViewById(R.id.rv_hot_brand)
        subCategoryRv = headerView().findViewById(R.id.rv_sub_category)
        subCategoryFrame = headerView().findViewById(R.id.fl_sub_category)
        appBarLayout = findViewById(R.id.appbar)
        productLayout = findViewById(R.id.ll_product)
        cartLayout = findViewById(R.id.rl_recycle_cart)
        cartNumText = findViewById(R.id.tv_cart_product_num)
        letterIndexView = findViewById(R.id.slideBar)
        subTabLayout = findViewById(R.id.sub_tab)
        subTabContainer = findViewById(R.id.rl_sub_tab)
        subTabArrowFrame = findViewById(R.id.fl_sub_tab_arrow)
        subTabArrowImage = findViewById(R.id.iv_sub_tab_arrow)
        subAllCategoryLayout = findViewById(R.id.ll_sub_category)
        subAllCategoryRv = findViewById(R.id.rv_sub_all_category)

        subTabArrowFrame.setOnClickListener(this)
        cartLayout.setOnClickListener(this)
        findViewById<View>(com.qualador.commonlibrary.R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.ll_search).setOnClickListener(this)
        findViewById<View>(R.id.fl_product_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search_content).text = AppConfigUtil.getSearchPlaceholder()

        // initProductList uses headerBinding and initSubCategories uses subCategoryRv, so these
        // calls rely on the lookups above having run.
        initTabListeners()
        initBrandList()
        initProductList()
        initHotBrands()
        initSubCategories()
        initSerialTabs()
    }

    private fun initTabListeners() {
        // The selected top tab is shown at 16sp bold with its underline visible, and an unselected
        // one reverts to 14sp normal; the data work is delegated to selectTopTab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val textView: TextView? = customView?.findViewById(R.id.tab_text)
                if (textView != null) {
                    textView.textSize = 16f
                    textView.typeface = Typeface.DEFAULT_BOLD
                }
                customView?.findViewById<View>(R.id.view_category_tab_bottom)?.visibility = View.VISIBLE
                selectTopTab(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val textView: TextView? = customView?.findViewById(R.id.tab_text)
                if (textView != null) {
                    textView.textSize = 14f
                    textView.typeface = Typeface.DEFAULT
                }
                customView?.findViewById<View>(R.id.view_category_tab_bottom)?.visibility = View.GONE
            }

            // Reselecting the current top tab does not reload anything.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // refreshSubTabs selects a tab while adding it, which also lands here. requestBrands
        // disposes any earlier brand request, so the response of the last call is the one applied.
        subTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectSubCategory(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}

        })
    }

    private fun initBrandList() {
        brandAdapter = CategoryBrandAdapter(brandData)
        brandAdapter.addHeaderView(headerView())
        brandAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                // Ignores an index outside brandData so that getItem is never asked for a missing
                // row.
                if (i >= brandData.size) {
                    return
                }
                val brandEntity = brandAdapter.getItem(i) as BrandEntity
                openBrandProducts(brandEntity)
            }

        })
        // Adapter position 0 is the header, so it gets its own key and an empty title. Any other
        // position p maps to brandData[p - 1], and consecutive brands with the same initial share
        // a group. For example, positions 1 and 2 with initial A form one group, and position 3
        // with B starts the next.
        brandRv.addItemDecoration(CustomItemDecoration(mContext, false, object : CustomItemDecoration.TitleDecorationCallback {
            override fun getGroupKey(position: Int): String {
                return if (position == 0) {
                    // For position 0 this yields "0", a key distinct from the letter keys of the
                    // brand rows.
                    position.hashCode().toString()
                } else {
                    brandData[position - 1].initial.toString()
                }
            }

            override fun getGroupTitle(position: Int): String {
                return if (position == 0) {
                    ""
                } else {
                    brandData[position - 1].initial.toString()
                }
            }
        }))
        brandRv.layoutManager = getBrandLayoutManager()
        brandRv.adapter = brandAdapter

        // Converts dp to pixels for this device; for example, 38dp at density 3 gives 114 pixels
        // for subTabThreshold.
        topSpacing = DensityUtil.dip2px(this, 24f)
        subTabThreshold = DensityUtil.dip2px(this, 38f)

        brandRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first visible adapter position drives both the highlighted letter and the
                // sub-tab bar on every scroll step.
                val firstVisibleItemPosition = getBrandLayoutManager().findFirstVisibleItemPosition()
                updateLetterForPosition(firstVisibleItemPosition)
                updateSubTabVisibility(firstVisibleItemPosition)
            }
        })
        brandRv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Any touch on the brand list hands control back to scroll syncing; returning
                // false leaves the touch for the RecyclerView to handle as usual.
                suppressBrandSync = false
                return false
            }

        })

        letterIndexView.setOnTouchingLetterChangedListener(object : LetterIndexView.onTouchSelectListener {
            override fun onTouchingLetterChanged(isTouch: Boolean, letter: String?) {
                // Collapses the app bar without animation so the list has room, and suppresses
                // scroll syncing so the jump does not re-highlight the letters passed on the way.
                appBarLayout.setExpanded(false, false)
                suppressBrandSync = true
                if ("★" == letter) {
                    // The star entry stands for the hot brands in the header, which is adapter
                    // position 0.
                    getBrandLayoutManager().scrollToPosition(0)
                } else {
                    // brandData is sorted by initial in requestBrands, so the first match is the
                    // start of that letter's group. scrollToPositionWithOffset with offset 0 then
                    // pins that row to the top. A letter with no brand does nothing.
                    for (i in 0 until brandData.size) {
                        if (brandData[i].initial == letter) {
                            // position 0 is the header view
                            brandRv.smoothScrollToPosition(i + 1)
                            getBrandLayoutManager().scrollToPositionWithOffset(i + 1, 0)
                            break
                        }
                    }

                }
            }
        })
    }

    /**
     * Maps an adapter position to a brand by subtracting the header. For example, first visible
     * position 4 highlights brandData[3].initial. Position 0 shows the star only if hot brands
     * exist; otherwise realPosition is -1 and the letter stays unchanged, as it also does for
     * RecyclerView.NO_POSITION.
     */
    private fun updateLetterForPosition(position: Int) {
        if (suppressBrandSync) {
            return
        }
        val hasHotBrands = hasHotBrands()
        if (position == 0 && hasHotBrands) {
            letterIndexView.setCurrentLetter("★")
            return
        }
        val realPosition = position - 1
        if (realPosition < brandData.size && realPosition >= 0) {
            letterIndexView.setCurrentLetter(brandData[realPosition].initial)
        }
    }

    /**
     * Does nothing when there are no sub-categories. Once the header has scrolled off, the bar is
     * fully shown. While the header is still first, its bottom edge decides: below SCROLL_DIFF or
     * above the threshold the bar is hidden, otherwise alpha = 1 - bottom / threshold. For
     * example, bottom 57 with threshold 114 gives alpha 0.5. A missing first child counts as
     * bottom 0 and hides the bar.
     */
    private fun updateSubTabVisibility(firstPosition: Int) {
        if (subCategoryData.size == 0) {
            return
        }
        if (firstPosition > 0) {
            subTabContainer.visibility = View.VISIBLE
            subTabContainer.alpha = 1f
        } else {
            val firstView = brandRv.getChildAt(0)
            val firstTop = firstView?.bottom ?: 0
            if (SCROLL_DIFF > firstTop || subTabThreshold < firstTop) {
                subTabContainer.visibility = View.GONE
            } else {
                val percent = 1 - firstTop.toFloat() / subTabThreshold
                subTabContainer.visibility = View.VISIBLE
                subTabContainer.alpha = percent
            }
        }
    }

    private fun initProductList() {
        productAdapter = CategoryProductAdapter(productData)
        productRv.layoutManager = LinearLayoutManager(this)
        productRv.adapter = productAdapter
        productAdapter.addFooterView(footView())
        productAdapter.openLoadMore(LOAD_PAGE_SIZE, true)
        productAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Integer division of the adapter's item count gives the next page. The count can
                // include the footer and the extra inquiry row, so 20 products plus a few such
                // rows still gives page 1.
                loadProducts(productAdapter.itemCount / LOAD_PAGE_SIZE)
            }
        })
        productAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                if (i >= productData.size) {
                    return
                }
                // The extra inquiry row carries no product to open, so clicks on it are ignored.
                if (productData[i].getItemType() == RecycleProductEntity.KEY_TYPE_INQUIRY) {
                    return
                }
                openProductDetail(productData[i].id.toString())
            }
        })
        productRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstItem = (productRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The simple inquiry bar appears only once the first visible row lies beyond the
                // first page, that is past row 20.
                simpleInquiryLayout.visibility = if (firstItem > LOAD_PAGE_SIZE) View.VISIBLE else View.GONE
            }
        })
        findViewById<View>(R.id.btn_inquiry).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The inquiry entry in the activity layout opens with the source tag
                // "list_category", while the header's entry uses "list_category_laptop".
                openInquiry(this@CategoryChooseActivity, categoryId, "list_category")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        findViewById<View>(R.id.btn_customer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                openUdeskChat(this@CategoryChooseActivity)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        headerBinding?.let {
            // The whole quick-order row forwards to btnQuickOrder, so both run openQuickOrder and
            // its click tracking.
            it.rlHeaderQuickOrder.setOnClickListener(View.OnClickListener { view ->
                it.btnQuickOrder.performClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
            it.btnInquiry.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    openInquiry(this@CategoryChooseActivity, categoryId, "list_category_laptop")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            it.btnQuickOrder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    openQuickOrder()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

    }

    /**
     * With no stored token, the user is sent to one-key login with the quick-recycle route passed
     * along; otherwise the quick order screen opens directly.
     */
    private fun openQuickOrder() {
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            ARouterManage.openOneKeyLogin(this, 2, "/product/quick_recycle", null)
        } else {
            QuickCreateOrderActivity.launch(this)
        }
    }

    private fun initHotBrands() {
        brandHotAdapter = object : BaseQuickAdapter<BrandEntity, BaseViewHolder>(R.layout.item_category_hot_brand, hotBrandData) {
            override fun convert(helper: BaseViewHolder, item: BrandEntity) {
                helper.setText(R.id.tv_brand_name, item.name)
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(helper.getView(R.id.iv_brand_img), item.iconUrl)
            }
        }
        // Hot brands are laid out five per row inside the brand list header.
        brandHotRv.layoutManager = GridLayoutManager(this, 5)
        brandHotRv.adapter = brandHotAdapter
        brandHotAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                if (i >= hotBrandData.size) {
                    return
                }
                val brandEntity = brandHotAdapter.getItem(i) as BrandEntity
                openBrandProducts(brandEntity)
            }

        })
    }

    /**
     * A sub-category cell is highlighted when its id equals brandId, so every notifyDataSetChanged
     * after brandId changes moves the highlight in both grids.
     */
    private fun initSubCategories() {
        subCategoryAdapter = object : BaseQuickAdapter<BrandTab, BaseViewHolder>(R.layout.item_category_children, subCategoryData) {
            override fun convert(helper: BaseViewHolder, item: BrandTab) {
                val textView = helper.getView<TextView>(R.id.tv_brand_name)
                textView.isSelected = brandId == item.id
                textView.text = item.aliaName
            }
        }

        subCategoryRv.layoutManager = GridLayoutManager(this, 3)
        subCategoryRv.adapter = subCategoryAdapter

        // Adapter positions equal indexes in subCategoryData, and refreshSubTabs builds the sub
        // tabs in the same order. The same index therefore switches the data, moves the sticky sub
        // tab and closes the expanded grid.
        subCategoryAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                selectSubCategory(position)
                selectSubTab(position)
                hideSubAllCategory()
            }
        })
        // The expanded grid reuses subCategoryAdapter, so it always shows the same items and
        // highlight as the header grid.
        subAllCategoryRv.layoutManager = GridLayoutManager(this, 3)
        subAllCategoryRv.adapter = subCategoryAdapter
    }

    private fun initSerialTabs() {
        productSerialTab = findViewById(R.id.tab_serial)
        productSerialTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // A tab with no matching series entry is only tracked, and the products are not
                // reloaded.
                if (position >= productSerialData.size) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                    return
                }
                // The leading default tab has a null seriesCode, which drops the series filter.
                // loadProducts(0) clears the list and fetches page 0 for the new filter.
                seriesCode = productSerialData[position].seriesCode
                loadProducts(0)
                // Selected series tabs are bolded with a span over the trimmed text, and
                // onTabUnselected puts back a normal-weight span.
                var txt = tab.text.toString().trim()
                val spannableText = SpannableString(txt)
                spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, txt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = spannableText
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {
                var txt = tab.text.toString()
                txt = txt.trim()
                val spannableText = SpannableString(txt)
                spannableText.setSpan(StyleSpan(Typeface.NORMAL), 0, txt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = spannableText
            }
        })
    }

    /**
     * Positions beyond the current tab count are ignored; selecting the tab at the position also
     * reaches the sub-tab listener.
     */
    private fun selectSubTab(position: Int) {
        val currentPosition = subTabLayout.selectedTabPosition
        if (position >= subTabLayout.tabCount) {
            return
        }
        subTabLayout.selectTab(subTabLayout.getTabAt(currentPosition), false)
        subTabLayout.selectTab(subTabLayout.getTabAt(position))
    }

    /**
     * Records the new sub-category in brandId and re-highlights the grids. It clears the brand
     * rows at once so old brands are not shown while loading, and the empty list hides the letter
     * index. Hot brands stay until the response replaces them.
     */
    private fun selectSubCategory(position: Int) {
        if (position >= subCategoryAdapter.itemCount) {
            return
        }
        val item = subCategoryAdapter.getItem(position)
        brandId = item.id
        subCategoryAdapter.notifyDataSetChanged()
        brandData.clear()
        brandAdapter.notifyDataSetChanged()
        hideSubAllCategory()
        refreshLetterIndex()
        requestBrands(item)
    }

    /**
     * In the add-to-cart flow the cart entry is hidden. The tabs, promotion and machine requests
     * are started independently, and none waits on another.
     */
    private fun refreshPage() {
        if (isFromAddCart()) {
            cartLayout.visibility = View.GONE
        }
        requestCategoryTabList()
        refreshPromotion()
        requestMachines()
    }

    /**
     * Runs on every resume, so a cart count changed on another screen shows up on return; zero or
     * less hides the badge.
     */
    override fun onResume() {
        super.onResume()
        val cartNum = UserUtils.getCartNum()
        if (cartNum > 0) {
            cartNumText.visibility = View.VISIBLE
            cartNumText.text = cartNum.toString()
        } else {
            cartNumText.visibility = View.GONE
        }
    }

    /**
     * The loading indicator is hidden after the request ends either way, and a failure is only
     * printed.
     */
    private fun requestCategoryTabList() {
        showLoading()
        this.jkxService
                .fetchBrandTabs()
                .compose(RxUtil.listWithLifecycle(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    setTopTabs(it.data)
                }, { it.printStackTrace() })
    }

    /**
     * A null or empty list leaves the current tabs as they are. Tabs are added unselected, and
     * exactly one is then selected so the listener runs selectTopTab once. The selected tab is the
     * one whose id matches categoryId, or the first tab. For example, categoryId 6 with tab ids 1,
     * 5, 6 selects index 2.
     */
    private fun setTopTabs(list: List<BrandTab>?) {
        var selectIndex = 0
        if (list.isNullOrEmpty()) {
            return
        }
        tabLayout.removeAllTabs()
        tabData.clear()
        tabData.addAll(list)
        for (i in 0 until list.size) {
            val tab = tabLayout.newTab()
            tab.customView = createTopTabView(list[i])
            tabLayout.addTab(tab, false)
            if (categoryId == list[i].id) {
                selectIndex = i
            }
        }
        tabLayout.getTabAt(selectIndex)?.select()
    }

    /**
     * Inflated with no parent. The top tab listener looks up tab_text and view_category_tab_bottom
     * in this view.
     */
    private fun createTopTabView(tab: BrandTab): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_category_tab, null)
        val text = view.findViewById<TextView>(R.id.tab_text)
        text.text = tab.aliaName
        return view
    }

    /**
     * Ignores out-of-range positions. It closes the product panel and empties the brand, hot-brand
     * and sub-category data with their views before any request, and updates categoryId and the
     * header first. A tab without sub-categories requests its own brands. A tab with
     * sub-categories fills the children and keeps the one matching brandId, otherwise the first.
     * For example, brandId 0 picks the first child. A sub-category tab whose children is null
     * requests nothing.
     */
    private fun selectTopTab(position: Int) {
        if (position < 0 || position >= tabData.size) {
            return
        }
        productLayout.visibility = View.GONE
        brandData.clear()
        hotBrandData.clear()
        brandAdapter.notifyDataSetChanged()
        refreshLetterIndex()
        brandHotAdapter.notifyDataSetChanged()
        subCategoryData.clear()
        subCategoryAdapter.notifyDataSetChanged()
        subTabContainer.visibility = View.GONE
        subTabLayout.removeAllTabs()
        val brandTab = tabData[position]
        categoryId = brandTab.id
        refreshHeader()
        val hasSubCategory = brandTab.isHasSubCategory
        subCategoryFrame.visibility = if (hasSubCategory) View.VISIBLE else View.GONE
        if (!hasSubCategory) {
            requestBrands(brandTab)
            return
        }
        val children = brandTab.children
        if (children != null) {
            subCategoryData.addAll(children)
            var selectedSubTab: BrandTab = subCategoryData[0]
            // brandId can still hold a value from the intent or from a previous top tab; if it
            // matches none of these children, the first child is kept.
            if (brandId != 0) {
                for (subTab in subCategoryData) {
                    if (brandId == subTab.id) {
                        selectedSubTab = subTab
                        break
                    }
                }
            }
            brandId = selectedSubTab.id
            subCategoryAdapter.notifyDataSetChanged()
            refreshSubTabs()
            requestBrands(selectedSubTab)
        }
    }

    private fun refreshHeader() {
        if (isFromAddCart()) {
            return
        }
        // the header entries only apply to categories 5, 1 and 6
        val showMachineInquiry = showInquiry && categoryId == 5
        val showOldForNewInquiry = showQuickOrder && (categoryId == 5 || categoryId == 1
                || categoryId == 6)

        headerBinding?.let {
            it.btnInquiry.visibility = if (showMachineInquiry) View.VISIBLE else View.GONE
            if (showOldForNewInquiry) {
                it.rlHeaderQuickOrder.visibility = View.VISIBLE
                it.tvHeadQuickTitle.text = "懒得选机器？想要卖多台？"
                it.btnQuickOrder.text = "快速下单"
            } else {
                it.rlHeaderQuickOrder.visibility = View.GONE
            }
            if (showMachineInquiry && showOldForNewInquiry) {
                it.tvHeadQuickTitle.text = "懒得选机器？"
                it.btnQuickOrder.text = "快速下单卖多台"
            }
        }
    }

    /**
     * Rebuilds the sticky sub tabs in subCategoryData order and selects, while adding, the one
     * whose id equals brandId.
     */
    private fun refreshSubTabs() {
        subTabLayout.removeAllTabs()
        for (i in subCategoryData.indices) {
            val tab = subTabLayout.newTab()
            tab.customView = createSubTabView(subCategoryData[i])
            subTabLayout.addTab(tab, brandId == subCategoryData[i].id)
        }
    }

    private fun createSubTabView(tab: BrandTab): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_category_sub_tab, null)
        val text = view.findViewById<TextView>(R.id.tv_brand_name)
        text.text = tab.aliaName
        return view
    }

    /**
     * Starts by disposing any brand request in flight, so only the newest selection's response is
     * applied.
     */
    private fun requestBrands(brand: BrandTab) {
        disposeBrandRequest()
        // categoryId keeps the top category id; a picked sub-category does not overwrite it, so
        // refreshHeader's checks after this see the top category id.
        if (subCategoryData.none { it === brand }) {
            categoryId = brand.id
        }
        brandDisposable = jkxService.fetchCategoryBrands(brand.id)
                .compose(RxUtil.singletonWithLifecycle(this))
                .subscribe({
                    val data = it.data
                    // A response without data changes nothing; the hot brands and the brand list
                    // are each replaced only when their part is present.
                    if (data == null) {
                        return@subscribe
                    }
                    val hotBrands = data.hotBrands
                    if (hotBrands != null) {
                        hotBrandData.clear()
                        hotBrandData.addAll(hotBrands)
                        brandHotAdapter.notifyDataSetChanged()
                    }

                    val brands = data.brands
                    if (brands != null) {
                        brandData.clear()
                        brandData.addAll(brands)
                        // Sorting by initial puts each letter's brands together, which the group
                        // decoration and the letter jumps rely on; with compareBy, a null initial
                        // sorts before any letter.
                        brandData.sortWith(compareBy { brandEntity -> brandEntity.initial })
                        brandAdapter.notifyDataSetChanged()
                        // Rebuilt after both lists are updated, so the star entry reflects the hot
                        // brands of this same response.
                        refreshLetterIndex()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * Collapses the app bar and shows the product panel. It empties the series tabs and products,
     * records the brand, and resets seriesCode to null, which means no series filter. The series
     * request and the first product page then start in parallel.
     */
    private fun openBrandProducts(brandEntity: BrandEntity) {
        appBarLayout.setExpanded(false, false)
        productLayout.visibility = View.VISIBLE
        productSerialData.clear()
        productSerialTab.removeAllTabs()
        productSerialTab.visibility = View.GONE
        clearProducts()
        selectedBrandId = brandEntity.id
        seriesCode = null
        requestProductSerial(selectedBrandId)
        loadProducts(0)
    }

    /**
     * Read by loadProducts on every page, so load-more keeps the same brand and series.
     */
    private var selectedBrandId: Int = 0
    private var seriesCode: String? = null
    /**
     * The parameter brandId is the clicked brand, while this.brandId is the sub-category field.
     * The category sent is the selected top tab's id, or the sub-category id when that tab has
     * sub-categories. A non-empty series list gets the default entry in front; an empty one hides
     * the tab row.
     */
    private fun requestProductSerial(brandId: Int) {
        val position = tabLayout.selectedTabPosition
        if (position < 0 || position >= tabLayout.tabCount) {
            return
        }
        val tab = tabData[position]
        var cId = tab.id
        if (tab.isHasSubCategory) {
            cId = this.brandId
        }
        jkxService.fetchBrandSerials(brandId, cId)
                .compose(RxUtil.listWithLifecycle(this))
                .subscribe({
                    productSerialData.clear()
                    val list = it.data
                    if (!list.isNullOrEmpty()) {
                        productSerialData.add(ProductSerialEntity(SERIAL_TAB_DEFAULT_NAME, null))
                        productSerialData.addAll(list)
                    }
                    refreshSerialTabs()
                }, { it.printStackTrace() })

    }

    /**
     * The first tab is selected as it is added. That fires the series listener, which reloads page
     * 0 with the default tab's null seriesCode.
     */
    private fun refreshSerialTabs() {
        productSerialTab.removeAllTabs()
        if (productSerialData.size == 0) {
            productSerialTab.visibility = View.GONE
            return
        }
        productSerialTab.visibility = View.VISIBLE
        for (i in 0 until productSerialData.size) {
            val tab = productSerialTab.newTab()
            tab.text = productSerialData[i].name
            productSerialTab.addTab(tab, i == 0)
        }
    }

    /**
     * Needs a selected top tab, otherwise nothing loads. The category id is derived the same way
     * as for the series. Page 0 first clears the list, so later pages append to what is shown.
     */
    private fun loadProducts(pageIndex: Int) {
        val position = tabLayout.selectedTabPosition
        if (position < 0 || position >= tabLayout.tabCount) {
            return
        }
        val tab = tabData[position]
        var cId = tab.id
        if (tab.isHasSubCategory) {
            cId = this.brandId
        }
        if (pageIndex == 0) {
            clearProducts()
        }
        requestProducts(selectedBrandId, cId, pageIndex, seriesCode)
    }

    private fun clearProducts() {
        productData.clear()
        productAdapter.notifyDataSetChanged()
        footView().visibility = View.GONE
    }

    private fun requestProducts(brandId: Int, categoryId: Int, pageIndex: Int, seriesCode: String?) {
        // The skeleton is shown only for a first page on an empty list; hideSkeleton runs when a
        // response starts from an empty list or when a request for an empty list fails.
        if (pageIndex == 0 && productData.size == 0) {
            showSkeleton()
        }
        disposeProductRequest()
        // The single category id is sent as a one-element list under categoryIds, and cityId comes
        // from the application's location code.
        val categoryIds: MutableList<Int> = ArrayList()
        categoryIds.add(categoryId)
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        map["categoryIds"] = categoryIds
        map["pageIndex"] = pageIndex
        map["pageSize"] = LOAD_PAGE_SIZE
        map["cityId"] = AppApplication.get().locationCode
        // When seriesCode is null, as for the default series tab, the key is left out entirely.
        seriesCode?.let { map["seriesCode"] = it }
        productDisposable = jkxService.searchRecycleProducts(map)
                .compose(RxUtil.applySchedulers(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val data = it.data
                            val start = productData.size
                            // New rows are appended, and start records whether this response is
                            // the first content in the list.
                            productData.addAll(data)
                            if (start == 0) {
                                hideSkeleton()
                                // extra row of item type 1 appended after the first page
                                val locationInfo = RecycleProductEntity(categoryId = categoryId)
                                locationInfo.setItemType(RecycleProductEntity.KEY_TYPE_INQUIRY)
                                productData.add(locationInfo)
                            }
                            productAdapter.notifyDataSetChanged()
                            // Completion compares against totalCount counting only real products,
                            // leaving out the type-1 row.
                            if (productData.count { p -> p.getItemType() != RecycleProductEntity.KEY_TYPE_INQUIRY } >= it.totalCount) {
                                updateProductFooter()
                                productAdapter.notifyDataChangedAfterLoadMore(false)
                            } else {
                                productAdapter.notifyDataChangedAfterLoadMore(true)
                                hideFooter()
                            }
                        },
                        {
                            it.printStackTrace()
                            // A failure on a non-empty list leaves the rows already shown
                            // untouched.
                            if (productData.size == 0) {
                                hideSkeleton()
                                productAdapter.notifyDataChangedAfterLoadMore(true)
                            }
                        })
    }

    private fun hideFooter() {
        footView().visibility = View.GONE
    }

    /**
     * The footer appears only when the list has rows; it is used once all products are loaded.
     */
    private fun updateProductFooter() {
        if (Util.isEmpty(productData)) {
            footView().visibility = View.GONE
        } else {
            footView().visibility = View.VISIBLE
        }
    }

    /**
     * The banner is hidden first, so an empty or failed response leaves it hidden, and it stays
     * hidden in the add-to-cart flow. The text is built from productMinCount and the first item's
     * limitAmount and amount, each passed through FloatUtils.formatTrimmed.
     */
    private fun refreshPromotion() {
        promotionLayout.visibility = View.GONE
        if (isFromAddCart()) {
            return
        }
        productRecycleModel.queryGradientPolicyById(null).subscribe({
            if (it.data != null && it.data.items != null && !it.data.items.isEmpty()) {
                var promotionStr = "加入回收车下单满"
                promotionStr += it.data.productMinCount.toString() + "件，最高满"
                promotionStr += FloatUtils.formatTrimmed(it.data.items.first().limitAmount).toString()
                promotionStr += "加" + FloatUtils.formatTrimmed(it.data.items.first().amount)
                promotionText.text = promotionStr
                promotionLayout.visibility = View.VISIBLE
            }
        }, { it.printStackTrace() })
    }

    /**
     * Clears the row first so that a repeat call does not stack duplicates. It sends the device
     * brand, model and city code, and adds one view per recommended inquiry.
     */
    private fun requestMachines() {
        machineLayout.removeAllViews()

        val brand = DeviceUtils.getBrand()
        val model = DeviceUtils.getModel()
        val cityId = AppApplication.get().locationCode
        jkxService.fetchInquiryRecommend(brand, model, cityId)
                .compose(RxUtil.singletonWithLifecycle(this))
                .subscribe({
                    val inquiries = it.data.inquiries
                    if (inquiries != null) {
                        for (item in inquiries) {
                            val view: View = createMachineView(item)
                            val containLayoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // A negative 6dp margin on both sides pulls each entry into its
                            // neighbours.
                            containLayoutParams.rightMargin = -Util.dip2px(this, 6f)
                            containLayoutParams.leftMargin = -Util.dip2px(this, 6f)
                            machineLayout.addView(view, containLayoutParams)
                        }
                    }

                    // The show-all entry is added only outside the add-to-cart flow and only when
                    // the response reports more; its values make the click handler below treat it
                    // as show-all.
                    if (!isFromAddCart() && it.data.hasMore) {
                        val empty = InquiryRecommendItem(0, "查看全部", "", false, 0, false)
                        val view: View = createMachineView(empty)
                        val containLayoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        containLayoutParams.rightMargin = -Util.dip2px(this, 6f)
                        containLayoutParams.leftMargin = -Util.dip2px(this, 6f)
                        machineLayout.addView(view, containLayoutParams)
                    }

                }, { it.printStackTrace() })
    }

    /**
     * Tags 1, 2 and 3 each get their own badge text, and 2 and 3 also get their own background and
     * colour. Any other tag hides the badge and shows the more arrow.
     */
    private fun createMachineView(b: InquiryRecommendItem): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_category_machine, null)
        val signText = view.findViewById<TextView>(R.id.tv_sign)
        when (b.tag) {
            1 -> {
                signText.text = "本机"
            }
            3 -> {
                signText.text = "历史"
                signText.setBackgroundResource(R.drawable.bg_category_machine_inquire_sign)
                signText.setTextColor(Color.parseColor("#4E9FFF"))
            }
            2 -> {
                signText.text = "关注"
                signText.setBackgroundResource(R.drawable.bg_category_machine_follow_sign)
                signText.setTextColor(Color.parseColor("#FF7777"))
            }
            else -> {
                signText.visibility = View.GONE
                val moreImage = view.findViewById<ImageView>(R.id.iv_more)
                moreImage.visibility = View.VISIBLE
            }
        }

        val machineName = view.findViewById<TextView>(R.id.tv_machine_name)
        machineName.text = b.productName

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // the "show all" entry has neither product nor tag
                if (b.productId == 0 && b.tag == 0) {
                    MachineListActivity.start(this@CategoryChooseActivity)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Clicks are routed in order. An entry that needs re-inquiry or has no inquiryKey
                // opens product detail. In the add-to-cart flow the key goes into the cart.
                // Environmental entries use their own route. Everything else opens the recycle
                // route with the key and product id.
                if (b.needReInquiry || b.inquiryKey.isNullOrEmpty()) {
                    openProductDetail(b.productId.toString())
                } else if (isFromAddCart()) {
                    // The isNullOrEmpty branch above means inquiryKey is non-null here.
                    addCart(b.inquiryKey!!)
                } else if (b.environmentalRecycling) {
                    ARouterManage.openEnvironment(this@CategoryChooseActivity, b.inquiryKey)
                } else {
                    val bundle = buildBundle()
                    bundle.putString("inquirykey", b.inquiryKey)
                    bundle.putString("productid", b.productId.toString())
                    ARouterManage.openRecycle(this@CategoryChooseActivity, bundle)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        return view
    }

    /**
     * On success, the locally stored cart count goes up by one and a CartNumEvent is posted with
     * the new count. The cart then opens and this screen finishes. On failure the error is only
     * printed and the screen stays.
     */
    private fun addCart(inquiryKey: String) {
        val map = HashMap<String, Any>()
        map["inquiryKey"] = inquiryKey
        cartService.addToCart(map)
                .compose(RxUtil.applySchedulers(this))
                .flatMap { Observable.just(it) }
                .subscribe({
                    val cartNum = UserUtils.getCartNum() + 1
                    UserUtils.setCartNum(cartNum)
                    EventBus.getDefault().post(CartNumEvent(cartNum))
                    openCart()
                    finish()
                }, { it.printStackTrace() })
    }

    /**
     * Collects the distinct non-null initials, sorts them naturally and puts the star in front
     * when hot brands exist. For example, initials B, A, B, null give A, B, or star, A, B with hot
     * brands. An empty brand list hides the index.
     */
    private fun refreshLetterIndex() {
        if (brandData.isEmpty()) {
            letterIndexView.visibility = View.GONE
            return
        }
        letterIndexView.visibility = View.VISIBLE
        val initialSet = HashSet<String>()
        val list = ArrayList<String>()
        for (brand in brandData) {
            val initial = brand.initial
            if (initial != null) {
                initialSet.add(initial)
            }
        }
        list.addAll(initialSet)
        list.sortWith(naturalOrder())
        if (hasHotBrands()) {
            list.add(0, "★")
        }
        letterIndexView.setLetters(list)
    }

    private fun hasHotBrands(): Boolean {
        return hotBrandData.size > 0
    }

    /**
     * Each call starts a new bundle with shopId and the product id; flag_from is added only in the
     * add-to-cart flow so the detail screen can continue that flow.
     */
    private fun openProductDetail(productId: String) {
        val bundle = buildBundle()
        bundle.putString("productId", productId)
        if (isFromAddCart()) {
            bundle.putString("flag_from", flagFrom)
        }
        ARouterManage.openPriceProperty(this, bundle)
    }

    private fun isFromAddCart(): Boolean {
        return "from_flag_add_cart" == flagFrom
    }

    private fun disposeBrandRequest() {
        if (brandDisposable != null && !brandDisposable!!.isDisposed) {
            brandDisposable!!.dispose()
        }
    }

    /**
     * Overlays productRv with 20 placeholder rows using productAdapter; hideSkeleton takes the
     * placeholder away again.
     */
    private fun showSkeleton() {
        val builder = Skeleton.bind(productRv)
        skeletonScreen = builder.adapter(productAdapter)
                .shimmer(true)
                .color(R.color.color_eighty_alpha_white)
                .frozen(true)
                .duration(2000)
                .count(20)
                .load(R.layout.item_category_product_skeleton)
                .show()
    }

    private fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    private fun disposeProductRequest() {
        if (productDisposable != null && !productDisposable!!.isDisposed) {
            productDisposable!!.dispose()
        }
    }

    /**
     * The back key goes through goBack, so the return_to_home extra is honoured.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            false
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Every click routed here is tracked, including clicks on ids not listed in the when block.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_sub_tab_arrow -> toggleSubAllCategory()
            R.id.ll_search -> openSearch()
            R.id.fl_product_back -> hideProductPanel()
            R.id.rl_recycle_cart -> openCart()
            com.qualador.commonlibrary.R.id.iv_back -> goBack()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun openCart() {
        ARouterManage.openCart(this, buildBundle())
    }

    /**
     * Builds a new Bundle each time, holding shopId only when it is set.
     */
    private fun buildBundle(): Bundle {
        val bundle = Bundle()
        if (shopId != null) {
            bundle.putInt("shopId", shopId!!)
        }
        return bundle
    }

    private fun hideProductPanel() {
        productLayout.visibility = View.GONE
    }

    /**
     * The expanded sub-category grid toggles on its visibility, and the arrow icon follows.
     */
    private fun toggleSubAllCategory() {
        if (subAllCategoryLayout.visibility == View.GONE) {
            showSubAllCategory()
        } else {
            hideSubAllCategory()
        }
    }

    private fun showSubAllCategory() {
        subAllCategoryLayout.visibility = View.VISIBLE
        subTabArrowImage.setImageResource(R.drawable.icon_category_sub_arrow_up)
    }

    private fun hideSubAllCategory() {
        subAllCategoryLayout.visibility = View.GONE
        subTabArrowImage.setImageResource(R.drawable.icon_category_sub_arrow_down)
    }

    private fun openSearch() {
        val intent = Intent(this, SearchActivity::class.java)
        if (!flagFrom.isNullOrEmpty()) {
            intent.putExtra("flag_from", flagFrom)
        }
        startActivity(intent)
    }

    /**
     * With return_to_home true in the launching intent, the recycle index opens before this screen
     * finishes.
     */
    fun goBack() {
        val intent = getIntent()
        if (intent != null) {
            val returnToHome = intent.getBooleanExtra("return_to_home", false)
            if (returnToHome) {
                ARouterManage.openRecycleIndex(this)
            }
        }
        finish()
    }

    /**
     * These accessors create the shared layout manager, header and footer on first use and return
     * the same instances after that.
     */
    private fun getBrandLayoutManager(): LinearLayoutManager {
        return layoutManagerLazy.value
    }

    private fun headerView(): View {
        return headerViewLazy.value
    }

    private fun footView(): View {
        return footViewLazy.value
    }

}
