/*
 * Serializable data holder for one product entry, with ids, names, images text and a status code.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

import java.io.Serializable

/**
 * Only isSelected is a var, so selection can change after construction.
 */
data class MachineItem constructor(
    val isMyFocus: Boolean,
    val productId: Int,
    val productName: String?,
    val skuName: String?,
    val status: Int,
    val userFocusInquiryId: Int,
    val images: String?,
    var isSelected: Boolean
) : Serializable {

    companion object {
        const val KEY_STATUS_EXPIRED = 2 // 过期机型
        const val KEY_STATUS_NORMAL = 1 // 常规机型
    }
}
