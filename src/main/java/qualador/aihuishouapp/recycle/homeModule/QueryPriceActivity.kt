/*
 * Runs a step-by-step price inquiry for one product and shows the answers as a growing column of
 * question views inside binding.resultLayout. The first answer comes from the quick-inquiry
 * question; choosing a non-environmental option loads property info, and the flow then moves
 * through stages in a fixed order: phenomenon radio questions, step (appearance) questions,
 * base-information radio questions and, last, one multi-select function block. Each stage has its
 * own item list, next-index counter and lazily created container, and the counters and list sizes
 * together drive the progress bar. Re-answering an earlier question clears every later stage and
 * rebuilds it from that point. collectSelections turns the current answers into ppv id lists and
 * grouped entries for the view model.
 */
package qualador.aihuishouapp.recycle.homeModule

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityQueryPriceBinding
import qualador.aihuishouapp.recycle.common.AhsAnimatorListener
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.ProductQuickInquiryEntity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.events.CartNumEvent
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel
import qualador.aihuishouapp.recycle.ui.inquiry.InquiryMultiItemLayout
import qualador.aihuishouapp.recycle.ui.inquiry.InquiryRadioItemLayout
import qualador.aihuishouapp.recycle.ui.inquiry.InquiryStepItemLayout
import qualador.aihuishouapp.recycle.utils.RomUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.qualador.commonlibrary.utils.DensityUtil
import com.qualador.commonlibrary.utils.LogUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Besides running the questionnaire, the activity implements the QueryContract.View callbacks,
 * which drive loading, error, captcha and progress display, and supplies analytics properties
 * through ScreenAutoTracker.
 */
class QueryPriceActivity : BaseCompatActivity(), QueryContract.View, ScreenAutoTracker {
    /**
     * Both lateinit fields are assigned in onBindingReady; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityQueryPriceBinding
    lateinit var viewModel: QueryPriceViewModel
    /**
     * parseIntent keeps this value when it is already non-blank and otherwise reads the
     * "productId" extra.
     */
    @JvmField
    var productId: String? = null

