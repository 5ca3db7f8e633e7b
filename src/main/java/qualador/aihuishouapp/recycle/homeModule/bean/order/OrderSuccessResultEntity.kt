/*
 * Holds the result data returned after an order is placed, grouping delivery, on-door and shop
 * details as nested records. The whole tree is Serializable, so each nested type must be too.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.order

import java.io.Serializable

/**
 * 下单成功返回的实体类
 */
data class OrderSuccessResultEntity(
    val ahsTelephone: String? = "",
    val customerPreparations: List<OrderAttention>?,
    val daysToCancel: Int,
    val pickupType: Int,
    val expressType: Int,
    val delivery: Delivery?,
    val estimatePrice: Double,
    val headNotice: String? = "",
    val imgForPickup: String? = "",
    val messageForPickup: String? = "",
    val onDoor: OnDoor?,
    val recycleOrderNo: String? = "",
    val priceProtectTime: Long,
    val productList: List<String>?,
    val orderNos: List<String>?,
    val shop: Shop?
) : Serializable {
    /**
     * Every field is nullable with an empty-string default, so a constructor call that omits a
     * field yields "", but an explicit null is still accepted.
     */
    data class Delivery(
        val appointTime: String? ="",
        val contactName: String? ="",
        val deliveryAddress: String? ="",
        val ownerName: String? ="",
        val contactPhone: String? =""
    ) : Serializable

    /**
     * This type is Serializable because a non-null onDoor is serialized together with the outer
     * object and would otherwise throw NotSerializableException.
     */
    data class OnDoor(
        val onDoorAddress: String? ="",
        val transactionTime: String? =""
    ) : Serializable

    /**
     * peakTime is the only non-null field without a default, so every constructor call must supply
     * it.
     */
    data class Shop(
        val id: Int?,
        val name: String? ="",
        val salesName: String? ="",
        val appointTime: String? ="",
        val peakTime: Boolean,
        val onlineConsultation: Boolean? =false,
        val salesPhoto: String? ="",
        val address: String? ="",
        val phoneNo: String? ="",
        val shopTips: String? =""
    ) : Serializable
}
