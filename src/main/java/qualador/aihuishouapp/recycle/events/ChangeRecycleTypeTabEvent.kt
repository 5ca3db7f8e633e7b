/*
 * Data event carrying an integer type; events with equal types compare equal.
 */
package qualador.aihuishouapp.recycle.events

data class ChangeRecycleTypeTabEvent(val type: Int)