    /**
     * The cast throws if the base class passes null or a binding of another layout. The view model
     * is built here, so every later use of viewModel depends on this running first.
     */
    override fun onBindingReady(binding: ViewDataBinding?) {
        this.binding = binding as ActivityQueryPriceBinding
        viewModel = QueryPriceViewModel(this)
        this.binding.setViewModel(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_query_price
    }

    /**
     * The order matters: parseIntent needs the view model to record source and shop, and the
     * observers are registered before the first query starts.
     */
    override fun initViewsAndEvents() {
        ARouter.getInstance().inject(this)
        initTitleBar()
        parseIntent()
        subscribeResultData()
        if (machineQueryPrice) {
            tryLocalProductQuery()
        } else {
            loadQuickInquiry()
        }
    }

    /**
     * Restarts the whole questionnaire through showNetworkError with the current productId. The
     * new intent's extras are not read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNetworkError()
    }

    /**
     * Reload hides the empty state, shows the loading layout and restarts from scratch. The error
     * view's back button hides the price error and also restarts.
     */
    private fun initTitleBar() {
        binding.commentLayout
        findViewById<TextView>(com.qualador.commonlibrary.R.id.tv_title)?.text = "询价详情"
        findViewById<ImageView>(com.qualador.commonlibrary.R.id.iv_back)?.setOnClickListener { finish() }
        binding.noNetworkLayout.reloadButton.setOnClickListener {
            showEmptyState(false)
            showLoading(true)
            showNetworkError()
        }
        binding.errorLayout.ivBackUp.setOnClickListener {
            showPriceError(false)
            showNetworkError()
        }
        // Starts with the tall placeholder below the questions; only startMultiInquiry switches it
        // to wrap content.
        updatePlaceholderHeight(false)
    }

    /**
     * A missing "flag_from" becomes an empty source. shopId 0 means no shop, so setSourceId is
     * only called for a non-zero id.
     */
    private fun parseIntent() {
        intent?.let {
            productId = if (productId.isNullOrBlank()) it.getStringExtra("productId") else productId
            inquiryKey = it.getStringExtra("inquiryKey")
            viewModel.setSource(it.getStringExtra("flag_from") ?: "")
            shopId = it.getIntExtra("shopId", 0)
            if (shopId != 0) {
                viewModel.setSourceId(shopId)
            }
        }
    }

    /**
     * Filled by the priceLive observer and handed to every base-information radio layout created
     * later.
     */
    private var defaultStoragePpvId: Int? = null
    // 本机询价：商品与本机一致时识别本机情况，否则回到快速询价
    private fun tryLocalProductQuery() {
        if (UserUtils.getLocalProductId() != null) {
            val myProductId = UserUtils.getLocalProductId()
            // The local id is compared through its string form because productId comes from the
            // intent as a String.
            if (productId == myProductId?.toString() && AppConfigUtil.isCategoryOneProduct()) {
                viewModel.agreed.set(true)
                viewModel.setSelectedIndex(myProductId!!)
                playSelfPhoneAnimation()
                if (RomUtils.hasStorage(this@QueryPriceActivity)) {
                    viewModel.queryPriceById(myProductId)
                } else {
                    loadQuickInquiry()
                }
                return
            }
        }
        machineQueryPrice = false
        loadQuickInquiry()
    }

    /**
     * The loading layout stays visible until onDataLoaded hides it.
     */
    private fun loadQuickInquiry() {
        showLoading(true)
        viewModel.queryQuickInquiry(productId)
    }

    private fun subscribeResultData() {
        // Only stores the value; it takes effect when the next base radio layout is built.
        viewModel.priceLive.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                defaultStoragePpvId = integer
            }
        })
        // Each quick-inquiry result clears resultLayout and puts quickInquiryListLayout back as
        // child 0. resetPhenomenonFrom(1) therefore keeps this block and drops everything after
        // it.
        viewModel.quickInquiryLive.observe(this, object : Observer<ProductQuickInquiryEntity> {
            override fun onChanged(quickInquiryData: ProductQuickInquiryEntity) {
                quickInquiry = quickInquiryData
                binding.resultLayout.removeAllViews()
                val itemLayout = InquiryRadioItemLayout(this@QueryPriceActivity)
                itemLayout.setPropertyItemData(quickInquiryData)
                itemLayout.machineQueryPrice = machineQueryPrice
                itemLayout.inquiryRadioItemCallBackInterface =
                    object : InquiryRadioItemLayout.InquiryRadioItemCallBackInterface {
                        // A quick answer replaces ppvIds with the chosen option's ppv ids and
                        // stores it as selectedPpv for group 1. An environmental-recycling option
                        // clears every later stage and stops there. Any other option requests
                        // property info, which arrives through propertyInfoLive.
                        override fun onItemSelected(itemIndex: Int, isAdd: Boolean) {
                            quickInquiry?.let {
                                ppvIds.clear()
                                val propertyEntity = it.items[itemIndex]
                                propertyEntity.ppvs?.let { ppvsList ->
                                    ppvIds.addAll(ppvsList.map { it1 -> it1.id })
                                }
                                //添加到最终ppvs
                                selectedPpv = InquiryEntity.Ppvs(it.id, it.name, propertyEntity.id, propertyEntity.name)
                                if (propertyEntity.isEnvironmentalRecycling) {
                                    resetPhenomenonFrom(1)//清空重来
                                    startEnvironmentalRecycling()
                                } else {
                                    showLoadingDialog()
                                    viewModel.queryPropertyInfo(productId, propertyEntity.value)
                                }
                            }
                        }
                    }
                // quickInquiryListLayout is emptied only by resetPhenomenonFrom(0), so it must
                // already be cleared before a second result arrives.
                quickInquiryListLayout.addView(itemLayout)
                binding.resultLayout.addView(quickInquiryListLayout)
                // The automatic pick is delayed by 200 ms, after the layout has been attached.
                Handler().postDelayed({ itemLayout.autoSelectPropertyItem() }, 200)
                updateProgressTotal()
            }
        })
        // New property info discards all stages after the quick block, rebuilds the lists and
        // starts the phenomenon stage from index 0.
        viewModel.propertyInfoLive.observe(this, object : Observer<PricePropertyInfoEntity?> {
            override fun onChanged(entity: PricePropertyInfoEntity?) {
                //询价信息
                pricePropertyInfo = entity
                resetPhenomenonFrom(1)
                loadPhenomenonItems()
                startPhenomenonInquiry()
                updateProgress()
            }
        })
    }

    var quickInquiry: ProductQuickInquiryEntity? = null
    var pricePropertyInfo: PricePropertyInfoEntity? = null
    /**
     * Read once at construction and again in showNetworkError; tryLocalProductQuery can turn it
     * off. Every radio or step layout copies the value at creation time.
     */
    var machineQueryPrice = AppConfigUtil.isMachineQueryPrice()
    private var shopId: Int? = null
    private var inquiryKey: String? = null
    private var selectedPpv: InquiryEntity.Ppvs? = null
    /**
     * Resets the phenomenon cursor and list, then rebuilds the step and base lists through
     * loadStepItems.
     */
    private fun loadPhenomenonItems() {
        phenomenonItemsList.clear()
        phenomenonIndex = 0
        pricePropertyInfo?.let { phenomenonItemsList.addAll(it.getPhenomenonInquiryList()) }
        loadStepItems()
    }

    /**
     * The base list is the property info's type-sku list followed by released items of type 1.
     * Both cursors go back to 0. Nothing changes while pricePropertyInfo is null, apart from the
     * lists being cleared.
     */
    private fun loadStepItems() {
        stepInquiryItemsList.clear()
        stepInquiryNextIndex = 0
        pricePropertyInfo?.let { stepInquiryItemsList.addAll(it.getStepItemPropertyList()) }
        baseInquiryItemList.clear()
        baseInquiryNextIndex = 0
        pricePropertyInfo?.let {
            baseInquiryItemList.addAll(it.getPropertyTypeSkuList())
            baseInquiryItemList.addAll(selectedItems.filter { it.type == 1 })
        }
        updateProgressTotal()
    }
    //---------------------进度条---------------------
    private fun advanceProgress(step: Int) {
        val inputText = viewModel.priceText.get() as String?
        val current = inputText?.toInt()
        if (current != null) {
            viewModel.priceText.set((current + step).toString())
            binding.progressBar.progress = current + step
            updateProgressVisibility()
        }
    }

    /**
     * Used when an environmental answer ends the flow early. The total is then only the views
     * already shown; for example 1 quick view and 3 phenomenon views give "/4".
     */
    private fun updateProgressTotalByViews() {
        val actualSum = quickInquiryListLayout.childCount + phenomenonListLayout.childCount
        viewModel.inputText.set("/$actualSum")
        binding.progressBar.max = actualSum
    }

    /**
     * Answered count = quick views + the three stage cursors. Example: 1 quick view,
     * phenomenonIndex 2 and both other cursors 0 give 3.
     */
    private fun updateProgress() {
        val count = quickInquiryListLayout.childCount + phenomenonIndex + stepInquiryNextIndex + baseInquiryNextIndex
        viewModel.priceText.set(count.toString())
        binding.progressBar.progress = count
        updateProgressVisibility()
    }

    /**
     * Example: 1 quick view and lists of 4 phenomenon, 2 step and 3 base items give "/10".
     * Multi-select items are not counted.
     */
    private fun updateProgressTotal() {
        val total = quickInquiryListLayout.childCount + phenomenonItemsList.size + stepInquiryItemsList.size + baseInquiryItemList.size
        viewModel.inputText.set("/$total")
        binding.progressBar.max = total
    }

    /**
     * A total of 0 always keeps the completion view hidden, even though progress 0 equals max 0.
     */
    private fun updateProgressVisibility() {
        if (binding.progressBar.progress == binding.progressBar.max && binding.progressBar.max > 0) {
            viewModel.visibility.set(View.VISIBLE)
        } else {
            viewModel.visibility.set(View.GONE)
        }
    }

    /**
     * Runs before a new item is added, so the target is the summed measured height of the rows
     * already in each stage container, which puts the new row at the top. Title TextViews are
     * skipped. If any title is present, one stepItemTitleView height is subtracted whichever title
     * it was. Every other child is cast to ViewGroup.
     */
    private fun updateScrollPosition() {
        if (binding.resultLayout.childCount > 1) {
            var containsHeader = false
            var totalHeight = 0
            for (i in 0 until binding.resultLayout.childCount) {
                if (binding.resultLayout.getChildAt(i) is TextView) {
                    containsHeader = true
                    continue
                }
                (binding.resultLayout.getChildAt(i) as ViewGroup).let {
                    for (j in 0 until it.childCount) {
                        LogUtil.d("mHeight:" + it.getChildAt(j).measuredHeight)
                        totalHeight += it.getChildAt(j).measuredHeight
                    }
                }
            }
            // Measured heights come from the last measure pass, so rows that have not been
            // measured yet count as 0.
            animateScrollTo(if (containsHeader) totalHeight - stepItemTitleView.height else totalHeight)
        }
    }

    /**
     * Animates the scroll view's scrollY property to the target over 300 ms.
     */
    private fun animateScrollTo(targetScrollY: Int) {
        val animator = ObjectAnimator.ofInt(binding.scrollview, "scrollY", targetScrollY)
        val set = AnimatorSet()
        set.duration = 300
        set.playTogether(animator)
        set.start()
    }

    /**
     * The stage containers and titles below are created once and reused. Resets remove their
     * children or detach them from resultLayout rather than creating new ones.
     */
    private val quickInquiryListLayout by lazy {
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
    }
    private val phenomenonListLayout: LinearLayout by lazy {
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
    }
    /**
     * The "sticky" tag is set on all three titles; scrollview.refreshStickyViews is called after
     * resets change resultLayout.
     */
    private val stepItemTitleView: TextView by lazy {
        TextView(this).apply {
            text = "外观情况"
            setTextColor(resources.getColor(R.color.black))
            setBackgroundColor(resources.getColor(R.color.color_F3F4F5))
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 16F
            setPadding(0, DensityUtil.dip2px(context, 15F), 0, DensityUtil.dip2px(context, 5F))
            tag = "sticky"
        }
    }
    private val stepInquiryListLayout by lazy {
        LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    }
    private val baseInquiryTitleView: TextView by lazy {
        TextView(this).apply {
            text = "基础信息"
            setTextColor(resources.getColor(R.color.black))
            setBackgroundColor(resources.getColor(R.color.color_F3F4F5))
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 16F
            setPadding(0, DensityUtil.dip2px(context, 15F), 0, DensityUtil.dip2px(context, 5F))
            tag = "sticky"
        }
    }
    private val baseInquiryListLayout by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    private val multiSelectTitleView: TextView by lazy {
        TextView(this).apply {
            text = "功能情况（非必选，可多选）"
            setTextColor(resources.getColor(R.color.black))
            setBackgroundColor(resources.getColor(R.color.color_F3F4F5))
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 16F
            setPadding(0, DensityUtil.dip2px(context, 15F), 0, DensityUtil.dip2px(context, 5F))
            tag = "sticky"
        }
    }
    private val multiSelectInquiryListLayout by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    /**
     * Index in phenomenonItemsList of the current phenomenon question. resetStepFrom moves it back
     * to the answered item's position.
     */
    private var phenomenonIndex = 0
    //外观
    private var stepInquiryNextIndex = 0
    //基础
    private var baseInquiryNextIndex = 0
    //基础信息
    private val baseInquiryItemList = ArrayList<PricePropertyInfoEntity.PropertyName>()
    private val phenomenonItemsList = ArrayList<PricePropertyInfoEntity.PropertyName>()
    //外观
    private val stepInquiryItemsList = ArrayList<PricePropertyInfoEntity.PropertyName>()
    //功能
    private val multiPropertyItems = ArrayList<PricePropertyInfoEntity.PropertyName>()
    //被释放的选择项
    private val selectedItems = ArrayList<PricePropertyInfoEntity.PropertyName>()
    //ppv列表
    private val ppvIds = ArrayList<Int>()
    //重置外观询价
    private fun resetPhenomenonFrom(position: Int) {
        if (position == 0) {
            quickInquiryListLayout.removeAllViews()
            binding.scrollview.scrollTo(0, 0)
        }
        phenomenonIndex = 0
        stepInquiryNextIndex = 0
        baseInquiryNextIndex = 0
        phenomenonItemsList.clear()
        stepInquiryItemsList.clear()
        baseInquiryItemList.clear()
        multiPropertyItems.clear()

        phenomenonListLayout.removeAllViews()
        stepInquiryListLayout.removeAllViews()
        baseInquiryListLayout.removeAllViews()
        multiSelectInquiryListLayout.removeAllViews()

        for (i in (binding.resultLayout.childCount - 1) downTo position) {
            binding.resultLayout.removeViewAt(i)
        }
        binding.scrollview.refreshStickyViews()
        updateProgressTotal()
        updateProgress()
        updatePlaceholderHeight(false)
    }

    /**
     * Keeps phenomenon answers 0..position and discards everything after them. Example: position 1
     * with four phenomenon views removes views 3 and 2, clears their data and sets phenomenonIndex
     * to 1. The step and base stages are dropped entirely, their items' data cleared and their
     * lists emptied.
     */
    private fun resetStepFrom(position: Int) {
        stepInquiryItemsList.forEach { propertyName ->
            propertyName.subStepItems.forEach { it.clearData() }
            propertyName.clearData()
        }
        stepInquiryItemsList.clear()
        baseInquiryItemList.forEach { it.clearData() }
        baseInquiryItemList.clear()
        multiPropertyItems.clear()

        //清理phenomenonListLayout
        var selectedIndex = -1
        // The loop runs downward, so selectedIndex ends at the lowest removed index whose id
        // matches a released item. Only that single entry is taken out of phenomenonItemsList; the
        // other removed entries only have their data cleared.
        for (j in (phenomenonListLayout.childCount-1) downTo (position+1)) {
            phenomenonListLayout.removeViewAt(j)
            phenomenonItemsList[j].clearData()
            for (selectedItem in selectedItems) {
                if (phenomenonItemsList[j].id == selectedItem.id) {
                    selectedIndex = j
                    break
                }
            }
        }
        if (selectedIndex != -1 && phenomenonItemsList.size > selectedIndex) {
            phenomenonItemsList.removeAt(selectedIndex)
        }


        stepInquiryListLayout.removeAllViews()
        baseInquiryListLayout.removeAllViews()
        multiSelectInquiryListLayout.removeAllViews()

        binding.resultLayout.let {
            it.removeView(stepInquiryListLayout)
            it.removeView(baseInquiryListLayout)
            it.removeView(multiSelectInquiryListLayout)
            // Titles are detached from whatever parent they have, in case they are no longer
            // inside resultLayout.
            removeFromParent(multiSelectTitleView)
            it.removeView(multiSelectTitleView)
            removeFromParent(baseInquiryTitleView)
            it.removeView(baseInquiryTitleView)
            it.removeView(stepItemTitleView)
        }
        phenomenonIndex = position
        updateProgress()
        updatePlaceholderHeight(false)
    }

    /**
     * The parent is assumed to be a ViewGroup; a view with no parent is left alone.
     */
    private fun removeFromParent(view: View) {
        view.parent?.let { (it as ViewGroup).removeView(view) }
    }
    /**
     * 重置基础信息
     */
    private fun resetBaseFrom(position: Int) {
        for (i in (baseInquiryListLayout.childCount - 1) downTo (position + 1)) {
            baseInquiryListLayout.removeViewAt(i)
        }
        for (i in (baseInquiryItemList.size - 1) downTo (position + 1)) {
            baseInquiryItemList[i].clearData()
        }
        multiSelectInquiryListLayout.removeAllViews()

        binding.resultLayout.let {
            it.removeView(multiSelectInquiryListLayout)
            it.removeView(multiSelectTitleView)
        }
        binding.scrollview.refreshStickyViews()
        baseInquiryNextIndex = position
        nextBaseInquiry()
        updateProgress()
        updatePlaceholderHeight(false)
    }

    /**
     * An empty phenomenon list skips straight to the step stage after rebuilding the step and base
     * lists.
     */
    private fun startPhenomenonInquiry() {
        phenomenonIndex = 0
        if (phenomenonItemsList.size > 0) {
            binding.resultLayout.addView(phenomenonListLayout)
            addPhenomenonItem(phenomenonItemsList[phenomenonIndex])
        } else {
            loadStepItems()
            startStepInquiry()
        }
    }

    /**
     * Once the cursor passes the last phenomenon, the step and base lists are rebuilt, which picks
     * up released type 1 items, and the step stage begins.
     */
    private fun nextPhenomenonInquiry() {
        phenomenonIndex++
        if (phenomenonItemsList.size > phenomenonIndex) {
            addPhenomenonItem(phenomenonItemsList[phenomenonIndex])
        } else {
            loadStepItems()
            startStepInquiry()
        }
    }
    /**
     * 恢复被释放的选项
     */
    private fun restoreReleasedItems(releaseItems: List<PricePropertyInfoEntity.PropertyName>) {
        if (!phenomenonItemsList.containsAll(releaseItems)) {
            val filteredItems = releaseItems.filter { it.type == 3 }
            phenomenonItemsList.addAll(phenomenonIndex + 1, filteredItems)
        }
        if (!selectedItems.containsAll(releaseItems)) {
            selectedItems.addAll(releaseItems)
        }
        updateProgressTotal()
    }
    /**
     *  删除已选
     */
    fun releaseSelectedItems(releaseItems: List<PricePropertyInfoEntity.PropertyName>) {
        releaseItems.forEach { it.clearData() }
        phenomenonItemsList.removeAll(releaseItems)
        selectedItems.removeAll(releaseItems)
    }

    /**
     * The container is detached from any old parent before being added, so addView does not fail
     * with a child that already has a parent. An empty step list goes directly to the base stage.
     */
    private fun startStepInquiry() {
        stepInquiryNextIndex = 0
        if (stepInquiryItemsList.size > 0) {
            attachTextView(stepItemTitleView)
            if (stepInquiryListLayout.parent != null) {
                (stepInquiryListLayout.parent as ViewGroup).removeView(stepInquiryListLayout)
            }
            binding.resultLayout.addView(stepInquiryListLayout)
            addStepItem(stepInquiryItemsList[stepInquiryNextIndex])
        } else {
            startBaseInquiry()
        }
    }

    private fun nextStepInquiry() {
        stepInquiryNextIndex++
        if (stepInquiryItemsList.size > stepInquiryNextIndex) {
            addStepItem(stepInquiryItemsList[stepInquiryNextIndex])
        } else {
            startBaseInquiry()
        }
    }

    /**
     * Option visibility for the first base item is filtered before its view is built, so options
     * outside every sku are hidden from the start.
     */
    private fun startBaseInquiry() {
        baseInquiryNextIndex = 0
        if (baseInquiryItemList.size > 0) {
            updateItemVisibility(baseInquiryItemList[baseInquiryNextIndex])
            attachTextView(baseInquiryTitleView)
            if (baseInquiryListLayout.parent != null) {
                (baseInquiryListLayout.parent as ViewGroup).removeView(baseInquiryListLayout)
            }
            binding.resultLayout.addView(baseInquiryListLayout)
            addBaseItem(baseInquiryItemList[baseInquiryNextIndex])
        } else {
            startMultiInquiry()
        }
    }

    /**
     * Only type 1 items are filtered against the skus; other types show all options.
     */
    private fun nextBaseInquiry() {
        baseInquiryNextIndex++
        if (baseInquiryItemList.size > baseInquiryNextIndex) {
            if (baseInquiryItemList[baseInquiryNextIndex].type == 1) {
                updateItemVisibility(baseInquiryItemList[baseInquiryNextIndex])
            }
            addBaseItem(baseInquiryItemList[baseInquiryNextIndex])
        } else {
            startMultiInquiry()
        }
    }
    /**
     * 功能情况（非必选，可多选）
     */
    private fun startMultiInquiry() {
        multiPropertyItems.clear()
        pricePropertyInfo?.let {
            multiPropertyItems.addAll(it.getMutilPropertySkuList())
            multiPropertyItems.addAll(selectedItems.filter { item -> item.type == 2 })
            if (multiPropertyItems.size > 0) {
                attachTextView(multiSelectTitleView)
                val multiLayout = InquiryMultiItemLayout(this)
                multiLayout.setMultiItemData(multiPropertyItems)
                updateScrollPosition()
                multiSelectInquiryListLayout.addView(multiLayout)
                if (multiSelectInquiryListLayout.parent != null) {
                    (multiSelectInquiryListLayout.parent as ViewGroup).removeView(multiSelectInquiryListLayout)
                }
                binding.resultLayout.addView(multiSelectInquiryListLayout)
            }
        }
        updatePlaceholderHeight(true)
    }

    /**
     * Marks the inquiry as environmental recycling in the view model; callers stop adding further
     * questions after it.
     */
    fun startEnvironmentalRecycling() {
        viewModel.setEnvironmentalRecycling(true)
    }

    override fun getCompatActivity(): BaseCompatActivity {
        return this
    }

    /**
     * bringToFront keeps the loading layout above the question content while it is visible.
     */
    override fun showLoading(show: Boolean) {
        val loadingLayout = binding.loadingLayout.rootLayout
        if (show) {
            loadingLayout.visibility = View.VISIBLE
            loadingLayout.bringToFront()
        } else {
            loadingLayout.visibility = View.GONE
        }
    }

    override fun showEmptyState(show: Boolean) {
        val noNetworkLayout = binding.noNetworkLayout.rootLayout
        if (show) {
            noNetworkLayout.visibility = View.VISIBLE
            noNetworkLayout.bringToFront()
        } else {
            noNetworkLayout.visibility = View.GONE
        }
    }

    //---------------------QueryContract.View（QueryPriceModule 注入时驱动）
    @JvmField
    var adapter: QueryPriceAdapter? = null

    /**
     * Stores the count and broadcasts it as a CartNumEvent through the default EventBus.
     */
    override fun showCartCount(size: Int) {
        UserUtils.setCartNum(size)
        EventBus.getDefault().post(CartNumEvent(size))
    }

    override fun showPropertyNames(propertyNameList: List<PropertyName>) {
        adapter?.run {
            setPropertyNames(propertyNameList)
            notifyDataSetChanged()
        }
    }

    /**
     * Example: propertyName "A" with sku contents ["B", "C"] gives "A B C".
     */
    override fun showSelectedProperties(skuContentList: List<String>, propertyName: String) {
        viewModel.productName.set((listOf(propertyName) + skuContentList).joinToString(" "))
    }

    // 不支持门店回收时询价不带门店来源
    override fun setSupportStoreType(supportStoreType: Boolean) {
        // A null shopId or a shopId of 0 also clears the source id.
        viewModel.setSourceId(if (supportStoreType && shopId != 0) shopId else null)
    }

    override fun showCityId(cityId: Int) {
        LocationUtil.setCityId(cityId)
    }

    override fun setEnvironmentalRecycling(isEnvironmentalRecycling: Boolean) {
        viewModel.setEnvironmentalRecycling(isEnvironmentalRecycling)
    }

    // 取件方式 5 为到店
    override fun showPickupType(pickupType: Int) {
        setSupportStoreType(pickupType == 5)
    }

    /**
     * Overwrites the total that the stage lists computed, until the next updateProgressTotal call.
     */
    override fun showSkuCount(size: Int) {
        viewModel.inputText.set("/$size")
        binding.progressBar.max = size
    }

    /**
     * Any non-zero status shows the price error view; 0 hides it.
     */
    override fun showStatus(status: Int) {
        showPriceError(status != 0)
    }

    override fun showProgress(progress: Int) {
        viewModel.priceText.set(progress.toString())
        binding.progressBar.progress = progress
        updateProgressVisibility()
    }

    override fun onDataLoaded() {
        showLoading(false)
        showEmptyState(false)
    }

    fun showPriceError(show: Boolean) {
        val priceErrorLayout = binding.errorLayout.llInqueryPriceError
        if (show) {
            priceErrorLayout.visibility = View.VISIBLE
        } else {
            priceErrorLayout.visibility = View.GONE
        }
    }

    override fun showError(e: Throwable?) {
        showPriceError(true)
    }

    private var imageCodeDialog: ImageCodeDialog? = null
    /**
     * The dialog is built once and reused. Its confirm action restarts the price query with the
     * typed code. Each call shows it again and loads a new image for the given captcha token.
     */
    override fun showMessage(captchaToken: String) {
        if (imageCodeDialog == null) {
            val dialog = ImageCodeDialog(this)
            dialog.setTitle("询价太频繁，请通过验证后继续！")
            imageCodeDialog = dialog.setOnClickListener(ImageCodeDialog.OnClickListener { _, _ ->
                viewModel.startQueryPrice(imageCodeDialog?.inputText)
            })
        }
        imageCodeDialog?.let {
            it.show()
            it.loadCodeImage(captchaToken)
        }
    }

    override fun showContent() {
        imageCodeDialog?.dismiss()
    }

    override fun showRetry() {
        imageCodeDialog?.setTip("验证码错误,请重新输入")
    }

    /**
     * Forwards the result to the view model after the base class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

//---------------------一、Dynamic UI Updates
    /**
     *  根据已选的基础信息过滤可选项，隐藏不在sku组合中的选项
     */
    private fun updateItemVisibility(name: PricePropertyInfoEntity.PropertyName) {
        if (Util.isEmpty(pricePropertyInfo!!.skus)) return
        val skuSize = pricePropertyInfo?.skus?.get(0)?.size ?: 0
        if (skuSize == 0) return
        if (name.type == 3) return
        val ppvSelected = ArrayList<Int>()
        val selectedIds = collectSelectedBaseIds()
        name.items.forEach { item ->
            ppvSelected.clear()
            ppvSelected.addAll(selectedIds)
            ppvSelected.add(item.id)
            item.isVisible = pricePropertyInfo!!.skus.any { skuList -> skuList.containsAll(ppvSelected) }
        }
    }

    // 已选择的基础信息ID对应的PPV ID
    private fun collectSelectedBaseIds(): ArrayList<Int> {
        val result = ArrayList<Int>()
        for (baseItem in baseInquiryItemList) {
            if (isSingleSelectType(baseItem)) {
                result.addAll(baseItem.items.filter { it.selected }.map { it.id })
            }
        }
        return result
    }

    private fun isSingleSelectType(item: PricePropertyInfoEntity.PropertyName): Boolean {
        return item.type == 1
    }

