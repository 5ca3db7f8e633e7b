/*
 * Serializable data model for an inquiry result: the quoted price and its protection terms, the
 * product with its property questions and answer items, the chosen property values, and the
 * trade-in options. The nested classes form two trees: Product holds Properties, and each of those
 * holds Items; ChosenPPvEntity holds PpvGroups, and each of those holds Ppvs. Each class here
 * implements Serializable so that the whole tree can be serialized as one object.
 */
package qualador.aihuishouapp.recycle.entity.inquiries

import qualador.aihuishouapp.recycle.homeModule.bean.WasteExchangeableItem
import java.io.Serializable

/**
 * 询价问卷Entity
 */
data class InquiryEntity(
        val brandName: String,
        val chosenPpv: ChosenPPvEntity?,
        val environmentalRecycling: Boolean,
        val inquiryKey: String,
        val inquiryValueIds: List<Int>,
        val overDue: Boolean,
        val price: Int,
        val product: Product,
        val protectPriceTime: Int,
        val weekReduction: Int,
        
        // 以旧换新相关字段
        val canJoinWasteExchange: Boolean,
        val exchangeableItems: List<WasteExchangeableItem>?,
        val wasteExchangeTips: String
) : Serializable {
    
    /**
     * The chosen values, grouped; ppvGroups may be null, and the join below handles that case.
     */
    data class ChosenPPvEntity(
            val ppvGroups: List<PpvGroups>?
    ) : Serializable {
        
        /**
         * Appends every ppvName, group by group and in list order, each followed by a comma, so
         * two values "A" and "B" give "A,B," with the trailing comma kept. A null group list or
         * null ppvs list is skipped, so no values at all yields an empty string.
         */
        fun ppvNameToString(): String {
            val sBuffer = StringBuffer()
            ppvGroups?.forEach { ppvGroups ->
                ppvGroups.ppvs?.forEach { ppvs ->
                    sBuffer.append(ppvs.ppvName + ",")
                }
            }
            return sBuffer.toString()
        }
    }
    
    data class PpvGroups(
            val id: Int,
            val name: String,
            val ppvs: List<Ppvs>?
    ) : Serializable
    
    data class Ppvs(
            val ppnId: Int,
            val ppnName: String,
            val ppvId: Int,
            val ppvName: String
    ) : Serializable
    
    data class Product(
            val brandId: Int,
            val categoryId: Int,
            val id: Int,
            val imageUrl: String,
            val isEnvironmentalRecycling: Boolean,
            val maxPrice: Int,
            val name: String,
            val properties: List<Properties>
    ) : Serializable
    
    data class Properties(
            val id: Int,
            val imgs: List<String>,
            val isPhenomenon: Boolean,
            val name: String,
            val text: String,
            val type: Int,
            val items: List<Item>
    ) : Serializable
    
    data class Item(
            val id: Int,
            val imgs: List<String>,
            val isEnvironmentalRecycling: Boolean,
            val isNoAdditional: Boolean,
            val isPhenomenonItem: Boolean,
            val isPreferred: Boolean,
            val name: String,
            val ppvIds: List<Int>,
            val shouldRelease: Boolean,
            val text: String,
            val weight: Int
    ) : Serializable
}
