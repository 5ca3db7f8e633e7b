/*
 * Builds a trade-in sale page with a banner area, a brand list and a product list under sticky
 * headers, fed by two JkxService requests. loadData fires the config and product requests
 * independently. bindConfig fills the banners and the single top image. bindSaleEntity rebuilds
 * the shared brands and products lists so products appear in brand order. Clicking a brand scrolls
 * the product list to the sum of the earlier brands' productSize. Scrolling the product list by
 * hand moves the brand selection back to the group of the first visible product. isBrandClicking
 * keeps the two from fighting while a brand-driven scroll runs.
 */
package qualador.aihuishouapp.recycle.activityModule

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.FragmentCommonSaleBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.ImageUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.jumpTargetByUrl
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.adapter.SaleBrandsAdapter
import qualador.aihuishouapp.recycle.homeModule.adapter.SaleProductAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleBrands
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleConfig
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleEntity
import qualador.aihuishouapp.recycle.homeModule.bean.sale.SaleProduct
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.widget.CustomRefreshHeader

import android.app.Activity
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.qualador.commonlibrary.base.BaseLazyFragment
import com.qualador.commonlibrary.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import io.reactivex.functions.Consumer

import javax.inject.Inject

class ChangeNewSaleFragment : BaseLazyFragment() {
    companion object

    @Inject
    lateinit var jkxService: JkxService

    // 绑定的 View
    private lateinit var binding: FragmentCommonSaleBinding
    /**
     * Set in onAttach by a cast, so the host activity must be a BaseCompatActivity or attaching
     * throws ClassCastException.
     */
    private var baseActivity: BaseCompatActivity? = null
    private var fromKey: String? = null
    private var brandLayoutManager: LinearLayoutManager? = null
    private var productLayoutManager: LinearLayoutManager? = null
    private var stickyRecyclerHeadersDecoration: StickyRecyclerHeadersDecoration? = null
    /**
     * Pixel gap (40dp) left above a product when it is aligned to the top, so the target row sits
     * below the sticky header.
     */
    private var sectionOffset = 0
    private var bannerWidth = 0
    /**
     * City the product list was last requested for; onVisible compares it with LocationUtil to
     * decide whether to reload.
     */
    private var cityId = 0
    private lateinit var brandRecyclerView: RecyclerView
    private lateinit var productRecyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Set when the target lies below the visible range and needs a second alignment pass once the
     * first scroll goes idle.
     */
    private var pendingScrollToTarget = false
    private var pendingTargetPosition = 0
    /**
     * 是否在点击品牌
     */
    private var isBrandClicking = false

    /**
     * Both lists are owned here and handed to the adapters by reference, so clearing and refilling
     * them is how new data reaches the screens.
     */
    private val brands: ArrayList<SaleBrands> = ArrayList()
    private val products: ArrayList<SaleProduct> = ArrayList()

    private val brandAdapter: BaseQuickAdapter<SaleBrands, BaseViewHolder> by lazy { SaleBrandsAdapter(brands) }
    private val productAdapter: SaleProductAdapter by lazy { SaleProductAdapter(products) }

    /**
     * 带上来源入参
     *
     * @param from 来源（对应字段key_from）
     */
    fun withFrom(from: String): ChangeNewSaleFragment {
        // Replaces any existing arguments with a bundle holding only key_from; it has to run
        // before the fragment is added, because Android rejects setArguments once the state is
        // saved.
        val bundle = Bundle()
        bundle.putString("key_from", from)
        this.arguments = bundle
        return this
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        baseActivity = activity as BaseCompatActivity
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_sale
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills jkxService here, before initView issues any request.
        AppApplication.get().apiComponent.inject(this)
    }

    override fun initView() {
        // The views and listeners are wired before loadData, because its callbacks touch
        // refreshLayout and the loading and error layouts.
        initTopBar()
        initRecyclerViews()

        showLoading(true)
        cityId = LocationUtil.getCityId()
        loadData()
    }

