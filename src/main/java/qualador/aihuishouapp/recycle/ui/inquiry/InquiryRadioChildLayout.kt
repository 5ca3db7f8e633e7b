package qualador.aihuishouapp.recycle.ui.inquiry

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.BaseQueryInquiryItem
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class InquiryRadioChildLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseInquiryItemLayout(context, attrs, defStyleAttr) {

    /**
     * When true, items reporting getCurrentDeviceHidden are not shown.
     */
    var myMachineQueryPrice = false

    /**
     * Row i matches radioItems[i] because rows are added in list order after removeAllViews.
     */
    private var radioItems: List<BaseQueryInquiryItem>? = null

    init {
        initView()
    }

    override fun initView() {
        orientation = VERTICAL
    }

    fun setRadioItemData(radioItems: List<BaseQueryInquiryItem>?) {
        removeAllViews()
        this.radioItems = radioItems
        radioItems?.forEachIndexed { index, item ->
            LayoutInflater.from(context).inflate(R.layout.activity_query_price_single_child_item, null)?.apply {
                val tvName = findViewById<TextView>(R.id.tv_name)
                tvName.text = item.getPropertyItemName()
                val tvDesc = findViewById<TextView>(R.id.tv_desc)
                if (!TextUtils.isEmpty(item.getPropertyItenDesc())) {
                    tvDesc.text = item.getPropertyItenDesc()
                    tvDesc.visibility = VISIBLE
                } else {
                    tvDesc.visibility = GONE
                }

                val ivQuestion = findViewById<ImageView>(R.id.iv_question)
                if (item.getQuestionContent() != null) {
                    ivQuestion.visibility = VISIBLE
                    ivQuestion.setOnClickListener {
                        item.getQuestionContent()?.run {
                            this@InquiryRadioChildLayout.showImgDialog(diagrams?.map { it.fileUrl }?.toMutableList(), text)
                        }
                    }
                } else {
                    ivQuestion.visibility = GONE
                }

                val llRoot = findViewById<LinearLayout>(R.id.ll_root)
                llRoot.isSelected = item.selected
                // The index tag is read back as text and parsed to Int when the row is clicked.
                llRoot.tag = index
                llRoot.setOnClickListener {
                    // The == true check treats a null flag as not blocked.
                    if (item.getNoAdditional() != null && item.getNoAdditional() == true) {
                        this@InquiryRadioChildLayout.showQuestionDialog()
                        return@setOnClickListener
                    }
                    val tag = it.tag.toString().toInt()
                    // An already selected row keeps its view state; only the item data is cleared
                    // and set again, and hide still runs with this index.
                    if (llRoot.isSelected) {
                        //如果是选中的，恢复选中状态
                        this@InquiryRadioChildLayout.clearItemData()
                        item.selected = true
                        this@InquiryRadioChildLayout.hide(tag)
                    } else {
                        // 如果不是选中的，恢复全部未选中状态
                        this@InquiryRadioChildLayout.clearViewSelection()
                        this@InquiryRadioChildLayout.clearItemData()
                        llRoot.isSelected = true
                        item.selected = true
                        this@InquiryRadioChildLayout.hide(tag)
                    }
                }
                // && binds tighter than ||. Example: isVisible null, current-device hidden true
                // and myMachineQueryPrice false gives a visible row.
                if (item.isVisible != null && item.isVisible == false || item.getCurrentDeviceHidden() && myMachineQueryPrice) {
                    llRoot.visibility = GONE
                } else {
                    llRoot.visibility = VISIBLE
                }

                // run yields Unit when the flag is non-null, so the ?: branch runs only for a null
                // flag and uses the normal selector styling.
                item.getNoAdditional()?.run {
                    if (this) {
                        llRoot.setBackgroundResource(R.drawable.activity_query_single_item_disable)
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.c777777))
                    } else {
                        llRoot.setBackgroundResource(R.drawable.activity_query_single_item_selector)
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.new_text_black_color))
                    }
                } ?: let {
                    llRoot.setBackgroundResource(R.drawable.activity_query_single_item_selector)
                    tvName.setTextColor(ContextCompat.getColor(it.context, R.color.new_text_black_color))
                }
            }.let {
                addView(it)
            }
        }
        visibility = View.VISIBLE
        // Runs after the rows are laid out. Once mViewHeight is positive, later calls leave it
        // unchanged.
        post {
            if (mViewHeight <= 0) {
                mViewHeight = measuredHeight
            }
        }
    }

    /**
     * tag is a row index; an index at or past childCount does nothing.
     */
    fun setAutoSelect(tag: Int) {
        if (childCount > tag) {
            (getChildAt(tag).findViewById<View>(R.id.ll_root) as LinearLayout).isSelected = true
            //如果是单选的，则只能选中一个
            clearItemData()
            radioItems?.get(tag)?.selected = true
            visibility = View.GONE
            //暴露自身状态
            inquiryRadioClickListener?.onItemSelected(tag)
        }
    }

    /**
     * Calls clearData on every item before one is marked selected.
     */
    private fun clearItemData() {
        radioItems?.forEach {
            it.clearData()
        }
    }

    /**
     * Each child must contain an ll_root LinearLayout, or the cast fails.
     */
    private fun clearViewSelection() {
        for (i in 0 until childCount) {
            (getChildAt(i).findViewById<View>(R.id.ll_root) as LinearLayout).isSelected = false
        }
    }

}
