/*
 * Immutable holder for award, price-limit, platform and time-window values; equals, hashCode and
 * copy cover all thirteen properties.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class RecycleXXX(
        val awardCode: String,
        val dateDurationEnd: Int,
        val dateDurationStart: Any,
        val description: String,
        val endTime: String,
        val maxAwardPrice: Int,
        val minPriceLimit: Int,
        val name: String,
        val percent: Any,
        val platform: Int,
        val price: Int,
        val startTime: String,
        val validDateType: Int
)
