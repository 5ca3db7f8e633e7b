/*
 * Icon, title, size and coordinates; isSmall holds only when size is exactly "small".
 */
package qualador.aihuishouapp.recycle.rn.entity

data class Point(
        val icon: String,
        val title: String,
        val size: String,
        val latitude: Double,
        val longitude: Double) {

    val isSmall: Boolean
        get() = "small" == size
}
