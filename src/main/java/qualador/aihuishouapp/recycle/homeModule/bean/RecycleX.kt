/*
 * Carries thirteen read-only values as a plain immutable record.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

/**
 * Every property must be passed to the constructor, and copy changes only the named ones.
 */
data class RecycleX(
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
