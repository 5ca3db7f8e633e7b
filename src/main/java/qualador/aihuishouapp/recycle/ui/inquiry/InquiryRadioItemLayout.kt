/*
 * Builds one row of the inquiry form: a property name, the chosen value, an "auto" tag, a change
 * button and a nested InquiryRadioChildLayout that holds the options. One of the two
 * setPropertyItemData overloads binds either a PricePropertyInfoEntity.PropertyName or a
 * ProductQuickInquiryEntity. It keeps that entity and installs a listener on the child layout that
 * records the newly chosen id and passes the position and changeClicked to the registered
 * callback. When machineQueryPrice is true, the matching autoSelect method picks a position, hands
 * it to the child layout and shows the auto tag. machineQueryPrice and defalutStoragePpvId are
 * read during binding and auto-selection, so they must be set before those calls.
 */
package qualador.aihuishouapp.recycle.ui.inquiry

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.ProductQuickInquiryEntity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class InquiryRadioItemLayout : BaseInquiryItemLayout {
    private var rootView: View? = null
    private var propertyNameView: TextView? = null
    private var changeButton: TextView? = null
    private var constraintLayout: ConstraintLayout? = null
    private var questionIcon: ImageView? = null
    private var valueView: TextView? = null
    private var autoTagView: TextView? = null
    private var radioLayout: InquiryRadioChildLayout? = null
    /**
     * Becomes true once the user reopens the option list by tapping the row, and nothing in this
     * class sets it back. It is passed to every callback, and the PropertyName listener uses it to
     * hide the auto tag.
     */
    private var changeClicked: Boolean = false
    var machineQueryPrice: Boolean = false
    /**
     * Item id to preselect in autoSelectPropertyItem. When it is null, only
     * isCurrentDeviceSelected can choose an item.
     */
    var defalutStoragePpvId: Int? = null
    var inquiryRadioItemCallBackInterface: InquiryRadioItemCallBackInterface? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    /**
     * The other constructors delegate here, so initView runs exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView()
    }

    override fun initView() {
        // The layout is inflated without a parent and then attached with addView at the end of
        // initView.
        rootView = LayoutInflater.from(context).inflate(R.layout.adapter_query_price_radio_item, null)
        if (rootView != null) {
            propertyNameView = rootView?.findViewById(R.id.tv_property_name)
            changeButton = rootView?.findViewById(R.id.btn_change)
            questionIcon = rootView?.findViewById(R.id.iv_question)
            valueView = rootView?.findViewById(R.id.tv_property_value)
            autoTagView = rootView?.findViewById(R.id.tv_auto_tag)
            radioLayout = rootView?.findViewById(R.id.mv_inquiryradio_layout)
            constraintLayout = rootView?.findViewById(R.id.constraint_layout)
        }
        constraintLayout?.setOnClickListener { view ->
            // Tapping the row while "change" is shown reopens the option list
            if (changeButton?.visibility == View.VISIBLE) {
                // Because this flag stays set, every later selection is reported as a user change.
                changeClicked = true
                changeButton?.visibility = View.GONE
                valueView?.visibility = View.GONE
                radioLayout?.show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        addView(rootView)
    }

    /**
     * Does nothing unless the PropertyName overload of setPropertyItemData has run first. Items
     * hidden for the current device are made invisible and skipped. Among the rest, the last match
     * by id or by isCurrentDeviceSelected wins. Example: if item 0 matches defalutStoragePpvId and
     * item 2 is current-device selected, position 2 is chosen.
     */
    fun autoSelectPropertyItem() {
        if (machineQueryPrice) {
            var selectedItemPos: Int? = null
            propertyName?.let { propertyName ->
                if (propertyName.items != null) {
                    // The last matching item wins
                    for ((pos, item) in propertyName.items.withIndex()) {
                        if (item.isCurrentDeviceHidden) {
                            item.isVisible = false
                            continue
                        }
                        if (defalutStoragePpvId!=null && item.id == defalutStoragePpvId) {
                            selectedItemPos = pos
                        }
                        if (item.isCurrentDeviceSelected) {
                            selectedItemPos = pos
                        }
                    }
                }
            }
            if (selectedItemPos != null) {
                radioLayout?.setAutoSelect(selectedItemPos as Int)
                autoTagView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The question icon appears only when illustrationContent is present. Its click opens a dialog
     * with the diagram file URLs and the explanation text.
     */
    fun setPropertyItemData(propertyItem: PricePropertyInfoEntity.PropertyName) {
        propertyName = propertyItem
        propertyNameView?.text = propertyItem.name
        questionIcon?.apply {
            if (propertyItem.illustrationContent != null) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
            propertyItem.illustrationContent?.let { illustrationContent ->
                setOnClickListener { view ->
                    showImgDialog(illustrationContent.diagrams?.map { it.fileUrl }?.toMutableList(), illustrationContent.text)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

        radioLayout?.apply {
            // The flag is copied into the child layout at bind time, so changing machineQueryPrice
            // afterwards does not reach the child.
            myMachineQueryPrice = machineQueryPrice
            inquiryRadioClickListener = object :InquiryRadioClickListener{
                override fun onItemSelected(position: Int) {
                    changeButton?.visibility = View.VISIBLE
                    valueView?.text = propertyItem.items[position].name
                    valueView?.visibility = View.VISIBLE
                    if (changeClicked) autoTagView?.visibility = View.GONE
                    val selectValueId = propertyItem.selectPpvId
                    val newValueId = propertyItem.items[position].id
                    // Labels always update, but the entity and the callback change only when the
                    // id differs. Example: if selectPpvId is 5 and the user taps the item with id
                    // 5 again, no callback fires.
                    if (selectValueId == null || (selectValueId != newValueId)) {
                        propertyItem.selectPpvId = propertyItem.items[position].id
                        propertyItem.selectItem = propertyItem.items[position]
                        inquiryRadioItemCallBackInterface?.onItemSelected(position, changeClicked)
                    }
                }
            }
            // Here the listener is installed before the data is set; the quick-inquiry overload
            // does it in the opposite order.
            setRadioItemData(propertyItem.items)
        }
    }

    /**
     * The last qualifying item wins. Every qualifying item also marks the stored entity as
     * expanded and auto-selected. Example: with item values [1, 3, 2, 4], positions 1 and 3
     * qualify and position 3 is selected.
     */
    fun autoSelectQuickItem() {
        if (machineQueryPrice) {
            var selectedItemPos: Int? = null
            quickInquiry?.let { quickInquiry ->
                if (quickInquiry.items != null) {
                    // Only items with a value other than 1 or 2 and not marked "no additional" qualify
                    for ((pos, item) in quickInquiry.items.withIndex()) {
                        if (item.value == null || item.value == 1 || item.value == 2 || item.isNoAdditional == true) {
                            continue
                        }

                        this@InquiryRadioItemLayout.quickInquiry?.expanState = true
                        this@InquiryRadioItemLayout.quickInquiry?.isAutoSelect = true
                        selectedItemPos = pos
                    }
                }
            }
            if (selectedItemPos != null) {
                radioLayout?.setAutoSelect(selectedItemPos as Int)
                autoTagView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the entity matching the overload that was called gets set, and each autoSelect method
     * reads only its own entity.
     */
    private var quickInquiry: ProductQuickInquiryEntity? = null
    private var propertyName: PricePropertyInfoEntity.PropertyName? = null

    /**
     * Unlike the PropertyName overload, the value text changes only when the chosen id differs
     * from selectPpvId.
     */
    fun setPropertyItemData(propertyItem: ProductQuickInquiryEntity) {
        quickInquiry = propertyItem
        propertyNameView?.text = propertyItem.name
        radioLayout?.apply {
            setRadioItemData(propertyItem.items)
            inquiryRadioClickListener = object :InquiryRadioClickListener{
                override fun onItemSelected(position: Int) {
                    changeButton?.visibility = View.VISIBLE
                    valueView?.visibility = View.VISIBLE
                    val selectValueId = propertyItem.selectPpvId
                    val newValueId = propertyItem.items[position].id
                    if (selectValueId == null || (selectValueId != newValueId)) {
                        propertyItem.selectPpvId = propertyItem.items[position].id
                        valueView?.text = propertyItem.items[position].name
                        inquiryRadioItemCallBackInterface?.onItemSelected(position, changeClicked)
                    }
                }
            }
            // Each qualifying item updates the labels and calls the callback directly, without
            // going through the child layout and without changing selectPpvId. With two qualifying
            // items, the callback fires twice and the label shows the last one.
            if (machineQueryPrice){
                for ((position,item)in propertyItem.items.withIndex()){
                    if (item.value == null || item.value == 1 || item.value == 2 || item.isNoAdditional == true) {
                        continue
                    }
                    autoTagView?.visibility = View.VISIBLE
                    changeButton?.visibility = View.VISIBLE
                    valueView?.text = item.name
                    valueView?.visibility = View.VISIBLE
                    inquiryRadioItemCallBackInterface?.onItemSelected(position, changeClicked)
                }
            }

        }
    }

    /**
     * position indexes the bound entity's items. changeClicked tells whether the user had reopened
     * the list.
     */
    interface InquiryRadioItemCallBackInterface {
        fun onItemSelected(position: Int, changeClicked: Boolean)
    }
}
