/*
 * Stores thirteen read-only values together, with no behaviour of its own.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

/**
 * Since percent is typed Any, readers must check its runtime type before using it as a number.
 */
data class RecycleXX(
    val awardCode: String,
    val dateDurationEnd: Int,
    val dateDurationStart: Int,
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
