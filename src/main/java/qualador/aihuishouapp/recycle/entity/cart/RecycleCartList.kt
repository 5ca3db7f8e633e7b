/*
 * Holds active and disabled cart item lists, both null by default, and an active-item total that
 * starts at 0.0.
 */
package qualador.aihuishouapp.recycle.entity.cart

data class RecycleCartList(

    var activeRecyclecartItemList: ArrayList<RecycleCartItemEntity>? = null,
    var disableRecyclecartItemList: ArrayList<RecycleCartItemEntity>? = null,
    var activeProductTotalPrice: Double? = 0.0
)