//---------------------二、Layout Management
    private fun updatePlaceholderHeight(isLarge: Boolean) {
        val callTargetTip = binding.storageText
        val newMarginTop = if (isLarge) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            CommonUtil.getScreenHeight(this@QueryPriceActivity)
        }
        callTargetTip.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newMarginTop)
    }

    /**
     * Detaching first lets the same title instance be appended again at the end of resultLayout.
     */
    private fun attachTextView(title: TextView) {
        title.parent?.let { (it as ViewGroup).removeView(title) }
        binding.resultLayout.addView(title)
    }

//---------------------四、Data Handling
    /**
     *  汇总已选列表
     */
    override fun collectSelections() {
        // This gathers every answer into three outputs: the flat ppv ids, the phenomenon ids and
        // the grouped chosen ppvs. The groups are 1 quick, 2 phenomenon, 3
        // appearance, 4 base and 5 function.
        val ppvIdList: MutableList<Int> = mutableListOf()
        val phenomenonIds: MutableList<Int> = mutableListOf()
        val ppvGroups: MutableList<InquiryEntity.PpvGroups> = mutableListOf()
        // The quick answer's ppv ids come first, followed by each stage's ids in group order.
        ppvIdList.addAll(ppvIds)
        if (selectedPpv != null) {
            val ppvsList: MutableList<InquiryEntity.Ppvs> = mutableListOf()
            ppvsList.add(selectedPpv!!)
            ppvGroups.add(InquiryEntity.PpvGroups(1, "", ppvsList))
        }
        // Phenomenon items contribute the chosen option's ppv ids. The option id also goes to
        // phenomenonIds when the item is a phenomenon. A group is still added, possibly empty,
        // whenever its list is non-empty.
        if (phenomenonItemsList.size > 0) {
            val ppvsList: MutableList<InquiryEntity.Ppvs> = mutableListOf()
            for (item in phenomenonItemsList) {
                val id =item.id
                val name = item.name

                val selectedId =item.selectItem?.id
                val selectedName =item.selectItem?.name
                item.selectItem?.let {
                    ppvIdList.addAll(it.ppvIds)
                    if (item.isPhenomenon)
                        phenomenonIds.add(it.id)
                    if (selectedId != null) ppvsList.add(InquiryEntity.Ppvs(id, name, selectedId!!, selectedName!!))
                }
            }
            ppvGroups.add(InquiryEntity.PpvGroups(2, "", ppvsList))
        }
        // Step items add their selected ppv id directly, and a selected sub-step id counts as a
        // phenomenon id.
        if (stepInquiryItemsList.size > 0) {
            val ppvsList: MutableList<InquiryEntity.Ppvs> = mutableListOf()
            for (item in stepInquiryItemsList) {
                val id = item.id
                val name = item.name
                val selectedId =item.selectPpvId
                val selectedName =item.selectName
                if (selectedId != null) {
                    ppvIdList.add(selectedId)
                    ppvsList.add(InquiryEntity.Ppvs(id, name, selectedId, selectedName))
                }
                val subStepId =item.selectSubStepId
                if (subStepId != null) {
                    phenomenonIds.add(subStepId)
                }
            }
            ppvGroups.add(InquiryEntity.PpvGroups(3, "外观情况", ppvsList))
        }
        if (baseInquiryItemList.size > 0) {
            val ppvsList: MutableList<InquiryEntity.Ppvs> = mutableListOf()
            for (item in baseInquiryItemList) {
                val id =item.id
                val name = item.name

                val selectedId =item.selectItem?.id
                val selectedName =item.selectItem?.name
                item.selectItem?.let {
                    ppvIdList.addAll(it.ppvIds)
                    if (item.isPhenomenon)
                        phenomenonIds.add(it.id)
                    if (selectedId != null) ppvsList.add(InquiryEntity.Ppvs(id, name, selectedId!!, selectedName!!))
                }
            }
            ppvGroups.add(InquiryEntity.PpvGroups(4, "基础信息", ppvsList))
        }
        // A selected multi item reports its first non-preferred option; an unselected one reports
        // its first preferred option. Each reported option adds its id to phenomenonIds if the
        // item is a phenomenon, and its ppv ids otherwise.
        if (multiPropertyItems.size > 0) {
            val ppvsList: MutableList<InquiryEntity.Ppvs> = mutableListOf()
            for (item in multiPropertyItems) {
                val id =item.id
                val name = item.name

                if (item.isSelect) {
                    val firstOrNull = item.items?.firstOrNull() { !it.isPreferred }
                    firstOrNull?.let {
                        if (item.isPhenomenon)
                            phenomenonIds.add(it.id)
                        else
                            ppvIdList.addAll(it.ppvIds)
                        ppvsList.add(InquiryEntity.Ppvs(id, name, it.id, it.name))
                    }
                } else {
                    for (multiItem in (item.items ?: emptyList())) {
                        if (multiItem.isPreferred) {
                            if (item.isPhenomenon)
                                phenomenonIds.add(multiItem.id)
                            else
                                ppvIdList.addAll(multiItem.ppvIds)
                            ppvsList.add(InquiryEntity.Ppvs(id, name, multiItem.id, multiItem.name))
                            break
                        }
                    }
                }
            }
            ppvGroups.add(InquiryEntity.PpvGroups(5, "功能情况", ppvsList))
        }
        val chosenPPvEntity = InquiryEntity.ChosenPPvEntity(ppvGroups)
        LogUtil.d("ppvId:" + ppvIdList)
        LogUtil.d("phenomenonId:" + phenomenonIds)
        LogUtil.d("chosenPpv:" + chosenPPvEntity)
        // New list copies are passed, so later changes to the local lists do not reach the view
        // model.
        viewModel.ppvIds = ArrayList(ppvIdList)
        viewModel.phenomenonItemIds = ArrayList(phenomenonIds)
        viewModel.setChosenPpv(chosenPPvEntity)
    }

    /**
     * Re-reads the machine-query setting, wipes every answer including the quick block, and starts
     * over with the same choice between local recognition and quick inquiry.
     */
    override fun showNetworkError() {
        machineQueryPrice = AppConfigUtil.isMachineQueryPrice()
        resetPhenomenonFrom(0)
        if (machineQueryPrice) {
            tryLocalProductQuery()
        } else {
            loadQuickInquiry()
        }
    }

    /**
     * 添加一个外观询价项，选择后按是否环保回收决定继续下一项或结束
     */
    private fun addPhenomenonItem(propertyName: PricePropertyInfoEntity.PropertyName) {
        val radioLayout = InquiryRadioItemLayout(this)
        radioLayout.tag = phenomenonIndex
        radioLayout.machineQueryPrice = machineQueryPrice
        radioLayout.setPropertyItemData(propertyName)
        radioLayout.inquiryRadioItemCallBackInterface = object : InquiryRadioItemLayout.InquiryRadioItemCallBackInterface {
            override fun onItemSelected(itemIndex: Int, isAdd: Boolean) {
                val index = radioLayout.tag.toString().toInt()
                if (isAdd) {
                    resetStepFrom(index)
                    selectItem(phenomenonItemsList[index], itemIndex)
                    if (handleEnvironmentalItem(phenomenonItemsList[index], itemIndex)) {
                        // The cursor is advanced so updateProgress counts this answer. The total
                        // then comes from the views shown, since no more questions follow.
                        phenomenonIndex++
                        updateProgressTotalByViews()
                        updateProgress()
                        return
                    } else {
                        nextPhenomenonInquiry()
                    }
                    // The step and base lists are rebuilt from pricePropertyInfo after every new
                    // answer that continues the flow, together with the released base items.
                    loadStepItems()
                } else {
                    // Without isAdd, an environmental answer still trims later items. A normal
                    // answer is applied to the item at the current cursor rather than to the
                    // tagged index, and the flow advances.
                    if (handleEnvironmentalItem(phenomenonItemsList[index], itemIndex)) {
                        resetStepFrom(index)
                        phenomenonIndex++
                        updateProgressTotalByViews()
                        updateProgress()
                        return
                    } else {
                        if (phenomenonItemsList.size > phenomenonIndex) {
                            selectItem(phenomenonItemsList[phenomenonIndex], itemIndex)
                        }
                        nextPhenomenonInquiry()
                    }
                }
                updateProgress()
            }
        }
        updateScrollPosition()
        phenomenonListLayout.addView(radioLayout)
        // The automatic pick runs after the view is attached, so its callback can find the layout
        // in phenomenonListLayout.
        radioLayout.autoSelectPropertyItem()
    }

    /**
     * measure(0, 0) measures with unspecified size, which refreshes the rows' measured heights
     * before updateScrollPosition sums them.
     */
    private fun addStepItem(propertyName: PricePropertyInfoEntity.PropertyName) {
        stepInquiryListLayout.requestLayout()
        stepInquiryListLayout.measure(0, 0)
        val stepLayout = InquiryStepItemLayout(this)
        stepLayout.nestedScrollView = binding.scrollview
        stepLayout.setStepItemsData(propertyName)
        stepLayout.machineQueryPrice = machineQueryPrice
        stepLayout.inquiryStepItemNextInteface = object : InquiryStepItemLayout.InquiryStepItemNextInteface {
            // Finishing a step advances the step cursor; onStepChanged and onNextStep shift the
            // shown count by +1 and −1 without touching the cursor.
            override fun onStepSelected() {
                nextStepInquiry()
                updateProgress()
            }

            override fun onStepChanged() {
                advanceProgress(1)
            }

            override fun onNextStep() {
                advanceProgress(-1)
            }
        }
        updateScrollPosition()
        stepInquiryListLayout.addView(stepLayout)
        stepLayout.refreshDisplay()
    }

    /**
     * The tag records this item's base index. Re-answering with isAdd calls resetBaseFrom, which
     * trims later answers and adds the next item itself. Otherwise the flow just moves to the next
     * base item.
     */
    private fun addBaseItem(propertyName: PricePropertyInfoEntity.PropertyName) {
        val radioLayout = InquiryRadioItemLayout(this)
        radioLayout.tag = baseInquiryNextIndex
        radioLayout.machineQueryPrice = machineQueryPrice
        // The stored default ppv id is copied at creation; a later priceLive value does not reach
        // layouts already built.
        radioLayout.defalutStoragePpvId = defaultStoragePpvId
        radioLayout.inquiryRadioItemCallBackInterface = object : InquiryRadioItemLayout.InquiryRadioItemCallBackInterface {
            override fun onItemSelected(itemIndex: Int, isAdd: Boolean) {
                if (isAdd) {
                    val index = radioLayout.tag.toString().toInt()
                    resetBaseFrom(index)
                } else {
                    nextBaseInquiry()
                    updateProgress()
                }
            }
        }
        radioLayout.setPropertyItemData(propertyName)
        updateScrollPosition()
        baseInquiryListLayout.addView(radioLayout)
        radioLayout.autoSelectPropertyItem()
    }

