/*
 * Shows one pricing property as a header (name, chosen value, change button, auto tag) above a
 * step-by-step list of sub-step rows, each with up to two unit options and optional illustration
 * images. Callers set machineQueryPrice, the listener and nestedScrollView, then call
 * setStepItemsData followed by refreshDisplay. refreshDisplay either shows a preset selection
 * directly or appends the first row. Picking a unit without a ppvId appends the next row, while
 * picking one with a ppvId removes later rows, writes the choice back into the PropertyName and
 * collapses the list. The collapse animation reports the result through
 * InquiryStepItemNextInteface, and the change button re-expands the list for another choice.
 */
package qualador.aihuishouapp.recycle.ui.inquiry

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.common.MultiImageDetailActivity
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceStepItemImageAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration
import qualador.aihuishouapp.recycle.utils.DialogUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualador.commonlibrary.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class InquiryStepItemLayout : LinearLayout {
    /**
     * Number of sub-step rows added so far, and the index into subStepItems of the next row to
     * append; each row's tag stores the value it had when the row was added.
     */
    private var stepItemIndex = 0
    /**
     * Set only by the change button and not cleared here; it decides which callback the collapse
     * animation fires.
     */
    private var changing = false
    private var propertyName: PricePropertyInfoEntity.PropertyName? = null
    private var propertyNameText: TextView? = null
    private var changeButton: TextView? = null
    private var questionIcon: ImageView? = null
    private var valueText: TextView? = null
    private var autoTagText: TextView? = null
    private var childLayout: LinearLayout? = null
    var machineQueryPrice = false
    /**
     * True when refreshDisplay found an existing selection, in which case no rows were built, so
     * the change button must rebuild them; a manual pick clears it.
     */
    private var selected = false
    var inquiryStepItemNextInteface: InquiryStepItemNextInteface? = null
    var mViewHeight = 0
    var nestedScrollView: NestedScrollView? = null
    /**
     * Armed by the change button; the first intermediate pick while changing fires onNextStep and
     * clears it, after which a collapse reports onStepChanged.
     */
    private var autoAdvance = true
    /**
     * A copy of the property's sub-steps; row i in childLayout corresponds to entry i here, which
     * removeStepItemsFrom relies on.
     */
    private val subStepItems = ArrayList<PricePropertyInfoEntity.PropertyName.SubStepItem>()
    private var animDuration: Long = 200

    /**
     * onStepSelected fires for a preset selection or for a collapse outside change mode,
     * onStepChanged fires for a collapse in change mode once onNextStep has fired, and onNextStep
     * fires on the first intermediate pick in change mode.
     */
    interface InquiryStepItemNextInteface {
        fun onStepSelected()
        fun onStepChanged()
        fun onNextStep()
    }

    constructor(context: Context) : this(context, null)
    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.item_query_price_step_parent_layout, null)
        if (null != view) {
            propertyNameText = view.findViewById(R.id.tv_property_name)
            changeButton = view.findViewById(R.id.btn_change)
            questionIcon = view.findViewById(R.id.iv_question)
            valueText = view.findViewById(R.id.tv_property_value)
            autoTagText = view.findViewById(R.id.tv_auto_tag)
            childLayout = view.findViewById(R.id.step_child_layout)
        }
        // Entering change mode re-arms autoAdvance and hides the shown value; for a preset
        // selection, the rows up to subStepCount are built first so the expansion has content.
        changeButton?.setOnClickListener {
            changing = true
            autoAdvance = true
            changeButton?.visibility = View.GONE
            valueText?.visibility = View.GONE
            if (selected) {
                addAllSubSteps()
            }
            expandSteps()
        }
        addView(view)
    }

    private fun setValueText(value: String) {
        valueText?.text = value
        valueText?.visibility = View.VISIBLE
    }

    /**
     * Only stores the data and the name; existing rows and stepItemIndex are left untouched, so
     * this is meant to run before refreshDisplay.
     */
    fun setStepItemsData(propertyName: PricePropertyInfoEntity.PropertyName) {
        this.propertyName = propertyName
        subStepItems.clear()
        subStepItems.addAll(propertyName.subStepItems)
        propertyNameText?.text = propertyName?.name
    }

    /**
     * When the property is already selected (possibly by autoSelectUnits), the value is shown with
     * no animation and the row area is zero-height and hidden; otherwise the next unbuilt row is
     * appended, or the list collapses if every sub-step is already shown.
     */
    fun refreshDisplay() {
        propertyName?.let {
            autoSelectUnits(it)
            if (it.isSelect) {
                selected = true
                autoTagText?.visibility = View.VISIBLE
                setValueText(it.selectName)
                //不用展开动画
                childLayout?.visibility = View.GONE
                changeButton?.visibility = View.VISIBLE
                setViewHeight(0)
                inquiryStepItemNextInteface?.onStepSelected()
            } else {
                // 开始补充子item
                if (it.subStepItems.size > stepItemIndex) {
                    childLayout?.visibility = View.VISIBLE
                    addStepItem(it.subStepItems[stepItemIndex])
                } else {
                    collapseSteps(0)
                }
            }
        }
    }

    /**
     * The range 0..subStepCount is inclusive, so subStepCount 2 appends rows 0, 1 and 2, which is
     * up to the sub-step that holds the chosen value; a null count appends only row 0.
     */
    private fun addAllSubSteps() {
        val subStepCount = propertyName?.subStepCount ?: 0
        if (subStepCount >= 0) {
            childLayout?.visibility = View.VISIBLE
            (0..subStepCount).forEach { currentSubStepCount ->
                if (subStepItems.size > currentSubStepCount) {
                    addStepItem(subStepItems[currentSubStepCount])
                }
            }
        }
    }

    /**
     * 用于自动选中机型的选中状态
     * [propertyName] 包含机型数据的数据源
     */
    private fun autoSelectUnits(propertyName: PricePropertyInfoEntity.PropertyName) {
        // Auto-selection applies only in machine-query mode; otherwise the data is shown as
        // supplied.
        if (!machineQueryPrice) {
            return
        }
        // 找到第一个当前机型选中的值后停止
        run breaking@{
            // Stops at the first sub-step that has a unit flagged for the current device. A
            // positive ppvId makes it a full selection and marks it as automatic; in every case,
            // the unit is marked selected and its row index becomes subStepCount.
            propertyName.subStepItems.forEachIndexed { index, subStepItem ->
                subStepItem.units.firstOrNull { unit -> unit.isCurrentDeviceSelected }?.let { unit ->
                    if (null != unit.ppvId && unit.ppvId > 0) {
                        propertyName.selectPpvId = unit.ppvId
                        propertyName.isSelect = true
                        propertyName.selectName = unit.description ?: ""
                        propertyName.expanState = true
                        propertyName.subStepCount = index
                        propertyName.selectSubStepId = subStepItem.id
                        propertyName.isAutoSelect = true
                    }
                    unit.selectState = true
                    propertyName.subStepCount = index
                    return@breaking
                }
            }
        }

        propertyName.subStepCount?.let { subStepCount ->
            propertyName.subStepCount = subStepCount
            // Marks the ppvId-less, continue-style units of every earlier row as selected, so the
            // rebuilt path is highlighted: a match at index 2 marks such units in rows 0 and 1.
            if (subStepCount > 0) {
                for (i in 0 until subStepCount) {
                    propertyName.subStepItems[i].units.forEach { unit ->
                        if (null == unit.ppvId) {
                            unit.selectState = true
                        }
                    }
                }
            }
        }
    }

    fun expandSteps() {
        changeButton?.visibility = View.GONE
        animateSteps(true)
    }

    fun collapseSteps(doAlpha: Int? = 0) {
        changeButton?.visibility = View.VISIBLE
        animateSteps(false, doAlpha)
    }

    /**
     * Changes only the height in the existing layout params; WRAP_CONTENT or 0 are the values used
     * besides the animated ones.
     */
    private fun setViewHeight(vh: Int) {
        if (null != childLayout) {
            val childLayoutParams = childLayout?.layoutParams
            childLayoutParams?.height = vh
            childLayout?.requestLayout()
        }
    }

    /**
     * Plays a fade and then a height change in sequence; the AnimatorSet duration is applied to
     * both children, so each takes animDuration.
     */
    private fun animateSteps(isRun: Boolean, doAlpha: Int? = 0) {
        val alphaAnime = if (isRun) {
            ObjectAnimator.ofFloat(childLayout, "alpha", 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(childLayout, "alpha", 1f, 0f)
        }
        alphaAnime.duration = animDuration
        // When expanding, each frame keeps the rows visible and at wrap-content height, which is
        // why the height animator does nothing on expand.
        alphaAnime.addUpdateListener {
            val alpha = it.animatedValue as Float
            childLayout?.alpha = alpha
            if (isRun) {
                childLayout?.visibility = View.VISIBLE
                setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        // mViewHeight is the last height measured after a row was added, so a collapse starts from
        // roughly the full list height.
        val changeAnim = if(isRun)ValueAnimator.ofInt(0, mViewHeight)else ValueAnimator.ofInt(mViewHeight, 0)
        changeAnim.duration = animDuration
        // The height animator can report 0 on more than one frame, so the flag makes the hide and
        // the callback happen only once per collapse.
        var collapseReported = false
        changeAnim.addUpdateListener {
            val vh = it.animatedValue as Int
            if (!isRun) {
                setViewHeight(vh)
                if (vh <= 0f && !collapseReported) {
                    collapseReported = true
                    childLayout?.visibility = View.GONE
                    // Outside change mode, a collapse is a fresh selection; in change mode,
                    // onStepChanged is sent only after onNextStep has already fired.
                    if (!changing) {
                        inquiryStepItemNextInteface?.onStepSelected()
                    } else if (!autoAdvance) {
                        inquiryStepItemNextInteface?.onStepChanged()
                    }
                }
            }
        }
        val animSetXY = AnimatorSet()
        animSetXY.duration = animDuration
        animSetXY.interpolator = AccelerateDecelerateInterpolator()
        animSetXY.playSequentially(alphaAnime, changeAnim)
        animSetXY.start()
    }

    private fun addStepItem(subStepItem: PricePropertyInfoEntity.PropertyName.SubStepItem) {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_query_price_step_child_item, null)
        // selectUnit reads this tag back to know which rows come after the tapped one.
        view.tag = stepItemIndex  // 在展示的时候，记录下父View的下标
        val ivLine = view.findViewById<ImageView>(R.id.iv_line)
        val rvImgs = view.findViewById<RecyclerView>(R.id.rv_img)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvLeftName = view.findViewById<TextView>(R.id.tv_left_name)
        val tvRightName = view.findViewById<TextView>(R.id.tv_right_name)
        tvName.text = subStepItem.name

        //多于一张图时两列布局
        val spanCount = if (subStepItem.illustrationContents.size > 1) 2 else 1
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        rvImgs.layoutManager = gridLayoutManager

        var decoration = GridSpacingItemDecoration(2, 0, false)
        rvImgs.removeItemDecoration(decoration)
        decoration.setSpanCount(spanCount)
        decoration.setSpacing(DensityUtil.dip2px(context, 7f))
        rvImgs.addItemDecoration(decoration)

        val itemImageAdapter = QueryPriceStepItemImageAdapter(subStepItem.illustrationContents.toMutableList())
        rvImgs.adapter = itemImageAdapter

        // Opens the detail screen with parallel lists of image, name and description for every
        // illustration, starting at the tapped position.
        itemImageAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val imgUrlS = ArrayList<String>()
                imgUrlS.addAll(itemImageAdapter.data.map { cont ->
                    cont.image
                })
                val imgNames = ArrayList<String>()
                imgNames.addAll(itemImageAdapter.data.map { cont ->
                    cont.name
                })
                val imgDescs = ArrayList<String>()
                imgDescs.addAll(itemImageAdapter.data.map { cont ->
                    cont.desc
                })
                MultiImageDetailActivity.start(context, imgUrlS, position, imgNames, imgDescs)
            }
        })

        // The connecting line is shown only for rows after the first, because the count is taken
        // before this row is added.
        if ((childLayout?.childCount ?: 0) > 0) {
            ivLine.visibility = View.VISIBLE
        } else {
            ivLine.visibility = View.GONE
        }

        // Only the first two units get a button, with index 0 on the left and index 1 on the
        // right; any further units are not shown.
        subStepItem.units.forEachIndexed { index, unit ->
            when (index) {
                0 -> {
                    tvLeftName.text = unit.name
                    tvLeftName.visibility = View.VISIBLE
                    tvLeftName.tag = unit
                    styleUnitView(unit.isNoAdditional, tvLeftName, unit.selectState)
                    tvLeftName.setOnClickListener {
                        // A unit flagged as no-additional cannot be chosen; tapping it only shows
                        // the dialog.
                        if (isNoAdditional(unit.isNoAdditional)) {
                            showDialog()
                            return@setOnClickListener
                        }
                        // 自己选择的时候，不需要显示自动校准标签
                        selected = false
                        autoTagText?.visibility = View.GONE
                        // Tapping an already selected final unit confirms it again by collapsing
                        // and re-showing its value, while tapping an already selected intermediate
                        // unit does nothing.
                        if (unit.selectState) {
                            if (null != unit.ppvId) {
                                collapseSteps()
                                // The 200 ms delay matches animDuration, so the value text appears
                                // after the fade part of the collapse.
                                postDelayed({ setValueText(unit.description ?: "") }, 200)
                            }
                            return@setOnClickListener
                        }
                        tvLeftName.isSelected = true
                        tvRightName.isSelected = false
                        selectUnit(view, subStepItem, unit)
                    }
                }

                1 -> {
                    tvRightName.text = unit.name
                    tvRightName.visibility = View.VISIBLE
                    tvRightName.tag = unit
                    styleUnitView(unit.isNoAdditional, tvRightName, unit.selectState)
                    tvRightName.setOnClickListener {
                        if (isNoAdditional(unit.isNoAdditional)) {
                            showDialog()
                            return@setOnClickListener
                        }
                        // 自己选择的时候，不需要显示自动校准标签
                        selected = false
                        autoTagText?.visibility = View.GONE
                        if (unit.selectState) {
                            if (null != unit.ppvId) {
                                collapseSteps()
                                postDelayed({ setValueText(unit.description ?: "") }, 200)
                            }
                            return@setOnClickListener
                        }
                        tvLeftName.isSelected = false
                        tvRightName.isSelected = true
                        selectUnit(view, subStepItem, unit)
                    }
                }
            }
        }
        // Incremented before the view is added, so the next call tags its row with the following
        // index.
        stepItemIndex++
        childLayout?.addView(view)
        // Measured after the next layout pass, since the new row has no measured size yet at this
        // point.
        post {
            mViewHeight = childLayout?.measuredHeight ?: 0
        }
    }

    private fun selectUnit(
            childView: View,
            subStepItem: PricePropertyInfoEntity.PropertyName.SubStepItem,
            unit: PricePropertyInfoEntity.PropertyName.SubStepItem.Unit
    ) {
        // Only one unit per row stays selected, because all of the row's units are cleared before
        // the chosen one is set.
        clearUnitSelection(subStepItem.units)
        unit.selectState = true
        val selectParentIndex = childView.tag.toString().toInt() // 获取父View的下标
        // A unit with a ppvId is a final value: any rows after the tapped one are discarded and
        // the choice is written into the PropertyName.
        if (null != unit.ppvId) {
            // 选中了值
            // 移除大于它的同级item
            removeStepItemsFrom(selectParentIndex)

            // 收起
            collapseSteps()

            propertyName?.let {
                it.selectPpvId = unit.ppvId
                it.selectSubStepId = subStepItem.id
                it.selectName = unit.description ?: ""
            }

            // 展示
            postDelayed({ setValueText(unit.description ?: "") }, 200)
        } else {
            // 未选中值
            // 不存在选中的值才需要加入
            propertyName?.selectPpvId = null
            if (subStepItems.size > stepItemIndex) {
                scrollToLastChild()
                val childSubStepItem = subStepItems[stepItemIndex]
                addStepItem(childSubStepItem)
                if (changing && autoAdvance) {
                    autoAdvance = false
                    inquiryStepItemNextInteface?.onNextStep()
                }
            }
        }
    }

    /**
     * 移除大于下标的同级item
     */
    private fun removeStepItemsFrom(index: Int) {
        childLayout?.let {
            // Example: with 4 rows and index 1, rows 3 and then 2 are removed and stepItemIndex
            // becomes 2. Removing from the end keeps the lower indices valid while the loop runs.
            if (it.childCount - 1 > index) {
                // 移除view
                // 移除item
                // 从最后一项循环到index下一项
                val lastIndex = it.childCount - 1
                for (i in lastIndex downTo index + 1) {
                    // Units of discarded rows are unselected so that rebuilding those rows later
                    // does not show stale highlights.
                    clearUnitSelection(subStepItems[i].units)
                    it.removeViewAt(i)
                    childLayout?.requestLayout()
                    childLayout?.invalidate()
                }
            }
            it.parent?.requestLayout()
            stepItemIndex = it.childCount
        }
    }

    /**
     * 清空列表是否被选中状态
     */
    private fun clearUnitSelection(units: List<PricePropertyInfoEntity.PropertyName.SubStepItem.Unit>) {
        units.forEach { unit ->
            unit.selectState = false
        }
    }

    /**
     * No-additional units get a fixed disabled look and ignore selectState; other units use a
     * selector driven by isSelected.
     */
    private fun styleUnitView(isNoAdditional: Boolean?, unitView: TextView, selectState: Boolean) {
        if (isNoAdditional(isNoAdditional)) {
            unitView.setBackgroundResource(R.drawable.btn_query_single_item_disable)
            unitView.setTextColor(ContextCompat.getColor(context, R.color.c777777))
        } else {
            unitView.setBackgroundResource(R.drawable.activity_query_single_item_selector)
            unitView.setTextColor(ContextCompat.getColor(context, R.color.brand_product_item_text_color))
            unitView.isSelected = selectState
        }
    }

    private fun isNoAdditional(flag: Boolean?): Boolean {
        return flag ?: false
    }

    private fun showDialog() {
        // The dialog needs an Activity; any other context type skips it silently.
        if (null == context || context !is Activity) {
            return
        }
        DialogUtils.with(context as Activity).show()
    }

    /**
     * 滚动到最后一个item，继续下一个流程
     */
    private fun scrollToLastChild() {
        // The scroll distance is the height of the last row present before the new row is
        // appended, or 0 when no row exists.
        val nestedScrollViewDistemce = (childLayout?.childCount ?: 0).run {
            if (this > 0) {
                childLayout?.let {
                    it.getChildAt(this - 1).let { child ->
                        child?.height ?: 0
                    }
                } ?: 0
            } else {
                0
            }
        }
        nestedScrollView?.smoothScrollBy(0, nestedScrollViewDistemce)
    }
}
