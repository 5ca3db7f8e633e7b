/*
 * A bottom-sheet dialog that lists brand categories, expands the one holding the current choice
 * and reports a chosen leaf category to a listener. The preselected id comes from the arguments in
 * onCreateView. onViewCreated then builds the adapter, subscribes to the activity-shared brand-tab
 * LiveData, and either renders tabs already loaded or asks the view model to load them.
 * populateCategories fills the adapter's backing list and works out which top-level tab to expand.
 * A click on a tab with subcategories only expands it; a click on a leaf stores its id, calls the
 * listener and dismisses.
 */
package qualador.aihuishouapp.recycle.inquirymodule.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandTab
import qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryViewModel
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * 选择品类的弹窗
 */
class SelectCategoryDialog : DialogFragment() {
    interface OnSelectListener {
        fun onSelect(tab: BrandTab)
    }

    /**
     * This same list instance is handed to the adapter, so it must be changed in place with clear
     * and addAll, never reassigned.
     */
    private val categories = mutableListOf<BrandTab>()
    private var listener: OnSelectListener? = null
    /**
     * Id of the chosen leaf category, where 0 means none. selectedTab is the tab currently
     * expanded.
     */
    private var selectedId = 0
    private var selectedTab: BrandTab? = null
    lateinit var adapter: BaseQuickAdapter<BrandTab, BaseViewHolder>
    /**
     * The provider is scoped to the host activity, which must be a ViewModelStoreOwner, so tabs
     * loaded by an earlier dialog or screen are reused.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(SimpleInquiryViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // The window is absent until the dialog exists, and then no sizing is applied.
        val window = dialog?.window ?: return
        window.attributes = window.attributes.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is 65% of CommonUtil.getScreenHeight(activity); if that returns 1000, the dialog is 650
            // tall and sits at the bottom.
            it.height = (CommonUtil.getScreenHeight(activity) * 0.65f).toInt()
            it.gravity = Gravity.BOTTOM
        }
        // A transparent window background lets the layout's own background show at the edges.
        window.setBackgroundDrawable(ColorDrawable(window.context.resources.getColor(R.color.transparent)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments, or no select_id key, the id is 0, so nothing starts selected.
        selectedId = arguments?.getInt("select_id") ?: 0
        return inflater.inflate(R.layout.dialog_select_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first, because populateCategories calls the lateinit adapter and
        // would throw if it were not yet set.
        initViews(view)
        observeCategories()
        ensureCategories()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initViews(view: View) {
        setupAdapter(view)
        view.findViewById<ImageView>(qualador.aihuishouapp.lib.login.R.id.iv_close).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A null or empty cached value triggers loadBrandTabs, and the result reaches
     * populateCategories through the observer registered just before.
     */
    private fun ensureCategories() {
        val tabs = viewModel.brandTabsLiveData.value
        if (tabs.isNullOrEmpty()) {
            viewModel.loadBrandTabs()
        } else {
            populateCategories(tabs)
        }
    }

    private fun observeCategories() {
        viewModel.brandTabsLiveData.observe(this, Observer { result ->
            populateCategories(result)
        })
    }