//---------------------三、Animation and Visual Feedback
    private var animatorSet: AnimatorSet? = null
    /**
     * Plays in three phases: the product icon rotates for 1500 ms; then, together for 500 ms, the
     * overlay slides in, the text fades out in 300 ms and back in over 200 ms with its new
     * wording, and the icon fades out in 400 ms; finally the action layout fades in over 500 ms.
     * That is about 2500 ms in total.
     */
    private fun playSelfPhoneAnimation() {

        val iconAnimator = ObjectAnimator.ofFloat(binding.productImage, "alpha", 1f, 0f).apply { duration = 400 }
        val bgAnimator = ObjectAnimator.ofFloat(binding.overlayView, "translationX", 480f, 0f).apply {
            duration = 500
            addListener(object : AhsAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    binding.overlayView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.productImage.alpha = 1f
                    binding.productImage.setImageResource(R.drawable.icon_query_self_complete)
                }
            })
        }
        val textAlphaStart = ObjectAnimator.ofFloat(binding.priceText, "alpha", 1f, 0f).apply { duration = 300 }
        val textAlphaEnd = ObjectAnimator.ofFloat(binding.priceText, "alpha", 0f, 1f).apply {
            duration = 200
            addListener(object : AhsAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    binding.priceText.text = "已识别本机情况"
                    binding.priceText.setTextColor(Color.parseColor("#22939C"))
                }
            })
        }
        val modelTextAnimator = AnimatorSet().apply { playSequentially(textAlphaStart, textAlphaEnd) }
        val animatorStep1 = ObjectAnimator.ofFloat(binding.productImage, "rotation", 0f, 360f).apply { duration = 1500 }
        val combinedAnimatorSet = AnimatorSet().apply { playTogether(bgAnimator, modelTextAnimator, iconAnimator) }
        val animatorStep3 = ObjectAnimator.ofFloat(binding.actionLayout, "alpha", 0f, 1f).apply { duration = 500 }
        // The start listener resets every view to its initial state first, so a replay begins from
        // the same look.
        animatorSet = AnimatorSet().apply {
            playSequentially(animatorStep1, combinedAnimatorSet, animatorStep3)
            addListener(object : AhsAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    binding.overlayView.visibility = View.GONE
                    binding.priceText.text = "本机情况识别中"
                    binding.priceText.setTextColor(Color.parseColor("#777777"))
                    binding.actionLayout.alpha = 0f
                    binding.productImage.setImageResource(R.drawable.icon_query_self_circle)
                }
            })
            start()
        }
    }

    /**
     * Cancelling the running set stops its listeners from touching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (animatorSet != null) {
            animatorSet?.cancel()
            animatorSet = null
        }
    }

    /**
     * The extra fields are packed into a nested JSON string under "properties_ext". inquiryKey is
     * included only when non-empty, and local_product_id only when the local-product check
     * succeeded.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val json = JSONObject()
        val jsonObject = JSONObject()
        jsonObject.put("productId", productId)
        if (!TextUtils.isEmpty(inquiryKey)) jsonObject.put("inquiryKey", inquiryKey)
        if (viewModel.agreed.get()) {
            jsonObject.put("local_product_id", productId)
        }
        jsonObject.put("cid", UserUtils.getCid())
        json.put("properties_ext", jsonObject.toString())
        return json
    }

//---------------------五、Event Handling
    fun selectItem(propertyName: PricePropertyInfoEntity.PropertyName, index: Int) {
        releaseSelectedItems(propertyName.releaseItems)
        val selectedItem = propertyName.items[index]
        if (!selectedItem.shouldRelease) {
            handleEnvironmentalItem(propertyName, index)
        } else if (!handleEnvironmentalItem(propertyName, index)) {
            restoreReleasedItems(propertyName.releaseItems)
        }
    }

    /**
     * Returns true and switches the view model to environmental recycling when the option is
     * marked for it; otherwise it returns false and changes nothing.
     */
    private fun handleEnvironmentalItem(propertyName: PricePropertyInfoEntity.PropertyName, index: Int): Boolean {
        val item = propertyName.items[index]
        if (item.isEnvironmentalRecycling) {
            startEnvironmentalRecycling()
            return true
        }
        return false
    }
}
