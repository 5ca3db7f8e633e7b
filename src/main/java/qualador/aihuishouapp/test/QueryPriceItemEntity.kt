/*
 * Fixed inquiry item for testing: it always reports the same property label and an empty
 * description, is neither selected nor hidden, and has no question content or additional flag.
 */
package qualador.aihuishouapp.test

import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.BaseQueryInquiryItem
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity

class QueryPriceItemEntity : BaseQueryInquiryItem() {
    private var name: String? = null

    override fun getPropertyItemName(): String {
        return "正常进入桌面"
    }

    override fun getPropertyItenDesc(): String {
        return ""
    }

    override fun getCurrentDeviceSelected(): Boolean {
        return false
    }

    override fun getCurrentDeviceHidden(): Boolean {
        return false
    }

    override fun getQuestionContent(): PricePropertyInfoEntity.IllustrationContent? {
        return null
    }

    override fun getNoAdditional(): Boolean? {
        return null
    }

    /**
     * Equality and hashCode both depend only on name, so equal items hash alike; a null name
     * hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is QueryPriceItemEntity && name == other.name
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "QueryPriceItemEntity(name=$name)"
    }
}