    /**
     * For example, with selectedId 12 and tab A (id 3) having children 12 and 15, A becomes
     * selectedTab. A direct id match stops the scan, but a child match does not, so a later tab
     * that also matches replaces it.
     */
    private fun populateCategories(result: List<BrandTab>) {
        categories.clear()
        categories.addAll(result)
        for (tab in categories) {
            if (tab.id == selectedId) {
                selectedTab = tab
                break
            } else {
                tab.children?.forEach { child ->
                    if (child.id == selectedId) {
                        selectedTab = tab
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setupAdapter(view: View) {
        adapter =
            object : BaseQuickAdapter<BrandTab, BaseViewHolder>(R.layout.item_select_category, categories) {
                override fun convert(helper: BaseViewHolder, item: BrandTab) {
                    val hasSubCategory = item.isHasSubCategory
                    // selected marks the chosen leaf itself and tabSelected marks the expanded
                    // tab. The check mark appears only for a chosen tab without subcategories.
                    val selected = item.id == selectedId
                    val tabSelected = selectedTab?.id == item.id
                    helper.setVisible(R.id.iv_select_sign, selected && !hasSubCategory)
                    val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
                    val tvName = helper.getView<TextView>(R.id.tv_category_name)
                    val spannableString = SpannableString(item.name)
                    if (hasSubCategory) {
                        ivArrow.visibility = View.VISIBLE
                    } else {
                        ivArrow.visibility = View.GONE
                    }
                    // Either flag gives the bold, dark, up-arrow style; otherwise the tab gets the
                    // grey, normal, down-arrow style.
                    if (tabSelected or selected) {
                        ivArrow.setImageResource(R.drawable.icon_simple_inquiry_arrow_top_select)
                        tvName.setTextColor(resources.getColor(R.color.new_text_black_color))
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            spannableString.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        ivArrow.setImageResource(R.drawable.icon_simple_inquiry_arrow_bottom_normal)
                        tvName.setTextColor(resources.getColor(R.color.c777777))
                        spannableString.setSpan(
                            StyleSpan(Typeface.NORMAL),
                            0,
                            spannableString.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    tvName.text = spannableString
                    val rvSubCategory = helper.getView<RecyclerView>(R.id.rv_sub_category)
                    // A new child adapter is built on every bind over item.children. Its rows are
                    // highlighted by comparing each child id with selectedId.
                    val subAdapter = object :
                        BaseQuickAdapter<BrandTab, BaseViewHolder>(R.layout.item_category_children, item.children) {
                        override fun convert(helper: BaseViewHolder, item: BrandTab) {
                            val tvName = helper.getView<TextView>(R.id.tv_brand_name)
                            tvName.isSelected = selectedId == item.id
                            tvName.text = item.name
                        }
                    }.also { subAdapter ->
                        subAdapter.setOnRecyclerViewItemClickListener { _, position ->
                            val tab = subAdapter.getItem(position)
                            tab?.let {
                                selectCategory(it)
                            }
                        }
                    }
                    rvSubCategory.adapter = subAdapter
                    // Children show only when this tab has subcategories and is the expanded one,
                    // so expanding one tab collapses every other on the next refresh.
                    rvSubCategory.visibility =
                        if (hasSubCategory && tabSelected) View.VISIBLE else View.GONE
                }
            }.also {
                it.setOnRecyclerViewItemClickListener { _, position ->
                    val item = it.getItem(position)
                    if (item != null) {
                        selectCategory(item)
                    }
                }
            }
        val categoryRv = view.findViewById<RecyclerView>(R.id.recyclerView)
        categoryRv.adapter = adapter
    }

    /**
     * A tab with subcategories only moves selectedTab, which expands it. A leaf, either a
     * top-level tab or a child, commits its id, notifies the listener and closes the dialog. For
     * example, clicking child 15 sets selectedId to 15.
     */
    private fun selectCategory(tab: BrandTab) {
        selectedTab = tab
        if (!tab.isHasSubCategory) {
            selectedId = tab.id
            listener?.onSelect(tab)
            // This variant does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }
        adapter.notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    /**
     * isAdded stops the same instance from being added to the fragment manager twice.
     */
    fun showDialog(activity: FragmentActivity) {
        if (isAdded) {
            return
        }
        show(activity.supportFragmentManager, "SelectCategoryDialog")
    }

    /**
     * These overrides only forward lifecycle and visibility changes to the Sensors Data analytics
     * helpers after the normal handling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {

        /**
         * A null id is stored as 0 under the same key that onCreateView reads.
         */
        fun createArguments(id: Int?) = Bundle().also { it.putInt("select_id", id ?: 0) }
    }
}
