/*
 * Immutable property data exposed through BaseQueryInquiryItem's getters; the inherited selected
 * and isVisible sit outside the constructor, so equals, hashCode and copy ignore them.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry

data class QuickInquiryPropertyEntity(
    val description: String,
    val isEnvironmentalRecycling: Boolean = false,//环保回收
     val isNoAdditional: Boolean?,
    val id: Int,
    val exclusionPpvs: List<Int>?,
    val illustrationContent: PricePropertyInfoEntity.IllustrationContent?,
    val name: String,
    val ppvs: List<Ppvs>?,
    val tips: String,
    val value: Int?
):BaseQueryInquiryItem(){
    override fun getPropertyItemName(): String {
        return name
    }

    override fun getQuestionContent(): PricePropertyInfoEntity.IllustrationContent? {
        return illustrationContent
    }

    override fun getPropertyItenDesc(): String {
        return description
    }

    override fun getNoAdditional(): Boolean? {
        return isNoAdditional
    }

    /**
     * Always false, whatever the constructor data; getCurrentDeviceHidden below does the same, so
     * this type never reports either device flag.
     */
    override fun getCurrentDeviceSelected(): Boolean {
        return false
    }

    override fun getCurrentDeviceHidden(): Boolean {
        return false
    }
}
