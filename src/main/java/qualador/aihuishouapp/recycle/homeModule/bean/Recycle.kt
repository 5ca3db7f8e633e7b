/*
 * Holds one immutable record of thirteen values, with no logic of its own.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

/**
 * The generated equals and hashCode use every field, and percent accepts any non-null value.
 */
data class Recycle(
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
