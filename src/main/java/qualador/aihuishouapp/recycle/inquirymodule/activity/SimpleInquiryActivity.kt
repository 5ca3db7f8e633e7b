/*
 * Runs a simple price-inquiry screen. The user picks a category, answers that category's
 * properties one at a time, and then asks for a SKU id built from the chosen values.
 * initViewsAndEvents reads the intent extras, wires the views, registers the LiveData observers
 * and only then loads the brand tabs, so every result arrives at a ready observer. A tabs result
 * selects a category or opens the picker dialog, a category loads its properties, and answering
 * each property reveals the next one. Asking for a price needs a login token. Without one, a login
 * runs under request code 2001, and onActivityResult retries the inquiry when it succeeds.
 */
package qualador.aihuishouapp.recycle.inquirymodule.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.utils.StatusBarUtil
import qualador.aihuishouapp.databinding.ActivitySimpleInquiryBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.events.ShareViewModel
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandTab
import qualador.aihuishouapp.recycle.inquirymodule.adapter.SimpleInquiryAdapter
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryProperty
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryPropertyItem
import qualador.aihuishouapp.recycle.inquirymodule.dialog.SelectCategoryDialog
import qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryViewModel
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import java.util.Collections

import org.json.JSONObject

class SimpleInquiryActivity : BaseCompatActivity(), ScreenAutoTracker {

    companion object {
        /**
         * readIntentExtras treats an id of 0 (the default when no int can be read) as no
         * preselected category, which later makes the category dialog open.
         */
        fun start(context: Context, categoryId: Int?, source: String?) {
            val starter = Intent(context, SimpleInquiryActivity::class.java)
                    .putExtra("categoryId", categoryId)
                    .putExtra("simple_inquery_source", source)
            context.startActivity(starter)
        }
    }

