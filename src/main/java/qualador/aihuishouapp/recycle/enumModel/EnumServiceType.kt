/*
 * Maps service kinds to integer codes; read type, since codes don't follow declaration order.
 */
package qualador.aihuishouapp.recycle.enumModel

enum class EnumServiceType(val type: Int) {
    RECYCLE(3), REPAIR(1), TRADE_IN(2)
}
