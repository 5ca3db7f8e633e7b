/*
 * Holds the two home-page machine lists, followed and recently inquired, and returns one of them
 * by subtype code.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

/**
 * name : 首页-推荐机型
 *
 */
data class MachineRecommendEntity(
    val myFollowFocusList: List<MachineRecommendItem>?,
    val recentInquiryList: List<MachineRecommendItem>?,
) {

    companion object {
        const val KEY_TYPE_FOCUS = "focus-products"
        const val KEY_TYPE_INQUIRY = "inquiry-history"
    }

    /**
     * Copies the list matching subtypeCode into a new list. An unknown or null code, or a null
     * source list, gives an empty list.
     */
    fun getMachineItemList(subtypeCode: String?): List<MachineRecommendItem> {
        val itemList = mutableListOf<MachineRecommendItem>()
        when (subtypeCode) {
            KEY_TYPE_FOCUS -> {
                myFollowFocusList?.let { itemList.addAll(it) }
            }
            KEY_TYPE_INQUIRY -> {
                recentInquiryList?.let { itemList.addAll(it) }
            }
        }
        return itemList
    }
}