    private val mLayoutManage: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(this) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Gives 150 ms per inch of travel, so the scroll to a newly answered property is
                // slow enough to follow.
                return 150f / displayMetrics.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                // Lines the target property up with the top of the list instead of scrolling it
                // just into view.
                return SNAP_TO_START
            }
        }
    }

    var categoryId: Int? = null

    private var source: String? = null

    /**
     * mPropertyList holds every property of the category, sorted by sequence. expandedPropertyList
     * backs the adapter and grows from its front, so the list shows the answered properties plus
     * the one being asked.
     */
    private var mPropertyList: ArrayList<SimpleInquiryProperty> = ArrayList()
    private var expandedPropertyList: ArrayList<SimpleInquiryProperty> = ArrayList()
    lateinit var mBinding: ActivitySimpleInquiryBinding
    lateinit var mAdapter: SimpleInquiryAdapter
    lateinit var mFootView: View

    private val mSelectDialog: SelectCategoryDialog by lazy {
        SelectCategoryDialog()
    }

    private val viewModel: SimpleInquiryViewModel by lazy {
        ViewModelProvider(this).get(SimpleInquiryViewModel::class.java)
    }

    private val shareViewModel by lazy {
        ViewModelProvider(AppApplication.getInstance()).get(ShareViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_simple_inquiry
    }

    override fun onBindingReady(binding: ViewDataBinding?) {
        this.mBinding = binding as ActivitySimpleInquiryBinding
        this.mBinding.setViewModel(viewModel)
    }

    override fun initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_F3F4F5)
        readIntentExtras()
        setupViews()
        observeData()
        refreshState()
    }

    private fun readIntentExtras() {
        intent?.let {
            val categoryId = it.getIntExtra("categoryId", 0)
            if (categoryId != 0) {
                this.categoryId = categoryId
            }

            source = it.getStringExtra("simple_inquery_source")
        }
    }

    private fun setupViews() {
        mBinding.titleLayout.titleText.text = "简易询价"
        mFootView = View(this)
        // Starts the footer at half the screen height, so even the last rows can be scrolled up to
        // the top by scrollToPosition.
        updateFootViewHeight()

        // The adapter holds expandedPropertyList itself, so each change to that list must be
        // followed by a notify call.
        mAdapter = SimpleInquiryAdapter(expandedPropertyList as MutableList<Any>)
        mAdapter.addFooterView(mFootView)
        mAdapter.setOnChildClickListener(object : SimpleInquiryAdapter.OnChildClickListener {
            override fun onChildClick(view: View, parentPosition: Int, childPosition: Int) {
                onPropertyItemSelected(parentPosition, childPosition)
            }
        })
        // Reopens an answered property. The expandProperty call returns at once because this
        // position is already shown, so only the expanded flag changes and the later answers stay
        // in place.
        mAdapter.setOnRecyclerViewItemChildClickListener { _, itemView, position ->
            val item = mAdapter.getItem(position) as SimpleInquiryProperty
            when (itemView.id) {
                R.id.tv_modify -> {
                    item.expanded = true
                    mAdapter.notifyItemChanged(position)
                    expandProperty(position)
                }
            }
        }

        mBinding.inquiryList.layoutManager = mLayoutManage
        mBinding.inquiryList.adapter = mAdapter
        // Without a token, opens login with request code 2001, which onActivityResult matches to
        // send the inquiry afterwards.
        mBinding.inquiryTitle.setOnClickListener {
            var token = UserUtils.getToken()
            if (TextUtils.isEmpty(token) ) {
                ARouterManage.openOneKeyLogin(
                    this,
                    2001,
                    6,
                    "{\"registerModel\":\"简易询价预约\"}"
                )
            } else {
                requestInquiry()
            }
        }
        mBinding.titleLayout.backImage.setOnClickListener {
            finish()
        }
        mBinding.inquiryText.setOnClickListener {
            showCategoryDialog()
        }
    }

    private fun observeData() {
        viewModel.brandTabsLiveData.observe(this, Observer { categoryList ->

            var categoryId = this.categoryId
            // The preselected id may match a top-level tab or one of its children. Without a match
            // (or with no id), the user picks from the dialog.
            var tab = findTabById(categoryId, categoryList)
            if (tab != null) {
                selectCategory(tab)
            } else {
                showCategoryDialog()
            }

        })

        viewModel.propertiesLiveData.observe(this, Observer {
            clearProperties()
            it.forEach {
                // Options inside each property are ordered by ascending sequence before display.
                Collections.sort(it.items, Comparator<SimpleInquiryPropertyItem> { o1, o2 -> o1.sequence.compareTo(o2.sequence) })
                mPropertyList.add(it)
            }

            mPropertyList.sortWith(Comparator<SimpleInquiryProperty> { o1, o2 -> o1.sequence.compareTo(o2.sequence) })
            // Only the first property is shown after a load. The rest appear one by one from
            // onPropertyItemSelected.
            expandProperty(0)
            mAdapter.notifyDataSetChanged()
            scrollToPosition(0)
        })

        viewModel.skuIdLiveData.observe(this, Observer { skuId ->
            SimpleInquiryDetailActivity.start(this, skuId, source)
        })

        viewModel.observeLoading(this, Observer {
            if (it)
                showLoading()
            else
                hideLoading()
        })

        shareViewModel.getOffline().observe(this, Observer {
            // Hides the brand area while offline and shows it otherwise, reacting to each later
            // change.
            viewModel.brandVisibility.set(if (it) View.GONE else View.VISIBLE)
        })
    }

    private fun findTabById(id: Int?, tabList: List<BrandTab>): BrandTab? {
        // Null or 0 both mean no category, and an empty tab list can match nothing.
        if (id == null || id == 0 || tabList.isNullOrEmpty()) {
            return null
        }

        // Searches two levels only: each tab, then its direct children.
        tabList.forEach {
            if (id == it.id) {
                return it
            }

            it.children?.forEach {
                if (id == it.id){
                    return it
                }
            }
        }

        return null
    }

    private fun refreshState() {
        // Sets visibility from the current offline value before loading, so the first render does
        // not wait for the observer.
        viewModel.brandVisibility.set(if (shareViewModel.getOffline().value == true) View.GONE else View.VISIBLE)
        viewModel.loadBrandTabs()
    }

    private fun clearProperties() {
        mPropertyList.clear()
        expandedPropertyList.clear()
        mAdapter.notifyDataSetChanged()
        // Hides the part shown after the final property is answered until the new set is answered
        // again.
        viewModel.propertyVisibility.set(View.GONE)
    }

    private fun requestInquiry() {
        var params = HashMap<String, Any>()
        var ppvIds = collectSelectedPpvIds()

        // The ids come from expandedPropertyList in display order; properties not yet answered add
        // nothing.
        params.put("ppvIds", ppvIds)

        viewModel.categoryId.get()?.let {
            params.put("categoryId", it)
        }

        viewModel.getSkuId(params)
    }

    private fun selectCategory(tab: BrandTab) {
        // Empties the old category's properties first, so they never mix with the incoming ones.
        clearProperties()

        viewModel.categoryText.set(tab.name)
        viewModel.categoryId.set(tab.id)
        viewModel.requestInquiryProperty(tab.id)
    }

    /**
     * Example with three properties and one shown: picking in property 0 adds property 1. Picking
     * in property 2 (the last) shows the result area and shrinks the footer to wrap content.
     * Re-picking property 0 when all three are shown leaves the list alone, because
     * expandProperty(1) finds position 1 already present.
     */
    private fun onPropertyItemSelected(parentPosition: Int, childPosition: Int) {
        val item = mAdapter.getItem(parentPosition) as SimpleInquiryProperty

        val selectedItem = item.items[childPosition]
        selectItem(item, selectedItem)
        expandProperty(parentPosition + 1)

        mAdapter.notifyDataSetChanged()
        scrollToPosition(parentPosition)

        // Only an answer to the last property finishes the form.
        if (parentPosition == mPropertyList.size - 1) {
            viewModel.propertyVisibility.set(View.VISIBLE)
            updateFootViewHeight(true)
        }
    }

    private fun selectItem(parent: SimpleInquiryProperty, selectedItem: SimpleInquiryPropertyItem) {
        // Collapses the property and keeps exactly one option selected. Its name is shown as the
        // property's answer.
        parent.expanded = false
        parent.items.forEach {
            it.selected = false
        }

        selectedItem.selected = true
        parent.selectName = selectedItem.name
    }

    /**
     * Guards: a position past the end of mPropertyList returns, since there is no next property. A
     * position already inside expandedPropertyList returns too, so re-answering never adds a
     * duplicate. Otherwise the property is marked expanded and appended.
     */
    private fun expandProperty(position: Int) {
        if (position >= mPropertyList.size) {
            return
        }

        if (position < expandedPropertyList.size) {
            return
        }

        val property = mPropertyList[position]
        property.expanded = true

        expandedPropertyList.add(property)
    }

    private fun collectSelectedPpvIds(): ArrayList<Int> {
        val list = ArrayList<Int>()
        expandedPropertyList.forEach {
            it.items.forEach {
                if (it.selected) {
                    list.add(it.ppvId)
                }
            }
        }
        return list
    }

    private fun showCategoryDialog() {
        // Passes the current categoryId (possibly null) so the dialog can reflect the existing
        // choice.
        mSelectDialog.arguments = SelectCategoryDialog.createArguments(categoryId)
        mSelectDialog.setOnSelectListener(object : SelectCategoryDialog.OnSelectListener {
            override fun onSelect(item: BrandTab) {
                // Stores the pick so that reopening the dialog starts from it.
                categoryId = item.id
                selectCategory(item)
            }
        })
        mSelectDialog.showDialog(this)
    }

    private fun scrollToPosition(position: Int) {
        smoothScroller.targetPosition = position
        mLayoutManage.startSmoothScroll(smoothScroller)
    }


    private fun updateFootViewHeight(showCategory: Boolean = false) {
        // Shown before the form is done, the half-screen spacer lets rows scroll to the top. After
        // the last answer, the footer switches to wrap content.
        var height = if (showCategory) {
            LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            CommonUtil.getScreenHeight(this) / 2
        }

        mFootView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the 2001 login retries the inquiry, and it reuses the
        // selections still held in the list.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            requestInquiry()
        }
    }

    override fun getTrackProperties(): JSONObject {
        var jsonObject = JSONObject()
        var properties = JSONObject()

        // The source goes into properties_ext as a JSON string. With no source, an empty object is
        // returned.
        if (!TextUtils.isEmpty(source)) {
            properties.put("simple_inquery_source", source)
            jsonObject.put("properties_ext", properties.toString())
        }

        return jsonObject
    }
}