    private fun initTopBar() {
        val arg = arguments
        if (arg != null) {
            fromKey = arg.getString("key_from")
        }
        if (!TextUtils.isEmpty(fromKey)) {
            // The top action row is hidden only for "key_activity"; a null, empty or other key
            // leaves it visible.
            if ("key_activity" == fromKey) {
                val topAction = requireView().findViewById<RelativeLayout>(R.id.rl_top_action)
                topAction.visibility = View.GONE
            } else {
                val topAction = requireView().findViewById<RelativeLayout>(R.id.rl_top_action)
                topAction.visibility = View.VISIBLE
            }
        } else {
            val topAction = requireView().findViewById<RelativeLayout>(R.id.rl_top_action)
            topAction.visibility = View.VISIBLE
        }


    }

    private fun initRecyclerViews() {
        brandRecyclerView = requireView().findViewById(R.id.rv_brand)
        brandLayoutManager = LinearLayoutManager(baseActivity)
        brandRecyclerView.layoutManager = brandLayoutManager
        brandRecyclerView.adapter = brandAdapter

        brandAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                // The bounds check ignores clicks on positions outside the brand list.
                if (i >= 0 && i < brands.size) {
                    val appBar = requireView().findViewById<AppBarLayout>(R.id.appbar)
                    // The app bar is collapsed first, then the brand is highlighted and the
                    // product list is scrolled to it.
                    appBar.setExpanded(false)
                    selectBrand(i)
                    scrollToBrand(i)
                }
            }
        })

        sectionOffset = DensityUtil.dip2px(baseActivity, 40f)

        productRecyclerView = requireView().findViewById(R.id.rv_product)
        productLayoutManager = LinearLayoutManager(baseActivity)
        productRecyclerView.layoutManager = productLayoutManager

        // A blank 36dp footer goes after the last product; its adapter position equals
        // products.size, which isProductOfBrand rejects.
        val footerView = View(baseActivity)
        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(baseActivity, 36f))
        productAdapter.addFooterView(footerView)
        productRecyclerView.adapter = productAdapter

        // Any touch on the product list ends brand-click mode so scrolling syncs the selection
        // again; returning false lets the RecyclerView still handle the touch.
        productRecyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                isBrandClicking = false
                return false
            }
        })
        productRecyclerView.addOnScrollListener(RecyclerViewListener())

        stickyRecyclerHeadersDecoration = StickyRecyclerHeadersDecoration(productAdapter)
        productRecyclerView.addItemDecoration(stickyRecyclerHeadersDecoration!!)
        // The sticky header decoration caches header views, so every notifyDataSetChanged from
        // bindSaleEntity has to clear that cache.
        productAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                stickyRecyclerHeadersDecoration?.invalidateHeaders()
            }
        })

        productAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                if (i >= 0 && i < products.size) {
                    if (!TextUtils.isEmpty(products[i].url)) {
                        openLink(products[i].url)
                    }
                }
            }
        })

        refreshLayout = requireView().findViewById(R.id.refreshLayout)
        refreshLayout.setRefreshHeader(CustomRefreshHeader(baseActivity))
        refreshLayout.setHeaderHeight(90f)
        // Pull-to-refresh reloads both the config and the products; finishRefresh in the product
        // callbacks closes the header.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })

        // Banner width is the screen width minus 32dp, and the height is width / 2.48 until a real
        // image ratio arrives. At density 3 on a 1080px screen this gives 1080 - 96 = 984 wide and
        // 396 high.
        bannerWidth = CommonUtil.getScreenWidth(activity) - DensityUtil.dip2px(baseActivity, 32f)
        CommonUtil.setViewSize(requireView().findViewById(R.id.banner), bannerWidth, (bannerWidth / 2.48).toInt())
        // On Lollipop and later the banner is clipped to a rounded rectangle with 4dp corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireView().findViewById<Banner<*, *>>(R.id.banner).outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, DensityUtil.dip2px(baseActivity, 4f).toFloat())
                }
            }
            requireView().findViewById<Banner<*, *>>(R.id.banner).clipToOutline = true
        }
        requireView().findViewById<Banner<*, *>>(R.id.banner).start()
    }

    private fun loadData() {
        requestConfig()
        requestSaleEntity()
    }

    private fun requestConfig() {
        // A failed config request is ignored, so the banner area keeps whatever state it had.
        jkxService.fetchSaleConfig()
                .compose(RxUtil.singletonWithLifecycle(baseActivity))
                .subscribe(Consumer { response: Any ->
                    val result = response as SingletonResponseEntity<SaleConfig?>
                    bindConfig(result.getData())
                }, Consumer { throwable: Throwable? -> })
    }

    private fun requestSaleEntity() {
        jkxService.fetchSaleProducts(cityId)
                .compose(RxUtil.singletonWithLifecycle(baseActivity))
                .subscribe(Consumer { response: Any ->
                    val result = response as SingletonResponseEntity<SaleEntity?>
                    // Only the product request drives the loading, error and refresh state.
                    showLoading(false)
                    showError(false)
                    finishRefresh()
                    bindSaleEntity(result.getData())
                    // Once the lists are rebuilt, the app bar offset is reset to 0.
                    fixAppBarBehavior()
                }, Consumer { throwable: Throwable? ->
                    showError(true)
                    finishRefresh()
                })
    }

    private fun finishRefresh() {
        // Guarded because the first load happens without a pull, so no refresh is running.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh()
    }

    private fun bindConfig(config: SaleConfig?) {
        val banner = requireView().findViewById<Banner<SaleConfig.ImageItem?, BannerImageAdapter<SaleConfig.ImageItem?>>>(R.id.banner)
        val topSingle = requireView().findViewById<ImageView>(R.id.iv_top_single)
        // A null config hides only the single top image; the banner keeps its visibility.
        if (config == null) {
            topSingle.visibility = View.GONE
            return
        }

        val imageBanners = config.imageBanners
        if (imageBanners != null && imageBanners.size > 0) {
            if (imageBanners[0] != null && !TextUtils.isEmpty(imageBanners[0].imageUrl)) {
                // The first banner image sets the whole banner's height to bannerWidth *
                // aspectRatio, replacing the 2.48 default.
                ImageUtil.loadImageAspectRatio(mContext, imageBanners[0].imageUrl, object : ImageUtil.ImageAspectRatioCallBack {
                    override fun onRatioReady(aspectRatio: Float) {
                        CommonUtil.setViewSize(banner, bannerWidth, (bannerWidth * aspectRatio).toInt())
                    }
                })
            }
            banner.visibility = View.VISIBLE
            banner.setIndicator(CircleIndicator(mContext))
            banner.addBannerLifecycleObserver(this)
            banner.setAdapter(object : BannerImageAdapter<SaleConfig.ImageItem?>(imageBanners) {
                override fun onBindView(holder: BannerImageHolder?, data: SaleConfig.ImageItem?, position: Int, size: Int) {
                    if (holder != null) {
                        holder.imageView!!.scaleType = ImageView.ScaleType.FIT_XY
                        holder.imageView!!.adjustViewBounds = true
                        if (data != null) {
                            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(holder.imageView, data.imageUrl)
                        }
                    }
                }
            })

            banner.setOnBannerListener(object : OnBannerListener<Any?> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // position indexes imageBanners directly, so the click opens that item's url
                    // and tracks its title and position.
                    openLink(imageBanners[position].url)
                    SensorsDataUtil.trackClickWithProperties(ChangeNewSaleFragment::class.java.name, "点击顶部banner_$$position", "换新频道页",
                            Pair<String, Any?>("ad_name", imageBanners[position].title), Pair<String, Any?>("position", position.toString()))
                }
            })
        }

        val salesBanners: List<SaleConfig.ImageItem>? = config.salesBanners
        if (salesBanners != null && salesBanners.size > 0) {
            // Only the first sales banner is shown; it becomes clickable only when its url is
            // non-empty.
            val salesBanner = salesBanners[0]
            topSingle.visibility = View.VISIBLE
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(topSingle, salesBanner.imageUrl)
            val url = salesBanner.url
            if (!url.isNullOrEmpty()) {
                topSingle.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        openLink(salesBanner.url)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
        }
    }

    private fun openLink(url: String?) {
        // Navigation only happens while the fragment is attached to an activity; otherwise the
        // link is dropped.
        val activity = this.activity
        if (activity != null) jumpTargetByUrl(activity, url)
    }

    private fun bindSaleEntity(data: SaleEntity?) {
        // Each load rebuilds both lists from scratch, so a refresh never duplicates entries.
        brands.clear()
        products.clear()
        // 推荐品牌的产品
        if (data != null) {
            val plist = data.recommendProducts
            if (plist != null) {
                // The recommended group entry is added only when there are recommended products;
                // its products come first in the product list. The scroll code treats brandId 0 as
                // this group.
                if (plist.size > 0) {
                    brands.add(SaleBrands(0, "推荐", 0, plist.size, true))
                }
                products.addAll(plist)
            }
        }

        // 各品牌
        if (data != null) {
            val blist: List<SaleBrands>? = data.recommendBrands
            if (blist != null) {
                brands.addAll(blist)
            }
        }
        // The empty layout is chosen by the brand count: with no brands both lists are hidden and
        // ll_empty is shown.
        showBrandAndProductRecyclerView(brands.size > 0)

        // 品牌对应的产品
        if (data != null) {
            val productInfo: Map<Int, List<SaleProduct>>? = data.productInfo
            if (productInfo != null) {
                for (brand in brands) {
                    // brandId 0 is skipped so the recommended products are not added twice.
                    // Products are appended in brand order, which keeps each brand's block
                    // contiguous.
                    if (brand.brandId != 0) {
                        val plist: List<SaleProduct>? = productInfo.get(brand.brandId)
                        if (plist != null) {
                            // productSize is overwritten with the real list size, so the prefix
                            // sums in scrollToBrand land on the first product of each block.
                            brand.productSize = plist.size
                            products.addAll(plist)
                        }
                    }
                }
            }
        }

        brandAdapter.notifyDataSetChanged()
        // The product adapter receives the same brands list that the scroll listener reads.
        productAdapter.setBrands(brands)
        productAdapter.notifyDataSetChanged()
    }

    /**
     * 显示品牌和产品界面，或者空界面
     */
    private fun showBrandAndProductRecyclerView(hasData: Boolean) {
        if (!hasData) {
            val brandRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_brand)
            brandRecyclerView.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_product).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_brand).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_product).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        }
    }

    /**
     * Clears every selection flag, so exactly one brand is selected. It also scrolls the brand
     * list so the chosen entry is visible.
     */
    private fun selectBrand(position: Int) {
        for (brand in brands) {
            brand.isSelected = false
        }
        brands[position].isSelected = true
        brandRecyclerView.scrollToPosition(position)
        brandAdapter.notifyDataSetChanged()
    }

    private fun scrollToBrand(position: Int) {
        // Set before scrolling so onScrolled does not re-select brands during the programmatic
        // scroll.
        isBrandClicking = true
        var targetPosition = 0
        // The index is the sum of the productSize of all earlier brands. With sizes [3, 2, 4],
        // clicking index 2 targets product 5.
        for (i in 0 until position) {
            targetPosition += brands[i].productSize
        }
        scrollToProduct(targetPosition)
    }

    /**
     * 滚动产品到指定下标
     */
    private fun scrollToProduct(targetPosition: Int) {
        // Both fall back to 0 when the manager is null.
        val firstVisiblePosition = productLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisiblePosition = productLayoutManager?.findLastVisibleItemPosition() ?: 0
        // Targets at or above the first visible row are reached with smoothScrollToPosition, which
        // stops with the item at the top.
        if (targetPosition <= firstVisiblePosition) {
            productRecyclerView.smoothScrollToPosition(targetPosition)
        } else if (targetPosition <= lastVisiblePosition) {
            // A visible target is found by its child index relative to the first visible row, and
            // the list scrolls so its top sits sectionOffset below the top. With first = 10 and
            // target = 13, child 3's top minus 40dp is scrolled.
            val movePosition = targetPosition - firstVisiblePosition
            if (movePosition > 0 && movePosition < productRecyclerView.getChildCount()) {
                val top = productRecyclerView.getChildAt(movePosition).getTop()
                productRecyclerView.smoothScrollBy(0, top - sectionOffset)
            }
        } else {
            // smoothScrollToPosition stops once the target just enters from below. The pending
            // flag makes onScrollStateChanged call this method again on idle, when the target is
            // visible and the middle branch can align it.
            productRecyclerView.smoothScrollToPosition(targetPosition)
            pendingTargetPosition = targetPosition
            pendingScrollToTarget = true
        }
    }

    private fun isProductOfBrand(firstVisibleItem: Int, brandId: Int): Boolean {
        // The bounds check makes the footer position and -1 (no visible item) match no brand.
        return (firstVisibleItem >= 0 && firstVisibleItem < products.size
                && brandId == products[firstVisibleItem].brandId)
    }

    @OnClick
    fun onReloadBtnClicked() {
        // Retry shows the loading layout again and repeats both requests.
        showLoading(true)
        loadData()
    }

    private fun showLoading(show: Boolean) {
        val loadingLayout = requireView().findViewById<LinearLayout>(R.id.loading_layout_id)
        if (show) {
            loadingLayout.visibility = View.VISIBLE
            // bringToFront raises the overlay above its sibling views.
            loadingLayout.bringToFront()
        } else {
            loadingLayout.visibility = View.GONE
        }
    }

    private fun showError(show: Boolean) {
        val noNetworkLayout = requireView().findViewById<LinearLayout>(R.id.no_network_layout_id)
        if (show) {
            noNetworkLayout.visibility = View.VISIBLE
            noNetworkLayout.bringToFront()
        } else {
            noNetworkLayout.visibility = View.GONE
        }
    }


    override fun useDataBinding(): Boolean {
        return true
    }

    override fun onVisible() {
        // Only the product list is refetched when the location's city changed while hidden; the
        // banner config is kept.
        if (cityId != LocationUtil.getCityId()) {
            cityId = LocationUtil.getCityId()
            showLoading(true)
            requestSaleEntity()
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        this.binding = binding as FragmentCommonSaleBinding
    }

    override fun onInvisible() {}
    /**
     * recyclerview监听，滚动到指定位置去掉，同时获取当前位置去定标签状态选择状态
     */
    private inner class RecyclerViewListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                // The listener does nothing during brand-click mode or while there are no brands.
                if (isBrandClicking || brands.size <= 0) {
                    return
                }
                val firstVisibleItem = productLayoutManager?.findFirstVisibleItemPosition() ?: 0
                for (i in brands.indices) {
                    // 推荐分组：首个可见项仍在推荐商品范围内
                    if (brands[i].brandId == 0 && firstVisibleItem < brands[i].productSize) {
                        selectBrand(i)
                        return
                    }
                    // Other groups are matched by comparing the brandId of the first visible
                    // product; the first match wins.
                    val isProductOfBrand = isProductOfBrand(firstVisibleItem, brands[i].brandId)
                    if (isProductOfBrand) {
                        selectBrand(i)
                        break
                    }
                }
            } catch (ex: Exception) {
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Runs the second alignment pass of scrollToProduct only after the long scroll has
            // come to rest.
            if (pendingScrollToTarget && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScrollToTarget = false
                scrollToProduct(pendingTargetPosition)
            }
        }
    }

    /**
     * 将 AppBarLayout 的偏移重置为 0
     */
    fun fixAppBarBehavior() {
        val params = requireView().findViewById<AppBarLayout>(R.id.appbar).getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = params.getBehavior()
        if (behavior is AppBarLayout.Behavior) {
            requireView().findViewById<View>(R.id.content_view).getY()
            // Offset 0 on the AppBarLayout behavior shows the app bar fully expanded after new
            // data is bound.
            behavior.setTopAndBottomOffset(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
