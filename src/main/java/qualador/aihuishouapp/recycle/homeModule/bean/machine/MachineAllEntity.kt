/*
 * Holds the machine lists behind the inquiry tabs and serves them by tab key. getMachineItemList
 * turns a MachineTab key into a flat list, getSelectedItem searches the followed, history and
 * local entries by id, and removeFollowItem edits the followed list in place. A null or unknown
 * key yields an empty list.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

import java.io.Serializable

data class MachineAllEntity(
        val followedTargetInfoList: ArrayList<FollowedTargetInfoEntity>?,
        val inquiryHistoryInfoList: ArrayList<FollowedTargetInfoEntity>?,
        val localMachine: LocalMachineEntity?,
        val myInquiryTabs: ArrayList<MachineTab>?
) : Serializable {
    companion object {
        const val KEY_TYPE_SELF_PRODUCT = "current-product"
        const val KEY_TYPE_FOCUS = "focus-products"
        const val KEY_TYPE_INQUIRY = "inquiry-history"
    }

    /**
     * Builds a fresh list on each call. For the current-product key it first copies a non-null
     * productImgUrl into productImage, so the local machine itself is changed as a side effect.
     */
    fun getMachineItemList(key: String?): List<BaseMachineListEntity> {
        val list = mutableListOf<BaseMachineListEntity>()
        if (key != null)
            when (key) {
                KEY_TYPE_SELF_PRODUCT -> {
                    localMachine?.let {
                        it.productImgUrl?.let {
                            localMachine.productImage = it
                        }
                        list.add(it)
                    }

                }
                KEY_TYPE_FOCUS -> {
                    followedTargetInfoList?.let { list.addAll(it) }

                }
                KEY_TYPE_INQUIRY -> {
                    inquiryHistoryInfoList?.let { list.addAll(it) }
                }
            }
        return list
    }

    fun removeFollowItem(item: BaseMachineListEntity) {
        followedTargetInfoList?.remove(item)
    }


    /**
     * The first match wins, checked in order: followed entries, then history, both by id, then the
     * local machine by productId. An id present in both lists returns the followed entry.
     */
    fun getSelectedItem(itemId: Int): BaseMachineListEntity? {
        followedTargetInfoList?.let {
            it.forEach {
                if (it.id == itemId) {
                    return it
                }
            }
        }
        inquiryHistoryInfoList?.let {
            it.forEach {
                if (it.id == itemId) {
                    return it
                }
            }
        }

        localMachine?.let {
            if (it.productId == itemId) {
                return it
            }
        }
        return null
    }

    data class MachineTab(
            val key: String,
            val sort: Int
    ) : Serializable {
        fun getTabName(): String = when (key) {
            KEY_TYPE_SELF_PRODUCT -> "本机"
            KEY_TYPE_FOCUS -> "关注机器"
            KEY_TYPE_INQUIRY -> "询价历史"
            else -> ""
        }
    }
}
