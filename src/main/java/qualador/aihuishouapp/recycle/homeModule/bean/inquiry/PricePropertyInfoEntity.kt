/*
 * Turns a product's price-inquiry data into the property groups an inquiry screen shows. Each
 * accessor filters propertyNames by type (and by bizType for the -999 groups), then sorts by
 * weight, so each call builds a new list and leaves propertyNames as it is. PropertyName mixes
 * server fields with mutable selection state, which clearData and clearSubStepItem reset in place
 * down to the nested items and units.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry

import java.io.Serializable

data class PricePropertyInfoEntity(
    val disabledUrl: String,
    val guaranteePeriodType: Int,
    val ppvDisabledTips: String,
    val ppvIsEnvironmentalRecyclingTips: String,
    val product: Product,
    val propertyNames: List<PropertyName>,
    val skus: List<List<Int>>
) {
    /**
     * These are the values compared against PropertyName.type; the -999 groups below are chosen by
     * type and bizType instead.
     */
    companion object{
        const val KEY_PROPERTY_TYPE_SKU = 1           //SKU属性
        const val KEY_PROPERTY_TYPE_FEATURE = 2  //SPU属性
        const val KEY_PROPERTY_TYPE_APPEARENCE = 3  //外观属性
    }

    //手机现象类
    fun getPhenomenonInquiryList(): List<PropertyName> {
        // sortedBy is stable, so entries with equal weight keep their order from propertyNames.
        return propertyNames.filter { it.type == -999 && it.bizType == 1 }.sortedBy { it.weight }
    }

    //步骤项类
    fun getStepItemPropertyList(): List<PropertyName> {
        return propertyNames.filter { it.type == -999 && it.bizType == 2 }.sortedBy { it.weight }
    }

    //属性类-SKU属性，外观属性合并成一个集合
    fun getPropertyTypeSkuList(): MutableList<PropertyName> {
        // Returns a fresh mutable list, so callers can add or remove entries without changing
        // propertyNames.
        val list = mutableListOf<PropertyName>()
        list.addAll(propertyNames.filter { it.type == KEY_PROPERTY_TYPE_SKU }.sortedBy { it.weight })
        // Appearance entries go after all SKU entries whatever their weight: SKU weights 3 and 1
        // plus an appearance weight 0 give SKU(1), SKU(3), appearance(0).
        list.addAll(propertyNames.filter { it.type == KEY_PROPERTY_TYPE_APPEARENCE }.sortedBy { it.weight })
        return list
    }

    //属性类-功能属性多选集合获取
    fun getMutilPropertySkuList(): List<PropertyName> {
        return propertyNames.filter { it.type == KEY_PROPERTY_TYPE_FEATURE }.sortedBy { it.weight }
    }


    data class Product(
        val brandId: Int,
        val categoryId: Int,
        val environmentalRecycling: Boolean,
        val id: Int,
        val imgUrl: String,
        val isEnvironmentalRecycling: Boolean,
        val isNative: Boolean,
        val name: String,
        val native: Boolean,
        val topPrice: Int,
        val totalRecycleCount: Int
    )

    /**
     * Diagram must be Serializable too because it is held in diagrams, which may be null.
     */
    data class IllustrationContent(
        val diagrams: List<Diagram>?,
        val id: Int,
        val summary: String,
        val text: String
    ) : Serializable {
        data class Diagram(val fileUrl: String, val id: Int) : Serializable
    }

    /**
     * The var fields hold the user's current selection and UI state; they start unselected and are
     * changed in place on this shared instance.
     */
    data class PropertyName(
        val bizType: Int,
        val id: Int,
        val illustrationContent: IllustrationContent?,
        val isPhenomenon: Boolean,
        val items: List<Item>,
        val name: String,
        val releaseItems: List<PropertyName>,
        val showType: Int,
        val subStepItems: List<SubStepItem>,
        val type: Int,
        val weight: Int,

        var selectPpvId: Int? = null, //当前选择的属性ppvId
        var expanState: Boolean = false, //折叠状态
        var isSelect: Boolean = false,  //多选属性的时候判断是否选中
        var selectName: String = "", //当前选中后展示的名称
        var isChange: Boolean = false , //属性项是否发生变化
        var selectItem: Item? = null, //当前选择的属性
        var subStepCount: Int? = null, //属性项显示的阶梯品项的个数
        var selectSubStepId: Int? = null, //当前选择的subStep阶梯品项id
        var isShouldRelease: Boolean = false, //属性发布优化标志
        var isAutoSelect: Boolean = false //是否自动选择的
    ) {
        /**
         * The overrides expose the data fields through BaseQueryInquiryItem, so code written
         * against the base type can read the name, description and device flags.
         */
        data class Item(
            val description: String,
            val displayIcon: String,
            val id: Int,
            val illustrationContent: IllustrationContent?,
            val isPhenomenonItem: Boolean,
            val isPreferred: Boolean,
            val name: String,
            val otherType: Int,
            val ppvIds: List<Int>,
            val shouldRelease: Boolean,
            val tags: List<String>,
            val weight: Int,
            val isEnvironmentalRecycling: Boolean, //是否环保回收
            val isCurrentDeviceHidden: Boolean, //(属性值)是否对当前设备隐藏
            val isCurrentDeviceSelected: Boolean,
            val isNoAdditional: Boolean
        ): BaseQueryInquiryItem() {
            override fun getPropertyItemName(): String {
                return name
            }

            override fun getPropertyItenDesc(): String {
                return description
            }

            override fun getQuestionContent(): IllustrationContent? {
                return illustrationContent
            }

            /**
             * The non-null isNoAdditional is boxed into the base type's nullable return, so this
             * never yields null.
             */
            override fun getNoAdditional(): Boolean? {
                return isNoAdditional
            }

            override fun getCurrentDeviceHidden(): Boolean {
                return isCurrentDeviceHidden
            }

            override fun getCurrentDeviceSelected(): Boolean {
                return isCurrentDeviceSelected
            }
        }

        /**
         * Inside this class, IllustrationContent and Unit refer to the nested types declared
         * below, not to the outer IllustrationContent or kotlin.Unit.
         */
        data class SubStepItem(
            val id: Int,
            val illustrationContents: List<IllustrationContent>,
            val isDelete: Boolean,
            val name: String,
            val units: List<Unit>,
            val version: Int,
            val weight: Int
        ){
            /**
             * Clears only each unit's selectState; the parent's selectSubStepId and subStepCount
             * are reset by PropertyName.clearData, not here.
             */
            fun clearData() {
                for (unit in units) {
                    unit.selectState = false
                }
            }

            /**
             * 每个stepItem有具体的属性数据
             */
            data class IllustrationContent(
                val desc: String,
                val image: String,
                val name: String,
                val weight: Int
            )

            data class Unit(
                val description: String?,
                val name: String,
                val ppvId: Int?,
                val tags: List<String>,
                val weight: Int,
                val isNoAdditional: Boolean?,
                val isCurrentDeviceSelected: Boolean,
                var selectState: Boolean = false
            )
        }

        fun isFeatureProperty(): Boolean {
            return type == KEY_PROPERTY_TYPE_FEATURE
        }

        /**
         * Sets the selection fields back to their defaults and then resets the items, but leaves
         * subStepItems alone, so clearSubStepItem must also be called to clear the step units.
         */
        fun clearData() {
            this.selectPpvId = null
            this.expanState = false
            this.isSelect = false
            this.selectName = ""
            this.isChange = false
            this.selectItem = null
            this.subStepCount = null
            this.selectSubStepId = null
            this.isShouldRelease = false
            //去更新里面的items的状态
            for (item in items) {
                // Item declares no clearData of its own, so this runs the one it inherits from
                // BaseQueryInquiryItem.
                item.clearData()
            }
        }

        fun clearSubStepItem() {
            for (item in subStepItems) {
                item.clearData()
            }
        }
    }
}
