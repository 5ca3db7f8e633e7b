/*
 * Serializable price quote holding a total and per-malfunction line items, with a text form that
 * replaces negative totals.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

data class JkxOrderPriceBean(val priceTotal: Double, val items: List<JkxOrderPriceItem>): Serializable{

    data class JkxOrderPriceItem(val malfunctionId: Int, val price: Double, val solutionId: Int,val name: String? = null, val solution: String? = null): Serializable

    fun getPriceTotalStr(): String {
        // A negative total such as -1.0 yields the placeholder constant, while 0.0 yields "0.0".
        return if (priceTotal >= 0) {
            priceTotal.toString()
        } else {
            KEY_PRICE_UNKOWN
        }
    }

    companion object{
        const val KEY_PRICE_UNKOWN = "待检测"
    }
}
