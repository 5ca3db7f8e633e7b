/*
 * Immutable price detail for a local machine, with its highest price, coupon price and product
 * identity.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

data class LocalMachineDetailEntity(
        val couponPrice: Int,
        val hasMoreCoupon: Boolean,
        val maxPrice: Int,
        val categoryId: Int,
        val productId: Int,
        val productImage: String,
        val productName: String
)
